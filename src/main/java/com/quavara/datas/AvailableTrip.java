/*
 * Holds one trip entry that Gson reads from JSON, with one String field per key named by each
 * @SerializedName. Every value is kept as text, flags and counts included, and Gson's String
 * adapter turns a JSON number or boolean into its text form, so "availableSeats": 12 is stored as
 * "12". Keys missing from the JSON leave their field null, and keys with no matching field are
 * ignored. Getters and setters only read and write the fields, with no parsing, checking or
 * defaults, so callers must convert values and handle null themselves.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * No constructor is declared, so Gson and callers use the implicit no-argument one and fill fields
 * afterwards. A fresh instance has every field null.
 */
public class AvailableTrip {

    @Expose
    @SerializedName("AC")
    private String aC;
    /**
     * Arrival and departure times stay as the raw strings received. Nothing here checks their
     * format or compares one with the other.
     */
    @Expose
    @SerializedName("arrivalTime")
    private String arrivalTime;
    @Expose
    @SerializedName("availCatCard")
    private String availCatCard;
    @Expose
    @SerializedName("availSrCitizen")
    private String availSrCitizen;
    /**
     * Seat counts such as this one and avlWindowSeats are text, so arithmetic needs parsing first:
     * Integer.parseInt("12") gives 12. Null or non-numeric text is left for the caller to handle.
     */
    @Expose
    @SerializedName("availableSeats")
    private String availableSeats;
    @Expose
    @SerializedName("avlWindowSeats")
    private String avlWindowSeats;
    /**
     * Flag-like fields such as bookable, idProofRequired and sleeper are strings, not booleans. A
     * JSON true is stored as "true", so tests compare text, for example
     * "true".equals(getBookable()). A missing key gives null here, where a boolean field would
     * default to false.
     */
    @Expose
    @SerializedName("bookable")
    private String bookable;
    @Expose
    @SerializedName("bpDpSeatLayout")
    private String bpDpSeatLayout;
    @Expose
    @SerializedName("busImageCount")
    private String busImageCount;
    @Expose
    @SerializedName("busRoutes")
    private String busRoutes;
    @Expose
    @SerializedName("busType")
    private String busType;
    @Expose
    @SerializedName("busTypeId")
    private String busTypeId;
    /**
     * cancellationPolicy and otgPolicy are each held as one string, and any structure inside them
     * is not parsed here.
     */
    @Expose
    @SerializedName("cancellationPolicy")
    private String cancellationPolicy;
    @Expose
    @SerializedName("cpId")
    private String cpId;
    @Expose
    @SerializedName("departureTime")
    private String departureTime;
    @Expose
    @SerializedName("destination")
    private String destination;
    /**
     * The doj value is stored exactly as received, with no date type or parsing involved.
     */
    @Expose
    @SerializedName("doj")
    private String doj;
    @Expose
    @SerializedName("dropPointMandatory")
    private String dropPointMandatory;
    @Expose
    @SerializedName("flatComApplicable")
    private String flatComApplicable;
    @Expose
    @SerializedName("gdsCommission")
    private String gdsCommission;
    /**
     * id sits alongside other identifier strings such as busTypeId, cpId and routeId. This class
     * does not check any of them for presence or uniqueness.
     */
    @Expose
    @SerializedName("id")
    private String id;
    @Expose
    @SerializedName("idProofRequired")
    private String idProofRequired;
    @Expose
    @SerializedName("liveTrackingAvailable")
    private String liveTrackingAvailable;
    /**
     * The field mTicketEnabled maps to the key "mTicketEnabled", while its accessors are
     * getMTicketEnabled and setMTicketEnabled. Gson reads and writes fields directly by
     * reflection, so accessor names play no part in the mapping.
     */
    @Expose
    @SerializedName("mTicketEnabled")
    private String mTicketEnabled;
    @Expose
    @SerializedName("maxSeatsPerTicket")
    private String maxSeatsPerTicket;
    /**
     * nonAC comes from its own key, separate from "AC". The object carries both values
     * independently, and nothing here keeps them consistent.
     */
    @Expose
    @SerializedName("nonAC")
    private String nonAC;
    @Expose
    @SerializedName("operator")
    private String operator;
    @Expose
    @SerializedName("otgEnabled")
    private String otgEnabled;
    @Expose
    @SerializedName("otgPolicy")
    private String otgPolicy;
    @Expose
    @SerializedName("partialCancellationAllowed")
    private String partialCancellationAllowed;
    /**
     * Commission values such as this one and gdsCommission are text. Parsing them into a number,
     * and choosing its numeric type, is left to the caller.
     */
    @Expose
    @SerializedName("partnerBaseCommission")
    private String partnerBaseCommission;
    @Expose
    @SerializedName("primaryPaxCancellable")
    private String primaryPaxCancellable;
    @Expose
    @SerializedName("routeId")
    private String routeId;
    @Expose
    @SerializedName("rtc")
    private String rtc;
    @Expose
    @SerializedName("seater")
    private String seater;
    @Expose
    @SerializedName("selfInventory")
    private String selfInventory;
    @Expose
    @SerializedName("singleLadies")
    private String singleLadies;
    @Expose
    @SerializedName("sleeper")
    private String sleeper;
    @Expose
    @SerializedName("source")
    private String source;
    /**
     * Time values such as tatkalTime and zeroCancellationTime are not parsed. Their format is
     * whatever the JSON held.
     */
    @Expose
    @SerializedName("tatkalTime")
    private String tatkalTime;
    @Expose
    @SerializedName("travels")
    private String travels;
    @Expose
    @SerializedName("vehicleType")
    private String vehicleType;
    @Expose
    @SerializedName("zeroCancellationTime")
    private String zeroCancellationTime;

