package com.quavara.rechargepay.DataList;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of BusBooking/get_mybookticket: a status flag, a message and the "datalist" of booked tickets.
 */
public class RechargeSuccessResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("datalist")
    @Expose
    private List<RechargeSuccessData> datalist;

    public boolean getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<RechargeSuccessData> getDatalist() {
        return datalist;
    }
}
