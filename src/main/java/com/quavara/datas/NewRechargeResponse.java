/*
 * Carries a response that Gson reads into a boolean status and two message strings, each with its
 * own accessor.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NewRechargeResponse {
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("prepaidmessage")
    @Expose
    private String prepaidmessage;
    /**
     * Because status is a primitive boolean, a missing key leaves it false, which reads the same
     * as an explicit false; following bean naming for booleans, its getter is isStatus.
     */
    @SerializedName("status")
    @Expose
    private boolean status;

    public String getMessage() {
        return message;
    }

    public String getPrepaidmessage() {
        return prepaidmessage;
    }

    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setPrepaidmessage(String prepaidmessage) {
        this.prepaidmessage = prepaidmessage;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
