package com.privinex.app.InputOutputModel;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One bidding date with its day and status; selected marks the row picked in the date dialog.
 */
public class Datelist {

    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("day")
    @Expose
    private String day;
    /**
     * status is text here, not a number.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * Not in the JSON, so every parsed row starts unselected until the dialog sets it.
     */
    private boolean selected;

    public String getDate() {
        return date;
    }

    public String getDay() {
        return day;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
