/*
 * Gson model for one operator entry, mapping the JSON keys operator_name, operatorcode and
 * operator_image to fields. A key that is absent leaves its field null. @Expose only matters when
 * Gson is built to exclude fields that lack the annotation.
 */
package com.quavara.bbpay;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BBpayOperator {
    @SerializedName("operator_name")
    @Expose
    private String operatorName;

    public String getOperatorImage() {
        return operatorImage;
    }

    public void setOperatorImage(String operatorImage) {
        this.operatorImage = operatorImage;
    }

    @SerializedName("operatorcode")
    @Expose
    private String operatorcode;

    public String getOperatorName() {
        return operatorName;
    }

    public void setOperatorName(String operatorName) {
        this.operatorName = operatorName;
    }

    public String getOperatorcode() {
        return operatorcode;
    }

    public void setOperatorcode(String operatorcode) {
        this.operatorcode = operatorcode;
    }

    @SerializedName("operator_image")
    @Expose
    private String operatorImage;

}
