/*
 * A read-only Gson model with three text fields. date stays the raw string from the reply, and a
 * missing key makes its getter return null.
 */
package com.privinex.app.InputOutputModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One notification.
 */
public class NotificationList_item {

    @SerializedName("title")
    @Expose
    private String title;
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("description")
    @Expose
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDate() {
        return date;
    }

    public String getDescription() {
        return description;
    }
}
