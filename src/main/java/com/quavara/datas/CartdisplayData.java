/*
 * Holds one cart row that Gson reads from JSON through the SerializedName keys, with read-only
 * getters.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One cart row, keyed as Shopping/add_cart sends its fields.
 */
public class CartdisplayData {

    /**
     * The SerializedName tag binds each field to its key, so a field can be renamed without
     * breaking parsing while the tag stays the same.
     */
    @SerializedName("productid")
    @Expose
    private String productid;
    @SerializedName("productname")
    @Expose
    private String productname;
    @SerializedName("address")
    @Expose
    private String address;
    @SerializedName("discount")
    @Expose
    private String discount;
    /**
     * Both the amount and the discount are text, so a caller must parse them before working out a
     * price after discount; a missing key gives null.
     */
    @SerializedName("prod_amount")
    @Expose
    private String prodAmount;
    @SerializedName("product_image")
    @Expose
    private String productImage;

    public String getProductId() {
        return productid;
    }

    public String getProductName() {
        return productname;
    }

    public String getAddress() {
        return address;
    }

    public String getDiscount() {
        return discount;
    }

    public String getProdAmount() {
        return prodAmount;
    }

    public String getProductImage() {
        return productImage;
    }
}
