/*
 * Gson maps each TrackOrderResponse datalist entry onto these five strings by the annotated keys.
 * Every getter returns its field unchanged, so a step the reply omits stays null and nothing
 * checks one step against another.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The tracking steps of one order: status is the first step, status1-3 the later ones.
 */
public class TrackOrderData {

    @SerializedName("order_id")
    @Expose
    private String orderId;
    @SerializedName("status")
    @Expose
    private String status;
    /**
     * The steps are separate keys rather than a list, so a further step needs its own field, key
     * and getter.
     */
    @SerializedName("status1")
    @Expose
    private String status1;
    @SerializedName("status2")
    @Expose
    private String status2;
    @SerializedName("status3")
    @Expose
    private String status3;

    public String getOrderId() {
        return orderId;
    }

    public String getStatus() {
        return status;
    }

    public String getStatus1() {
        return status1;
    }

    public String getStatus2() {
        return status2;
    }

    public String getStatus3() {
        return status3;
    }
}
