/*
 * Maps a JSON reply holding message, status, id and a liveresult array into one object that Gson
 * fills field by field. Each liveresult element becomes an instance of the member class declared
 * inside this class, not of the same-named top-level class in the package, because the member name
 * shadows it here. The member class keeps every value as a String, so any parsing of times or
 * numbers falls to the caller.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HomeDataOutputModel implements Serializable {

    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("status")
    @Expose
    private Integer status;
    @SerializedName("id")
    @Expose
    private Integer id;
    @SerializedName("liveresult")
    @Expose
    private List<Liveresult> liveresult = null;
    private final static long serialVersionUID = -7476589886257295123L;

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

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public List<Liveresult> getLiveresult() {
        return liveresult;
    }

    public void setLiveresult(List<Liveresult> liveresult) {
        this.liveresult = liveresult;
    }

    /**
     * Non-static member class: code outside an instance of the outer class must create it through
     * one, as in outer.new Liveresult(). Java serialization of an element also writes the
     * enclosing object it refers to.
     */
    public class Liveresult implements Serializable {

        /**
         * Every field here, ids and times included, is a String exactly as the reply sends it.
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
        /**
         * opentime and closetime form one pair; lotteryOpenTime and lotteryCloseTime below are
         * separate keys with their own values.
         */
        @SerializedName("opentime")
        @Expose
        private String opentime;
        @SerializedName("closetime")
        @Expose
        private String closetime;
        /**
         * Open and close results each have a full field and a short field, read from four distinct
         * JSON keys whose spellings must match exactly, including shortoperesult.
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
        @SerializedName("resultdate")
        @Expose
        private String resultdate;
        @SerializedName("lottery_id")
        @Expose
        private String lotteryId;
        @SerializedName("closelottery_id")
        @Expose
        private String closelotteryId;
        /**
         * The key lottery_Status is case-sensitive: a reply sending lottery_status leaves this
         * null.
         */
        @SerializedName("lottery_Status")
        @Expose
        private String lotteryStatus;
        @SerializedName("lottery_open_time")
        @Expose
        private String lotteryOpenTime;
        @SerializedName("lottery_close_time")
        @Expose
        private String lotteryCloseTime;
        /**
         * Static, so Gson skips it; it fixes the serialization version of the member class apart
         * from the outer one.
         */
        private final static long serialVersionUID = -5641454721889861328L;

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

        public String getLotteryId() {
            return lotteryId;
        }

        public void setLotteryId(String lotteryId) {
            this.lotteryId = lotteryId;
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

        public String getCloselotteryId() {
            return closelotteryId;
        }

        public void setCloselotteryId(String closelotteryId) {
            this.closelotteryId = closelotteryId;
        }

        public String getLotteryStatus() {
            return lotteryStatus;
        }

        public void setLotteryStatus(String lotteryStatus) {
            this.lotteryStatus = lotteryStatus;
        }

        public String getLotteryOpenTime() {
            return lotteryOpenTime;
        }

        public void setLotteryOpenTime(String lotteryOpenTime) {
            this.lotteryOpenTime = lotteryOpenTime;
        }

        public String getLotteryCloseTime() {
            return lotteryCloseTime;
        }

        public void setLotteryCloseTime(String lotteryCloseTime) {
            this.lotteryCloseTime = lotteryCloseTime;
        }
    }
}
