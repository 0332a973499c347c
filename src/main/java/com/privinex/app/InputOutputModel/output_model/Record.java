/*
 * Holds one game entry parsed by Gson: an id and name, open and close times, result times, a
 * result, a bidding status and message, default bidding date and game, and a status. Each field is
 * bound to the JSON key in its @SerializedName, and the accessors pass values through unchanged.
 * Only biddingStatus is numeric; the rest are Strings, and any absent key leaves null.
 */
package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Record implements Serializable {

    /**
     * This stays fixed so Java-serialized records written earlier can still be read after
     * compatible edits to the fields.
     */
    private static final long serialVersionUID = 7789323036333759847L;
    /**
     * Kept as a String, so a numeric id is stored as its text and must be compared with equals.
     */
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name")
    @Expose
    private String name;
    /**
     * All four time fields are plain strings; any ordering or comparison with the current time
     * requires parsing them in the caller.
     */
    @SerializedName("open_time")
    @Expose
    private String openTime;
    @SerializedName("close_time")
    @Expose
    private String closeTime;
    @SerializedName("result_open_time")
    @Expose
    private String resultOpenTime;
    @SerializedName("result_close_time")
    @Expose
    private String resultCloseTime;
    /**
     * Stored exactly as received, or left null when the key is missing; nothing here checks its
     * format.
     */
    @SerializedName("result")
    @Expose
    private String result;
    /**
     * Integer, not String, unlike status further down, so the two are compared differently: this
     * one with equals or after unboxing, and only after a null check.
     */
    @SerializedName("bidding_status")
    @Expose
    private Integer biddingStatus;
    @SerializedName("msg")
    @Expose
    private String msg;
    /**
     * Both default bidding values are plain strings and are null when absent, so callers should
     * check them before use.
     */
    @SerializedName("default_bidding_date")
    @Expose
    private String defaultBiddingDate;
    @SerializedName("default_bidding_game")
    @Expose
    private String defaultBiddingGame;
    /**
     * A String, unlike the Integer status in LoginOutputModel and RegisterOutputModel, so checks
     * on it are string comparisons.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getOpenTime() {
        return openTime;
    }

    public void setOpenTime(String openTime) {
        this.openTime = openTime;
    }

    public String getCloseTime() {
        return closeTime;
    }

    public void setCloseTime(String closeTime) {
        this.closeTime = closeTime;
    }

    public String getResultOpenTime() {
        return resultOpenTime;
    }

    public void setResultOpenTime(String resultOpenTime) {
        this.resultOpenTime = resultOpenTime;
    }

    public String getResultCloseTime() {
        return resultCloseTime;
    }

    public void setResultCloseTime(String resultCloseTime) {
        this.resultCloseTime = resultCloseTime;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    /**
     * May return null, and unboxing that result to int throws NullPointerException.
     */
    public Integer getBiddingStatus() {
        return biddingStatus;
    }

    public void setBiddingStatus(Integer biddingStatus) {
        this.biddingStatus = biddingStatus;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getDefaultBiddingDate() {
        return defaultBiddingDate;
    }

    public void setDefaultBiddingDate(String defaultBiddingDate) {
        this.defaultBiddingDate = defaultBiddingDate;
    }

    public String getDefaultBiddingGame() {
        return defaultBiddingGame;
    }

    public void setDefaultBiddingGame(String defaultBiddingGame) {
        this.defaultBiddingGame = defaultBiddingGame;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
