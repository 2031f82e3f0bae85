/*
 * Holds one plan reply parsed by Gson. The "data" object becomes a G2 whose get2G() list gives the
 * PlanDataList entries, and resCode and resText keep the raw reply strings.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrowsePlanResponseG2 {

    /**
     * Stays null when the reply has no "data" key, so test it before calling get2G().
     */
    @SerializedName("data")
    @Expose
    private G2 data;
    @SerializedName("resCode")
    @Expose
    private String resCode;
    @SerializedName("resText")
    @Expose
    private String resText;

    public G2 getData() {
        return data;
    }

    public String getResCode() {
        return resCode;
    }

    public String getResText() {
        return resText;
    }

    public void setData(G2 data) {
        this.data = data;
    }

    public void setResCode(String resCode) {
        this.resCode = resCode;
    }

    public void setResText(String resText) {
        this.resText = resText;
    }

}
