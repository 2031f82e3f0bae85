/*
 * Gson model for a response with two arrays: the "data" key fills specificList and the "dataother"
 * key fills otherSpecificList.
 */
package com.quavara;

import com.quavara.activities.BillerRequirement;
import com.quavara.bbpay.operatorSpecific_Data;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class operatorSpecifcList {

    @SerializedName("data")
    ArrayList<operatorSpecific_Data> specificList;

    @SerializedName("dataother")
    ArrayList<BillerRequirement> otherSpecificList;

    public ArrayList<operatorSpecific_Data> getSpecificList() {
        return specificList;
    }

    /**
     * Returns the list read from "dataother", not a second view of "data".
     */
    public ArrayList<BillerRequirement> getOtherSpecificList() {
        return otherSpecificList;
    }

    public void setData(ArrayList<operatorSpecific_Data> specificList) {
        this.specificList = specificList;
    }

    public void setDataother(ArrayList<BillerRequirement> otherSpecificList) {
        this.otherSpecificList = otherSpecificList;
    }
}
