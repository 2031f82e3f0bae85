/*
 * Holds one withdrawal record as Gson maps it from JSON. Gson fills each private field from the
 * key named in its @SerializedName, and @Expose keeps the field when Gson is built to require that
 * mark. Every value is a String, the amount and date included, so any parsing or formatting falls
 * to the code that reads them. The getters and setters only read and write the fields, with no
 * checks. A key missing from the reply leaves its field null, because no field has a starting
 * value.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class WithdrawalData {
    /**
     * Filled from "user_id". Gson's String reading also accepts a JSON number, so an id sent as 42
     * arrives here as "42".
     */
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("bank_id")
    @Expose
    private String bankId;
    /**
     * Kept as text exactly as the server sent it. A value of 250.5 stays "250.5", and nothing in
     * this class checks that it is a number or positive.
     */
    @SerializedName("amount")
    @Expose
    private String amount;
    /**
     * Raw text from "date_time". This class does no date parsing, so the format is whatever the
     * reply carries.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    /**
     * Like status below, a free string that this class never compares with any fixed set of
     * values.
     */
    @SerializedName("flag")
    @Expose
    private String flag;
    @SerializedName("bt_id")
    @Expose
    private String btId;
    @SerializedName("bank_name")
    @Expose
    private String bankName;
    /**
     * The bank fields from here down travel with each record, so a caller can show the bank
     * without a separate lookup by bankId.
     */
    @SerializedName("bank_ifsc")
    @Expose
    private String bankIfsc;
    @SerializedName("bank_image")
    @Expose
    private String bankImage;
    @SerializedName("account_no")
    @Expose
    private String accountNo;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * May be null when the reply has no "bank_acct_url" key, as with any field here.
     */
    @SerializedName("bank_acct_url")
    @Expose
    private String bankAcctUrl;

    /**
     *
     * @return
     * The userId
     */
    public String getUserId() {
        return userId;
    }

    /**
     *
     * @param userId
     * The user_id
     */
    public void setUserId(String userId) {
        // Setters store the given reference as it is, null included, with no trimming.
        this.userId = userId;
    }

    /**
     *
     * @return
     * The bankId
     */
    public String getBankId() {
        return bankId;
    }

    /**
     *
     * @param bankId
     * The bank_id
     */
    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    /**
     *
     * @return
     * The amount
     */
    public String getAmount() {
        return amount;
    }

    /**
     *
     * @param amount
     * The amount
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    /**
     *
     * @return
     * The dateTime
     */
    public String getDateTime() {
        return dateTime;
    }

    /**
     *
     * @param dateTime
     * The date_time
     */
    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    /**
     *
     * @return
     * The flag
     */
    public String getFlag() {
        return flag;
    }

    /**
     *
     * @param flag
     * The flag
     */
    public void setFlag(String flag) {
        this.flag = flag;
    }

    /**
     *
     * @return
     * The btId
     */
    public String getBtId() {
        return btId;
    }

    /**
     *
     * @param btId
     * The bt_id
     */
    public void setBtId(String btId) {
        this.btId = btId;
    }

    /**
     *
     * @return
     * The bankName
     */
    public String getBankName() {
        return bankName;
    }

    /**
     *
     * @param bankName
     * The bank_name
     */
    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    /**
     *
     * @return
     * The bankIfsc
     */
    public String getBankIfsc() {
        return bankIfsc;
    }

    /**
     *
     * @param bankIfsc
     * The bank_ifsc
     */
    public void setBankIfsc(String bankIfsc) {
        this.bankIfsc = bankIfsc;
    }

    /**
     *
     * @return
     * The bankImage
     */
    public String getBankImage() {
        return bankImage;
    }

    /**
     *
     * @param bankImage
     * The bank_image
     */
    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    /**
     *
     * @return
     * The accountNo
     */
    public String getAccountNo() {
        return accountNo;
    }

    /**
     *
     * @param accountNo
     * The account_no
     */
    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    /**
     *
     * @return
     * The status
     */
    public String getStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(String status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The bankAcctUrl
     */
    public String getBankAcctUrl() {
        return bankAcctUrl;
    }

    /**
     *
     * @param bankAcctUrl
     * The bank_acct_url
     */
    public void setBankAcctUrl(String bankAcctUrl) {
        // Like the other setters, this replaces the earlier value and has no other effect.
        this.bankAcctUrl = bankAcctUrl;
    }

}
