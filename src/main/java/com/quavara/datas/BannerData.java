/*
 * Holds one banner entry from JSON with four String fields keyed brand_brand, brand_id,
 * brand_image and brand_name. A key missing from the JSON leaves its field null.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class BannerData {
    /**
     * The key "brand_brand" maps to brandBrand, a value separate from brandName. No code here
     * relates the two.
     */
    @Expose
    @SerializedName("brand_brand")
    private String brandBrand;
    @Expose
    @SerializedName("brand_id")
    private String brandId;
    @Expose
    @SerializedName("brand_image")
    private String brandImage;
    @Expose
    @SerializedName("brand_name")
    private String brandName;

    public String getBrandBrand() {
        return brandBrand;
    }

    public String getBrandId() {
        return brandId;
    }

    public String getBrandImage() {
        return brandImage;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandBrand(String brandBrand) {
        this.brandBrand = brandBrand;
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
