/*
 * Data holder for a biller's requirement flags. Gson fills these flags from the JSON keys named in
 * each SerializedName and writes them back under the same keys, which must match the server's keys
 * character for character.
 */
package com.quavara.activities;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BillerRequirement {
    @SerializedName("billerFetchRequiremet")
    @Expose
    private String billerFetchRequiremet;
    @SerializedName("billerSupportBillValidation")
    @Expose
    private String billerSupportBillValidation;
    /**
     * Has no Expose or SerializedName annotation and no accessors, so a Gson built with
     * excludeFieldsWithoutExposeAnnotation skips it.
     */
    private String dataother;

    public String getBillerFetchRequiremet() {
        return billerFetchRequiremet;
    }

    public String getBillerSupportBillValidation() {
        return billerSupportBillValidation;
    }

    public void setBillerFetchRequiremet(String billerFetchRequiremet) {
        this.billerFetchRequiremet = billerFetchRequiremet;
    }

    public void setBillerSupportBillValidation(String billerSupportBillValidation) {
        this.billerSupportBillValidation = billerSupportBillValidation;
    }
}
