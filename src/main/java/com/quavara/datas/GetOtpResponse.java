package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Reply holding a status flag, a message and the "data" object with the OTP.
 */
public class GetOtpResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("data")
    @Expose
    private GetOtpData data;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public GetOtpData getData() {
        return data;
    }
}
