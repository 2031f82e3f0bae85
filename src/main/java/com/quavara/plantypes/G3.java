/*
 * Maps the JSON object {"3G": [...]} onto a list of PlanDataList; an absent key leaves the list
 * null, not empty.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class G3 {
    @SerializedName("3G")
    @Expose
    private List<PlanDataList> threeGPlans = null;

    public List<PlanDataList> get3G() {
        return threeGPlans;
    }

    public void set3G(List<PlanDataList> g3) {
        this.threeGPlans = g3;
    }

}
