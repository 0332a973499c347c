/*
 * Holds one rate row read by Gson: an sn value and fourteen rate fields, each a String mapped from
 * its own JSON key. The four starline-prefixed fields mirror singleank, singlepatti, doublepatti
 * and triplepatti; the other rates stand alone. Every value stays a String, so converting a rate
 * to a number is the caller's task. A missing key leaves null, and the Integer and Double parse
 * methods reject null with an exception.
 */
package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Marketrate implements Serializable {

    /**
     * Read as a String even when the reply sends a number, because Gson's String adapter accepts
     * JSON numbers.
     */
    @SerializedName("sn")
    @Expose
    private String sn;
    /**
     * The starline fields further down reuse these four names behind a prefix, each with its own
     * key.
     */
    @SerializedName("singleank")
    @Expose
    private String singleank;
    @SerializedName("singlepatti")
    @Expose
    private String singlepatti;
    @SerializedName("doublepatti")
    @Expose
    private String doublepatti;
    @SerializedName("triplepatti")
    @Expose
    private String triplepatti;
    /**
     * jodi has no starline counterpart in this class.
     */
    @SerializedName("jodi")
    @Expose
    private String jodi;
    @SerializedName("half_sangam")
    @Expose
    private String halfSangam;
    @SerializedName("full_sangam")
    @Expose
    private String fullSangam;
    /**
     * Kept apart from singleank; setting one never changes the other.
     */
    @SerializedName("starlinesingleank")
    @Expose
    private String starlinesingleank;
    @SerializedName("starlinesinglepatti")
    @Expose
    private String starlinesinglepatti;
    @SerializedName("starlinedoublepatti")
    @Expose
    private String starlinedoublepatti;
    @SerializedName("starlinetriplepatti")
    @Expose
    private String starlinetriplepatti;

    /**
     * andar and bahar each map a single key of the same name.
     */
    @SerializedName("andar")
    @Expose
    private String andar;

    @SerializedName("bahar")
    @Expose
    private String bahar;

    /**
     * jodijackpot is separate from jodi; neither is computed from the other here.
     */
    @SerializedName("jodijackpot")
    @Expose
    private String jodijackpot;
    /**
     * Static, so Gson leaves it out; it fixes the class's Java serialization version.
     */
    private final static long serialVersionUID = -300565371160320505L;

    public String getSn() {
        return sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getSingleank() {
        return singleank;
    }

    public void setSingleank(String singleank) {
        this.singleank = singleank;
    }

    public String getSinglepatti() {
        return singlepatti;
    }

    public void setSinglepatti(String singlepatti) {
        this.singlepatti = singlepatti;
    }

    public String getDoublepatti() {
        return doublepatti;
    }

    public void setDoublepatti(String doublepatti) {
        this.doublepatti = doublepatti;
    }

    public String getTriplepatti() {
        return triplepatti;
    }

    public void setTriplepatti(String triplepatti) {
        this.triplepatti = triplepatti;
    }

    public String getJodi() {
        return jodi;
    }

    public void setJodi(String jodi) {
        this.jodi = jodi;
    }

    public String getHalfSangam() {
        return halfSangam;
    }

    public void setHalfSangam(String halfSangam) {
        this.halfSangam = halfSangam;
    }

    public String getFullSangam() {
        return fullSangam;
    }

    public void setFullSangam(String fullSangam) {
        this.fullSangam = fullSangam;
    }

    public String getStarlinesingleank() {
        return starlinesingleank;
    }

    public void setStarlinesingleank(String starlinesingleank) {
        this.starlinesingleank = starlinesingleank;
    }

    public String getStarlinesinglepatti() {
        return starlinesinglepatti;
    }

    public void setStarlinesinglepatti(String starlinesinglepatti) {
        this.starlinesinglepatti = starlinesinglepatti;
    }

    public String getStarlinedoublepatti() {
        return starlinedoublepatti;
    }

    public void setStarlinedoublepatti(String starlinedoublepatti) {
        this.starlinedoublepatti = starlinedoublepatti;
    }

    public String getStarlinetriplepatti() {
        return starlinetriplepatti;
    }

    public void setStarlinetriplepatti(String starlinetriplepatti) {
        this.starlinetriplepatti = starlinetriplepatti;
    }


    public String getAndar() {
        return andar;
    }

    public void setAndar(String andar) {
        this.andar = andar;
    }

    public String getBahar() {
        return bahar;
    }

    public void setBahar(String bahar) {
        this.bahar = bahar;
    }

    public String getJodijackpot() {
        return jodijackpot;
    }

    public void setJodijackpot(String jodijackpot) {
        this.jodijackpot = jodijackpot;
    }
}
