package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply of the bus search: the "availableTrips" list, named as the bus API names it (see AvailableTrip).
 */
public class BusResponse {

    @SerializedName("availableTrips")
    @Expose
    private List<AvailableTrip> availableTrips;

    public List<AvailableTrip> getAvailableTrips() {
        return availableTrips;
    }
}
