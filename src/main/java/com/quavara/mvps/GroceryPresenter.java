/*
 * Sends requests from a screen and turns each reply into a call on that screen's view interface.
 * Most public request methods first show the view's progress bar. Each one then builds a fresh
 * GroceryIterator and passes it the stored Context, its own arguments, and this presenter as the
 * receiver. Replies arrive through the GroceryResponseReciever callbacks, and each non-empty
 * callback hides the progress bar before it checks the response. If the response's status is true,
 * the callback unwraps the payload and passes it to the matching view method; otherwise it sends a
 * message to the view's onFailure. The presenter keeps no state except the Context and the view,
 * so separate requests share nothing here.
 */
package com.quavara.mvps;

import android.content.Context;
import android.net.Uri;

import com.quavara.adapters.MobileProductResponse;
import com.quavara.datas.BalanceResponse;
import com.quavara.datas.BankDataResponse;
import com.quavara.datas.BannerDataResponse;
import com.quavara.datas.BannerResponse;
import com.quavara.datas.Cartdisplayresponse;
import com.quavara.datas.CashProviderResponse;
import com.quavara.datas.CategoryResponse;
import com.quavara.datas.CheckInfoResponse;
import com.quavara.datas.ConsumerResponse;
import com.quavara.datas.Detailedmobresponse;
import com.quavara.datas.GetOtpResponse;
import com.quavara.datas.GroceryCategoryListResponse;
import com.quavara.datas.GrocerySubCatListResponse;
import com.quavara.datas.HarshalDataResponse;
import com.quavara.datas.LoanResponse;
import com.quavara.datas.LocationResponse;
import com.quavara.datas.MenuListResponse;
import com.quavara.datas.MobileStatusResponse;
import com.quavara.datas.MyOrderResponse;
import com.quavara.datas.OfferResponse;
import com.quavara.datas.OrderResponse;
import com.quavara.datas.ProductListResponse;
import com.quavara.datas.ProfileDataResponse;
import com.quavara.datas.SimpleResponse;
import com.quavara.datas.TrackOrderResponse;
import com.quavara.datas.TranssacctionDataResponse;
import com.quavara.datas.WithdrawalResponse;

/**
 * Implementing the receiver interface is what lets every request method pass this presenter as its
 * callback target. Each round trip therefore starts in a request method and ends in one of the
 * callback overrides below.
 */
public class GroceryPresenter  implements GroceryResponseReciever{

    /**
     * The presenter never reads this itself. It is handed unchanged to every GroceryIterator call.
     */
    Context context;
    /**
     * This is the only output channel: all payloads, failure messages and progress-bar changes go
     * through it. Every non-empty callback and most request methods call it directly, so a null
     * view fails on the first use.
     */
    GroceryListViewer listViewer;

    /**
     * Only stores the two references. Nothing is requested until a public method runs, and the
     * same view receives the replies to all later requests.
     */
    public GroceryPresenter(Context context, GroceryListViewer listViewer) {
        this.context = context;
        this.listViewer = listViewer;
    }


    /**
     * Showing the bar before the request starts keeps it visible until a reply callback hides it.
     * This request sends only the Context and no token or user id.
     */
    public void getMenuList() {
        listViewer.showProgressBar();
        new GroceryIterator().getMenuList(context,this);
    }

    /**
     * Like getMenuList, this sends no token or user id, only the Context and this receiver.
     */
    public void getLocationlist() {
        listViewer.showProgressBar();
        new GroceryIterator().getLocationlist(context,this);
    }

    /**
     * Only the token is forwarded. No user id is passed for banners, unlike most other
     * token-carrying requests.
     */
    public void getBannerList(String token) {
        listViewer.showProgressBar();
        new GroceryIterator().getBannerList(context,token,this);
    }

    /**
     * The argument order is token, userId, then menuId, and the iterator receives them in that
     * order. Because all three are strings, a swap would still compile and would send the wrong
     * ids.
     */
    public void getCategoryList(String token,String userId,String menuId) {
        listViewer.showProgressBar();
        new GroceryIterator().getCategoryList(context,token,userId,menuId,this);
    }

    public void getBrandlist(String token,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getBrandlist(context,token,userId,this);
    }

    /**
     * The product id comes before the user id here, unlike getProductList, where the user id is
     * second. Keep this order in mind when calling.
     */
    public void getDetailedmoblist(String token,String productId,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getDetailedmoblist(context,token,productId,userId,this);
    }

    public void getOfferList(String token,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getOfferList(context,token,userId,this);
    }

