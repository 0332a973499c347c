/*
 * Holds a small reply read by Gson: an sn, a popup status and a link, all as Strings.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TelegramOutputModel implements Serializable {

    @SerializedName("sn")
    @Expose
    private String sn;
    /**
     * popupStatus stays a String, so callers compare its text rather than a number or boolean.
     */
    @SerializedName("popup_status")
    @Expose
    private String popupStatus;
    /**
     * The key telegram_Link is case-sensitive; any other casing leaves this null.
     */
    @SerializedName("telegram_Link")
    @Expose
    private String telegramLink;
    private final static long serialVersionUID = -8014400511857730726L;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getPopupStatus() {
        return popupStatus;
    }

    public void setPopupStatus(String popupStatus) {
        this.popupStatus = popupStatus;
    }

    public String getTelegramLink() {
        return telegramLink;
    }

    public void setTelegramLink(String telegramLink) {
        this.telegramLink = telegramLink;
    }

}
