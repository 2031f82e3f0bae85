/*
 * Holds one user's document record as parsed by Gson. It contains a document id and a user id,
 * file strings for five document kinds, and two password strings placed next to the bank statement
 * and address proof files. Every value is a String with a plain getter and setter, and nothing
 * here checks whether any file field is set.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DocumentData {

    @SerializedName("doc_id")
    @Expose
    private String docId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("adharcardfile")
    @Expose
    private String adharcardfile;
    @SerializedName("pancardfile")
    @Expose
    private String pancardfile;
    @SerializedName("bankstatfile")
    @Expose
    private String bankstatfile;
    /**
     * Held as a plain String in memory. Because it is annotated like the other fields, it is
     * written out again whenever this object is serialized with Gson.
     */
    @SerializedName("bankpassword")
    @Expose
    private String bankpassword;
    @SerializedName("salaryslipfile")
    @Expose
    private String salaryslipfile;
    @SerializedName("addressprooffile")
    @Expose
    private String addressprooffile;
    /**
     * The key is "addpassword"; the annotation string, not the field name, is what must match the
     * reply.
     */
    @SerializedName("addpassword")
    @Expose
    private String addpassword;

    public String getAddpassword() {
        return addpassword;
    }

    public String getAddressprooffile() {
        return addressprooffile;
    }

    public String getAdharcardfile() {
        return adharcardfile;
    }

    public String getBankpassword() {
        return bankpassword;
    }

    public String getBankstatfile() {
        return bankstatfile;
    }

    public String getDocId() {
        return docId;
    }

    public String getPancardfile() {
        return pancardfile;
    }

    public String getSalaryslipfile() {
        return salaryslipfile;
    }

    public String getUserId() {
        return userId;
    }

    public void setAddpassword(String addpassword) {
        this.addpassword = addpassword;
    }

    public void setAddressprooffile(String addressprooffile) {
        this.addressprooffile = addressprooffile;
    }

    public void setAdharcardfile(String adharcardfile) {
        this.adharcardfile = adharcardfile;
    }

    public void setBankpassword(String bankpassword) {
        this.bankpassword = bankpassword;
    }

    public void setBankstatfile(String bankstatfile) {
        this.bankstatfile = bankstatfile;
    }

    public void setDocId(String docId) {
        this.docId = docId;
    }

    public void setPancardfile(String pancardfile) {
        this.pancardfile = pancardfile;
    }

    public void setSalaryslipfile(String salaryslipfile) {
        this.salaryslipfile = salaryslipfile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
