/*
 * Carries one category entry parsed by Gson. Each JSON key is mapped through @SerializedName to a
 * String field with a plain getter and setter, and an absent key leaves null.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CategoryList {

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
     * Bound to the literal key "menuid", with no underscore, unlike the other keys in this class.
     */
    @SerializedName("menuid")
    @Expose
    private String menuid;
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

    public String getMenuid() {
        return menuid;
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

    public void setMenuid(String menuid) {
        this.menuid = menuid;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