    /**
     * Hiding the bar first clears it on both branches. The same message field is used in both
     * cases: it becomes the success text when status is true and the failure text when status is
     * false.
     */
    @Override
    public void onSuccess(SimpleResponse response) {
    listViewer.hideProgressBar();
    if (response.isStatus()) {
        listViewer.onSuccess(response.getMessage());
    }
    else {
        listViewer.onFailure(response.getMessage());
    }
    }

    /**
     * The body matches onSuccess, and both report only the message string. The view cannot tell
     * from the call which of the two replies arrived.
     */
    @Override
    public void onSuccess1(SimpleResponse response) {
        listViewer.hideProgressBar();
        if (response.isStatus()) {
            listViewer.onSuccess(response.getMessage());
        }
        else {
            listViewer.onFailure(response.getMessage());
        }
    }

    /**
     * Success is decided by whether the telephone field is non-null, not by a status flag. When it
     * is null, the operator value is shown as the failure message. For example, a reply with no
     * tel and an operator value of X makes the view show X through onFailure.
     */
    @Override
    public void onSuccessConsumerList(ConsumerResponse response) {

        listViewer.hideProgressBar();
        if (response.getTel()!=null) {
            listViewer.onSuccessConsumerList(response.getRecords());
        }
        else {
            listViewer.onFailure(response.getOperator());
        }
    }

    /**
     * The view gets five values in a fixed order: balance, then the remaining-500 figure as text,
     * then the remaining-1000, earn-500 and earn-1000 values in their own types. String.valueOf
     * turns a numeric remaining-500 value of 250 into the string 250.
     */
    @Override
    public void onSuccessBalance(BalanceResponse response) {
        listViewer.hideProgressBar();
        if (response.isStatus()) {
            listViewer.onSuccessBalance(response.getBalance(),String.valueOf(response.getRemainingearn500()),response.getRemainingearn1000(),response.getEarn500(),response.getEarn1000());
        }
        else {
            listViewer.onFailure(response.getMessage());
        }
    }

    @Override
    public void onFailure(String message) {
        // Hides the progress bar and forwards the message to the view's onFailure.
        listViewer.hideProgressBar();
        listViewer.onFailure(message);
    }

    /**
     * Has the same effect as onFailure, so both failure routes end in the view's single onFailure
     * method with the given message.
     */
    @Override
    public void onFailure1(String message) {
        listViewer.hideProgressBar();
        listViewer.onFailure(message);
    }

    @Override
    public void onsuccessMenuList(MenuListResponse menuListResponse) {
        listViewer.hideProgressBar();
        if (menuListResponse.isStatus()) {
            listViewer.onsuccessMenuList(menuListResponse.getData());
        }
        else {
            listViewer.onFailure(menuListResponse.getMessage());
        }
    }

    /**
     * Reads the flag through getStatus rather than isStatus, and takes the payload from
     * getDatalist. The view's method has the same name as this callback.
     */
    @Override
    public void onsuccessShowMyOrders(MyOrderResponse myOrderResponse) {
        listViewer.hideProgressBar();
        if (myOrderResponse.getStatus()) {
            listViewer.onsuccessShowMyOrders(myOrderResponse.getDatalist());
        }
        else {
            listViewer.onFailure(myOrderResponse.getMessage());
        }
    }

    @Override
    public void onsuccessTrackOrder(TrackOrderResponse trackOrderResponse) {
        listViewer.hideProgressBar();
        if (trackOrderResponse.getStatus()) {
            listViewer.onsuccessTrackOrder(trackOrderResponse.getDatalist());
        }
        else {
            listViewer.onFailure(trackOrderResponse.getMessage());
        }
    }

    /**
     * When status is false, a fixed literal goes to the view instead of a message from the
     * response. The failure text is therefore the same whatever the server said.
     */
    @Override
    public void onsuccessTransaction(TranssacctionDataResponse transactionResponse) {
        listViewer.hideProgressBar();
        if (transactionResponse.isStatus()) {
            listViewer.onsuccessTransaction(transactionResponse.getDatalist());
        }
        else {
            listViewer.onFailure("failsure");
        }
    }

    /**
     * Like onsuccessTransaction, the failure branch sends a fixed literal rather than a text taken
     * from the reply.
     */
    @Override
    public void onsuccessLocationList(LocationResponse locationList) {
        listViewer.hideProgressBar();
        if (locationList.isStatus()) {
            listViewer.onsuccessLocationList(locationList.getDatalist());
        }
        else {
            listViewer.onFailure("failsure");
        }
    }

