/*
 * Wraps a JSON object whose datelist array Gson parses into DateList elements, alongside a
 * checktime string.
 */
package com.privinex.app.InputOutputModel.DatebyLottery;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The simple name matches java.util.Date, so a file that uses both must fully qualify one of them.
 */
public class Date {

    @SerializedName("datelist")
    @Expose
    private List<DateList> datelist = null;
    @SerializedName("checktime")
    @Expose
    private String checktime;

    public String getChecktime() {
        return checktime;
    }

    public void setChecktime(String checktime) {
        this.checktime = checktime;
    }

    public List<DateList> getDatelist() {
        return datelist;
    }

    public void setDatelist(List<DateList> datelist) {
        this.datelist = datelist;
    }
}
