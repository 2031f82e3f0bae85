/*
 * Holds one brand entry from JSON with a name, an id and an image. Each is a String matched to its
 * snake_case key by @SerializedName and left null when that key is missing.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BrandListResponse {
    @Expose
    @SerializedName("brand_name")
    private String brandName;
    @Expose
    @SerializedName("brand_id")
    private String brandId;
    @Expose
    @SerializedName("brand_image")
    private String brandImage;


    /**
     * The accessors only read or write the fields, with no trimming or checks.
     */
    public String getBrandId() {
        return brandId;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    public void setBrandImage(String brandImage) {
        this.brandImage = brandImage;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }
}
