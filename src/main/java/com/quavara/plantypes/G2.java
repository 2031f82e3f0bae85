/*
 * Maps the JSON object {"2G": [...]} onto a list of PlanDataList; an absent key leaves the list
 * null, not empty.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class G2 {

    @SerializedName("2G")
    @Expose
    private List<PlanDataList> twoGPlans = null;

    public List<PlanDataList> get2G() {
        return twoGPlans;
    }

    public void set2G(List<PlanDataList> g2) {
        this.twoGPlans = g2;
    }

}
