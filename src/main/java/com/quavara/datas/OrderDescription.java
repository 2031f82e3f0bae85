/*
 * Holds one order that Gson reads from JSON: delivery and order details as Strings, plus a nested
 * list of OrderProductList rows under the "products" key. Gson builds each element of that list
 * from the declared generic type List<OrderProductList>. The getters return fields unchanged, or
 * null where a key is absent.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OrderDescription {
    @SerializedName("delivery_address")
    @Expose
    private String deliveryAddress;
    @SerializedName("delivery_date")
    @Expose
    private String deliveryDate;
    /**
     * flag is kept as raw text, and this class gives it no fixed set of values.
     */
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("location_id")
    @Expose
    private String locationId;
    /**
     * order_amount is a String and is not derived from the products list. The class never totals
     * the rows, so the amount matches them only if the server sends it that way.
     */
    @SerializedName("order_amount")
    @Expose
    private String orderAmount;
    @SerializedName("order_date")
    @Expose
    private String orderDate;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("payment_type")
    @Expose
    private String paymentType;
    /**
     * This list is null when the key is missing. It is held by reference, so setProducts shares
     * the caller's list rather than copying it.
     */
    @SerializedName("products")
    @Expose
    private List<OrderProductList> products = null;
    @SerializedName("status")
    @Expose
    private String status;
    @SerializedName("user_id")
    @Expose
    private String userId;

    public String getDeliveryAddress() {
        return deliveryAddress;
    }

    public String getDeliveryDate() {
        return deliveryDate;
    }

    public String getFlag() {
        return flag;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderDate() {
        return orderDate;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public List<OrderProductList> getProducts() {
        return products;
    }

    public String getStatus() {
        return status;
    }

    public String getUserId() {
        return userId;
    }

    public void setDeliveryAddress(String deliveryAddress) {
        this.deliveryAddress = deliveryAddress;
    }

    public void setDeliveryDate(String deliveryDate) {
        this.deliveryDate = deliveryDate;
    }

    public void setFlag(String flag) {
        this.flag = flag;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderDate(String orderDate) {
        this.orderDate = orderDate;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public void setProducts(List<OrderProductList> products) {
        this.products = products;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
