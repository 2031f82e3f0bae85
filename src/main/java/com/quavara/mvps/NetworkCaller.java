/*
 * Declares the Retrofit service contract for the app's backend. Each method maps one POST
 * endpoint, relative to the base URL given when Retrofit builds the implementation, and returns an
 * unexecuted Call that the caller runs with execute or enqueue. Most methods send form-encoded
 * fields, a few send multipart uploads, and several send no body at all. Calls that need a session
 * pass it in an Access-Token header, and user_id is passed on every call, so no state is kept
 * here. Some paths are reached by more than one method with different fields or response types.
 */
package com.quavara.mvps;

import com.quavara.adapters.MobileProductResponse;
import com.quavara.datas.BalanceResponse;
import com.quavara.datas.BankDataResponse;
import com.quavara.datas.BannerDataResponse;
import com.quavara.datas.BannerResponse;
import com.quavara.datas.BbpsPrepaidResponse;
import com.quavara.datas.Cartdisplayresponse;
import com.quavara.datas.CashProviderResponse;
import com.quavara.datas.CategoryResponse;
import com.quavara.datas.CheckInfoResponse;
import com.quavara.datas.ConsumerResponse;
import com.quavara.datas.Detailedmobresponse;
import com.quavara.datas.GroceryCategoryListResponse;
import com.quavara.datas.GrocerySubCatListResponse;
import com.quavara.datas.HarshalDataResponse;
import com.quavara.datas.LoanResponse;
import com.quavara.datas.LocationResponse;
import com.quavara.datas.MenuListResponse;
import com.quavara.datas.MobileStatusResponse;
import com.quavara.datas.ModeofService;
import com.quavara.datas.MyBankAccResponse;
import com.quavara.datas.MyOrderResponse;
import com.quavara.datas.NewRechargeResponse;
import com.quavara.datas.OfferResponse;
import com.quavara.datas.OperatorResponse;
import com.quavara.datas.OrderResponse;
import com.quavara.datas.ProductListResponse;
import com.quavara.datas.ProfileDataResponse;
import com.quavara.datas.ResModel;
import com.quavara.datas.SimpleResponse;
import com.quavara.datas.TicketDetails;
import com.quavara.datas.TrackOrderResponse;
import com.quavara.datas.TranssacctionDataResponse;
import com.quavara.datas.UpdatedFareData;
import com.quavara.datas.WithdrawalResponse;

import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;

/**
 * Retrofit.create generates the implementation. Because no path starts with a slash, each one is
 * appended to the base URL's path instead of replacing it: a base path ending in /api/ plus
 * "Users/sign_in" gives /api/Users/sign_in. Each returned Call can run only once, so use clone()
 * to retry it.
 */
public interface NetworkCaller {

    // MobileRecharge
    @POST("get_select_service")
    Call<NewRechargeResponse> isBBPS();

    @FormUrlEncoded
    @POST("Products/get_product_list")
    Call<HarshalDataResponse> getprolist(@Header("Access-Token") String token, @Field("brand_id") String brand_id,
                                         @Field("user_id") String user_id);

    /**
     * Same path and fields as getprolist, but user_id comes first here. Both ids are Strings, so
     * passing them in the wrong order still compiles and sends swapped values. The result is
     * parsed into MobileProductResponse instead.
     */
    @FormUrlEncoded
    @POST("Products/get_product_list")
    Call<MobileProductResponse> product(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                        @Field("brand_id") String brand_id);

    /**
     * Fetches one product by product_id. The id comes before user_id, which is the reverse of
     * product, so callers moving between the two must keep the order straight.
     */
    @FormUrlEncoded
    @POST("Products/get_product_by_productid")
    Call<Detailedmobresponse> getDetailedmoblist(@Header("Access-Token") String token, @Field("product_id") String product_id,
                                                 @Field("user_id") String user_id);


    /**
     * The Double fields are turned into text with String.valueOf, so a down payment of 1500 is
     * sent as "1500.0" and not "1500". A null Double leaves its field out. tenuremonths is passed
     * as a String exactly as the caller gives it.
     */
    @FormUrlEncoded
    @POST("Products/get_loan_tenures")
    Call<SimpleResponse> loantenure(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                    @Field("tenuremonths") String tenuremonths, @Field("productid") String productid,
                                    @Field("product_name") String product_name, @Field("mindownpayment") Double mindownpayment,
                                    @Field("installmenttype") String installmenttype, @Field("installmentprice") Double installmentprice);


