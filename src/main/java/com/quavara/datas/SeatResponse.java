/*
 * Wraps a seat list and a status flag from a Gson-parsed response. data stays null and the boxed
 * status can be null when their keys are absent, so callers should check both before use.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeatResponse {
    @SerializedName("data")
    @Expose
    private List<SeatData> data = null;
    @SerializedName("status")
    @Expose
    private Boolean status;

    public List<SeatData> getData() {
        return data;
    }

    public Boolean getStatus() {
        return status;
    }

    public void setData(List<SeatData> data) {
        this.data = data;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

}
