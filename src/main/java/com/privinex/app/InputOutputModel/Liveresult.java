/*
 * Top-level counterpart of the member class in HomeDataOutputModel, holding ten of its fifteen
 * fields: sid, ltype, name, open and close times, full and short results, and the result date.
 * Gson ignores reply keys that have no matching field, so lottery_id and the other extra keys are
 * dropped when a reply is parsed into this class. Within HomeDataOutputModel the member class
 * shadows this one, so that reply's list never yields instances of this type.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Liveresult implements Serializable {

    /**
     * All values are Strings, so callers compare or parse times and results themselves.
     */
    @SerializedName("sid")
    @Expose
    private String sid;
    @SerializedName("ltype")
    @Expose
    private String ltype;
    @SerializedName("lottery_name")
    @Expose
    private String lotteryName;
    @SerializedName("opentime")
    @Expose
    private String opentime;
    @SerializedName("closetime")
    @Expose
    private String closetime;
    /**
     * Full and short results are stored apart for both open and close; none is derived from
     * another here.
     */
    @SerializedName("openResult")
    @Expose
    private String openResult;
    @SerializedName("closeResult")
    @Expose
    private String closeResult;
    @SerializedName("shortoperesult")
    @Expose
    private String shortoperesult;
    @SerializedName("shortcloseResult")
    @Expose
    private String shortcloseResult;
    /**
     * Null when the reply omits resultdate.
     */
    @SerializedName("resultdate")
    @Expose
    private String resultdate;
    /**
     * Static, so Gson leaves it out of its output; it pins the Java serialization form.
     */
    private final static long serialVersionUID = -2093812896675747219L;

    public String getOpentime() {
        return opentime;
    }

    public void setOpentime(String opentime) {
        this.opentime = opentime;
    }

    public String getClosetime() {
        return closetime;
    }

    public void setClosetime(String closetime) {
        this.closetime = closetime;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getLotteryName() {
        return lotteryName;
    }

    public void setLotteryName(String lotteryName) {
        this.lotteryName = lotteryName;
    }

    public String getOpenResult() {
        return openResult;
    }

    public void setOpenResult(String openResult) {
        this.openResult = openResult;
    }

    public String getShortoperesult() {
        return shortoperesult;
    }

    public void setShortoperesult(String shortoperesult) {
        this.shortoperesult = shortoperesult;
    }


    public String getCloseResult() {
        return closeResult;
    }

    public void setCloseResult(String closeResult) {
        this.closeResult = closeResult;
    }

    public String getShortcloseResult() {
        return shortcloseResult;
    }

    public void setShortcloseResult(String shortcloseResult) {
        this.shortcloseResult = shortcloseResult;
    }

    public String getResultdate() {
        return resultdate;
    }

    public void setResultdate(String resultdate) {
        this.resultdate = resultdate;
    }

    public String getLtype() {
        return ltype;
    }

    public void setLtype(String ltype) {
        this.ltype = ltype;
    }



}
