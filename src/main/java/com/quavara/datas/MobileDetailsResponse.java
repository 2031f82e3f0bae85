/*
 * Wraps the JSON object's "data" key as a MobileDetails, and getData() returns null when that key
 * is absent.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileDetailsResponse {
    @SerializedName("data")
    @Expose
    private MobileDetails data;

    public MobileDetails getData() {
        return data;
    }

    public void setData(MobileDetails data) {
        this.data = data;
    }
}
