/*
 * Maps the JSON object {"SMS": [...]} onto a list of PlanDataList; an absent key leaves the list
 * null.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SMS {

    @SerializedName("SMS")
    @Expose
    private List<PlanDataList> sMS = null;

    public List<PlanDataList> getsMS() {
        return sMS;
    }

    public void setsMS(List<PlanDataList> sMS) {
        this.sMS = sMS;
    }

}
