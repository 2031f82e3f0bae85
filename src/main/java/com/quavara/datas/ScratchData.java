package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One boarding or dropping point, named as the bus API names it; time is in minutes from midnight.
 */
public class ScratchData {

    @SerializedName("bpId")
    @Expose
    private String bpId;
    @SerializedName("bpName")
    @Expose
    private String bpName;
    @SerializedName("time")
    @Expose
    private String time;

    public String getBpId() {
        return bpId;
    }

    public String getBpName() {
        return bpName;
    }

    public String getTime() {
        return time;
    }
}
