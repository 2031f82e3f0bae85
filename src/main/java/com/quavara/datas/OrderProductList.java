/*
 * Describes one product row inside an order, which Gson parses as an element of OrderDescription's
 * products list. Price, discount, quantity and unit data are all Strings, so the caller must parse
 * them to compute totals.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OrderProductList {
    @SerializedName("discount")
    @Expose
    private String discount;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("product_price")
    @Expose
    private String productPrice;
    /**
     * This field keeps the snake_case name product_name, so its accessors are getProduct_name and
     * setProduct_name, unlike the camelCase ones around it.
     */
    @SerializedName("product_name")
    @Expose
    private String product_name;
    /**
     * quantity is text, so multiplying it by productPrice needs both values parsed first, and
     * either may be null if its key is absent.
     */
    @SerializedName("quantity")
    @Expose
    private String quantity;
    /**
     * rec_no is stored apart from order_id and product_id, so each row carries three identifiers
     * read from separate keys.
     */
    @SerializedName("rec_no")
    @Expose
    private String recNo;
    @SerializedName("unit")
    @Expose
    private String unit;
    @SerializedName("unit_value")
    @Expose
    private String unitValue;

    public String getDiscount() {
        return discount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductId() {
        return productId;
    }

    public String getProductPrice() {
        return productPrice;
    }

    public String getProduct_name() {
        return product_name;
    }

    public String getQuantity() {
        return quantity;
    }

    public String getRecNo() {
        return recNo;
    }

    public String getUnit() {
        return unit;
    }

    public String getUnitValue() {
        return unitValue;
    }

    public void setDiscount(String discount) {
        this.discount = discount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setProductPrice(String productPrice) {
        this.productPrice = productPrice;
    }

    public void setProduct_name(String product_name) {
        this.product_name = product_name;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public void setRecNo(String recNo) {
        this.recNo = recNo;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setUnitValue(String unitValue) {
        this.unitValue = unitValue;
    }
}