    @FormUrlEncoded
    @POST("Users/Sign_Up")
    Call<SimpleResponse> register(@Field("mobileno") String mobileno, @Field("mail") String mail
            , @Field("dob") String dob, @Field("password") String password
            , @Field("name") String name, @Field("refer_by") String refer_by);


    @POST("Utility/get_verification_docs")
    @Multipart
    Call<SimpleResponse> uploadDocument(@Part("user_id") RequestBody id,
            @Part("doctype") RequestBody doctype,
            @Part MultipartBody.Part aadharcard);


    @POST("Users/get_banner_list")
    Call<BannerResponse> getBannerList(@Header("Access-Token") String token);

    /**
     * Sends no Access-Token header. The three values are posted under the field names offer,
     * mobile and operator, in that order, and the reply is parsed as ConsumerResponse.
     */
    @FormUrlEncoded
    @POST("Plans/electricity_customer_info_check")
    Call<ConsumerResponse> getconsumerinfo(@Field("offer") String offer,
                                           @Field("mobile") String mobile,
                                           @Field("operator") String operator);

    /**
     * Lists categories for the menuid given, with user_id and the token. getSearchCategories
     * parses into the same CategoryResponse type, so both are read the same way.
     */
    @FormUrlEncoded
    @POST("Shopping/get_Categorylist")
    Call<CategoryResponse> getCategoryList(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                           @Field("menuid") String menuid);

    /**
     * Lists products under one category_id. This Shopping response type, ProductListResponse, is
     * separate from the types returned by the Products/ endpoints above.
     */
    @FormUrlEncoded
    @POST("Shopping/get_Product_list_by_category")
    Call<ProductListResponse> getProductList(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                             @Field("category_id") String category_id);

    /**
     * No cart state is kept in this interface, so after addtocart or removeitemfromcart the caller
     * must call this again to see the server's current cart.
     */
    @FormUrlEncoded
    @POST("Shopping/get_add_cart_display")
    Call<Cartdisplayresponse> cartDisplay(@Header("Access-Token") String token, @Field("user_id") String user_id);

    /**
     * Takes no parameters and no header, so the request is an empty POST. The result is parsed
     * into MenuListResponse.
     */
    @POST("Shopping/get_menu")
    Call<MenuListResponse> getMenuList();

    /**
     * Annotation order does not matter to Retrofit. This sends only user_id, with no menuid
     * filter, and parses into the same CategoryResponse as getCategoryList.
     */
    @POST("Shopping/get_All_Category")
    @FormUrlEncoded
    Call<CategoryResponse> getSearchCategories(@Header("Access-Token") String token, @Field("user_id") String user_id);


    /**
     * The Java parameter is called phone, but its value is sent under the field name uname. The
     * password goes as a plain form field, and no Access-Token header is sent.
     */
    @FormUrlEncoded
    @POST("Users/sign_in")
    Call<SimpleResponse> signIn(@Field("uname") String phone, @Field("password") String password);

    /**
     * Looks up a user by mobileno alone, with no header. The reply is parsed as SimpleResponse,
     * the same type used by signIn and register.
     */
    @FormUrlEncoded
    @POST("Users/get_user_by_mobile")
    Call<SimpleResponse> checkAvailability(@Field("mobileno") String mobileno);


    /**
     * Returns the profile for user_id, sent with the token header.
     */
    @FormUrlEncoded
    @POST("UserProfile/get_user_details")
    Call<ProfileDataResponse> getProfileInfo(@Header("Access-Token") String token, @Field("user_id") String user_id);



    /**
     * Unlike cancelOrder below, this sends neither a token header nor user_id. Only order_id is
     * posted.
     */
    @FormUrlEncoded
    @POST("Shopping/delete_Order")
    Call<SimpleResponse> deleteOrder(@Field("order_id") String order_id);

    /**
     * Cancels an order using the token, user_id and order_id, in that parameter order.
     */
    @FormUrlEncoded
    @POST("Shopping/cancel_Order")
    Call<SimpleResponse> cancelOrder(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                     @Field("order_id") String order_id);


    /**
     * Sends only user_id, with no Access-Token header. The reply is parsed as BalanceResponse.
     */
    @FormUrlEncoded
    @POST("Users/get_Balance")
    Call<BalanceResponse> getBalance(@Field("user_id") String user_id);

    /**
     * Returns the user's Shopping orders as OrderResponse. Mobile orders are fetched separately
     * through showmyorders.
     */
    @FormUrlEncoded
    @POST("Shopping/get_my_orders")
    Call<OrderResponse> getOrderList(@Header("Access-Token") String token, @Field("user_id") String user_id);

