/*
 * Holds one operator entry from JSON: an image value, a code and a name, each a String matched to
 * its key by @SerializedName.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BabaData {

    @Expose
    @SerializedName("operator_image")
    private String operatorImage;
    @Expose
    @SerializedName("operatorcode")
    private String operatorcode;
    /**
     * The field operatorname is read from "operator_name". The joined Java name and the underscore
     * key are linked only through this annotation.
     */
    @Expose
    @SerializedName("operator_name")
    private String operatorname;

    public String getOperatorImage() {
        return operatorImage;
    }

    public String getOperatorcode() {
        return operatorcode;
    }

    public String getOperatorname() {
        return operatorname;
    }

    public void setOperatorImage(String operatorImage) {
        this.operatorImage = operatorImage;
    }

    public void setOperatorcode(String operatorcode) {
        this.operatorcode = operatorcode;
    }

    public void setOperatorname(String operatorname) {
        this.operatorname = operatorname;
    }


}
