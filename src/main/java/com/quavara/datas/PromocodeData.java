/*
 * Gson fills the three strings from the promo_code, description and amount keys of each
 * PromocodeResponse datalist entry; a missing key leaves its field null, and amount stays text
 * that callers must parse.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One promo code with its text and amount.
 */
public class PromocodeData {

    @SerializedName("promo_code")
    @Expose
    private String promoCode;
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("amount")
    @Expose
    private String amount;

    public String getPromoCode() {
        return promoCode;
    }

    public String getDescription() {
        return description;
    }

    public String getAmount() {
        return amount;
    }
}
