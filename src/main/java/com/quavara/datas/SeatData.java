/*
 * Holds one seat of a seat layout as parsed by Gson. Each @SerializedName key fills the String
 * field beside it, and the getters and setters only read and write those fields. isSelected is a
 * local flag that no JSON key sets. Every value, including fares, taxes and grid positions, stays
 * a String, so any arithmetic or layout code must parse it first and must cope with null when a
 * key is missing from the response.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson can build instances through the implicit no-argument constructor, so the isSelected
 * initializer runs and each JSON-backed field starts as null until its key appears.
 */
public class SeatData {

    /**
     * Kept as the raw string from the response, with no boolean or numeric conversion here, so a
     * check on availability must compare or parse this text itself.
     */
    @SerializedName("available")
    @Expose
    private String available;
    @SerializedName("bankTrexAmt")
    @Expose
    private String bankTrexAmt;
    @SerializedName("baseFare")
    @Expose
    private String baseFare;
    @SerializedName("childFare")
    @Expose
    private String childFare;
    /**
     * column and row are strings too, so a caller placing the seat on a grid must parse them, and
     * a missing key leaves null rather than zero.
     */
    @SerializedName("column")
    @Expose
    private String column;
    @SerializedName("concession")
    @Expose
    private String concession;
    @SerializedName("fare")
    @Expose
    private String fare;
    @SerializedName("ladiesSeat")
    @Expose
    private String ladiesSeat;
    /**
     * length and width are read as strings alongside row, column and zIndex, and this class
     * neither combines nor validates them.
     */
    @SerializedName("length")
    @Expose
    private String length;
    @SerializedName("levyFare")
    @Expose
    private String levyFare;
    @SerializedName("malesSeat")
    @Expose
    private String malesSeat;
    /**
     * The fare parts in this class each arrive as separate strings, with absolute and percentage
     * variants in separate fields. Nothing here adds them up, so any total must be computed by the
     * caller after parsing each one.
     */
    @SerializedName("markupFareAbsolute")
    @Expose
    private String markupFareAbsolute;
    @SerializedName("markupFarePercentage")
    @Expose
    private String markupFarePercentage;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("operatorServiceChargeAbsolute")
    @Expose
    private String operatorServiceChargeAbsolute;
    @SerializedName("operatorServiceChargePercent")
    @Expose
    private String operatorServiceChargePercent;
    @SerializedName("row")
    @Expose
    private String row;
    @SerializedName("serviceTaxAbsolute")
    @Expose
    private String serviceTaxAbsolute;
    @SerializedName("serviceTaxPercentage")
    @Expose
    private String serviceTaxPercentage;
    @SerializedName("srtFee")
    @Expose
    private String srtFee;
    @SerializedName("tollFee")
    @Expose
    private String tollFee;
    @SerializedName("width")
    @Expose
    private String width;
    /**
     * Mapped from the zIndex key, it is a string like the other layout values and is only stored,
     * never compared here.
     */
    @SerializedName("zIndex")
    @Expose
    private String zIndex;

    private boolean isSelected = false;

    public String getAvailable() {
        return available;
    }

    public String getBankTrexAmt() {
        return bankTrexAmt;
    }

    public String getBaseFare() {
        return baseFare;
    }

    public String getChildFare() {
        return childFare;
    }

    public String getColumn() {
        return column;
    }

    public String getConcession() {
        return concession;
    }

    public String getFare() {
        return fare;
    }

    public String getLadiesSeat() {
        return ladiesSeat;
    }

    public String getLength() {
        return length;
    }

    public String getLevyFare() {
        return levyFare;
    }

    public String getMalesSeat() {
        return malesSeat;
    }

    public String getMarkupFareAbsolute() {
        return markupFareAbsolute;
    }

    public String getMarkupFarePercentage() {
        return markupFarePercentage;
    }

    public String getName() {
        return name;
    }

    public String getOperatorServiceChargeAbsolute() {
        return operatorServiceChargeAbsolute;
    }

    public String getOperatorServiceChargePercent() {
        return operatorServiceChargePercent;
    }

    public String getRow() {
        return row;
    }

    public String getServiceTaxAbsolute() {
        return serviceTaxAbsolute;
    }

    public String getServiceTaxPercentage() {
        return serviceTaxPercentage;
    }

    public String getSrtFee() {
        return srtFee;
    }

    public String getTollFee() {
        return tollFee;
    }

    public String getWidth() {
        return width;
    }

    public String getZIndex() {
        return zIndex;
    }

    /**
     * Returns the local selection flag, not anything read from the response keys.
     */
    public boolean isSelected() {
        return isSelected;
    }

    public void setAvailable(String available) {
        this.available = available;
    }

    public void setBankTrexAmt(String bankTrexAmt) {
        this.bankTrexAmt = bankTrexAmt;
    }

    public void setBaseFare(String baseFare) {
        this.baseFare = baseFare;
    }

    public void setChildFare(String childFare) {
        this.childFare = childFare;
    }

    public void setColumn(String column) {
        this.column = column;
    }

    public void setConcession(String concession) {
        this.concession = concession;
    }

    public void setFare(String fare) {
        this.fare = fare;
    }

    public void setLadiesSeat(String ladiesSeat) {
        this.ladiesSeat = ladiesSeat;
    }

    public void setLength(String length) {
        this.length = length;
    }

    public void setLevyFare(String levyFare) {
        this.levyFare = levyFare;
    }

    public void setMalesSeat(String malesSeat) {
        this.malesSeat = malesSeat;
    }

    public void setMarkupFareAbsolute(String markupFareAbsolute) {
        this.markupFareAbsolute = markupFareAbsolute;
    }

    public void setMarkupFarePercentage(String markupFarePercentage) {
        this.markupFarePercentage = markupFarePercentage;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOperatorServiceChargeAbsolute(String operatorServiceChargeAbsolute) {
        this.operatorServiceChargeAbsolute = operatorServiceChargeAbsolute;
    }

    public void setOperatorServiceChargePercent(String operatorServiceChargePercent) {
        this.operatorServiceChargePercent = operatorServiceChargePercent;
    }

    public void setRow(String row) {
        this.row = row;
    }

    /**
     * This is the only writer of isSelected, and it assigns the field directly because the
     * parameter name differs from the field name.
     */
    public void setSelected(boolean selected) {
        isSelected = selected;
    }

    public void setServiceTaxAbsolute(String serviceTaxAbsolute) {
        this.serviceTaxAbsolute = serviceTaxAbsolute;
    }

    public void setServiceTaxPercentage(String serviceTaxPercentage) {
        this.serviceTaxPercentage = serviceTaxPercentage;
    }

    public void setSrtFee(String srtFee) {
        this.srtFee = srtFee;
    }

    public void setTollFee(String tollFee) {
        this.tollFee = tollFee;
    }

    public void setWidth(String width) {
        this.width = width;
    }

    public void setZIndex(String zIndex) {
        this.zIndex = zIndex;
    }
}
