/*
 * Holds one product record that Gson reads from JSON. Each field is bound to a snake_case key
 * through @SerializedName and marked with @Expose for Gson's expose-only mode. Every value,
 * including prices and the stock flag, is kept as a String. The getters and setters only read and
 * write the fields, with no checks or conversion.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson sets the fields directly by reflection rather than through the setters, so logic added to a
 * setter would not run during parsing.
 */
public class HarshalData {
    /**
     * A key missing from the JSON leaves its field null, and the matching getter passes that null
     * straight through.
     */
    @SerializedName("brand_id")
    @Expose
    private String brandId;
    /**
     * gst_amount is held as text, and Gson stores a JSON number here in its string form, so any
     * arithmetic on it needs parsing first.
     */
    @SerializedName("gst_amount")
    @Expose
    private String gstAmount;
    /**
     * The class stores the raw string as received and never reads it as a boolean, so callers must
     * compare the text themselves.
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
     * The three image keys map to three separate fields rather than a list, and each one is null
     * on its own when its key is absent.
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
     * The class never combines product_price with gst_amount or product_discount, so any total has
     * to be computed by the caller.
     */
    @SerializedName("product_price")
    @Expose
    private String productPrice;

    public String getBrandId() {
        return brandId;
    }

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

    /**
     * The setters overwrite values with no validation, and they matter only for objects built or
     * edited in code, not for Gson parsing.
     */
    public void setBrandId(String brandId) {
        this.brandId = brandId;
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