    /**
     * A true status passes the banner list from getDatalist. A false status passes the response's
     * own message.
     */
    @Override
    public void onsuccessBannerList(BannerResponse bannerList) {
        listViewer.hideProgressBar();
        if (bannerList.isStatus()) {
            listViewer.onsuccessBannerList(bannerList.getDatalist());
        }
        else {
            listViewer.onFailure(bannerList.getMessage());
        }
    }

    /**
     * The payload comes from getData here, not getDatalist. Each response type exposes its list
     * under its own getter, so check the type before changing the call.
     */
    @Override
    public void onsuccessGroceryCategoryList(GroceryCategoryListResponse groceryCategoryList) {
        listViewer.hideProgressBar();
        if (groceryCategoryList.isStatus()) {
            listViewer.onsuccessGroceryCategoryList(groceryCategoryList.getData());
        }
        else {
            listViewer.onFailure(groceryCategoryList.getMessage());
        }
    }

    @Override
    public void onsuccessGrocerySubCategoryList(GrocerySubCatListResponse grocerySubCategoryList) {
    }

    /**
     * The brand reply is typed as BannerDataResponse. It is forwarded to the view method spelled
     * onsuccessBrandlist, whose name differs in case from this callback's.
     */
    @Override
    public void onsuccessBrandList(BannerDataResponse brandListResponse) {
        listViewer.hideProgressBar();
        if (brandListResponse.getStatus()) {
            listViewer.onsuccessBrandlist(brandListResponse.getData());
        }
        else {
            listViewer.onFailure(brandListResponse.getMessage());
        }
    }

    /**
     * Reads status through getStatus and passes the detail payload from getData. A false status
     * passes the response's message to onFailure.
     */
    @Override
    public void onsuccessDetailedmoblist(Detailedmobresponse detailedmobresponse) {
        listViewer.hideProgressBar();
        if (detailedmobresponse.getStatus()) {
            listViewer.onsuccessDetailedmoblist(detailedmobresponse.getData());
        }
        else {
            listViewer.onFailure(detailedmobresponse.getMessage());
        }
    }

    @Override
    public void onsuccessOfferList(OfferResponse offerResponse) {
        listViewer.hideProgressBar();
        if (offerResponse.isStatus()) {
            listViewer.onsuccessOfferList(offerResponse.getData());
        }
        else {
            listViewer.onFailure(offerResponse.getMessage());
        }
    }

    /**
     * A true status forwards the loan list from getDatalist; a false one forwards the message.
     */
    @Override
    public void onsuccessLoanStatus(LoanResponse loanList) {
        listViewer.hideProgressBar();
        if (loanList.getStatus()) {
            listViewer.onsuccessLoanStatus(loanList.getDatalist());
        }
        else {
            listViewer.onFailure(loanList.getMessage());
        }
    }

    @Override
    public void onsuccessMobileStatus(MobileStatusResponse mobileStatusResponse) {
        listViewer.hideProgressBar();
        if (mobileStatusResponse.getStatus()) {
            listViewer.onsuccessMobileStatus(mobileStatusResponse.getDatalist());
        }
        else {
            listViewer.onFailure(mobileStatusResponse.getMessage());
        }
    }

    /**
     * The order payload comes from getData, and isStatus decides the branch. A false status passes
     * the response's message to onFailure.
     */
    @Override
    public void onsuccessFetchOrdder(OrderResponse orderResponse) {
        listViewer.hideProgressBar();
        if(orderResponse.isStatus()){
            listViewer.onsuccessFetchOrdder(orderResponse.getData());
        }else{
            listViewer.onFailure(orderResponse.getMessage());
        }

    }

    @Override
    public void onsuccessCashProviderList(CashProviderResponse cashProviderList) {
        listViewer.hideProgressBar();
        if(cashProviderList.isStatus()){
            listViewer.onsuccessCashProviderList(cashProviderList.getData());
        }else{
            listViewer.onFailure(cashProviderList.getMessage());
        }
    }

    @Override
    public void onsuccessCategoryList(CategoryResponse categoryList) {
        listViewer.hideProgressBar();
        if(categoryList.isStatus()){
            listViewer.onsuccessCategoryList(categoryList.getData());
        }else{
            listViewer.onFailure(categoryList.getMessage());
        }
    }

    @Override
    public void onsuccessProductList(ProductListResponse productListResponse) {
        listViewer.hideProgressBar();
        if(productListResponse.isStatus()){
            listViewer.onsuccessProductList(productListResponse.getData());
        }else{
            listViewer.onFailure(productListResponse.getMessage());
        }
    }

