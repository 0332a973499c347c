/*
 * Holds one version record from JSON: an aid, an applocation string, the upload date and a numeric
 * version. Gson fills each field from the key named in its @SerializedName.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Latestversion implements Serializable {

    @SerializedName("aid")
    @Expose
    private String aid;

    @SerializedName("applocation")
    @Expose
    private String applocation;
    /**
     * The key upload_Date is matched case-sensitively.
     */
    @SerializedName("upload_Date")
    @Expose
    private String uploadDate;

    /**
     * An Integer, unlike the string fields, so versions compare numerically; a reply that omits it
     * leaves null.
     */
    @SerializedName("version")
    @Expose
    private Integer version;
    private final static long serialVersionUID = 6669770114752396785L;

    public String getAid() {
        return aid;
    }

    public void setAid(String aid) {
        this.aid = aid;
    }

    public String getApplocation() {
        return applocation;
    }

    public void setApplocation(String applocation) {
        this.applocation = applocation;
    }

    public String getUploadDate() {
        return uploadDate;
    }

    public void setUploadDate(String uploadDate) {
        this.uploadDate = uploadDate;
    }

    public Integer getVersion() {
        return version;
    }

    public void setVersion(Integer version) {
        this.version = version;
    }

}