    /**
     * Shares TranssacctionDataResponse with getTransactionHistoryType, so the same parsing code
     * can handle both results.
     */
    @FormUrlEncoded
    @POST("Transaction/get_tran_hist")
    Call<TranssacctionDataResponse> getTransactionHistory(@Header("Access-Token") String token,
                                                          @Field("user_id") String user_id);

    /**
     * Adds a type field to the history request. A null type leaves the field out of the body, but
     * the path is still get_transaction and not get_tran_hist.
     */
    @FormUrlEncoded
    @POST("Transaction/get_transaction")
    Call<TranssacctionDataResponse> getTransactionHistoryType(@Header("Access-Token") String token,
                                                              @Field("user_id") String user_id,
                                                              @Field("type") String type);

    /**
     * Posts to fetch_bank_trans_details and parses the reply as MyBankAccResponse. The bank list
     * used for adding accounts comes from getBankList, which uses a different path.
     */
    @FormUrlEncoded
    @POST("Transaction/fetch_bank_trans_details")
    Call<MyBankAccResponse> getMyAccounts(@Header("Access-Token") String token,
                                          @Field("user_id") String user_id);

    /**
     * Sends only the new password, with no current-password field, alongside the token and
     * user_id.
     */
    @FormUrlEncoded
    @POST("UserProfile/change_user_password")
    Call<SimpleResponse> changepassword(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                        @Field("newpassword") String newpassword);

    /**
     * Two separate token values travel here. The Access-Token header carries the session token,
     * while the token_no field carries the token value being stored.
     */
    @FormUrlEncoded
    @POST("UserProfile/update_token")
    Call<SimpleResponse> getUpdateToken(@Header("Access-Token") String token, @Field("token_no") String token_no,
                                        @Field("user_id") String user_id);

    /**
     * amount and paymentid are Strings sent as given, so any formatting is up to the caller. For
     * example, "100.50" arrives as "100.50" with no numeric conversion.
     */
    @FormUrlEncoded
    @POST("Transaction/get_id_isgtran")
    Call<SimpleResponse> getReference(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                      @Field("uid") String uid, @Field("amount") String amount
            , @Field("paymentid") String paymentid);


    /**
     * Posts only user_id and amount, with the token. The reply is a SimpleResponse, so any data
     * the server returns is read from that generic type.
     */
    @FormUrlEncoded
    @POST("Transaction/insert_isgtran")
    Call<SimpleResponse> makeReferenceTransaction(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                                  @Field("amount") String amount);


    /**
     * Sends no Access-Token header. amount and type are free Strings posted in the order user_id,
     * amount, type.
     */
    @FormUrlEncoded
    @POST("Transaction/wallet_insert")
    Call<SimpleResponse> payfromWallet(
            @Field("user_id") String user_id,
            @Field("amount") String amount,
            @Field("type") String type
    );


    /**
     * Returns ResModel for the carrier lookup. getBrandList posts the same path with the same
     * single mobileno field but parses the reply as SimpleResponse.
     */
    @FormUrlEncoded
    @POST("users/getoperatorcarriername")
    Call<ResModel> callapi(@Field("mobileno") String mobileno);
    //Offer List

    @FormUrlEncoded
    @POST("MainServices/get_offer_details")
    Call<OfferResponse> getOfferList(@Header("Access-Token") String token, @Field("user_id") String user_id);

    // Shopping
    @POST("MainServices/get_location")
    Call<LocationResponse> getLocationlist();

    /**
     * order_details is a single String, so any list of items must be serialized by the caller
     * before this call. The nine fields are posted in parameter order, and null values drop out.
     */
    @FormUrlEncoded
    @POST("Shopping/bookOrder")
    Call<SimpleResponse> bookOrder(

            @Header("Access-Token") String token,
            @Field("user_id") String user_id,
            @Field("delivery_address") String delivery_address,
            @Field("payment_type") String payment_type,
            @Field("delivery_date") String delivery_date,
            @Field("order_details") String order_details,
            @Field("city") String city,
            @Field("delivery_charges") String delivery_charges,
            @Field("discount") String discount
    );

    // Mini Cash

    @POST("Utility/get_select_service")
    Call<ModeofService> checkmode();


    /**
     * Shares the add_cash_loan path with newcashloanupdatepersonal. This one sends only the amount
     * and tenure fields, with no header.
     */
    @FormUrlEncoded
    @POST("Utility/add_cash_loan")
    Call<SimpleResponse> newcashloan(@Field("user_id") String user_id,
                                     @Field("loanamount") String loanamount,
                                     @Field("loantenure") String loantenure


    );

