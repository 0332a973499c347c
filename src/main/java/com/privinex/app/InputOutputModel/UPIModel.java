/*
 * Holds a reply read by Gson with message, id, status and a nested upiInfo object mapped to
 * UpiInfo.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UPIModel implements Serializable {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("id")
    @Expose
    private Integer id;
    /**
     * Boxed Integer, like id: null when absent, and unboxing it then throws NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Gson builds the nested object from the upiInfo key; a reply without it leaves this null.
     */
    @SerializedName("upiInfo")
    @Expose
    private UpiInfo upiInfo;
    private final static long serialVersionUID = -5658280034241262864L;
    public String getMessage() {
        return message;
    }
    public void setMessage(String message) {
        this.message = message;
    }

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public UpiInfo getUpiInfo() {
        return upiInfo;
    }

    public void setUpiInfo(UpiInfo upiInfo) {
        this.upiInfo = upiInfo;
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }
}
