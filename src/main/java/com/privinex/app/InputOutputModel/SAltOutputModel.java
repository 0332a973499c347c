/*
 * Holds one key reply read through Gson: salt and API key strings, a message and an integer
 * status, a merchant id, and three payg values. The three payg fields keep underscores in their
 * Java names, so their accessors are named getPayg_auth_key and the like. All other fields use
 * camelCase accessors, with their JSON keys mapped by @SerializedName.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SAltOutputModel implements Serializable {

    @SerializedName("salt_key")
    @Expose
    private String saltKey;
    @SerializedName("api_key")
    @Expose
    private String apiKey;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * Boxed Integer: null when the reply omits status, and unboxing it then throws
     * NullPointerException.
     */
    @SerializedName("status")
    @Expose
    private Integer status;
    /**
     * Null unless the reply carries merchant_id; nothing here fills it from the other keys.
     */
    @SerializedName("merchant_id")
    @Expose
    private String merchantId;

    /**
     * These three field names match the JSON keys exactly, so the annotation's key equals the Java
     * name.
     */
    @SerializedName("payg_auth_key")
    @Expose
    private String payg_auth_key;
    @SerializedName("payg_auth_token")
    @Expose
    private String payg_auth_token;
    @SerializedName("payg_secure_hash_key")
    @Expose
    private String payg_secure_hash_key;

    /**
     * Static, so Gson skips it.
     */
    private final static long serialVersionUID = 598232192092351253L;

    public String getMerchantId() {
        return merchantId;
    }

    public void setMerchantId(String merchantId) {
        this.merchantId = merchantId;
    }

    public String getPayg_auth_key() {
        return payg_auth_key;
    }

    public void setPayg_auth_key(String payg_auth_key) {
        this.payg_auth_key = payg_auth_key;
    }

    public String getPayg_auth_token() {
        return payg_auth_token;
    }

    public void setPayg_auth_token(String payg_auth_token) {
        this.payg_auth_token = payg_auth_token;
    }

    public String getPayg_secure_hash_key() {
        return payg_secure_hash_key;
    }

    public void setPayg_secure_hash_key(String payg_secure_hash_key) {
        this.payg_secure_hash_key = payg_secure_hash_key;
    }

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

    public String getSaltKey() {
        return saltKey;
    }

    public void setSaltKey(String saltKey) {
        this.saltKey = saltKey;
    }

    public String getApiKey() {
        return apiKey;
    }

    public void setApiKey(String apiKey) {
        this.apiKey = apiKey;
    }

}