    /**
     * Same path as newcashloan but with personal-detail fields only. The server tells the two
     * requests apart by which fields are present.
     */
    @FormUrlEncoded
    @POST("Utility/add_cash_loan")
    Call<SimpleResponse> newcashloanupdatepersonal(@Field("user_id") String user_id,
                                                   @Field("fullname") String fullname,
                                                   @Field("gender") String gender,
                                                   @Field("maritalstatus") String maritalstatus,
                                                   @Field("umobileno") String umobileno,
                                                   @Field("uemail") String uemail,
                                                   @Field("upermaddress") String upermaddress


    );


    /**
     * Uses the update_cash_loan path to post two reference contacts, each with a name, relation
     * and number.
     */
    @FormUrlEncoded
    @POST("Utility/update_cash_loan")
    Call<SimpleResponse> newcashloanupdatereference(@Field("user_id") String user_id,
                                                    @Field("friendname") String friendname,
                                                    @Field("friendrelation") String friendrelation,
                                                    @Field("friendnumber") String friendnumber,
                                                    @Field("familymembername") String familymembername,
                                                    @Field("familymemberrelation") String familymemberrelation,
                                                    @Field("familymembernumber") String familymembernumber

    );

    /**
     * Same update_cash_loan path as newcashloanupdatereference, carrying eight professional
     * fields. All the values are Strings, including income and totalworkexp.
     */
    @FormUrlEncoded
    @POST("Utility/update_cash_loan")
    Call<SimpleResponse> newcashloanupdateproffessional(@Field("user_id") String user_id,
                                                        @Field("professiontype") String professiontype,
                                                        @Field("income") String income,
                                                        @Field("compbussname") String compbussname,
                                                        @Field("jobposition") String jobposition,
                                                        @Field("compbussaddress") String compbussaddress,
                                                        @Field("compbussnumber") String compbussnumber,
                                                        @Field("compbusswebsite") String compbusswebsite,
                                                        @Field("totalworkexp") String totalworkexp


    );

    /**
     * The method name and path do not match here: this posts to get_cash_loan_status and parses
     * into MobileStatusResponse.
     */
    @FormUrlEncoded
    @POST("Utility/get_cash_loan_status")
    Call<MobileStatusResponse> getmobileloanstatus(@Header("Access-Token") String token, @Field("user_id") String user_id
    );

    /**
     * Likewise mismatched: this posts to get_mobile_loan_status and parses into LoanResponse.
     */
    @FormUrlEncoded
    @POST("Utility/get_mobile_loan_status")
    Call<LoanResponse> getloanstatus(@Header("Access-Token") String token, @Field("user_id") String user_id
    );

    /**
     * order_id comes before user_id. Both are Strings, so reversed arguments compile and are sent
     * under the wrong field names.
     */
    @FormUrlEncoded
    @POST("Utility/get_mobile_order_status")
    Call<TrackOrderResponse> trackorder(@Header("Access-Token") String token,
                                        @Field("order_id") String order_id, @Field("user_id") String user_id
    );


    /**
     * Parts are written in parameter order: user_id, doc_type, the file, then password. The file
     * part needs its own name, and a null part is omitted from the body.
     */
    @POST("Others/upload_udocs")
    @Multipart
    Call<SimpleResponse> updateMultipleFiles(

            @Part("user_id") RequestBody user_id,
            @Part("doc_type") RequestBody doc_type,
            @Part MultipartBody.Part pan_card, @Part("password") RequestBody password


    );

    /**
     * Shares the mobile_recharge path with makeRecharges, which sends identical fields, but this
     * one parses the reply as SimpleResponse instead of NewRechargeResponse.
     */
    @FormUrlEncoded
    @POST("Recharges/mobile_recharge")
    Call<SimpleResponse> makeRecharge(@Header("Access-Token") String token,
                                      @Field("rechargetype") String rechargetype,
                                      @Field("operatorcode") String operatorcode,
                                      @Field("mobileno") String mobileno,
                                      @Field("amount") String amount,

                                      @Field("user_id") String user_id, @Field("flag") String flag);

    // Mobile Recharge
    @FormUrlEncoded
    @POST("Recharges/mobile_recharge")
    Call<NewRechargeResponse> makeRecharges(@Header("Access-Token") String token, @Field("rechargetype") String rechargetype,
                                            @Field("operatorcode") String operatorcode,
                                            @Field("mobileno") String mobileno, @Field("amount") String amount,
                                            @Field("user_id") String user_id, @Field("flag") String flag);

