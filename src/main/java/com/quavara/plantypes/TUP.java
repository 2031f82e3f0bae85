/*
 * Maps the JSON object {"TUP": [...]} onto a list of PlanDataList; an absent key leaves the list
 * null, not empty.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TUP {

    @SerializedName("TUP")
    @Expose
    private List<PlanDataList> tupPlans = null;

    public List<PlanDataList> gettUP() {
        return tupPlans;
    }

    public void settUP(List<PlanDataList> tUP) {
        this.tupPlans = tUP;
    }

}
