/*
 * Models a reply with a Boolean status and a nested Data object holding bill details, all read by
 * Gson through @SerializedName keys. The outer status is a boxed Boolean, so a reply without
 * "status" leaves it null rather than false. A reply without "data" leaves getData() null, so a
 * caller must check both before reading bill fields. All fields in Data are strings kept exactly
 * as received, amounts and dates included.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BbpsPrepaidResponse {

    /**
     * Using getStatus() directly as an if condition unboxes it and throws NullPointerException
     * when the key was absent. Boolean.TRUE.equals(getStatus()) avoids that.
     */
    @SerializedName("status")
    @Expose
    private Boolean status;
    @SerializedName("data")
    @Expose
    private Data data;

    public Boolean getStatus() {
        return status;
    }

    public void setStatus(Boolean status) {
        this.status = status;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    /**
     * Data is a non-static inner class, so Java code that builds one needs an enclosing instance,
     * as in response.new Data().
     */
    public class Data {

        @SerializedName("customerName")
        @Expose
        private String customerName;
        @SerializedName("responsedate")
        @Expose
        private String responsedate;
        @SerializedName("responseid")
        @Expose
        private String responseid;
        @SerializedName("responseReason")
        @Expose
        private String responseReason;
        /**
         * responsestatus and responseReason are strings separate from the outer Boolean status,
         * and nothing here keeps them in agreement.
         */
        @SerializedName("responsestatus")
        @Expose
        private String responsestatus;
        @SerializedName("billNumber")
        @Expose
        private String billNumber;
        @SerializedName("billDate")
        @Expose
        private String billDate;
        /**
         * billAmount is text, for example "250.00". Turning it into a number, and handling null or
         * malformed text, is left to the caller.
         */
        @SerializedName("billAmount")
        @Expose
        private String billAmount;
        @SerializedName("dueDate")
        @Expose
        private String dueDate;
        @SerializedName("billPeriod")
        @Expose
        private String billPeriod;

        public String getCustomerName() {
            return customerName;
        }

        public void setCustomerName(String customerName) {
            this.customerName = customerName;
        }

        public String getResponsedate() {
            return responsedate;
        }

        public void setResponsedate(String responsedate) {
            this.responsedate = responsedate;
        }

        public String getResponseid() {
            return responseid;
        }

        public void setResponseid(String responseid) {
            this.responseid = responseid;
        }

        public String getResponseReason() {
            return responseReason;
        }

        public void setResponseReason(String responseReason) {
            this.responseReason = responseReason;
        }

        public String getResponsestatus() {
            return responsestatus;
        }

        public void setResponsestatus(String responsestatus) {
            this.responsestatus = responsestatus;
        }

        public String getBillNumber() {
            return billNumber;
        }

        public void setBillNumber(String billNumber) {
            this.billNumber = billNumber;
        }

        public String getBillDate() {
            return billDate;
        }

        public void setBillDate(String billDate) {
            this.billDate = billDate;
        }

        public String getBillAmount() {
            return billAmount;
        }

        public void setBillAmount(String billAmount) {
            this.billAmount = billAmount;
        }

        public String getDueDate() {
            return dueDate;
        }

        public void setDueDate(String dueDate) {
            this.dueDate = dueDate;
        }

        public String getBillPeriod() {
            return billPeriod;
        }

        public void setBillPeriod(String billPeriod) {
            this.billPeriod = billPeriod;
        }
    }
}
