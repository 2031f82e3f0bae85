/*
 * Holds a balance reply parsed by Gson: a status, a message, a balance, and pairs of counters
 * suffixed 500 and 1000, each mapped to its JSON key by @SerializedName. Most values are strings
 * and read as null when their key is missing. The status and the two remainingearn counters are
 * primitives, so a missing key gives false or 0 there instead.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BalanceResponse {
/**
 * status is a primitive boolean, so isStatus() cannot tell a false sent in the reply apart from a
 * reply that left the key out.
 */
@Expose
@SerializedName("status")
private boolean status;
    /**
     * balance and the earn, idcount and childcount fields are text. Any arithmetic on them needs
     * parsing by the caller.
     */
    @Expose
    @SerializedName("balance")
    private String balance;
    @Expose
@SerializedName("earn500")
    private String earn500;
    @Expose
@SerializedName("earn1000")
    private String earn1000;
    @Expose
@SerializedName("idcount500")
    private String idcount500;
    @Expose
@SerializedName("idcount1000")
    private String idcount1000;
    @Expose
@SerializedName("childcount500")
    private String childcount500;
    @Expose
@SerializedName("childcount1000")
    private String childcount1000;
    @Expose
@SerializedName("message")
    private String message;
    /**
     * The two remainingearn fields are ints. Gson accepts a JSON number or a numeric string such
     * as "5" here. A non-integer value such as "abc" or 5.5 makes deserialization fail with a
     * JsonSyntaxException instead of leaving the field at 0.
     */
    @Expose
@SerializedName("remainingearn500")
    private int remainingearn500;
    @Expose
@SerializedName("remainingearn1000")
    private int remainingearn1000;

    public String getBalance() {
        return balance;
    }

    public String getChildcount1000() {
        return childcount1000;
    }

    public String getChildcount500() {
        return childcount500;
    }

    public String getEarn1000() {
        return earn1000;
    }

    public String getEarn500() {
        return earn500;
    }

    public String getIdcount1000() {
        return idcount1000;
    }

    public String getIdcount500() {
        return idcount500;
    }

    public String getMessage() {
        return message;
    }

    public int getRemainingearn1000() {
        return remainingearn1000;
    }

    public int getRemainingearn500() {
        return remainingearn500;
    }

    public boolean isStatus() {
        return status;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setChildcount1000(String childcount1000) {
        this.childcount1000 = childcount1000;
    }

    public void setChildcount500(String childcount500) {
        this.childcount500 = childcount500;
    }

    public void setEarn1000(String earn1000) {
        this.earn1000 = earn1000;
    }

    public void setEarn500(String earn500) {
        this.earn500 = earn500;
    }

    public void setIdcount1000(String idcount1000) {
        this.idcount1000 = idcount1000;
    }

    public void setIdcount500(String idcount500) {
        this.idcount500 = idcount500;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRemainingearn1000(int remainingearn1000) {
        this.remainingearn1000 = remainingearn1000;
    }

    public void setRemainingearn500(int remainingearn500) {
        this.remainingearn500 = remainingearn500;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }
}