    /**
     * The cart payload comes from getDatalist, and getStatus decides the branch.
     */
    @Override
    public void onsuccessCartDisplay(Cartdisplayresponse cartlist) {
        listViewer.hideProgressBar();
        if(cartlist.getStatus()){
            listViewer.onsuccessCartDisplay(cartlist.getDatalist());
        }else{
            listViewer.onFailure(cartlist.getMessage());
        }
    }

    /**
     * A true status passes two payloads to one view call: application data first, then document
     * data. A false status passes a fixed literal, not a message from the response.
     */
    @Override
    public void onsuccessLoanApplicationList(CheckInfoResponse response) {
        listViewer.hideProgressBar();
        if(response.isStatus()){
            listViewer.onsuccessLoanApplicationList(response.getAppData(),response.getDocData());
        }else{
            listViewer.onFailure("failsure");
        }
    }

    @Override
    public void onsuccessBankList(HarshalDataResponse response) {
        listViewer.hideProgressBar();
        if(response.isStatus()){
            listViewer.onsuccessBankList(response.getDatalist());
        }else{
            listViewer.onFailure(response.getMessage());
        }
    }

    /**
     * The failure branch sends the same fixed literal that the transaction and location callbacks
     * use.
     */
    @Override
    public void onsuccessWithdrawalList(WithdrawalResponse response) {
        listViewer.hideProgressBar();
        if(response.isStatus()){
            listViewer.onsuccessWithdrawalList(response.getDatalist());
        }else{
            listViewer.onFailure("failsure");
        }
    }

    @Override
    public void onsuccessBankdata(BankDataResponse response) {
        listViewer.hideProgressBar();
        if(response.isStatus()){
            listViewer.onsuccessBankdata(response.getDatalist());
        }else{
            listViewer.onFailure(response.getMessage());
        }
    }

    @Override
    public void onsuccessProfileDataList(ProfileDataResponse profiledata) {
        listViewer.hideProgressBar();
        if(profiledata.isStatus()){
            listViewer.onsuccessProfileDataList(profiledata.getData());
        }else{
            listViewer.onFailure(profiledata.getMessage());
        }
    }

    @Override
    public void onsuccessGetOtp(GetOtpResponse getOtpResponse) {
        listViewer.hideProgressBar();
        if(getOtpResponse.isStatus()){
            listViewer.onsuccessGetOtp(getOtpResponse.getData());
        }else{
            listViewer.onFailure(getOtpResponse.getMessage());
        }
    }

    /**
     * The response type is imported from the adapters package, unlike the other response types
     * here. The payload is read from getDatalist.
     */
    @Override
    public void onsuccessProdulist(MobileProductResponse mobileProductResponse) {
        listViewer.hideProgressBar();
        if(mobileProductResponse.isStatus()){
            listViewer.onsuccessProdulist(mobileProductResponse.getDatalist());
        }else{
            listViewer.onFailure(mobileProductResponse.getMessage());
        }
    }

    /**
     * Both values are forwarded unchanged. This presenter does no checks on length, format or
     * emptiness.
     */
    public void signIn(String mobile, String password) {
        listViewer.showProgressBar();
        new GroceryIterator().signIn(context,mobile,password,this);
    }

    /**
     * The order is mobileNo, mail, dob, password, name, referBy, with the name fifth. verifyOtp
     * takes the same details with the name third, so copying arguments between the two calls needs
     * care.
     */
    public void register(String mobileNo, String mail,String dob,String password,String name,String referBy) {
        listViewer.showProgressBar();
        new GroceryIterator().register(context,mobileNo,mail,dob,password,name,referBy,this);
    }

    /**
     * The OTP and the sign-up details are sent as separate strings in the order received; the
     * caller must supply them in that order.
     */
    public void verifyOtp(String mobile, String otp,String name,String mail,String dob,String password,String referBy) {
        listViewer.showProgressBar();
        new GroceryIterator().verifyOtp(context,mobile,otp,name,mail,dob,password,referBy,this);
    }

    /**
     * Only the mobile number is sent. The follow-up step, verifyFOtp, then sends the OTP, the new
     * password and that same number.
     */
    public void forgotPassword(String mobile) {
        listViewer.showProgressBar();
        new GroceryIterator().forgotPassword(context,mobile,this);
    }

    /**
     * The OTP comes first and the mobile number last, the reverse of verifyOtp, where the mobile
     * number leads.
     */
    public void verifyFOtp(String otp, String newPassword,String mobileNo) {
        listViewer.showProgressBar();
        new GroceryIterator().verifyFOtp(context,otp,newPassword,mobileNo,this);
    }

