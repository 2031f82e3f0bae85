/*
 * Holds one application record that Gson fills from JSON, setting each private field from the key
 * named in its SerializedName. With no setters, the getters only read what parsing stored.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One mini-cash application (the "app_data" rows of CheckInfoResponse), keyed as
 * Others/add_minicash_application sends its fields.
 */
public class ApplicationData {

    /**
     * A key missing from the JSON leaves its field null, so any getter here can return null.
     */
    @SerializedName("provider_id")
    @Expose
    private String providerId;
    @SerializedName("aadhar_no")
    @Expose
    private String aadharNo;
    @SerializedName("city")
    @Expose
    private String city;
    @SerializedName("organization")
    @Expose
    private String organization;
    @SerializedName("office_address")
    @Expose
    private String officeAddress;
    @SerializedName("pan_no")
    @Expose
    private String panNo;
    @SerializedName("residence_address")
    @Expose
    private String residenceAddress;
    /**
     * net_salary arrives as text like every other field, so a caller that compares or sums
     * salaries must parse it first.
     */
    @SerializedName("net_salary")
    @Expose
    private String netSalary;
    @SerializedName("salary_status")
    @Expose
    private String salaryStatus;
    /**
     * status and salary_status are separate keys, and getStatus returns only the first.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getProviderId() {
        return providerId;
    }

    public String getAadharNo() {
        return aadharNo;
    }

    public String getCity() {
        return city;
    }

    public String getOrganization() {
        return organization;
    }

    public String getOfficeAddress() {
        return officeAddress;
    }

    public String getPanNo() {
        return panNo;
    }

    public String getResidenceAddress() {
        return residenceAddress;
    }

    public String getNetSalary() {
        return netSalary;
    }

    public String getSalaryStatus() {
        return salaryStatus;
    }

    public String getStatus() {
        return status;
    }
}
