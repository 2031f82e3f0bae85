/*
 * Holds one order row that Gson fills from JSON, read back through getters only.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One order of the user: product, date and order id.
 */
public class MyOrderData {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("product_name")
    @Expose
    private String productName;
    /**
     * order_date stays a plain String, so sorting or formatting by date needs parsing first.
     */
    @SerializedName("order_date")
    @Expose
    private String orderDate;

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getOrderDate() {
        return orderDate;
    }
}
