/*
 * Describes one offer entry inside OfferCategoryList, as parsed by Gson. It holds ids, names, a
 * description, a store, prices, a discount, unit data, validity text and a list of image strings.
 * Every scalar is kept as a String, so prices and dates reach callers as raw text. The getters
 * return the field values as they are, including null for any absent key.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferDataList {
    /**
     * discount, offer_price and total_price are three separate strings, and the class computes
     * none of them from the others, so they agree only if the server sends consistent values.
     */
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("offer_id")
    @Expose
    private String offerId;
    @SerializedName("offer_name")
    @Expose
    private String offerName;
    @SerializedName("offer_price")
    @Expose
    private String offerPrice;
    @SerializedName("product_description")
    @Expose
    private String productDescription;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    @SerializedName("store_name")
    @Expose
    private String storeName;
    @SerializedName("total_price")
    @Expose
    private String totalPrice;
    /**
     * unit and unit_value arrive as two separate keys and are never combined in this class.
     */
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("unit_value")
    @Expose
    private String unitValue;
    /**
     * validtill stays as unparsed text, so comparing it with a date first needs parsing in
     * whatever format the server uses.
     */
    @SerializedName("validtill")
    @Expose
    private String validtill;
    /**
     * This list is null rather than empty when the key is absent. setImages stores the given list
     * reference, so later changes to that list show through getImages.
     */
    @SerializedName("images ")
    @Expose
    private List<String> images = null;

    public String getDiscount() {
        return discount;
    }

    public List<String> getImages() {
        return images;
    }

    public String getOfferId() {
        return offerId;
    }

    public String getOfferName() {
        return offerName;
    }

    public String getOfferPrice() {
        return offerPrice;
    }

    public String getProductDescription() {
        return productDescription;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductName() {
        return productName;
    }

    public String getStoreName() {
        return storeName;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public String getValidtill() {
        return validtill;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setImages(List<String> images) {
        this.images = images;
    }

    public void setOfferId(String offerId) {
        this.offerId = offerId;
    }

    public void setOfferName(String offerName) {
        this.offerName = offerName;
    }

    public void setOfferPrice(String offerPrice) {
        this.offerPrice = offerPrice;
    }

    public void setProductDescription(String productDescription) {
        this.productDescription = productDescription;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public void setTotalPrice(String totalPrice) {
        this.totalPrice = totalPrice;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
    }

    public void setValidtill(String validtill) {
        this.validtill = validtill;
    }
}
