/*
 * Holds the object found under the "data" key that MobileDetailsResponse wraps, as parsed by Gson.
 * Every field is a String except the int errorCode, and the accessors only pass values through.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileDetails {
    @SerializedName("circleId")
    @Expose
    private String circleId;
    /**
     * Because errorCode is a primitive int, a missing error_code key leaves it at 0, which looks
     * the same as an explicit 0 sent by the server.
     */
    @SerializedName("error_code")
    @Expose
    private int errorCode;
    @SerializedName("location")
    @Expose
    private String location;
    @SerializedName("resText")
    @Expose
    private String resText;
    @SerializedName("service")
    @Expose
    private String service;

    public String getCircleId() {
        return circleId;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getLocation() {
        return location;
    }

    public String getResText() {
        return resText;
    }

    public String getService() {
        return service;
    }

    public void setCircleId(String circleId) {
        this.circleId = circleId;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setResText(String resText) {
        this.resText = resText;
    }

    public void setService(String service) {
        this.service = service;
    }
}
