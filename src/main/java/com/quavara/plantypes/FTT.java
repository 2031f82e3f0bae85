/*
 * Maps the JSON object {"FTT": [...]} onto a list of PlanDataList; an absent key leaves the list
 * null, not empty.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FTT {

    @SerializedName("FTT")
    @Expose
    private List<PlanDataList> fttPlans = null;

    public List<PlanDataList> getFTT() {
        return fttPlans;
    }

    public void setFTT(List<PlanDataList> fTT) {
        this.fttPlans = fTT;
    }

}
