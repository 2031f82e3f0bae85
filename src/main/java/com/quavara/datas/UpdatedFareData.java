/*
 * Carries a revised fare from a Gson-parsed response. previousFare and updatedFare sit beside the
 * fee parts (booking, convenience, reservation, toll and other charges) plus asnFare, each as its
 * own String. Nothing here adds the parts or compares the two fares, so a caller showing a
 * difference or a total must parse each value and treat a missing key as null.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class UpdatedFareData {
    @SerializedName("asnFare")
    @Expose
    private String asnFare;
    @SerializedName("bookingFee")
    @Expose
    private String bookingFee;
    @SerializedName("convenienceFee")
    @Expose
    private String convenienceFee;
    @SerializedName("otherCharges")
    @Expose
    private String otherCharges;
    /**
     * previousFare is kept so a caller can compare it with updatedFare after parsing both, and
     * this class performs no comparison itself.
     */
    @SerializedName("previousFare")
    @Expose
    private String previousFare;
    @SerializedName("reservationFee")
    @Expose
    private String reservationFee;
    @SerializedName("tollFee")
    @Expose
    private String tollFee;
    /**
     * updatedFare is not derived from the other fields; it is the value the response supplied,
     * stored as text.
     */
    @SerializedName("updatedFare")
    @Expose
    private String updatedFare;

    public String getAsnFare() {
        return asnFare;
    }

    public String getBookingFee() {
        return bookingFee;
    }

    public String getConvenienceFee() {
        return convenienceFee;
    }

    public String getOtherCharges() {
        return otherCharges;
    }

    public String getPreviousFare() {
        return previousFare;
    }

    public String getReservationFee() {
        return reservationFee;
    }

    public String getTollFee() {
        return tollFee;
    }

    public String getUpdatedFare() {
        return updatedFare;
    }

    public void setAsnFare(String asnFare) {
        this.asnFare = asnFare;
    }

    public void setBookingFee(String bookingFee) {
        this.bookingFee = bookingFee;
    }

    public void setConvenienceFee(String convenienceFee) {
        this.convenienceFee = convenienceFee;
    }

    public void setOtherCharges(String otherCharges) {
        this.otherCharges = otherCharges;
    }

    public void setPreviousFare(String previousFare) {
        this.previousFare = previousFare;
    }

    public void setReservationFee(String reservationFee) {
        this.reservationFee = reservationFee;
    }

    public void setTollFee(String tollFee) {
        this.tollFee = tollFee;
    }

    public void setUpdatedFare(String updatedFare) {
        this.updatedFare = updatedFare;
    }

}