    /**
     * Posts landline or broadband payment fields. serviceno, accountno and stdcode are kept
     * separate so the caller passes each part as its own field.
     */
    @FormUrlEncoded
    @POST("Recharges/landline_recharge")
    Call<SimpleResponse> makeLandBroadRecharge(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                               @Field("operatorcode") String operatorcode, @Field("serviceno") String serviceno,
                                               @Field("accountno") String accountno, @Field("stdcode") String stdcode, @Field("amount") String amount);

    /**
     * Sends the DTH fields in the order operatorcode, serviceno, amount, user_id, flag, with the
     * token header.
     */
    @FormUrlEncoded
    @POST("Recharges/dth_recharge")
    Call<SimpleResponse> makeDTHRecharge(@Header("Access-Token") String token, @Field("operatorcode") String operatorcode,
                                         @Field("serviceno") String serviceno, @Field("amount") String amount,
                                         @Field("user_id") String user_id, @Field("flag") String flag);


    /**
     * Unlike the other Recharges calls this sends no Access-Token header, only four form fields.
     */
    @FormUrlEncoded
    @POST("Recharges/datacard")
    Call<SimpleResponse> makeDatacardRecharge(@Field("operatorcode") String operatorcode,
                                              @Field("serviceno") String serviceno, @Field("amount") String amount,
                                              @Field("user_id") String user_id);


    /**
     * Sends just uname. The reset is finished through verifyFOtp.
     */
    @FormUrlEncoded
    @POST("Users/Forget_Password")
    Call<SimpleResponse> forgotPassword(@Field("uname") String uname);

    /**
     * Requests an OTP for the given mobile, with no header.
     */
    @FormUrlEncoded
    @POST("Users/Get_Otp")
    Call<SimpleResponse> getOtp(@Field("mobile") String mobile);

    /**
     * Carries the same sign-up fields as register plus otp, under the field name mobile and not
     * mobileno.
     */
    @FormUrlEncoded
    @POST("Users/Verify_Otp")
    Call<SimpleResponse> verifyOtp(@Field("mobile") String mobile, @Field("otp") String otp, @Field("name") String name, @Field("mail") String mail, @Field("dob") String dob, @Field("password") String password
            , @Field("refer_by") String refer_by);

    /**
     * Completes a password reset. The number here goes under mobile_no, while getOtp uses mobile,
     * so the field names must stay as written.
     */
    @FormUrlEncoded
    @POST("Users/verify_fotp")
    Call<SimpleResponse> verifyFOtp(@Field("otp") String otp, @Field("newpassword") String newpassword,
                                    @Field("mobile_no") String mobile_no);

    /**
     * The location, IP and device values are all Strings passed through as given. A null value
     * omits its field.
     */
    @FormUrlEncoded
    @POST("UserProfile/add_user_information")
    Call<SimpleResponse> addUseInformation(@Header("Access-Token") String token, @Field("user_id") String user_id
            , @Field("latitude") String latitude, @Field("longitude") String longitude, @Field("ipaddress") String ipaddress
            , @Field("deviceid") String deviceid, @Field("type") String type);

    // Book Mobile
    @FormUrlEncoded
    @POST("Shopping/get_mobilebook_order")
    Call<SimpleResponse> bookmobileorder(@Header("Access-Token") String token,
                                         @Field("user_id") String user_id,
                                         @Field("productid") String productid,
                                         @Field("subtotal") String subtotal,
                                         @Field("deliverycharges") String deliverycharges,
                                         @Field("discount") String discount,
                                         @Field("discountamount") String discountamount,
                                         @Field("finalamount") String finalamount,
                                         @Field("address") String address, @Field("pincode") String pincode,
                                         @Field("city") String city,
                                         @Field("product_name") String product_name

    );


    /**
     * Each of the five file parts must be a MultipartBody.Part with its own form-data name.
     * Passing null for a document leaves that part out, while the two password parts are named
     * RequestBodies.
     */
    @POST("Loans/add_document")
    @Multipart
    Call<SimpleResponse> uploadMultipleFiles(@Part("user_id") RequestBody id,
                                             @Part MultipartBody.Part aadharcard,
                                             @Part MultipartBody.Part pancard,
                                             @Part MultipartBody.Part bank_passbook,
                                             @Part MultipartBody.Part electricity,
                                             @Part MultipartBody.Part additional_docs,
                                             @Part("bankpassword") RequestBody bankpass,
                                             @Part("addpassword") RequestBody addpass
    );

    //Mini Cash APi
    @FormUrlEncoded
    @POST("Others/check_mini_app")
    Call<CheckInfoResponse> getLoanApplicationDetails(@Field("user_id") String user_id);

