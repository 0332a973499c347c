/*
 * Holds a login response parsed by Gson: a message, the user's identity fields, an API access
 * token, and numeric status and play_store_mode values. Every field is bound to the JSON key in
 * its @SerializedName, and the accessors pass values through unchanged. Missing keys leave fields
 * null, including the two Integer fields.
 */
package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LoginOutputModel implements Serializable {

    /**
     * This stays fixed so previously serialized instances still deserialize after compatible field
     * changes; changing it breaks them.
     */
    private static final long serialVersionUID = 1820238263778195152L;

    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * The id is kept as a String, so a numeric id from the server is held as its text and is
     * compared with equals, not ==.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("role")
    @Expose
    private String role;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("username")
    @Expose
    private String username;
    @SerializedName("refer_id")
    @Expose
    private String referId;
    @SerializedName("mobile")
    @Expose
    private String mobile;
    /**
     * Bound to the same JSON key name, api_access_token, as the token field of
     * MyProfileInputModel. In Java, the field here is named in camelCase.
     */
    @SerializedName("api_access_token")
    @Expose
    private String apiAccessToken;
    /**
     * This is a boxed Integer, so it is null when status is absent. Comparing it with == against
     * another Integer tests identity, so use equals or unbox after a null check.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Also a boxed Integer that can be null; unboxing it without a check throws
     * NullPointerException.
     */
    @SerializedName("play_store_mode")
    @Expose
    private Integer playStoreMode;
    @SerializedName("action")
    @Expose
    private String action;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getRole() {
        return role;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getUsername() {
        return username;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    public String getReferId() {
        return referId;
    }

    public void setReferId(String referId) {
        this.referId = referId;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getApiAccessToken() {
        return apiAccessToken;
    }

    public void setApiAccessToken(String apiAccessToken) {
        this.apiAccessToken = apiAccessToken;
    }

    /**
     * May return null, so code such as getStatus() == 1 throws NullPointerException when the key
     * was missing.
     */
    public Integer getStatus() {
        return status;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public Integer getPlayStoreMode() {
        return playStoreMode;
    }

    public void setPlayStoreMode(Integer playStoreMode) {
        this.playStoreMode = playStoreMode;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }
}
