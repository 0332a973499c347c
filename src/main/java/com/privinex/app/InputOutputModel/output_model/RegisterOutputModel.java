/*
 * Holds a registration response parsed by Gson: a message plus Integer status and play_store_mode
 * values, each bound to the JSON key in its annotation.
 */
package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RegisterOutputModel implements Serializable {

    /**
     * This is fixed so serialized copies stay compatible across compatible class changes; editing
     * it breaks their loading.
     */
    private static final long serialVersionUID = 176532709177186666L;

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * This is a boxed Integer and is null when status is absent, so callers must check it before
     * unboxing or comparing its value.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("play_store_mode")
    @Expose
    private Integer playStoreMode;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public Integer getPlayStoreMode() {
        return playStoreMode;
    }

    public void setPlayStoreMode(Integer playStoreMode) {
        this.playStoreMode = playStoreMode;
    }

    /**
     * May return null, so code like getStatus() == 1 throws NullPointerException if the key was
     * missing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
