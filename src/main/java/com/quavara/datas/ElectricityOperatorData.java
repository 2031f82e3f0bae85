/*
 * Maps one electricity operator entry from JSON into four String fields: a code, a name, an id and
 * a status.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ElectricityOperatorData {

    @SerializedName("operatorcode")
    @Expose
    private String operatorcode;
    /**
     * The keys for this field and for rId end in a space, and Gson matches key text exactly. A
     * reply sending "operatorname" without the space therefore leaves this field null.
     */
    @SerializedName("operatorname ")
    @Expose
    private String operatorname;
    @SerializedName("r_id ")
    @Expose
    private String rId;
    @SerializedName("status")
    @Expose
    private String status;

    public String getOperatorcode() {
        return operatorcode;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public String getRId() {
        return rId;
    }

    public String getStatus() {
        return status;
    }

    public void setOperatorcode(String operatorcode) {
        this.operatorcode = operatorcode;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }

    public void setRId(String rId) {
        this.rId = rId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
