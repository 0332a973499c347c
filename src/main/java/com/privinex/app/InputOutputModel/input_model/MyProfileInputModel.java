/*
 * Carries the user id and access token for a profile request. Both are set together through the
 * only constructor, and the class can be written by Java serialization or by Gson.
 */
package com.privinex.app.InputOutputModel.input_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MyProfileInputModel implements Serializable {

    /**
     * Keeping this value fixed lets previously serialized copies still load after compatible
     * edits; changing it makes them fail to deserialize.
     */
    private static final long serialVersionUID = 1055375913161923433L;

    @SerializedName("userid")
    @Expose
    private String userid;
    private String api_access_token;

    public MyProfileInputModel(String userid, String api_access_token) {
        this.userid = userid;
        this.api_access_token = api_access_token;
    }

    public String getApi_access_token() {
        return api_access_token;
    }

    public void setApi_access_token(String api_access_token) {
        this.api_access_token = api_access_token;
    }

    public String getUserid() {
        return userid;
    }

    public void setUserid(String userid) {
        this.userid = userid;
    }

}
