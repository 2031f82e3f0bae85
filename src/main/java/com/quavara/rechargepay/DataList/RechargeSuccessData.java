/*
 * Gson fills the five strings from each RechargeSuccessResponse datalist entry by the annotated
 * keys. The getters return them unchanged, so doj must still be parsed with that pattern before
 * display, and status here is a string, unlike the reply's boolean status flag.
 */
package com.quavara.rechargepay.DataList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One booked bus ticket of BusBooking/get_mybookticket. doj is "yyyy-MM-dd'T'HH:mm:ss+hh:mm".
 */
public class RechargeSuccessData {

    @SerializedName("tin_no")
    @Expose
    private String tinNo;
    @SerializedName("doj")
    @Expose
    private String doj;
    @SerializedName("source_city")
    @Expose
    private String sourceCity;
    @SerializedName("destination_city")
    @Expose
    private String destinationCity;
    @SerializedName("status")
    @Expose
    private String status;

    public String getTinNo() {
        return tinNo;
    }

    public String getDoj() {
        return doj;
    }

    public String getSourceCity() {
        return sourceCity;
    }

    public String getDestinationCity() {
        return destinationCity;
    }

    public String getStatus() {
        return status;
    }
}
