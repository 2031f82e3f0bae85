/*
 * Declares the Retrofit endpoints for plan lists, number lookups and plan data. Each relative path
 * resolves against the base URL of whichever client creates the service. GET methods append their
 * @Query values after the query string already in the path. POST methods send their @Field values
 * as a form-encoded body.
 */
package com.quavara.browsmvp;

import com.quavara.datas.MobileDetailsResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.plantypes.BrowsePlanResponseFTT;
import com.quavara.plantypes.BrowsePlanResponseG2;
import com.quavara.plantypes.BrowsePlanResponseG3;
import com.quavara.plantypes.BrowsePlanResponseSMS;
import com.quavara.plantypes.BrowsePlanResponseTUP;
import com.quavara.plantypes.JoloPlanDataResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface BrowseNetwork {

    /**
     * With cirid "1", opid "2" and type "X", the request keeps the fixed format and token pairs
     * and then adds cirid=1&opid=2&type=X in parameter order. A null argument drops its pair from
     * the URL.
     */
    @GET("rech_plan.php?format=json&token=YOUR_API_TOKEN")
    Call<BrowsePlanResponseG2> get2G(@Query("cirid") String cirid, @Query("opid") String opid, @Query("type") String type);

    @GET("rech_plan.php?format=json&token=YOUR_API_TOKEN")
    Call<BrowsePlanResponseG3> get3G(@Query("cirid") String cirid, @Query("opid") String opid, @Query("type") String type);


    @GET("rech_plan.php?format=json&token=YOUR_API_TOKEN")
    Call<BrowsePlanResponseFTT> getFTT(@Query("cirid") String cirid, @Query("opid") String opid, @Query("type") String type);

    @GET("rech_plan.php?format=json&token=YOUR_API_TOKEN")
    Call<BrowsePlanResponseSMS> getSMS(@Query("cirid") String cirid, @Query("opid") String opid, @Query("type") String type);

    @GET("rech_plan.php?format=json&token=YOUR_API_TOKEN")
    Call<BrowsePlanResponseTUP> getTUP(@Query("cirid") String cirid, @Query("opid") String opid, @Query("type") String type);

    @POST("Users/get_user_by_mobile")
    @FormUrlEncoded
    Call<SimpleResponse>getInformationFriend(@Field("mobileno") String mobileno);

    @POST("Users/get_store_by_mobile")
    @FormUrlEncoded
    Call<SimpleResponse>getInformation(@Field("mobileno") String mobileno);

    @POST("Users/get_user_mob")
    @FormUrlEncoded
    Call<SimpleResponse>getFriendInfo(@Field("mobileno") String mobileno);

    /**
     * Only the mobile number is added after the fixed format and token pairs.
     */
    @GET("mob_details.php?format=json&token=YOUR_API_TOKEN")
    Call<MobileDetailsResponse> getMobileDetails(@Query("mobile") String mobile);

    @POST("apidth.php")
    @FormUrlEncoded
    Call<JoloPlanDataResponse>joloPlanDTH(@Field("opt") String opt);

    /**
     * The form key is spelled cricle, so the server receives the circle value under that name.
     */
    @POST("api.php")
    @FormUrlEncoded
    Call<JoloPlanDataResponse>joloPlanFTT(@Field("operator") String operator,@Field("cricle") String cricle,@Field("type") String type);
}
