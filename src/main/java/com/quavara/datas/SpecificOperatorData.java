/*
 * Describes one input parameter as parsed by Gson, mostly from snake_case keys into camelCase
 * fields, with plain getters and setters. The length limits and the optional flag stay Strings, so
 * code that checks input against them must parse them first and must handle null when a key is
 * absent.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SpecificOperatorData {
    @SerializedName("defaultstatus")
    @Expose
    private String defaultstatus;
    @SerializedName("param_datatype")
    @Expose
    private String paramDatatype;
    @SerializedName("param_isoptional")
    @Expose
    private String paramIsoptional;
    @SerializedName("param_maxlength")
    @Expose
    private String paramMaxlength;
    @SerializedName("param_minlength")
    @Expose
    private String paramMinlength;
    @SerializedName("paramName")
    @Expose
    private String paramName;

    public String getDefaultstatus() {
        return defaultstatus;
    }

    public String getParamDatatype() {
        return paramDatatype;
    }

    public String getParamIsoptional() {
        return paramIsoptional;
    }

    public String getParamMaxlength() {
        return paramMaxlength;
    }

    public String getParamMinlength() {
        return paramMinlength;
    }

    public String getParamName() {
        return paramName;
    }

    public void setDefaultstatus(String defaultstatus) {
        this.defaultstatus = defaultstatus;
    }

    public void setParamDatatype(String paramDatatype) {
        this.paramDatatype = paramDatatype;
    }

    public void setParamIsoptional(String paramIsoptional) {
        this.paramIsoptional = paramIsoptional;
    }

    public void setParamMaxlength(String paramMaxlength) {
        this.paramMaxlength = paramMaxlength;
    }

    public void setParamMinlength(String paramMinlength) {
        this.paramMinlength = paramMinlength;
    }

    public void setParamName(String paramName) {
        this.paramName = paramName;
    }
}
