/*
 * Gson model for one operator parameter, carrying paramName and defaultstatus from JSON.
 */
package com.quavara.bbpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class operatorSpecific_Data {
    /**
     * This field has no Gson annotations and holds a value set in code. setEdt_param stores its
     * argument and returns that same value.
     */
    private String edt_param;
    @SerializedName("paramName")
    @Expose
    private String paramName;

    @SerializedName("defaultstatus")
    @Expose
    private String defaultstatus;


    public String getDefaultstatus() {
        return defaultstatus;
    }

    public void setDefaultstatus(String defaultstatus) {
        this.defaultstatus = defaultstatus;
    }

    public String getParamName() {
        return paramName;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }

    public String setEdt_param(String l_edt_param) {
        edt_param=l_edt_param;
        return edt_param;
    }
    public String getEdt_param(){
        return edt_param;
    }

}
