/*
 * Holds the user's profile as Gson fills it from JSON: text fields for identity, contact, address
 * and referral, the balance as text, and two boolean flags, all read through getters.
 */
package com.quavara.datas;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The user's profile as UserProfile/get_user_details returns it, with the wallet balance and the
 * two premium flags.
 */
public class ProfileData {

    @SerializedName("user_name")
    @Expose
    private String userName;
    @SerializedName("user_mobile")
    @Expose
    private String userMobile;
    @SerializedName("user_email")
    @Expose
    private String userEmail;
    @SerializedName("user_address")
    @Expose
    private String userAddress;
    @SerializedName("user_city")
    @Expose
    private String userCity;
    @SerializedName("user_dob")
    @Expose
    private String userDob;
    @SerializedName("user_pincode")
    @Expose
    private String userPincode;
    @SerializedName("user_photo")
    @Expose
    private String userPhoto;
    @SerializedName("refer_no")
    @Expose
    private String referNo;
    /**
     * total_balance is a String, so showing it as an amount or comparing it needs parsing by the
     * caller; a missing key leaves null, which a number parse rejects.
     */
    @SerializedName("total_balance")
    @Expose
    private String totalBalance;
    /**
     * The premium flags are primitive booleans, so a missing or null key leaves them false rather
     * than null; the two flags are stored separately and both can be true.
     */
    @SerializedName("premium500")
    @Expose
    private boolean premium500;
    @SerializedName("premium1000")
    @Expose
    private boolean premium1000;

    public String getUserName() {
        return userName;
    }

    public String getUserMobile() {
        return userMobile;
    }

    public String getUserEmail() {
        return userEmail;
    }

    public String getUserAddress() {
        return userAddress;
    }

    public String getUserCity() {
        return userCity;
    }

    public String getUserDob() {
        return userDob;
    }

    public String getUserPincode() {
        return userPincode;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public String getReferNo() {
        return referNo;
    }

    public String getTotalBalance() {
        return totalBalance;
    }

    public boolean isPremium500() {
        return premium500;
    }

    public boolean isPremium1000() {
        return premium1000;
    }
}
