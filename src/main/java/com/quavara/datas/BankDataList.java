/*
 * Holds one bank entry from JSON with five String fields: an account URL, an id, an IFSC, an image
 * and a name. Each field is matched to a snake_case key by @SerializedName and is null when that
 * key is absent.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BankDataList {
    @Expose
    @SerializedName("bank_acct_url")
    private String bankAcctUrl;
    @Expose
    @SerializedName("bank_id")
    private String bankId;
    /**
     * bankIfsc is stored as received, and no length or format check is made here.
     */
    @Expose
    @SerializedName("bank_ifsc")
    private String bankIfsc;
    @Expose
    @SerializedName("bank_image")
    private String bankImage;
    @Expose
    @SerializedName("bank_name")
    private String bankName;

    public String getBankAcctUrl() {
        return bankAcctUrl;
    }

    public String getBankId() {
        return bankId;
    }

    public String getBankIfsc() {
        return bankIfsc;
    }

    public String getBankImage() {
        return bankImage;
    }

    public String getBankName() {
        return bankName;
    }

    /**
     * Setters store the given value unchanged, so a null or empty string can replace a value that
     * was read from JSON.
     */
    public void setBankAcctUrl(String bankAcctUrl) {
        this.bankAcctUrl = bankAcctUrl;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
