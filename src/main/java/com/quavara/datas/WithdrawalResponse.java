/*
 * Wraps one reply about withdrawals as Gson maps it from JSON: a list of WithdrawalData entries
 * plus a status flag and several message strings. Gson builds one WithdrawalData for each element
 * of the "datalist" array, and the accessors then hand over the fields as they stand.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class WithdrawalResponse {
    /**
     * Starts as null and stays null when the reply has no "datalist" key, so callers must check
     * before they iterate. An empty JSON array gives an empty list instead.
     */
    @SerializedName("datalist")
    @Expose
    private List<WithdrawalData> datalist = null;
    /**
     * A primitive, so a reply with no "status" key leaves it false, the same as an explicit false.
     */
    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    /**
     * messagei and messagej are separate keys, kept apart from message and never merged with it.
     */
    @SerializedName("messagei")
    @Expose
    private String messagei;
    @SerializedName("messagej")
    @Expose
    private String messagej;
    /**
     * Kept as a string from "withdrawper". Nothing here parses it.
     */
    @SerializedName("withdrawper")
    @Expose
    private String withdrawper;

    /**
     *
     * @return
     * The datalist
     */
    public List<WithdrawalData> getDatalist() {
        return datalist;
    }

    /**
     *
     * @param datalist
     * The datalist
     */
    public void setDatalist(List<WithdrawalData> datalist) {
        this.datalist = datalist;
    }

    /**
     *
     * @return
     * The status
     */
    public boolean isStatus() {
        return status;
    }

    /**
     *
     * @param status
     * The status
     */
    public void setStatus(boolean status) {
        this.status = status;
    }

    /**
     *
     * @return
     * The message
     */
    public String getMessage() {
        return message;
    }

    /**
     *
     * @param message
     * The message
     */
    public void setMessage(String message) {
        this.message = message;
    }

    /**
     *
     * @return
     * The messagei
     */
    public String getMessagei() {
        return messagei;
    }

    /**
     *
     * @param messagei
     * The messagei
     */
    public void setMessagei(String messagei) {
        this.messagei = messagei;
    }

    /**
     *
     * @return
     * The messagej
     */
    public String getMessagej() {
        return messagej;
    }

    /**
     *
     * @param messagej
     * The messagej
     */
    public void setMessagej(String messagej) {
        this.messagej = messagej;
    }

    /**
     *
     * @return
     * The withdrawper
     */
    public String getWithdrawper() {
        return withdrawper;
    }

    /**
     *
     * @param withdrawper
     * The withdrawper
     */
    public void setWithdrawper(String withdrawper) {
        this.withdrawper = withdrawper;
    }

}