    /**
     * The new password is passed as plain text. No confirmation value is compared here, so any
     * matching check has to happen before this call.
     */
    public void changepassword(String token, String userId,String newPassword) {
        listViewer.showProgressBar();
        new GroceryIterator().changepassword(context,token,userId,newPassword,this);
    }

    /**
     * The presenter method is spelled updateprofile, but it calls the iterator's updateProfile.
     * Eight strings follow the context in a fixed order, ending with pincode and then city.
     */
    public void updateprofile(String token, String userId, String username,String dob,String emailId,String address,String pincode,String city) {
        listViewer.showProgressBar();
        new GroceryIterator().updateProfile(context,token,userId,username,dob,emailId,address,pincode,city,this);
    }

    /**
     * All five document URIs and the user id go to one upload call; any of them may be whatever
     * the caller holds, as nothing is checked here.
     */
    public void uploadDocs(Uri panCardFile,Uri aadharCardFile,Uri bankStatementFile,Uri salarySlipFile,Uri addressProofFile,String userId) {
        // All five files share the type Uri. Swapping two arguments still compiles but would send
        // a file in the wrong slot, so keep the order: PAN, Aadhaar, bank statement, salary slip,
        // address proof.
        listViewer.showProgressBar();
        new GroceryIterator().uploadDocs(context,panCardFile,aadharCardFile,bankStatementFile,salarySlipFile,addressProofFile,userId,this);
    }

    /**
     * The amount and the transaction number stay strings and are passed in that order after the
     * user id.
     */
    public void addMoney(String token,String userId,String amount,String tranNo) {
        listViewer.showProgressBar();
        new GroceryIterator().addMoney(context,token,userId,amount,tranNo,this);
    }

    public void getTransactionHistory(String token,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getTransactionHistory(context,token,userId,this);
    }

    /**
     * Same as getTransactionHistory, with an extra type string passed last to narrow the history.
     */
    public void getTransactionHistoryType(String token,String userId,String type) {
        listViewer.showProgressBar();
        new GroceryIterator().getTransactionHistoryType(context,token,userId,type,this);
    }

    public void getWithdrawal(String token,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getWithdrawal(context,token,userId,this);
    }

    /**
     * The brand id comes before the user id here, while product below takes the user id before the
     * brand id. Both are strings, so the compiler would not catch a swap.
     */
    public void getprolist(String token,String brandId,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getprolist(context,token,brandId,userId,this);
    }

    public void getProductList(String token,String userId,String categoryId) {
        listViewer.showProgressBar();
        new GroceryIterator().getProductList(context,token,userId,categoryId,this);
    }

    /**
     * The price, discount and image reference are sent as strings. Any arithmetic on them has to
     * happen before this call or on the receiving side.
     */
    public void addtocart(String token,String userId,String productId,String productName,String address,String discount,String prodAmount,String productImage) {
        listViewer.showProgressBar();
        new GroceryIterator().addtocart(context,token,userId,productId,productName,address,discount,prodAmount,productImage,this);
    }

    /**
     * Nineteen strings follow the context in this exact order, and no token is sent. Because every
     * parameter is a String, a reordering on either side compiles silently and files values under
     * the wrong fields.
     */
    public void applyforloan(String userId,String fullName,String email,String mobile,String address,String reasonForBorrowing,String amount,String salaryDate,String gender,String maritalStatus,String officialEmail,String officialNumber,String alternativeName,String alternativeRelation, String alternativeAddress, String  alternativeRef, String loanType, String  organization, String alternativeContactNo) {
        listViewer.showProgressBar();
        new GroceryIterator().applyforloan(context,userId,fullName,email,mobile,address,reasonForBorrowing,amount,salaryDate,gender,maritalStatus,officialEmail,officialNumber,alternativeName,alternativeRelation,alternativeAddress,alternativeRef,loanType,organization,alternativeContactNo,this);
    }

    public void getloanstatus(String  token, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getloanstatus(context,token,userId,this);
    }

    /**
     * Sends the token and user id only; the cart contents come back in the reply.
     */
    public void cartDisplay(String  token, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().cartDisplay(context,token,userId,this);
    }

    /**
     * The down payment and installment price are boxed Doubles, so null is allowed through here.
     */
    public void loantenure(String  token, String userId,String tenureMonths,String productId,String productName,Double minDownPayment,String installmentType,Double installmentPrice) {
        // tenureMonths stays a string, while the down payment and installment price are numeric.
        // The two kinds of value are mixed in one call.
        listViewer.showProgressBar();
        new GroceryIterator().loantenure(context,token,userId,tenureMonths,productId,productName,minDownPayment,installmentType,installmentPrice,this);
    }

