/*
 * Maps one grocery category entry into four String fields (id, image, name and status) that Gson
 * reads from snake_case keys.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class GroceryCategoryList {

    @SerializedName("cat_id")
    @Expose
    private String catId;
    @SerializedName("cat_image")
    @Expose
    private String catImage;
    @SerializedName("cat_name")
    @Expose
    private String catName;
    /**
     * Status is text, not a boolean or number, so filtering on it compares strings. If the key is
     * absent, the field is null.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getCatId() {
        return catId;
    }

    public String getCatImage() {
        return catImage;
    }

    public String getCatName() {
        return catName;
    }

    public String getStatus() {
        return status;
    }

    public void setCatId(String catId) {
        this.catId = catId;
    }

    public void setCatImage(String catImage) {
        this.catImage = catImage;
    }

    public void setCatName(String catName) {
        this.catName = catName;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
