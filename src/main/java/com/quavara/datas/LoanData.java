package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One loan application row: the product applied for and its status.
 */
public class LoanData {

    @SerializedName("product_id")
    @Expose
    private String productId;
    @SerializedName("status")
    @Expose
    private String status;

    public String getProductId() {
        return productId;
    }

    public String getStatus() {
        return status;
    }
}
