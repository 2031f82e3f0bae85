/*
 * Groups offers under one category name, with Gson parsing the "datalist" key into a list of
 * OfferDataList entries.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class OfferCategoryList {
    @SerializedName("categoryname")
    @Expose
    private String categoryname;
    /**
     * This list is null rather than empty when the key is missing, so callers that iterate over it
     * must check for null first.
     */
    @SerializedName("datalist")
    @Expose
    private List<OfferDataList> datalist = null;

    public String getCategoryname() {
        return categoryname;
    }

    public List<OfferDataList> getDatalist() {
        return datalist;
    }

    public void setCategoryname(String categoryname) {
        this.categoryname = categoryname;
    }

    public void setDatalist(List<OfferDataList> datalist) {
        this.datalist = datalist;
    }
}
