/*
 * Holds one bill record with amount, bill date, customer name and due date. Each is a raw String
 * mapped from a capitalised JSON key.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ConsumerData {

    /**
     * Keys are capitalised ("Billamount", "Duedate") and Gson matches them case-sensitively, so a
     * lowercase key in the reply would leave the field null.
     */
    @SerializedName("Billamount")
    @Expose
    private String billamount;
    @SerializedName("Billdate")
    @Expose
    private String billdate;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("Duedate")
    @Expose
    private String duedate;

    public String getBillamount() {
        return billamount;
    }

    public String getBilldate() {
        return billdate;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getDuedate() {
        return duedate;
    }

    public void setBillamount(String billamount) {
        this.billamount = billamount;
    }

    public void setBilldate(String billdate) {
        this.billdate = billdate;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public void setDuedate(String duedate) {
        this.duedate = duedate;
    }
}