    /**
     * Takes no parameters, so this is an empty POST with no header. The reply is parsed as
     * CashProviderResponse.
     */
    @POST("Others/get_minicash_provider")
    Call<CashProviderResponse> get_cashProviderList();

    // cart

    @FormUrlEncoded
    @POST("Shopping/add_cart")
    Call<SimpleResponse> addtocart(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                   @Field("productid") String productid,
                                   @Field("productname") String productname,
                                   @Field("address") String address,
                                   @Field("discount") String discount,
                                   @Field("prod_amount") String prod_amount, @Field("product_image") String product_image);


    /**
     * Sends no token. The field name is camelCase blockKey, unlike the snake_case names used
     * elsewhere.
     */
    @FormUrlEncoded
    @POST("BusBooking/get_updatefaredetails")
    Call<UpdatedFareData> updatefaredetails(@Field("user_id") String user_id,
                                            @Field("blockKey") String blockKey);


    /**
     * The product is sent here as product_id, while addtocart sends productid. Each call keeps its
     * own spelling.
     */
    @FormUrlEncoded
    @POST("Shopping/delete_record_add_cart")
    Call<SimpleResponse> removeitemfromcart(@Header("Access-Token") String token,
                                            @Field("user_id") String user_id,
                                            @Field("product_id") String product_id);

    /**
     * Lists mobile orders from a different path than getOrderList, parsed into MyOrderResponse.
     */
    @FormUrlEncoded
    @POST("Shopping/get_mobile_order_display")
    Call<MyOrderResponse> showmyorders(@Header("Access-Token") String token,
                                       @Field("user_id") String user_id);

    // Update profile picture
    @Multipart
    @POST("UserProfile/Update_user_picture")
    Call<SimpleResponse> updateProfilepicture(
            @Header("Access-Token") String token,
            @Part("user_id") RequestBody user_id,
            @Part MultipartBody.Part profile_picture
    );

    // Update profile info
    @FormUrlEncoded
    @POST("UserProfile/UpdateUser")
    Call<SimpleResponse> updateProfile(@Header("Access-Token") String token, @Field("user_id") String user_id,
                                       @Field("username") String username, @Field("email_id") String email_id,
                                       @Field("dob") String dob, @Field("address") String address,
                                       @Field("city") String city,
                                       @Field("pincode") String pincode);


    // Mini loan
    @FormUrlEncoded
    @POST("Others/add_mini_cash_loan")
    Call<SimpleResponse> addminicashloan(@Field("user_id") String user_id,
                                         @Field("username") String username,
                                         @Field("email_id") String email_id, @Field("dob") String dob,
                                         @Field("address") String address, @Field("city") String city,
                                         @Field("pincode") String pincode);

    /**
     * Posts 19 String fields in parameter order. Because they all share one type, passing
     * arguments out of order compiles but mislabels the data.
     */
    @FormUrlEncoded
    @POST("Utility/add_mini_cash_loan")
    Call<SimpleResponse> applyforloan(@Field("user_id") String user_id,
                                      @Field("full_name") String full_name,
                                      @Field("uemail") String uemail,
                                      @Field("umobile") String umobile,
                                      @Field("uaddress") String uaddress,
                                      @Field("uresonborrowing") String uresonborrowing,
                                      @Field("uamount") String uamount,
                                      @Field("usalarydate") String usalarydate,
                                      @Field("ugender") String ugender,
                                      @Field("umaritalstatus") String umaritalstatus,
                                      @Field("uofficialemail") String uofficialemail,
                                      @Field("uofficialnumber") String uofficialnumber,
                                      @Field("alternativename") String alternativename,
                                      @Field("alternativerelation") String alternativerelation,
                                      @Field("alternativeaddress") String alternativeaddress,
                                      @Field("alternativeref") String alternativeref,
                                      @Field("loantype") String loantype,
                                      @Field("uorgnization") String uorgnization,
                                      @Field("alternativecontactno") String alternativecontactno);


    /**
     * Posts eleven String fields with no header. provider_id is sent exactly as the caller
     * supplies it.
     */
    @FormUrlEncoded
    @POST("Others/add_minicash_app")
    Call<SimpleResponse> add_minicash_application(@Field("user_id") String user_id,

                                                  @Field("salary_status") String salary_status,
                                                  @Field("net_salary") String net_salary,
                                                  @Field("organization") String organization,
                                                  @Field("residence_type") String residence_type,
                                                  @Field("pan_no") String pan_no,
                                                  @Field("aadhar_no") String aadhar_no,
                                                  @Field("city") String city,
                                                  @Field("office_address") String office_address,
                                                  @Field("residence_address") String residence_address,
                                                  @Field("provider_id") String provider_id


    );

