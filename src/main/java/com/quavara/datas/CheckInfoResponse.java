/*
 * Wraps a server reply made of three boolean flags and two lists, one of ApplicationData and one
 * of DocumentData, each read by Gson from its snake_case key.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class CheckInfoResponse {

    /**
     * These are primitive booleans, so a missing key reads as false, not null, and an absent flag
     * cannot be told apart from an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("app_details")
    @Expose
    private boolean appDetails;
    @SerializedName("doc_details")
    @Expose
    private boolean docDetails;
    /**
     * Stays null unless Gson fills it. A reply without the key, or with JSON null, makes the
     * getter return null, so check before iterating.
     */
    @SerializedName("app_data")
    @Expose
    private List<ApplicationData> appData = null;
    @SerializedName("doc_data")
    @Expose
    private List<DocumentData> docData = null;

    public List<ApplicationData> getAppData() {
        return appData;
    }

    public List<DocumentData> getDocData() {
        return docData;
    }

    public boolean isAppDetails() {
        return appDetails;
    }

    public boolean isDocDetails() {
        return docDetails;
    }

    public boolean isStatus() {
        return status;
    }

    public void setAppData(List<ApplicationData> appData) {
        this.appData = appData;
    }

    public void setAppDetails(boolean appDetails) {
        this.appDetails = appDetails;
    }

    public void setDocData(List<DocumentData> docData) {
        this.docData = docData;
    }

    public void setDocDetails(boolean docDetails) {
        this.docDetails = docDetails;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
