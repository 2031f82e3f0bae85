/*
 * Gson wrapper for a response whose "data" key holds an array of BBpayOperator entries.
 */
package com.quavara.bbpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BBpayOperatorResponse {
    @SerializedName("data")
    @Expose
    private List<BBpayOperator> data = null;

    public List<BBpayOperator> getData() {
        return data;
    }

    public void setData(List<BBpayOperator> data) {
        this.data = data;
    }

}
