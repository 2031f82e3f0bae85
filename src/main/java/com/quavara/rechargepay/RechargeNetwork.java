/*
 * Declares the Retrofit endpoints for state and city lists, operator and biller lookups, bill
 * fetch and payment, bus search, seats, boarding, booking, wallet transfers and complaints. Each
 * method returns an unexecuted Call, and nothing is sent until the caller executes or enqueues it.
 * Paths resolve against the Retrofit base URL. Form-encoded methods send their @Field values as a
 * form body. Where an Access-Token value is taken, it travels as a request header, not as a field.
 * Several paths are shared by two methods, which differ only in the fields sent and the type the
 * reply is parsed into.
 */
package com.quavara.rechargepay;

import com.quavara.datas.BabaResponse;
import com.quavara.datas.BusResponse;
import com.quavara.datas.CityResponse;
import com.quavara.datas.Get_bus_response;
import com.quavara.datas.GrocerySubCatListResponse;
import com.quavara.datas.OperatorResponse;
import com.quavara.datas.PromocodeResponse;
import com.quavara.datas.ScratchResponse;
import com.quavara.datas.SeatResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.datas.StateListResponse;
import com.quavara.operatorSpecifcList;
import com.quavara.rechargepay.DataList.RechargeSuccessResponse;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface RechargeNetwork {

    /**
     * This method has no form encoding and no parameters, so the POST goes out with an empty body
     * and the reply is parsed as StateListResponse.
     */
    @POST("Utility/get_state_list")
    Call<StateListResponse> getStateList();

    /**
     * Uses the same path as get_service but sends no user_id field or Access-Token header, and
     * parses the reply as CityResponse instead of Get_bus_response.
     */
    @POST("BusBooking/get_bus_sources")
    Call<CityResponse> getSourceList();

    /**
     * Differs from getOtheroperator only in its path: get_operators_list here, get_operator_list
     * there. Both parse into BabaResponse.
     */
    @FormUrlEncoded
    @POST("get_operators_list")
    Call<BabaResponse> get_operators_list(@Field("operatortype") String operatortype);

    @FormUrlEncoded
    @POST("get_operator_list")
    Call<BabaResponse> getOtheroperator(@Field("operatortype") String operatortype);

    /**
     * Sends one form field, grocery_cat_id, and parses the reply as GrocerySubCatListResponse.
     */
    @FormUrlEncoded
    @POST("Shopping/get_subcategories")
    Call<GrocerySubCatListResponse> get_subcategories(@Field("grocery_cat_id") String grocery_cat_id);

    /**
     * The token goes in the Access-Token header while user_id is sent as a form field.
     */
    @FormUrlEncoded
    @POST("BusBooking/get_bus_sources")
    Call<Get_bus_response> get_service(@Header("Access-Token") String Access_Token, @Field("user_id") String user_id);

    ///////////////////////////////////////////bbps////////////////////////

    @FormUrlEncoded
    @POST("Bbpspay/getoperatorsbbps")
    Call<BabaResponse> getelectricityoperator(@Field("user_id") String user_id, @Field("operatortype") String operatortype,
                                              @Header("Access-Token") String Access_Token);

    /**
     * Looks up the entry for one billerid and parses the reply into operatorSpecifcList.
     */
    @FormUrlEncoded
    @POST("Bbpspay/specificoperatorinfo")
    Call<operatorSpecifcList> getOperatorSpecific(@Field("user_id") String user_id, @Field("billerid") String billerid,
                                                  @Header("Access-Token") String Access_Token);

    /**
     * Returns the raw ResponseBody with no converter, so the caller has to read and parse the body
     * itself and close it afterwards. inputParams and xmldata are plain string fields, so any
     * structure inside them must be built by the caller.
     */
    @FormUrlEncoded
    @POST("Bbpspay/billfetchinfo/")
    Call<ResponseBody> billfetch(@Field("user_id") String user_id, @Field("inputParams") String inputParams, @Field("billerid") String billerid,
                                 @Field("xmldata") String xmldata, @Header("Access-Token") String Access_Token);

    /**
     * Shares user_id, inputParams and xmldata with billfetch and has operatorcode in place of
     * billerid. It adds recharge_type, amount, responseid and defaultvalue, all sent as strings,
     * so the caller must format the amount. The reply is again a raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("Bbpspay/utility_recharge/")
    Call<ResponseBody> utilty_recharge(@Field("user_id") String user_id, @Field("operatorcode") String operatorcode, @Field("inputParams") String inputParams,
                                       @Field("recharge_type") String recharge_type, @Field("amount") String amount, @Field("responseid") String responseid,
                                       @Field("xmldata") String xmldata, @Field("defaultvalue") String defaultvalue, @Header("Access-Token") String Access_Token);

    ///////////////MY OPERATOR////////////////////////////////

    @FormUrlEncoded
    @POST("Utility/get_operator_list")
    Call<OperatorResponse> get_OperatorList(@Header("Access-Token") String Access_Token, @Field("type") String type);

    ///////////////BUS API////////////////////////////
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("BusBooking/get_bus_availabletrips")
    Call<BusResponse> getbuslist(@Field("user_id") String user_id, @Field("source") String source,
                                 @Field("destination") String destination,
                                 @Field("doj") String doj);

    /**
     * Shares its path with getBoardingPoints but sends no user_id or availableid and parses the reply as
     * BusResponse.
     */
    @FormUrlEncoded
    @POST("BusBooking/getboardingpoint")
    Call<BusResponse> getbodopoint(@Field("source") String source,
                                   @Field("destination") String destination,
                                   @Field("doj") String doj);

    /**
     * Shares its path with getbodopoint. This variant also sends user_id and availableid, and
     * parses the reply as ScratchResponse.
     */
    @FormUrlEncoded
    @POST("BusBooking/getboardingpoint")
    Call<ScratchResponse> getBoardingPoints(@Field("user_id") String user_id, @Field("source") String source,
                                  @Field("destination") String destination,
                                  @Field("doj") String doj, @Field("availableid") String availableid);

    /**
     * Same field set as getBoardingPoints but aimed at the dropping-point endpoint.
     */
    @FormUrlEncoded
    @POST("BusBooking/getdroppingpoint")
    Call<ScratchResponse> getdropping(@Field("user_id") String user_id, @Field("source") String source,
                                      @Field("destination") String destination,
                                      @Field("doj") String doj, @Field("availableid") String availableid);

    /**
     * Requests trip details by id and zindex and parses the reply as SeatResponse.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("BusBooking/get_bus_tripdetails_zindex")
    Call<SeatResponse> getavailtrip(@Field("user_id") String user_id, @Field("id") String id, @Field("zindex") String zindex);

    /**
     * Posts to the same path with the same two fields as blockticket but parses the reply as
     * PromocodeResponse. The same request is therefore read as a promo-code list or as a simple
     * status reply, depending on which method is called.
     */
    @FormUrlEncoded
    @Headers("Content-Type:application/x-www-form-urlencoded")
    @POST("BusBooking/getbusurlblocktiket")
    Call<PromocodeResponse> getpromocode(@Field("user_id") String user_id, @Field("jsonblock") String jsonblock);

    /**
     * jsonblock is one string field, so the caller must serialise the block data before passing
     * it.
     */
    @FormUrlEncoded
    @POST("BusBooking/getbusurlblocktiket")
    Call<SimpleResponse> blockticket(@Field("user_id") String user_id, @Field("jsonblock") String jsonblock);

    /**
     * Sends a blockkey field in place of blockticket's jsonblock and reads the reply as
     * SimpleResponse.
     */
    @FormUrlEncoded
    @POST("BusBooking/setbookticket")
    Call<SimpleResponse> bookticket(@Field("user_id") String user_id, @Field("blockkey") String blockkey);

    /**
     * Posts to the booked-tickets endpoint and only sends user_id.
     */
    @FormUrlEncoded
    @POST("BusBooking/get_mybookticket")
    Call<RechargeSuccessResponse> getMyBookedTickets(@Field("user_id") String user_id);

    ///////TRANSACTION///////////////////

    @FormUrlEncoded
    @POST("Transaction/friend_trnsf_insert")
    Call<SimpleResponse> friendTransfer(@Header("Access-Token") String Access_Toke, @Field("user_id") String user_id, @Field("mobile_no") String mobile_no,
                                        @Field("amount") String amount, @Field("type") String type);

    /**
     * Bank account details go as separate form fields and amount as a string. The parameter named
     * Access_Toke is still sent under the Access-Token header.
     */
    @FormUrlEncoded
    @POST("Transaction/bank_transf_insert")
    Call<SimpleResponse> bankTransfer(@Header("Access-Token") String Access_Toke, @Field("user_id") String user_id, @Field("bank_id") String bank_id,
                                      @Field("amount") String amount, @Field("bank_ifsc") String bank_ifsc, @Field("account_no") String account_no,
                                      @Field("bank_name") String bank_name);

    /////////////Quickpay API////////////////////////
    @FormUrlEncoded
    @POST("Bbpspay/quickpay_validation/")
    Call<ResponseBody> quickpay_validation(@Field("user_id") String user_id, @Field("inputParams") String inputParams,
                                           @Field("billerid") String billerid, @Header("Access-Token") String Access_Token);

    /**
     * Takes the same fields as utilty_recharge except xmldata and posts them to the quickpay path.
     * The reply is a raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("Bbpspay/quickpay_recharge/")
    Call<ResponseBody> quickpay_recharge(@Field("user_id") String user_id, @Field("operatorcode") String operatorcode, @Field("inputParams") String inputParams,
                                         @Field("recharge_type") String recharge_type, @Field("amount") String amount, @Field("responseid") String responseid,
                                         @Field("defaultvalue") String defaultvalue, @Header("Access-Token") String Access_Token);

    //////////COMPLAINT API/////////


    @FormUrlEncoded
    @POST("Bbpspay/service_complaint_registered/")
    Call<ResponseBody> service_complaint(@Field("complaintdesc") String complaintdesc, @Field("user_id") String user_id,
                                         @Field("servicetype") String servicetype, @Header("Access-Token") String Access_Token);

    /**
     * Sends txnrefid where service_complaint sends servicetype. Both return a raw ResponseBody.
     */
    @FormUrlEncoded
    @POST("Bbpspay/transaction_complaint_registered/")
    Call<ResponseBody> transaction_complaint(@Field("txnrefid") String txnrefid, @Field("complaintdesc") String complaintdesc,
                                             @Field("user_id") String user_id, @Header("Access-Token") String Access_Token);

}
