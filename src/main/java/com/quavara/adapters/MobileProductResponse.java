package com.quavara.adapters;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.quavara.datas.Prolist;
import java.util.List;

/**
 * Reply holding a status flag, a message and the "datalist" list of Prolist rows.
 */
public class MobileProductResponse {

    @SerializedName("status")
    @Expose
    private boolean status;
    @SerializedName("message")
    @Expose
    private String message;
    @SerializedName("datalist")
    @Expose
    private List<Prolist> datalist;

    public boolean isStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<Prolist> getDatalist() {
        return datalist;
    }
}