    /**
     * Each getter returns the stored reference directly, so it returns null when the key was
     * absent from the JSON.
     */
    public String getAC() {
        return aC;
    }

    public String getArrivalTime() {
        return arrivalTime;
    }

    public String getAvailCatCard() {
        return availCatCard;
    }

    public String getAvailSrCitizen() {
        return availSrCitizen;
    }

    public String getAvailableSeats() {
        return availableSeats;
    }

    public String getAvlWindowSeats() {
        return avlWindowSeats;
    }

    public String getBookable() {
        return bookable;
    }

    public String getBpDpSeatLayout() {
        return bpDpSeatLayout;
    }

    public String getBusImageCount() {
        return busImageCount;
    }

    public String getBusRoutes() {
        return busRoutes;
    }

    public String getBusType() {
        return busType;
    }

    public String getBusTypeId() {
        return busTypeId;
    }

    public String getCancellationPolicy() {
        return cancellationPolicy;
    }

    public String getCpId() {
        return cpId;
    }

    public String getDepartureTime() {
        return departureTime;
    }

    public String getDestination() {
        return destination;
    }

    public String getDoj() {
        return doj;
    }

    public String getDropPointMandatory() {
        return dropPointMandatory;
    }

    public String getFlatComApplicable() {
        return flatComApplicable;
    }

    public String getGdsCommission() {
        return gdsCommission;
    }

    public String getId() {
        return id;
    }

    public String getIdProofRequired() {
        return idProofRequired;
    }

    public String getLiveTrackingAvailable() {
        return liveTrackingAvailable;
    }

    public String getMTicketEnabled() {
        return mTicketEnabled;
    }

    public String getMaxSeatsPerTicket() {
        return maxSeatsPerTicket;
    }

    public String getNonAC() {
        return nonAC;
    }

    public String getOperator() {
        return operator;
    }

    public String getOtgEnabled() {
        return otgEnabled;
    }

    public String getOtgPolicy() {
        return otgPolicy;
    }

    public String getPartialCancellationAllowed() {
        return partialCancellationAllowed;
    }

    public String getPartnerBaseCommission() {
        return partnerBaseCommission;
    }

    public String getPrimaryPaxCancellable() {
        return primaryPaxCancellable;
    }

    public String getRouteId() {
        return routeId;
    }

    public String getRtc() {
        return rtc;
    }

    public String getSeater() {
        return seater;
    }

    public String getSelfInventory() {
        return selfInventory;
    }

    public String getSingleLadies() {
        return singleLadies;
    }

    public String getSleeper() {
        return sleeper;
    }

    public String getSource() {
        return source;
    }

    public String getTatkalTime() {
        return tatkalTime;
    }