    // BBPS Prepaid Recharges
    @FormUrlEncoded
    @POST("Bbpspay/bbps_prepaid_recharge")
    Call<BbpsPrepaidResponse> makerech(@Field("operatorcode") String operatorcode,
                                       @Field("mobileno") String mobileno, @Field("amount") String amount,
                                       @Field("user_id") String user_id, @Field("opcircle") String opcircle,
                                       @Field("recharge_type") String recharge_type);

    /**
     * Bill payments of this shape send the token, user_id, operatorcode, accountno, amount and
     * number. creditcardbill, emipay and insurancepay differ from this one only in path.
     */
    @FormUrlEncoded
    @POST("Recharges/water_bill_recharge")
    Call<SimpleResponse> waterbill(@Header("Access-Token") String token,
                                   @Field("user_id") String user_id, @Field("operatorcode") String operatorcode,
                                   @Field("accountno") String accountno, @Field("amount") String amount,
                                   @Field("number") String number);

    /**
     * Electricity needs billingunit and pcnumber where the other bill calls use number.
     */
    @FormUrlEncoded
    @POST("Recharges/electricity_recharge")
    Call<SimpleResponse> chillarelectric(@Header("Access-Token") String token,
                                         @Field("user_id") String user_id,
                                         @Field("operatorcode") String operatorcode,
                                         @Field("accountno") String accountno,
                                         @Field("amount") String amount,
                                         @Field("billingunit") String billingunit,
                                         @Field("pcnumber") String pcnumber);

    /**
     * Same fields as waterbill, posted to the creditcard_bill path.
     */
    @FormUrlEncoded
    @POST("Recharges/creditcard_bill")
    Call<SimpleResponse> creditcardbill(@Header("Access-Token") String token,
                                        @Field("user_id") String user_id,
                                        @Field("operatorcode") String operatorcode,
                                        @Field("accountno") String accountno,
                                        @Field("amount") String amount,
                                        @Field("number") String number);

    /**
     * Same fields as waterbill, posted to the emi_recharge path.
     */
    @FormUrlEncoded
    @POST("Recharges/emi_recharge")
    Call<SimpleResponse> emipay(@Header("Access-Token") String token,
                                @Field("user_id") String user_id,
                                @Field("operatorcode") String operatorcode,
                                @Field("accountno") String accountno,
                                @Field("amount") String amount,
                                @Field("number") String number);

    /**
     * Posts user_id and a flag value to get_complete_loan_status_display, with no header, and
     * reads back a SimpleResponse.
     */
    @FormUrlEncoded
    @POST("Utility/get_complete_loan_status_display")
    Call<SimpleResponse> updateflag(@Field("user_id") String user_id, @Field("flag") String flag);

    /**
     * Same fields as waterbill, posted to the insurance_recharge path.
     */
    @FormUrlEncoded
    @POST("Recharges/insurance_recharge")
    Call<SimpleResponse> insurancepay(@Header("Access-Token") String token,
                                      @Field("user_id") String user_id,
                                      @Field("operatorcode") String operatorcode,
                                      @Field("accountno") String accountno,
                                      @Field("amount") String amount,
                                      @Field("number") String number);

    /**
     * The Java parameter is named number, but its value goes out under the field name mobileno.
     */
    @FormUrlEncoded
    @POST("Recharges/gas_recharge")
    Call<SimpleResponse> gasbill(@Header("Access-Token") String token,
                                 @Field("user_id") String user_id,
                                 @Field("operatorcode") String operatorcode,
                                 @Field("accountno") String accountno,
                                 @Field("amount") String amount,
                                 @Field("mobileno") String number);

    /**
     * The trailing slash is kept as written, so the request URL ends in "addrating/".
     */
    @FormUrlEncoded
    @POST("Utility/addrating/")
    Call<SimpleResponse> addrate(@Header("Access-Token") String token,
                                 @Field("user_id") String user_id,
                                 @Field("rating") String rating,
                                 @Field("description") String description);

    // Make Premium
    @FormUrlEncoded
    @POST("Transaction/Premium_Reg")
    Call<SimpleResponse> becomePremium(@Header("Access-Token") String token,
                                       @Field("user_id") String user_id,
                                       @Field("amount") String amount,
                                       @Field("status") String status,
                                       @Field("tran_no") String tran_no);

