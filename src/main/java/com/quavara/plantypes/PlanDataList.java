/*
 * Holds one plan entry. Gson maps the desc, rs, validity and last_update keys onto four String
 * fields, which the plain getters and setters read and write. Every value stays text, so the
 * caller must parse any number in rs, and a missing key leaves its field null.
 */
package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanDataList {
    @SerializedName("desc")
    @Expose
    private String desc;
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("validity")
    @Expose
    private String validity;
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    public String getDesc() {
        return desc;
    }

    public String getLastUpdate() {
        return lastUpdate;
    }

    public String getRs() {
        return rs;
    }

    public String getValidity() {
        return validity;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

    public void setRs(String rs) {
        this.rs = rs;
    }

    public void setValidity(String validity) {
        this.validity = validity;
    }
}
