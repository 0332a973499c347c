package com.bralario.models;

import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;

import com.bralario.util.FUtils;

/**
 * The order a checkout pays, handed to ActBralaRio as "order_builder": its id at the gateway, the
 * customer (null takes the order's own), the screen's colour (empty takes the default) and the
 * family name of its font (null takes the default).
 */
public class OrderData implements Parcelable {
    private final String orderId, customColor, font;
    private final Customer customer;

    public OrderData(String orderId, Customer customer, String customColor, String font) {
        this.orderId = orderId;
        this.customer = customer;
        this.customColor = customColor;
        this.font = font;
    }

    /**
     * Reads in the order writeToParcel writes: id, customer, colour, font. Changing one side alone
     * mixes up the fields.
     */
    protected OrderData(Parcel in) {
        this(in.readString(), (Customer) in.readSerializable(), in.readString(), in.readString());
    }

    public static final Creator<OrderData> CREATOR = new Creator<OrderData>() {
        @Override
        public OrderData createFromParcel(Parcel in) {
            return new OrderData(in);
        }

        @Override
        public OrderData[] newArray(int size) {
            return new OrderData[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orderId);
        // The customer goes as a Serializable, so Customer and Phone must both stay Serializable.
        dest.writeSerializable(customer);
        dest.writeString(customColor);
        dest.writeString(font);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getOrderId() {
        return orderId;
    }

    public Customer getCustomer() {
        return customer;
    }

    public String getCustomColor() {
        return FUtils.clearNull(customColor);
    }

    public Typeface getFont() {
        // Typeface.create with a null family name gives the default typeface in normal style.
        return Typeface.create(font, Typeface.NORMAL);
    }
}