    /**
     * Adds an account from bank_id, account_number and ifsc. The bank_id values are listed by
     * getBankList.
     */
    @FormUrlEncoded
    @POST("Transaction/add_bank_account")
    Call<SimpleResponse> addBankAccount(@Header("Access-Token") String token,
                                        @Field("user_id") String user_id,
                                        @Field("bank_id") String bank_id,
                                        @Field("account_number") String account_number,
                                        @Field("ifsc") String ifsc);

    /**
     * Returns withdrawal data for the user as WithdrawalResponse.
     */
    @FormUrlEncoded
    @POST("Transaction/withdrawal_data")
    Call<WithdrawalResponse> getWithdrawal(@Header("Access-Token") String token,
                                           @Field("user_id") String user_id);

    /**
     * amount and tran_no are Strings sent as given. tran_no is the field becomePremium also sends.
     */
    @FormUrlEncoded
    @POST("Transaction/Add_money")
    Call<SimpleResponse> addMoney(@Header("Access-Token") String token,
                                  @Field("user_id") String user_id,
                                  @Field("amount") String amount,
                                  @Field("tran_no") String tran_no);

    /**
     * Sends the app's current version string and parses the reply as NewRechargeResponse, the same
     * type isBBPS returns.
     */
    @FormUrlEncoded
    @POST("Users/chkVersion")
    Call<NewRechargeResponse> checkVersionNo(@Field("current_version_no") String current_version_no);

    // BBPS Android Recharges
    @FormUrlEncoded
    @POST("Bbpspay/specificoperatorinfo")
    Call<OperatorResponse> specificoperatorinfo(@Field("billerid") String billerid);

    // BBPS Android Utility
    @FormUrlEncoded
    @POST("Bbpspay/billfetchinfo")
    Call<BbpsPrepaidResponse> fetchbill(@Field("user_id") String user_id,
                                        @Field("billerid") String billerid,
                                        @Field("inputParams") String inputParams);


    // BBPS Android Utility
    @FormUrlEncoded
    @POST("Bbpspay/utility_recharge")
    Call<BbpsPrepaidResponse> makeutilityrech(@Field("user_id") String user_id, @Field("operatorcode") String operatorcode,
                                              @Field("inputParams") String inputParams, @Field("recharge_type") String type, @Field("amount") String amount);

    /**
     * Looks up a ticket by tinno for the user, with no header.
     */
    @FormUrlEncoded
    @POST("BusBooking/getgeneratedticket")
    Call<TicketDetails> getticketinfo(@Field("user_id") String userid,
                                      @Field("tinno") String tinno);


    /**
     * Lists banks for the user as BankDataResponse, with the token header.
     */
    @FormUrlEncoded
    @POST("Transaction/fetch_bank_details")
    Call<BankDataResponse> getBankList(@Header("Access-Token") String token, @Field("user_id") String user_id);

    /**
     * Returns BannerDataResponse. Java names are case-sensitive, so this getBrandlist and
     * getBrandList below are two unrelated methods that hit different paths.
     */
    @POST("Products/get_brand_list")
    @FormUrlEncoded
    Call<BannerDataResponse> getBrandlist(@Header("Access-Token") String token, @Field("user_id") String user_id);

    /**
     * Same path and field as callapi but parsed as SimpleResponse, despite the method name.
     */
    @FormUrlEncoded
    @POST("users/getoperatorcarriername")
    Call<SimpleResponse> getBrandList(@Field("mobileno") String mobileno);

    /**
     * The Java parameter operatorcode is sent under the field name opid.
     */
    @POST("Others/recharge_insert")
    @FormUrlEncoded
    Call<SimpleResponse> rechargeTransaction(@Field("user_id") String user_id, @Field("amount") String amount, @Field("opid") String operatorcode, @Field("type") String type);

    /**
     * Returns the raw ResponseBody with no converter. The caller must read and close it, for
     * example with string(), or OkHttp cannot release the connection.
     */
    @POST("Utility/viewrating/")
    @FormUrlEncoded
    Call<ResponseBody> viewrate(@Field("user_id") String user_id);

    /**
     * Fetches grocery categories with the token. Each subcategory request then names one of them
     * by grocery_cat_id.
     */
    @POST("Shopping/get_categories")
    @FormUrlEncoded
    Call<GroceryCategoryListResponse> get_categories(@Header("Access-Token") String token, @Field("user_id") String user_id);

    /**
     * Sends user_id and grocery_cat_id with no Access-Token header, unlike get_categories.
     */
    @POST("Shopping/get_subcategories")
    @FormUrlEncoded
    Call<GrocerySubCatListResponse> get_subcategories(@Field("user_id") String user_id, @Field("grocery_cat_id") String grocery_cat_id);
}
