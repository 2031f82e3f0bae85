/*
 * Carries one location entry that Gson parses from JSON: city, location, pincode and state names,
 * each bound to its snake_case key and held as a String.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LocationDataList {
    @SerializedName("city_name")
    @Expose
    private String cityName;
    @SerializedName("location_name")
    @Expose
    private String locationName;
    /**
     * Because the pincode is a String, any leading zeros in a quoted value survive, and a JSON
     * number here is stored as its text form.
     */
    @SerializedName("location_pincode")
    @Expose
    private String locationPincode;
    @SerializedName("state_name")
    @Expose
    private String stateName;

    public String getCityName() {
        return cityName;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getLocationPincode() {
        return locationPincode;
    }

    public String getStateName() {
        return stateName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setLocationPincode(String locationPincode) {
        this.locationPincode = locationPincode;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }
}
