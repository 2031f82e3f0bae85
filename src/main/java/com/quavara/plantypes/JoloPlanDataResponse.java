/*
 * Holds a reply whose "data" key is a JSON array of JoloPlanData entries, read beside
 * status_message and status. Unlike the BrowsePlanResponse wrappers, the plans sit directly in the
 * array and not under a per-type object, and an absent "data" key leaves the list null.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class JoloPlanDataResponse {
    @SerializedName("data")
    @Expose
    private List<JoloPlanData> data = null;
    @SerializedName("status_message")
    @Expose
    private String statusMessage;
    /**
     * This is a primitive boolean, so a reply without a "status" key reads as false, the same as
     * an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    /**
     * @return The data
     */
    public List<JoloPlanData> getData() {
        return data;
    }

    /**
     * @param data The data
     */
    public void setData(List<JoloPlanData> data) {
        this.data = data;
    }

    /**
     * @return The statusMessage
     */
    public String getStatusMessage() {
        return statusMessage;
    }

    /**
     * @param statusMessage The status_message
     */
    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    /**
     * @return The status
     */
    public boolean isStatus() {
        return status;
    }

    /**
     * @param status The status
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

}
