/*
 * Holds one UPI entry that Gson decodes from JSON, namely sn and the upiID and upiNUMBER strings,
 * each with a plain getter and setter; any key missing from the JSON leaves its field null.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpiInfo implements Serializable {
    private static final long serialVersionUID = -943962101519126788L;
    @SerializedName("sn")
    @Expose
    private String sn;
    @SerializedName("upiID")
    @Expose
    private String upiID;
    /**
     * Keys are case-sensitive, so "upiNUMBER" must match the JSON exactly.
     */
    @SerializedName("upiNUMBER")
    @Expose
    private String upiNUMBER;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getUpiID() {
        return upiID;
    }

    public void setUpiID(String upiID) {
        this.upiID = upiID;
    }

    public String getUpiNUMBER() {
        return upiNUMBER;
    }

    public void setUpiNUMBER(String upiNUMBER) {
        this.upiNUMBER = upiNUMBER;
    }
}
