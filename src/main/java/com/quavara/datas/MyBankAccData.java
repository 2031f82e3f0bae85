/*
 * Describes one bank account record that Gson parses from JSON. The account number, two ids, IFSC,
 * image, bank name and status are all held as Strings. The getters and setters only pass values
 * through.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MyBankAccData {
    /**
     * Holding the account number as a String keeps it exactly as sent, including any leading zeros
     * in a quoted value, which a numeric type would drop.
     */
    @SerializedName("account_no")
    @Expose
    private String accountNo;
    /**
     * bak_id is bound to its own key, separate from bank_id below, so the two fields are filled
     * independently and must not be merged.
     */
    @SerializedName("bak_id")
    @Expose
    private String bakId;
    @SerializedName("bank_id")
    @Expose
    private String bankId;
    @SerializedName("bank_ifsc")
    @Expose
    private String bankIfsc;
    @SerializedName("bank_image")
    @Expose
    private String bankImage;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    @SerializedName("status")
    @Expose
    private String status;

    public String getAccountNo() {
        return accountNo;
    }

    public String getBakId() {
        return bakId;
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

    public String getStatus() {
        return status;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setBakId(String bakId) {
        this.bakId = bakId;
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

    public void setStatus(String status) {
        this.status = status;
    }
}
