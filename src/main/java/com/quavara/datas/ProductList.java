/*
 * Holds one product parsed by Gson from JSON, plus two fields the screen writes back to track the
 * amount chosen. The server fields have only getters; netquantity and quantity are the only fields
 * with setters.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One shop product. netquantity and quantity are not sent by the server: the screen keeps the
 * chosen amount in them, and netquantity starts at "0" because it is parsed as a number.
 */
public class ProductList {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    @SerializedName("product_image")
    @Expose
    private String productImage;
    @SerializedName("product_discount")
    @Expose
    private String discount;
    @SerializedName("price_unit")
    @Expose
    private String priceUnit;
    @SerializedName("unit_value")
    @Expose
    private String unitValue;
    /**
     * Gson builds the object through the implicit no-argument constructor, so this initializer
     * runs and every parsed row starts with netquantity "0" unless the JSON sets it; without it a
     * number parse would meet null and throw.
     */
    private String netquantity = "0";
    private String quantity;

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getDiscount() {
        return discount;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public String getNetquantity() {
        return netquantity;
    }

    /**
     * The setter takes a String, so the caller converts its count to text first, for example 3
     * becomes "3".
     */
    public void setNetquantity(String netquantity) {
        this.netquantity = netquantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }
}
