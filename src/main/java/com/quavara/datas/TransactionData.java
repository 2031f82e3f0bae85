/*
 * Represents one transaction record as parsed by Gson, mapping snake_case response keys to
 * camelCase fields that plain getters and setters expose. Balances and debit and credit amounts
 * arrive as Strings, so any arithmetic on them needs the caller to parse each value and to handle
 * null for absent keys.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class TransactionData {
    @SerializedName("serviceno")
    @Expose
    private String serviceno;
    @SerializedName("operator_code")
    @Expose
    private String operatorCode;
    @SerializedName("user_name")
    @Expose
    private String userName;
    /**
     * previous_balance, available_balance, debited_amt and credited_amt are four independent
     * strings. Nothing here checks that they agree with each other, and a missing amount is null,
     * not zero.
     */
    @SerializedName("previous_balance")
    @Expose
    private String previousBalance;
    @SerializedName("available_balance")
    @Expose
    private String availableBalance;
    @SerializedName("debited_amt")
    @Expose
    private String debitedAmt;
    @SerializedName("credited_amt")
    @Expose
    private String creditedAmt;
    /**
     * status and type are free text, and this class does not restrict them to a fixed set of
     * values.
     */
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * This field keeps the snake_case name of its key, so its accessors are getTrans_no and
     * setTrans_no, unlike transId and the other camelCase fields. Renaming the field would change
     * those method names for every caller.
     */
    @SerializedName("trans_no")
    @Expose
    private String trans_no;
    /**
     * date_time is kept as the raw string and is not parsed into a date type here.
     */
    @SerializedName("date_time")
    @Expose
    private String dateTime;
    @SerializedName("trans_id")
    @Expose
    private String transId;
    @SerializedName("user_id")
    @Expose
    private String userId;
    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("type")
    @Expose
    private String type;
    /**
     * operator_id and operator_code are separate keys and fields, and no lookup ties one to the
     * other here.
     */
    @SerializedName("operator_id")
    @Expose
    private String operatorId;
    @SerializedName("reference_id")
    @Expose
    private String referenceId;
    /**
     * The key refername maps to a field of the same spelling, with no camelCase conversion.
     */
    @SerializedName("refername")
    @Expose
    private String refername;

    public String getAvailableBalance() {
        return availableBalance;
    }

    public String getCreditedAmt() {
        return creditedAmt;
    }

    public String getDateTime() {
        return dateTime;
    }

    public String getDebitedAmt() {
        return debitedAmt;
    }

    public String getOperatorCode() {
        return operatorCode;
    }

    public String getOperatorId() {
        return operatorId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPreviousBalance() {
        return previousBalance;
    }

    public String getReferenceId() {
        return referenceId;
    }

    public String getRefername() {
        return refername;
    }

    public String getServiceno() {
        return serviceno;
    }

    public String getStatus() {
        return status;
    }

    public String getTransId() {
        return transId;
    }

    public String getTrans_no() {
        return trans_no;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setAvailableBalance(String availableBalance) {
        this.availableBalance = availableBalance;
    }

    public void setCreditedAmt(String creditedAmt) {
        this.creditedAmt = creditedAmt;
    }

    public void setDateTime(String dateTime) {
        this.dateTime = dateTime;
    }

    public void setDebitedAmt(String debitedAmt) {
        this.debitedAmt = debitedAmt;
    }

    public void setOperatorCode(String operatorCode) {
        this.operatorCode = operatorCode;
    }

    public void setOperatorId(String operatorId) {
        this.operatorId = operatorId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPreviousBalance(String previousBalance) {
        this.previousBalance = previousBalance;
    }

    public void setReferenceId(String referenceId) {
        this.referenceId = referenceId;
    }

    public void setRefername(String refername) {
        this.refername = refername;
    }

    public void setServiceno(String serviceno) {
        this.serviceno = serviceno;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTransId(String transId) {
        this.transId = transId;
    }

    public void setTrans_no(String trans_no) {
        this.trans_no = trans_no;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

}
