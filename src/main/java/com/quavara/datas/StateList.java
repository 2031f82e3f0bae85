/*
 * Gson fills stateName from each StateListResponse datalist entry's state_name key; it stays null
 * when absent.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One state.
 */
public class StateList {

    @SerializedName("state_name")
    @Expose
    private String stateName;

    public String getStateName() {
        return stateName;
    }
}
