/*
 * Describes one product in detail as Gson parses it: id and name, description, configuration and
 * accessories text, three image references, stock, and values for price, GST, discount and minimum
 * down payment. All thirteen fields are Strings with matching getters and setters. Nothing is
 * computed here, so any price arithmetic happens in the caller after it parses these values.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Detailedmobdata {

    /**
     * Kept as String whether the reply sends a JSON number or a string, so callers parse it, for
     * example with Double.parseDouble, before combining it with the price. A missing key gives
     * null, which that parse rejects with NullPointerException.
     */
    @SerializedName("gst_amount")
    @Expose
    private String gstAmount;
    /**
     * This is a String rather than a boolean, so stock checks compare against whatever text the
     * server sends. The getter is named getIsAvailableStock, not the bean-style isAvailableStock.
     */
    @SerializedName("is_available_stock")
    @Expose
    private String isAvailableStock;
    @SerializedName("min_down_payment")
    @Expose
    private String minDownPayment;
    @SerializedName("product_accessories")
    @Expose
    private String productAccessories;
    @SerializedName("product_configuration")
    @Expose
    private String productConfiguration;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    @SerializedName("product_discount")
    @Expose
    private String productDiscount;
    @SerializedName("product_id")
    @Expose
    private String productId;
    /**
     * Three image keys map to three separate fields. A reply lacking product_image1 or
     * product_image2 leaves that field null, so any code using each image needs its own null
     * check.
     */
    @SerializedName("product_image")
    @Expose
    private String productImage;
    @SerializedName("product_image1")
    @Expose
    private String productImage1;
    @SerializedName("product_image2")
    @Expose
    private String productImage2;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * Not adjusted by gstAmount or productDiscount here; the getter returns exactly the text
     * received.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;

    public String getGstAmount() {
        return gstAmount;
    }

    public String getIsAvailableStock() {
        return isAvailableStock;
    }

    public String getMinDownPayment() {
        return minDownPayment;
    }

    public String getProductAccessories() {
        return productAccessories;
    }

    public String getProductConfiguration() {
        return productConfiguration;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductDiscount() {
        return productDiscount;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductImage() {
        return productImage;
    }

    public String getProductImage1() {
        return productImage1;
    }

    public String getProductImage2() {
        return productImage2;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public void setGstAmount(String gstAmount) {
        this.gstAmount = gstAmount;
    }

    public void setIsAvailableStock(String isAvailableStock) {
        this.isAvailableStock = isAvailableStock;
    }

    public void setMinDownPayment(String minDownPayment) {
        this.minDownPayment = minDownPayment;
    }

    public void setProductAccessories(String productAccessories) {
        this.productAccessories = productAccessories;
    }

    public void setProductConfiguration(String productConfiguration) {
        this.productConfiguration = productConfiguration;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductDiscount(String productDiscount) {
        this.productDiscount = productDiscount;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductImage(String productImage) {
        this.productImage = productImage;
    }

    public void setProductImage1(String productImage1) {
        this.productImage1 = productImage1;
    }

    public void setProductImage2(String productImage2) {
        this.productImage2 = productImage2;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }
}
