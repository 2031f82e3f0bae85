/*
 * Describes one operator entry parsed by Gson. It holds display data (id, logo, names, image, code
 * and default status) and the rules for a single input parameter (name, data type, optional flag,
 * and minimum and maximum length). All values are Strings, so the parameter limits must be parsed
 * before use.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class OperatorDataList {
    @SerializedName("defaultstatus")
    @Expose
    private String defaultstatus;
    @SerializedName("id ")
    @Expose
    private String id;
    @SerializedName("logo ")
    @Expose
    private String logo;
    @SerializedName("name ")
    @Expose
    private String name;
    /**
     * operator_image and operator_name come from keys separate from logo and name, so each pair
     * can be filled or null independently.
     */
    @SerializedName("operator_image")
    @Expose
    private String operatorImage;
    @SerializedName("operator_name")
    @Expose
    private String operatorName;
    @SerializedName("operatorcode ")
    @Expose
    private String operatorcode;
    /**
     * param_datatype, param_isoptional and the two length keys are only stored as text. The class
     * enforces none of them, so any check of user input against these rules happens in the caller.
     */
    @SerializedName("param_datatype")
    @Expose
    private String paramDatatype;
    @SerializedName("param_isoptional")
    @Expose
    private String paramIsoptional;
    /**
     * Both lengths arrive as Strings, and Integer.parseInt on either one throws
     * NumberFormatException if the value is null or not a whole number.
     */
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

    public String getId() {
        return id;
    }

    public String getLogo() {
        return logo;
    }

    public String getName() {
        return name;
    }

    public String getOperatorImage() {
        return operatorImage;
    }

    public String getOperatorName() {
        return operatorName;
    }

    public String getOperatorcode() {
        return operatorcode;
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

    public void setId(String id) {
        this.id = id;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorImage(String operatorImage) {
        this.operatorImage = operatorImage;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public void setOperatorcode(String operatorcode) {
        this.operatorcode = operatorcode;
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