    public void getProfileInfo(String  token, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getProfileInfo(context,token,userId,this);
    }

    /**
     * Only the order id is sent, with no token or user id. cancelOrder, by contrast, sends the
     * token, the user id and the order id.
     */
    public void deleteOrder(String  orderId) {
        listViewer.showProgressBar();
        new GroceryIterator().deleteOrder(context,orderId,this);
    }

    /**
     * Only the user id is sent, and no token is forwarded.
     */
    public void getLoanApplicationDetails(String  userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getLoanApplicationDetails(context,userId,this);
    }

    /**
     * Needs only the user id. No token is sent for the balance request.
     */
    public void getBalance(String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getBalance(context,userId,this);
    }

    /**
     * Wallet payment request; amount stays a string and the type is forwarded as given.
     */
    public void payfromWallet(String userId,String amount,String type) {
        listViewer.showProgressBar();
        new GroceryIterator().payfromWallet(context,userId,amount,type,this);
    }

    public void getBankList(String token,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getBankList(context,token,userId,this);
    }

    /**
     * The user id comes before the brand id, the opposite of getprolist.
     */
    public void product(String token, String userId, String brandId) {
        listViewer.showProgressBar();
        new GroceryIterator().product(context,token,userId,brandId,this);
    }

    public void showmyorders(String token, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().showmyorders(context,token,userId,this);
    }

    /**
     * The order id comes before the user id here. cancelOrder puts the user id first, so the two
     * calls are not interchangeable.
     */
    public void trackorder(String token, String orderId, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().trackorder(context,token,orderId,userId,this);
    }

    public void cancelOrder(String token, String userId, String orderId) {
        listViewer.showProgressBar();
        new GroceryIterator().cancelOrder(context,token,userId,orderId,this);
    }

    /**
     * The product id is the last argument, after the token and user id, matching cancelOrder's
     * order of user id then item id.
     */
    public void removeitemfromcart(String token, String userId, String productId) {
        listViewer.showProgressBar();
        new GroceryIterator().removeitemfromcart(context,token,userId,productId,this);
    }

    /**
     * The amount, status and transaction number are forwarded as given.
     */
    public void becomePremium(String token, String userId,String amount,String status,String tranNo) {
        listViewer.showProgressBar();
        new GroceryIterator().becomePremium(context,token,userId,amount,status,tranNo,this);
    }

