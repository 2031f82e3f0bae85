/*
 * Wraps a JSON object whose "data" array Gson turns into a list of BabaData. The list stays null
 * when "data" is absent.
 */
package com.quavara.datas;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BabaResponse {
    @SerializedName("data")
    private List<BabaData> datalist = null;


    public List<BabaData> getDatalist() {
        return datalist;
    }


    public void setDatalist(List<BabaData> datalist) {
        this.datalist = datalist;
    }

}
