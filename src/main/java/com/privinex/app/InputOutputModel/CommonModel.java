/*
 * status is a boxed Integer that is null when the reply lacks "status", so unboxing it, as in
 * status == 1, throws.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Plain answer carrying only a status; 1 means done.
 */
public class CommonModel {

    @SerializedName("status")
    @Expose
    private Integer status;

    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }
}
