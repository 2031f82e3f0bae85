/*
 * Holds one cash provider's offer as Gson maps it from JSON, plus four extra fields that callers
 * fill in after parsing. Each annotated field maps one snake_case key to a camelCase property and
 * keeps the raw value as text. Amounts, periods and rates must therefore be parsed before any
 * arithmetic. The extra fields start as empty strings and hold a chosen amount and tenure along
 * with interest and repayment figures, so all of these travel together in one object.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CashProviderDataList {

    @SerializedName("cash_provider_address")
    @Expose
    private String cashProviderAddress;
    @SerializedName("cash_provider_contact")
    @Expose
    private String cashProviderContact;
    @SerializedName("cash_provider_email")
    @Expose
    private String cashProviderEmail;
    @SerializedName("cash_provider_id")
    @Expose
    private String cashProviderId;
    @SerializedName("cash_provider_name")
    @Expose
    private String cashProviderName;
    @SerializedName("cash_provider_website")
    @Expose
    private String cashProviderWebsite;
    /**
     * The key is matched literally. Renaming the Java field is harmless, but changing the
     * annotation string stops the rate from being read, and it then stays null.
     */
    @SerializedName("intrest_rate")
    @Expose
    private String intrestRate;
    /**
     * Kept as String, so a JSON number such as 50000 and the string "50000" both arrive as text. A
     * missing key leaves null, so limit comparisons need a null check and a parse first.
     */
    @SerializedName("max_cash")
    @Expose
    private String maxCash;
    @SerializedName("max_period")
    @Expose
    private String maxPeriod;
    @SerializedName("min_cash")
    @Expose
    private String minCash;
    @SerializedName("min_period")
    @Expose
    private String minPeriod;
    @SerializedName("prov_image")
    @Expose
    private String provImage;
    @SerializedName("req_document")
    @Expose
    private String reqDocument;
    @SerializedName("required_salary")
    @Expose
    private String requiredSalary;
    @SerializedName("status")
    @Expose
    private String status;

    /**
     * These fields have no annotations, so an expose-only Gson neither reads nor writes them. Gson
     * uses the implicit no-argument constructor, so the initializer runs and an unset value reads
     * as "" rather than null.
     */
    private String totalintrest = "";
    private String totalrepay = "";

    /**
     * Handled the same way as the two fields above: each stays empty until its setter is called.
     */
    private String selectedAmt = "";
    private String selectedTenure = "";

    public String getCashProviderAddress() {
        return cashProviderAddress;
    }

    public String getCashProviderContact() {
        return cashProviderContact;
    }

    public String getCashProviderEmail() {
        return cashProviderEmail;
    }

    public String getCashProviderId() {
        return cashProviderId;
    }

    public String getCashProviderName() {
        return cashProviderName;
    }

    public String getCashProviderWebsite() {
        return cashProviderWebsite;
    }

    public String getIntrestRate() {
        return intrestRate;
    }

    public String getMaxCash() {
        return maxCash;
    }

    public String getMaxPeriod() {
        return maxPeriod;
    }

    public String getMinCash() {
        return minCash;
    }

    public String getMinPeriod() {
        return minPeriod;
    }

    public String getProvImage() {
        return provImage;
    }

    public String getReqDocument() {
        return reqDocument;
    }

    public String getRequiredSalary() {
        return requiredSalary;
    }

    public String getSelectedAmt() {
        return selectedAmt;
    }

    public String getSelectedTenure() {
        return selectedTenure;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns "" until setTotalintrest is called, unless the setter itself was given null.
     */
    public String getTotalintrest() {
        return totalintrest;
    }

    public String getTotalrepay() {
        return totalrepay;
    }

    public void setCashProviderAddress(String cashProviderAddress) {
        this.cashProviderAddress = cashProviderAddress;
    }

    public void setCashProviderContact(String cashProviderContact) {
        this.cashProviderContact = cashProviderContact;
    }

    public void setCashProviderEmail(String cashProviderEmail) {
        this.cashProviderEmail = cashProviderEmail;
    }

    public void setCashProviderId(String cashProviderId) {
        this.cashProviderId = cashProviderId;
    }

    public void setCashProviderName(String cashProviderName) {
        this.cashProviderName = cashProviderName;
    }

    public void setCashProviderWebsite(String cashProviderWebsite) {
        this.cashProviderWebsite = cashProviderWebsite;
    }

    public void setIntrestRate(String intrestRate) {
        this.intrestRate = intrestRate;
    }

    public void setMaxCash(String maxCash) {
        this.maxCash = maxCash;
    }

    public void setMaxPeriod(String maxPeriod) {
        this.maxPeriod = maxPeriod;
    }

    public void setMinCash(String minCash) {
        this.minCash = minCash;
    }

    public void setMinPeriod(String minPeriod) {
        this.minPeriod = minPeriod;
    }

    public void setProvImage(String provImage) {
        this.provImage = provImage;
    }

    public void setReqDocument(String reqDocument) {
        this.reqDocument = reqDocument;
    }

    public void setRequiredSalary(String requiredSalary) {
        this.requiredSalary = requiredSalary;
    }

    public void setSelectedAmt(String selectedAmt) {
        this.selectedAmt = selectedAmt;
    }

    public void setSelectedTenure(String selectedTenure) {
        this.selectedTenure = selectedTenure;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTotalintrest(String totalintrest) {
        this.totalintrest = totalintrest;
    }

    public void setTotalrepay(String totalrepay) {
        this.totalrepay = totalrepay;
    }
}
