package com.quavara.plantypes;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One plan entry. Every field is a String, so amounts and validity arrive exactly as the server
 * sends them.
 */
public class JoloPlanData {
    @SerializedName("desc")
    @Expose
    private String desc;
    /**
     * The "rs" value is kept as text. Parse it before any arithmetic, and expect it may not be
     * numeric.
     */
    @SerializedName("rs")
    @Expose
    private String rs;
    @SerializedName("validity")
    @Expose
    private String validity;
    /**
     * Maps the snake_case key "last_update" to a camelCase field.
     */
    @SerializedName("last_update")
    @Expose
    private String lastUpdate;

    /**
     * @return The desc
     */
    public String getDesc() {
        return desc;
    }

    /**
     * @param desc The desc
     */
    public void setDesc(String desc) {
        this.desc = desc;
    }

    /**
     * @return The rs
     */
    public String getRs() {
        return rs;
    }

    /**
     * @param rs The rs
     */
    public void setRs(String rs) {
        this.rs = rs;
    }

    /**
     * @return The validity
     */
    public String getValidity() {
        return validity;
    }

    /**
     * @param validity The validity
     */
    public void setValidity(String validity) {
        this.validity = validity;
    }

    /**
     * @return The lastUpdate
     */
    public String getLastUpdate() {
        return lastUpdate;
    }

    /**
     * @param lastUpdate The last_update
     */
    public void setLastUpdate(String lastUpdate) {
        this.lastUpdate = lastUpdate;
    }

}