    public String getTravels() {
        return travels;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public String getZeroCancellationTime() {
        return zeroCancellationTime;
    }

    /**
     * Each setter stores the given value as-is, null included, without validation. A later Gson
     * toJson writes the set value under the annotated key, and by default it leaves out any field
     * that is null.
     */
    public void setAC(String aC) {
        this.aC = aC;
    }

    public void setArrivalTime(String arrivalTime) {
        this.arrivalTime = arrivalTime;
    }

    public void setAvailCatCard(String availCatCard) {
        this.availCatCard = availCatCard;
    }

    public void setAvailSrCitizen(String availSrCitizen) {
        this.availSrCitizen = availSrCitizen;
    }

    public void setAvailableSeats(String availableSeats) {
        this.availableSeats = availableSeats;
    }

    public void setAvlWindowSeats(String avlWindowSeats) {
        this.avlWindowSeats = avlWindowSeats;
    }

    public void setBookable(String bookable) {
        this.bookable = bookable;
    }

    public void setBpDpSeatLayout(String bpDpSeatLayout) {
        this.bpDpSeatLayout = bpDpSeatLayout;
    }

    public void setBusImageCount(String busImageCount) {
        this.busImageCount = busImageCount;
    }

    public void setBusRoutes(String busRoutes) {
        this.busRoutes = busRoutes;
    }

    public void setBusType(String busType) {
        this.busType = busType;
    }

    public void setBusTypeId(String busTypeId) {
        this.busTypeId = busTypeId;
    }

    public void setCancellationPolicy(String cancellationPolicy) {
        this.cancellationPolicy = cancellationPolicy;
    }

    public void setCpId(String cpId) {
        this.cpId = cpId;
    }

    public void setDepartureTime(String departureTime) {
        this.departureTime = departureTime;
    }

    public void setDestination(String destination) {
        this.destination = destination;
    }

    public void setDoj(String doj) {
        this.doj = doj;
    }

    public void setDropPointMandatory(String dropPointMandatory) {
        this.dropPointMandatory = dropPointMandatory;
    }

    public void setFlatComApplicable(String flatComApplicable) {
        this.flatComApplicable = flatComApplicable;
    }

    public void setGdsCommission(String gdsCommission) {
        this.gdsCommission = gdsCommission;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIdProofRequired(String idProofRequired) {
        this.idProofRequired = idProofRequired;
    }

    public void setLiveTrackingAvailable(String liveTrackingAvailable) {
        this.liveTrackingAvailable = liveTrackingAvailable;
    }

    public void setMTicketEnabled(String mTicketEnabled) {
        this.mTicketEnabled = mTicketEnabled;
    }

    public void setMaxSeatsPerTicket(String maxSeatsPerTicket) {
        this.maxSeatsPerTicket = maxSeatsPerTicket;
    }

    public void setNonAC(String nonAC) {
        this.nonAC = nonAC;
    }

    public void setOperator(String operator) {
        this.operator = operator;
    }

    public void setOtgEnabled(String otgEnabled) {
        this.otgEnabled = otgEnabled;
    }

    public void setOtgPolicy(String otgPolicy) {
        this.otgPolicy = otgPolicy;
    }

    public void setPartialCancellationAllowed(String partialCancellationAllowed) {
        this.partialCancellationAllowed = partialCancellationAllowed;
    }

    public void setPartnerBaseCommission(String partnerBaseCommission) {
        this.partnerBaseCommission = partnerBaseCommission;
    }

    public void setPrimaryPaxCancellable(String primaryPaxCancellable) {
        this.primaryPaxCancellable = primaryPaxCancellable;
    }

    public void setRouteId(String routeId) {
        this.routeId = routeId;
    }

    public void setRtc(String rtc) {
        this.rtc = rtc;
    }

    public void setSeater(String seater) {
        this.seater = seater;
    }

    public void setSelfInventory(String selfInventory) {
        this.selfInventory = selfInventory;
    }

    public void setSingleLadies(String singleLadies) {
        this.singleLadies = singleLadies;
    }

    public void setSleeper(String sleeper) {
        this.sleeper = sleeper;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTatkalTime(String tatkalTime) {
        this.tatkalTime = tatkalTime;
    }

    public void setTravels(String travels) {
        this.travels = travels;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    public void setZeroCancellationTime(String zeroCancellationTime) {
        this.zeroCancellationTime = zeroCancellationTime;
    }

}
