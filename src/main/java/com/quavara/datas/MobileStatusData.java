/*
 * Holds a full name, a loan status and an mcl_id that Gson reads from JSON. Each is kept as a
 * String and returned unchanged by its getter.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MobileStatusData {
    @SerializedName("full_name")
    @Expose
    private String fullName;
    /**
     * The loan status is free text, and no set of allowed values is enforced here, so callers
     * compare the strings themselves.
     */
    @SerializedName("loan_status")
    @Expose
    private String loanStatus;
    @SerializedName("mcl_id")
    @Expose
    private String mclId;

    public String getFullName() {
        return fullName;
    }

    public String getLoanStatus() {
        return loanStatus;
    }

    public String getMclId() {
        return mclId;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public void setMclId(String mclId) {
        this.mclId = mclId;
    }
}
