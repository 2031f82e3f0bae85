package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of BusBooking/get_bus_sources: the "cities" list, named as the bus API names it.
 */
public class CityResponse {

    @SerializedName("cities")
    @Expose
    private List<CityData> cities;

    public List<CityData> getCities() {
        return cities;
    }
}
