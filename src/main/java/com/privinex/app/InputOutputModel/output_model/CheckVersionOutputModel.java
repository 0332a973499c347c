/*
 * Holds an app configuration response parsed by Gson, with fields bound to keys such as version,
 * apk, play_store_mode, maintenance_mode, popup_on_home, telegram, whatsapp and notice. The
 * getters and setters pass values through unchanged. Apart from whatsapp_on_login_page and
 * play_store_mode, every field is a String. A JSON number or boolean sent for one of them is kept
 * as its text, so callers compare or parse those values themselves.
 */
package com.privinex.app.InputOutputModel.output_model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheckVersionOutputModel implements Serializable {

    /**
     * This value stays fixed so Java-serialized copies remain readable after compatible changes to
     * the fields; altering it makes earlier copies fail to load.
     */
    private static final long serialVersionUID = -1265001772560903483L;

    /**
     * This field and the two that follow sit apart from the main block and keep snake_case names,
     * with accessors to match. Field order has no effect on Gson's key mapping.
     */
    @SerializedName("support_url")
    @Expose
    private String support_url;

    /**
     * Returns null when support_url is absent, so callers must check it before building anything
     * from it.
     */
    public String getSupport_url() {
        return support_url;
    }

    public void setSupport_url(String support_url) {
        this.support_url = support_url;
    }

    @SerializedName("whatsapp_on_login_page")
    @Expose
    private int whatsapp_on_login_page;

    /**
     * Never null: an absent key reads as 0. By contrast, getPlayStoreMode returns null in that
     * case.
     */
    public int getWhatsapp_on_login_page() {
        return whatsapp_on_login_page;
    }

    public void setWhatsapp_on_login_page(int whatsapp_on_login_page) {
        this.whatsapp_on_login_page = whatsapp_on_login_page;
    }

    @SerializedName("support_button_name")
    @Expose
    private String support_button_name;

    public String getSupport_button_name() {
        return support_button_name;
    }

    public void setSupport_button_name(String support_button_name) {
        this.support_button_name = support_button_name;
    }

    /**
     * Held as text, so comparing it with an installed version requires parsing; as plain strings,
     * "1.10" sorts before "1.9".
     */
    @SerializedName("version")
    @Expose
    private String version;
    @SerializedName("play_store_mode")
    @Expose
    private Integer playStoreMode;
    @SerializedName("note")
    @Expose
    private String note;
    @SerializedName("apk")
    @Expose
    private String apk;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("popup_on_home")
    @Expose
    private String popupOnHome;
    @SerializedName("home_gif")
    @Expose
    private String homeGif;
    @SerializedName("popup_on_home_url")
    @Expose
    private String popupOnHomeUrl;
    /**
     * Stored as a String, so checking its state is a text comparison against the server's exact
     * value, and null must be handled when the key is missing.
     */
    @SerializedName("maintenance_mode")
    @Expose
    private String maintenanceMode;
    /**
     * Like the description field below, this stays null when absent, so any display code needs a
     * null check or a default.
     */
    @SerializedName("maintenance_mode_title")
    @Expose
    private String maintenanceModeTitle;
    @SerializedName("maintenance_mode_description")
    @Expose
    private String maintenanceModeDescription;
    @SerializedName("casino_link")
    @Expose
    private String casinoLink;
    @SerializedName("telegram")
    @Expose
    private String telegram;
    @SerializedName("live_support")
    @Expose
    private String liveSupport;
    /**
     * Kept as free text; code that branches on it must match the server's spelling exactly and
     * decide what to do on null or an unknown value.
     */
    @SerializedName("live_support_open_type")
    @Expose
    private String liveSupportOpenType;
    @SerializedName("how_to_refer")
    @Expose
    private String howToRefer;
    @SerializedName("starline_chart_page")
    @Expose
    private String starlineChartPage;
    @SerializedName("app_name")
    @Expose
    private String appName;
    @SerializedName("logo")
    @Expose
    private String logo;
    @SerializedName("icon")
    @Expose
    private String icon;
    @SerializedName("whatsapp")
    @Expose
    private String whatsapp;
    @SerializedName("whatsapp_link")
    @Expose
    private String whatsappLink;
    @SerializedName("show_number")
    @Expose
    private String showNumber;
    @SerializedName("call")
    @Expose
    private String call;
    /**
     * Parsed only as a String with no validation; any meaning given to its value is decided by the
     * code that reads it.
     */
    @SerializedName("redirect_after_login")
    @Expose
    private String redirectAfterLogin;
    @SerializedName("notice")
    @Expose
    private String notice;

    public String getVersion() {
        return version;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * May return null, so assigning the result to an int without a check throws
     * NullPointerException.
     */
    public Integer getPlayStoreMode() {
        return playStoreMode;
    }

    public void setPlayStoreMode(Integer playStoreMode) {
        this.playStoreMode = playStoreMode;
    }

    public String getNote() {
        return note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    /**
     * Returned exactly as received, with no check that the text is non-empty or well formed.
     */
    public String getApk() {
        return apk;
    }

    public void setApk(String apk) {
        this.apk = apk;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getPopupOnHome() {
        return popupOnHome;
    }

    public void setPopupOnHome(String popupOnHome) {
        this.popupOnHome = popupOnHome;
    }

    public String getHomeGif() {
        return homeGif;
    }

    public void setHomeGif(String homeGif) {
        this.homeGif = homeGif;
    }

    public String getPopupOnHomeUrl() {
        return popupOnHomeUrl;
    }

    public void setPopupOnHomeUrl(String popupOnHomeUrl) {
        this.popupOnHomeUrl = popupOnHomeUrl;
    }

    public String getMaintenanceMode() {
        return maintenanceMode;
    }

    public void setMaintenanceMode(String maintenanceMode) {
        this.maintenanceMode = maintenanceMode;
    }

    public String getMaintenanceModeTitle() {
        return maintenanceModeTitle;
    }

    public void setMaintenanceModeTitle(String maintenanceModeTitle) {
        this.maintenanceModeTitle = maintenanceModeTitle;
    }

    public String getMaintenanceModeDescription() {
        return maintenanceModeDescription;
    }

    public void setMaintenanceModeDescription(String maintenanceModeDescription) {
        this.maintenanceModeDescription = maintenanceModeDescription;
    }

    public String getCasinoLink() {
        return casinoLink;
    }

    public void setCasinoLink(String casinoLink) {
        this.casinoLink = casinoLink;
    }

    public String getTelegram() {
        return telegram;
    }

    public void setTelegram(String telegram) {
        this.telegram = telegram;
    }

    public String getLiveSupport() {
        return liveSupport;
    }

    public void setLiveSupport(String liveSupport) {
        this.liveSupport = liveSupport;
    }

    public String getLiveSupportOpenType() {
        return liveSupportOpenType;
    }

    public void setLiveSupportOpenType(String liveSupportOpenType) {
        this.liveSupportOpenType = liveSupportOpenType;
    }

    public String getHowToRefer() {
        return howToRefer;
    }

    public void setHowToRefer(String howToRefer) {
        this.howToRefer = howToRefer;
    }

    public String getStarlineChartPage() {
        return starlineChartPage;
    }

    public void setStarlineChartPage(String starlineChartPage) {
        this.starlineChartPage = starlineChartPage;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getWhatsapp() {
        return whatsapp;
    }

    public void setWhatsapp(String whatsapp) {
        this.whatsapp = whatsapp;
    }

    public String getWhatsappLink() {
        return whatsappLink;
    }

    public void setWhatsappLink(String whatsappLink) {
        this.whatsappLink = whatsappLink;
    }

    public String getShowNumber() {
        return showNumber;
    }

    public void setShowNumber(String showNumber) {
        this.showNumber = showNumber;
    }

    public String getCall() {
        return call;
    }

    public void setCall(String call) {
        this.call = call;
    }

    public String getRedirectAfterLogin() {
        return redirectAfterLogin;
    }

    public void setRedirectAfterLogin(String redirectAfterLogin) {
        this.redirectAfterLogin = redirectAfterLogin;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }
}
