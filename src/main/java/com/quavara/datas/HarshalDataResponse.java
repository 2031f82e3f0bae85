package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import java.util.List;

/**
 * Reply holding a status flag, a message and the "datalist" list of HarshalData rows.
 */
public class HarshalDataResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("datalist")
    @Expose
    private List<HarshalData> datalist;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<HarshalData> getDatalist() {
        return datalist;
    }
}
