/*
 * Groups the transactions of one date as Gson parses them: the date key fills date as text, and
 * transactionlist holds TransactionData entries. The list stays null when the key is absent, so
 * callers must check it before iterating.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class TransactionCategory {
    @SerializedName("date")
    @Expose
    private String date;
    @SerializedName("transactionlist")
    @Expose
    private List<TransactionData> transactionlist = null;

    public String getDate() {
        return date;
    }

    public List<TransactionData> getTransactionlist() {
        return transactionlist;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setTransactionlist(List<TransactionData> transactionlist) {
        this.transactionlist = transactionlist;
    }

}
