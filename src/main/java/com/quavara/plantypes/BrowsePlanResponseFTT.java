/*
 * Holds one plan reply parsed by Gson. The "data" object becomes an FTT whose getFTT() list gives
 * the PlanDataList entries, and resCode and resText keep the raw reply strings.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrowsePlanResponseFTT {
    /**
     * Stays null when the reply has no "data" key, so test it before calling getFTT().
     */
    @SerializedName("data")
    @Expose
    private FTT data;
    @SerializedName("resCode")
    @Expose
    private String resCode;
    @SerializedName("resText")
    @Expose
    private String resText;

    public FTT getData() {
        return data;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResText() {
        return resText;
    }

    public void setData(FTT data) {
        this.data = data;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResText(String resText) {
        this.resText = resText;
    }

}
