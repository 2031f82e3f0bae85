/*
 * Carries the one-time code from the "otp_no" key as a primitive int, so a missing key yields 0.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GetOtpData {

    @SerializedName("otp_no")
    @Expose
    private int otpNo;

    public int getOtpNo() {
        return otpNo;
    }

    public void setOtpNo(int otpNo) {
        this.otpNo = otpNo;
    }
}