    /**
     * The amount and tenure stay strings and go first in this group of new cash-loan steps. The
     * personal, professional and reference updates each send the same user id first.
     */
    public void newcashloan(String userId, String loanAmount, String loanTenure) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloan(context,userId,loanAmount,loanTenure,this);
    }

    /**
     * Six detail strings follow the user id, ending with the permanent address.
     */
    public void newcashloanupdatepersonal(String userId, String fullName, String gender,String maritalStatus,String mobileNo,String email,String permanentAddress) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloanupdatepersonal(context,userId,fullName,gender,maritalStatus,mobileNo,email,permanentAddress,this);
    }

    /**
     * Nine strings forwarded in order, with the user id first; callers must follow this order.
     */
    public void newcashloanupdateproffessional(String userId, String professionType, String income,String companyName,String jobPosition,String companyAddress,String companyNumber,String companyWebsite,String totalWorkExp) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloanupdateproffessional(context,userId,professionType,income,companyName,jobPosition,companyAddress,companyNumber,companyWebsite,totalWorkExp,this);
    }

    /**
     * Friend details come before family details, each as a name, relation and number triple.
     */
    public void newcashloanupdatereference(String userId,String friendName,String friendRelation,String friendNumber,String familyMemberName,String familyMemberRelation,String familyMemberNumber) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloanupdatereference(context,userId,friendName,friendRelation,friendNumber,familyMemberName,familyMemberRelation,familyMemberNumber,this);
    }

    /**
     * Sends one file with its type label, unlike uploadDocs, which sends five fixed slots at once.
     * The label comes before the Uri.
     */
    public void uploadDocument(String docType, Uri documentUri, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().uploadDocument(context,docType,documentUri,userId,this);
    }

    /**
     * Eleven strings in fixed order; PAN and Aadhaar numbers go through unchanged.
     */
    public void add_minicash_application(String userId, String salaryStatus, String netSalary, String organization,String residenceType,String panNo,String aadharNo,String city,String officeAddress,String residenceAddress,String providerId) {
        listViewer.showProgressBar();
        new GroceryIterator().add_minicash_application(context,userId,salaryStatus,netSalary,organization,residenceType,panNo,aadharNo,city,officeAddress,residenceAddress,providerId,this);
    }

    /**
     * The parameter order is token, image, user id, and the call goes to the iterator's
     * updateProfilepicture, spelled with a lowercase p.
     */
    public void updateProfilePicture(String token, Uri image, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().updateProfilepicture(context,token,image,userId,this);
    }

    /**
     * This request does not show the progress bar. The reply callback still calls hideProgressBar,
     * so the view receives a hide without a matching show.
     */
    public void addrate(String token, String userId, String rating, String description) {
        new GroceryIterator().addrate(context,token,userId,rating,description,this);
    }

    /**
     * Shows the bar and sends no token. The operator code comes before the type string.
     */
    public void rechargeTransaction(String userId, String amount, String operatorCode,String type) {
        listViewer.showProgressBar();
        new GroceryIterator().rechargeTransaction(context,userId,amount,operatorCode,type,this);
    }

    /**
     * Sends only the Context, with no token or user id.
     */
    public void get_cashProviderList() {
        listViewer.showProgressBar();
        new GroceryIterator().get_cashProviderList(context,this);
    }

    public void get_categories(String token, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().get_categories(context,token,userId,this);
    }

    /**
     * No token is sent. The user id comes before the grocery category id.
     */
    public void get_subcategories(String userId, String groceryCatId) {
        listViewer.showProgressBar();
        new GroceryIterator().get_subcategories(context,userId,groceryCatId,this);
    }


    /**
     * Delivery charges and discount stay strings, so no sum is worked out here.
     */
    public void bookOrder(String token, String userId, String deliveryAddress, String paymentType,String deliveryDate,String orderDetails,String city,String deliveryCharges,String discount) {
        listViewer.showProgressBar();
        new GroceryIterator().bookOrder(context,token,userId,deliveryAddress,paymentType,deliveryDate,orderDetails,city,deliveryCharges,discount,this);
    }

    public void getSearchCategories(String token, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getSearchCategories(context,token,userId,this);
    }

    public void getInformation(String mobileNo) {
        listViewer.showProgressBar();
        new GroceryIterator().getInformation(context,mobileNo,this);
    }

    /**
     * Both userId and uid are forwarded as separate strings, followed by the amount and the
     * payment id.
     */
    public void getReference(String token, String userId, String uid, String amount, String paymentId) {
        listViewer.showProgressBar();
        new GroceryIterator().getReference(context,token,userId,uid,amount,paymentId,this);
    }

    /**
     * userId and password are forwarded after the photo; see the note on argument order below.
     */
    public void updateDocs(Uri photo, String userId,String password,String docType) {
        listViewer.showProgressBar();
        // The iterator takes the document type before the photo, unlike this method's own parameter
        // order; keep the two orders in step when changing either signature.
        new GroceryIterator().updateDocs(context,docType,photo,userId,password,this);
    }

    /**
     * Like insurancepay, creditcardbill, gasbill and waterbill, this sends the same six strings in
     * the same order and does not show the progress bar. Only the iterator method differs.
     */
    public void emipay(String token,String userId,String operatorCode,String accountNo,String amount,String number) {
        new GroceryIterator().emipay(context,token,userId,operatorCode,accountNo,amount,number,this);
    }

    /**
     * Shares emipay's six-string order, and no progress bar is shown.
     */
    public void insurancepay(String token,String userId,String operatorCode,String accountNo,String amount,String number) {
        new GroceryIterator().insurancepay(context,token,userId,operatorCode,accountNo,amount,number,this);
    }

    /**
     * Same argument order as emipay; only the iterator method differs.
     */
    public void creditcardbill(String token,String userId,String operatorCode,String accountNo,String amount,String number) {
        new GroceryIterator().creditcardbill(context,token,userId,operatorCode,accountNo,amount,number,this);
    }

    /**
     * Sends the push token for the given user; the reply comes through the usual callbacks.
     */
    public void getUpdateToken(String token, String fcmKey, String userId) {
        // The token goes first and the push key second. These two strings are easy to swap by
        // mistake.
        listViewer.showProgressBar();
        new GroceryIterator().getUpdateToken(context,token,fcmKey,userId,this);
    }

    public void getInformationFriend(String mobileNo) {
        listViewer.showProgressBar();
        new GroceryIterator().getInformationFriend(context,mobileNo,this);
    }

    public void getOrderList(String token, String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getOrderList(context,token,userId,this);
    }

    /**
     * Sends only the mobile number. getOtp and getInformation take the same single argument.
     */
    public void checkAvailability(String mobileNo) {
        listViewer.showProgressBar();
        new GroceryIterator().checkAvailability(context,mobileNo,this);
    }

    public void getOtp(String mobileNo) {
        listViewer.showProgressBar();
        new GroceryIterator().getOtp(context,mobileNo,this);
    }

    public void getmobileloanstatus(String token,String userId) {
        listViewer.showProgressBar();
        new GroceryIterator().getmobileloanstatus(context,token,userId,this);
    }

    /**
     * The version string is forwarded as given; any comparison happens in the reply.
     */
    public void checkVersionNo(String version) {
        listViewer.showProgressBar();
        new GroceryIterator().checkVersionNo(context,version,this);
    }

    /**
     * The amount is a plain string and is forwarded without parsing.
     */
    public void makeReferenceTransaction(String token, String userId, String amount) {
        listViewer.showProgressBar();
        new GroceryIterator().makeReferenceTransaction(context,token,userId,amount,this);
    }

    /**
     * Adds billUnit and pcNumber after the amount, making seven strings. No progress bar is shown
     * for this request.
     */
    public void chillarelectric(String token,String userId,String operatorCode,String accountNo,String amount,String billUnit,String pcNumber) {
        new GroceryIterator().chillarelectric(context,token,userId,operatorCode,accountNo,amount,billUnit,pcNumber,this);
    }

    /**
     * Twelve strings in fixed order, ending with the product name; the iterator must take them in
     * the same order.
     */
    public void bookmobileorder(String token,String userId,String productId,String subtotal,String deliveryCharges,String discount,String discountAmount,String finalAmount,String address,String pincode,String city,String productName) {
        listViewer.showProgressBar();
        new GroceryIterator().bookmobileorder(context,token,userId,productId,subtotal,deliveryCharges,discount,discountAmount,finalAmount,address,pincode,city,productName,this);
    }

    public void getFriendInfo(String mobileNo ) {
        listViewer.showProgressBar();
        new GroceryIterator().getFriendInfo(context,mobileNo ,this);
    }

    /**
     * The flag is sent as a string after the user id; the presenter does not interpret it.
     */
    public void updateflag(String userId ,String flag ) {
        listViewer.showProgressBar();
        new GroceryIterator().updateflag(context,userId ,flag ,this);
    }

    /**
     * Unlike makeDTHRecharge, this sends no token and no flag and does not show the progress bar.
     */
    public void makeDatacardRecharge(String userId,String amount,String operatorCode,String serviceNo) {
        new GroceryIterator().makeDatacardRecharge(context,userId,amount,operatorCode,serviceNo,this);
    }

    /**
     * The amount comes right after the user id, and the flag is last.
     */
    public void makeDTHRecharge(String token,String userId,String amount,String operatorCode,String serviceNo,String flag) {
        listViewer.showProgressBar();
        new GroceryIterator().makeDTHRecharge(context,token,userId,amount,operatorCode,serviceNo,flag,this);
    }

    /**
     * The amount is last here, after the operator code. In makeDTHRecharge the amount comes
     * second, so the two orders do not line up.
     */
    public void makeLandBroadRecharge(String token,String userId,String stdCode,String serviceNo,String accountNo,String operatorCode,String amount) {
        listViewer.showProgressBar();
        new GroceryIterator().makeLandBroadRecharge(context,token,userId,stdCode,serviceNo,accountNo,operatorCode,amount,this);
    }

    /**
     * No progress bar is shown. The offer, mobile and operator strings are forwarded in that
     * order.
     */
    public void getconsumerinfo(String offer,String mobile,String operator) {
        new GroceryIterator().getconsumerinfo(context,offer,mobile,operator,this);
    }
    /**
     * flag is forwarded last, after rechargeType; the iterator takes the same order.
     */
    public void makeRecharge(String token,String userId,String amount,String operatorCode,String mobileNo,String rechargeType,String flag) {
        new GroceryIterator().makeRecharge(context,token,userId,amount,operatorCode,mobileNo,rechargeType,flag,this);
    }
    /**
     * Same six-string order as emipay; no progress bar is shown.
     */
    public void gasbill(String token,String userId,String operatorCode,String accountNo,String amount,String number) {
        new GroceryIterator().gasbill(context,token,userId,operatorCode,accountNo,amount,number,this);
    }

    /**
     * Same shape as gasbill; only the iterator method differs.
     */
    public void waterbill(String token,String userId,String operatorCode,String accountNo,String amount,String number) {
        new GroceryIterator().waterbill(context,token,userId,operatorCode,accountNo,amount,number,this);
    }

}
