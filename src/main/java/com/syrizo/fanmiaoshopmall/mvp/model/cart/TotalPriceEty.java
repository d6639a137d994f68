/*
 * Maps a reply with a total amount and a count into a double and an int through Gson; a missing
 * key leaves its field at 0.
 */
package com.syrizo.fanmiaoshopmall.mvp.model.cart;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * The cart total of a store: amount and count.
 */
public class TotalPriceEty implements Serializable {
    @SerializedName("totalPrice")
    private double totalPrice;
    @SerializedName("number")
    private int number;

    public double getTotalPrice() {
        return totalPrice;
    }

    public void setTotalPrice(double totalPrice) {
        this.totalPrice = totalPrice;
    }

    public int getNumber() {
        return number;
    }

    public void setNumber(int number) {
        this.number = number;
    }
}
