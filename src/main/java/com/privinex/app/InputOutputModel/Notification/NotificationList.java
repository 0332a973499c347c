/*
 * Wraps a JSON response whose records array Gson parses into a list of NotificationList_item
 * objects.
 */
package com.privinex.app.InputOutputModel.Notification;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class NotificationList {


    /**
     * The field name differs from its JSON key records, and a response without that key leaves it
     * null rather than empty.
     */
    @SerializedName("records")
    @Expose
    private List<NotificationList_item> notificationList = null;

    private static final long serialVersionUID = 6744211844987128170L;

    public List<NotificationList_item> getNotificationList() {
        return notificationList;
    }

    public void setNotificationList(List<NotificationList_item> notificationList) {
        this.notificationList = notificationList;
    }

}
