package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply holding a status flag, a message and the "datalist" list of StateList rows.
 */
public class StateListResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("datalist")
    @Expose
    private List<StateList> datalist;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<StateList> getDatalist() {
        return datalist;
    }
}
