/*
 * Carries a list of Contactinfo entries under the JSON key contactinfo, so Gson can turn the whole
 * list into one object or back.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ContactUploadModel implements Serializable {

    @SerializedName("contactinfo")
    @Expose
    private List<Contactinfo> contactinfo = null;
    private final static long serialVersionUID = 7274709608261109747L;

    public List<Contactinfo> getContactinfo() {
        return contactinfo;
    }

    public void setContactinfo(List<Contactinfo> contactinfo) {
        this.contactinfo = contactinfo;
    }

}
