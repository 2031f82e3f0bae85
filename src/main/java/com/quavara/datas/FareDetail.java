/*
 * Breaks one fare into the parts the reply sends: base fare, booking fee, and markup, operator
 * service charge and service tax, each in absolute and percentage form, plus the total fare. All
 * nine fields are Strings. The class neither computes the total nor checks it against the parts.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class FareDetail {

    /**
     * The JSON keys are camelCase and equal the field names, so these annotation values fix the
     * keys even if a field is later renamed.
     */
    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    @SerializedName("bookingFee")
    @Expose
    private String bookingFee;
    /**
     * The absolute and percentage values for a charge arrive as two independent fields. Nothing
     * here derives one from the other, so the caller decides which one to show or use.
     */
    @SerializedName("markupFareAbsolute")
    @Expose
    private String markupFareAbsolute;
    @SerializedName("markupFarePercentage")
    @Expose
    private String markupFarePercentage;
    @SerializedName("operatorServiceChargeAbsolute")
    @Expose
    private String operatorServiceChargeAbsolute;
    @SerializedName("operatorServiceChargePercentage")
    @Expose
    private String operatorServiceChargePercentage;
    @SerializedName("serviceTaxAbsolute")
    @Expose
    private String serviceTaxAbsolute;
    @SerializedName("serviceTaxPercentage")
    @Expose
    private String serviceTaxPercentage;
    /**
     * Returned as received. Any check that the parts add up to this value has to parse each String
     * first and belongs in the caller.
     */
    @SerializedName("totalFare")
    @Expose
    private String totalFare;

    public String getBaseFare() {
        return baseFare;
    }

    public String getBookingFee() {
        return bookingFee;
    }

    public String getMarkupFareAbsolute() {
        return markupFareAbsolute;
    }

    public String getMarkupFarePercentage() {
        return markupFarePercentage;
    }

    public String getOperatorServiceChargeAbsolute() {
        return operatorServiceChargeAbsolute;
    }

    public String getOperatorServiceChargePercentage() {
        return operatorServiceChargePercentage;
    }

    public String getServiceTaxAbsolute() {
        return serviceTaxAbsolute;
    }

    public String getServiceTaxPercentage() {
        return serviceTaxPercentage;
    }

    public String getTotalFare() {
        return totalFare;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public void setBookingFee(String bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setMarkupFareAbsolute(String markupFareAbsolute) {
        this.markupFareAbsolute = markupFareAbsolute;
    }

    public void setMarkupFarePercentage(String markupFarePercentage) {
        this.markupFarePercentage = markupFarePercentage;
    }

    public void setOperatorServiceChargeAbsolute(String operatorServiceChargeAbsolute) {
        this.operatorServiceChargeAbsolute = operatorServiceChargeAbsolute;
    }

    public void setOperatorServiceChargePercentage(String operatorServiceChargePercentage) {
        this.operatorServiceChargePercentage = operatorServiceChargePercentage;
    }

    public void setServiceTaxAbsolute(String serviceTaxAbsolute) {
        this.serviceTaxAbsolute = serviceTaxAbsolute;
    }

    public void setServiceTaxPercentage(String serviceTaxPercentage) {
        this.serviceTaxPercentage = serviceTaxPercentage;
    }

    public void setTotalFare(String totalFare) {
        this.totalFare = totalFare;
    }
}
