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
 * Presenter between the views and GroceryIterator. Each public request method shows the progress
 * bar, then starts a call on a fresh GroceryIterator with this object as the receiver; each
 * callback hides the bar and passes either the payload or a failure message to the view.
 */
public class GroceryPresenter  implements GroceryResponseReciever{

    /**
     * Passed unchanged to every GroceryIterator call; the presenter keeps it for its whole
     * lifetime.
     */
    Context context;
    /**
     * Every callback calls hideProgressBar on this viewer first, so it must be non-null before any
     * request is started.
     */
    GroceryListViewer listViewer;

    /**
     * Both arguments are stored as given; no request is made until one of the public methods is
     * called.
     */
    public GroceryPresenter(Context context, GroceryListViewer listViewer) {
        this.context = context;
        this.listViewer = listViewer;
    }


    public void getMenuList() {
        listViewer.showProgressBar();
        // A new iterator per request means no state is shared between calls; the answer arrives
        // through one of this class's receiver callbacks.
        new GroceryIterator().getMenuList(context,this);
    }

    public void getLocationlist() {
        listViewer.showProgressBar();
        new GroceryIterator().getLocationlist(context,this);
    }

    public void getBannerList(String state) {
        listViewer.showProgressBar();
        new GroceryIterator().getBannerList(context,state,this);
    }

    public void getCategoryList(String state,String city,String category) {
        listViewer.showProgressBar();
        new GroceryIterator().getCategoryList(context,state,city,category,this);
    }

    public void getBrandlist(String state,String city) {
        listViewer.showProgressBar();
        new GroceryIterator().getBrandlist(context,state,city,this);
    }

    public void getDetailedmoblist(String state,String city,String productId) {
        listViewer.showProgressBar();
        new GroceryIterator().getDetailedmoblist(context,state,city,productId,this);
    }

    public void getOfferList(String sate,String city) {
        listViewer.showProgressBar();
        new GroceryIterator().getOfferList(context,sate,city,this);
    }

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

    @Override
    public void onSuccessConsumerList(ConsumerResponse response) {

        listViewer.hideProgressBar();
        // Here success is decided by a non-null tel field rather than a status flag, and on
        // failure the operator field is what the view receives as its message.
        if (response.getTel()!=null) {
            listViewer.onSuccessConsumerList(response.getRecords());
        }
        else {
            listViewer.onFailure(response.getOperator());
        }
    }

    @Override
    public void onSuccessBalance(BalanceResponse response) {
        listViewer.hideProgressBar();
        if (response.isStatus()) {
            // Only the 500-tier remaining value goes through String.valueOf; the balance and the
            // other three values reach the view as the response returns them, so the view's
            // parameter types must match that order.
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

    @Override
    public void onFailure1(String message) {
        listViewer.hideProgressBar();
        listViewer.onFailure(message);
    }

    @Override
    public void onsuccessMenuList(MenuListResponse menuListResponse) {
        listViewer.hideProgressBar();
        // The progress bar is hidden before the status check so it is gone on both the success and
        // failure branch.
        if (menuListResponse.isStatus()) {
            listViewer.onsuccessMenuList(menuListResponse.getData());
        }
        else {
            listViewer.onFailure(menuListResponse.getMessage());
        }
    }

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

    @Override
    public void onsuccessTransaction(TranssacctionDataResponse datalistss) {
        listViewer.hideProgressBar();
        if (datalistss.isStatus()) {
            listViewer.onsuccessTransaction(datalistss.getDatalist());
        }
        else {
            // On failure this and some other callbacks send a fixed text instead of a server
            // message, so the view cannot tell these failures apart by text.
            listViewer.onFailure("failsure");
        }
    }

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

    @Override
    public void onsuccessBrandList(BannerDataResponse getBrandlist) {
        listViewer.hideProgressBar();
        // This response exposes its flag as getStatus, while others use isStatus; the check means
        // the same either way.
        if (getBrandlist.getStatus()) {
            listViewer.onsuccessBrandlist(getBrandlist.getData());
        }
        else {
            listViewer.onFailure(getBrandlist.getMessage());
        }
    }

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
    public void onsuccessOfferList(OfferResponse getOfferList) {
        listViewer.hideProgressBar();
        if (getOfferList.isStatus()) {
            listViewer.onsuccessOfferList(getOfferList.getData());
        }
        else {
            listViewer.onFailure(getOfferList.getMessage());
        }
    }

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
    public void onsuccessMobileStatus(MobileStatusResponse loanList) {
        listViewer.hideProgressBar();
        if (loanList.getStatus()) {
            listViewer.onsuccessMobileStatus(loanList.getDatalist());
        }
        else {
            listViewer.onFailure(loanList.getMessage());
        }
    }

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
    public void onsuccessProductList(ProductListResponse getpro) {
        listViewer.hideProgressBar();
        if(getpro.isStatus()){
            listViewer.onsuccessProductList(getpro.getData());
        }else{
            listViewer.onFailure(getpro.getMessage());
        }
    }

    @Override
    public void onsuccessCartDisplay(Cartdisplayresponse cartlist) {
        listViewer.hideProgressBar();
        if(cartlist.getStatus()){
            listViewer.onsuccessCartDisplay(cartlist.getDatalist());
        }else{
            listViewer.onFailure(cartlist.getMessage());
        }
    }

    @Override
    public void onsuccessLoanApplicationList(CheckInfoResponse response) {
        listViewer.hideProgressBar();
        if(response.isStatus()){
            // Two lists go to the view together; both come from one response, so they always
            // arrive in the same call.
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

    @Override
    public void onsuccessProdulist(MobileProductResponse getprodulist) {
        listViewer.hideProgressBar();
        if(getprodulist.isStatus()){
            listViewer.onsuccessProdulist(getprodulist.getDatalist());
        }else{
            listViewer.onFailure(getprodulist.getMessage());
        }
    }

    /**
     * The password is passed to the iterator as given; nothing here trims or checks it.
     */
    public void signIn(String mobile, String password) {
        listViewer.showProgressBar();
        new GroceryIterator().signIn(context,mobile,password,this);
    }

    public void register(String category, String name,String mobile,String state,String city,String email) {
        listViewer.showProgressBar();
        new GroceryIterator().register(context,category,name,mobile,state,city,email,this);
    }

    /**
     * The five OTP digits are sent as separate strings in the order received; the caller must
     * supply them in that order.
     */
    public void verifyOtp(String category, String mobile,String digit1,String digit2,String digit3,String digit4,String digit5) {
        listViewer.showProgressBar();
        new GroceryIterator().verifyOtp(context,category,mobile,digit1,digit2,digit3,digit4,digit5,this);
    }

    public void forgotPassword(String mobile) {
        listViewer.showProgressBar();
        new GroceryIterator().forgotPassword(context,mobile,this);
    }

    /**
     * Unlike verifyOtp, this one takes a single string for the code.
     */
    public void verifyFOtp(String category, String mobile,String digit1) {
        listViewer.showProgressBar();
        new GroceryIterator().verifyFOtp(context,category,mobile,digit1,this);
    }

    public void changepassword(String category, String mobile,String digit1) {
        listViewer.showProgressBar();
        new GroceryIterator().changepassword(context,category,mobile,digit1,this);
    }

    public void updateprofile(String fullname, String username, String gender,String age,String category,String state,String city,String address) {
        listViewer.showProgressBar();
        new GroceryIterator().updateProfile(context,fullname,username,gender,age,category,state,city,address,this);
    }

    /**
     * All five document URIs and the category go to one upload call; any of them may be whatever
     * the caller holds, as nothing is checked here.
     */
    public void uploadDocs(Uri photo,Uri panCardPhoto,Uri alternatePanCard,Uri electricityBill,Uri signedCheque,String category) {
        listViewer.showProgressBar();
        new GroceryIterator().uploadDocs(context,photo,panCardPhoto,alternatePanCard,electricityBill,signedCheque,category,this);
    }

    /**
     * Amount is a string and is passed without parsing, so any format check belongs to the caller
     * or the iterator.
     */
    public void addMoney(String customerkey,String amount,String loydinno,String status) {
        listViewer.showProgressBar();
        new GroceryIterator().addMoney(context,customerkey,amount,loydinno,status,this);
    }

    public void getTransactionHistory(String state,String city) {
        listViewer.showProgressBar();
        new GroceryIterator().getTransactionHistory(context,state,city,this);
    }

    public void getTransactionHistoryType(String state,String city,String type) {
        listViewer.showProgressBar();
        new GroceryIterator().getTransactionHistoryType(context,state,city,type,this);
    }

    public void getWithdrawal(String state,String city) {
        listViewer.showProgressBar();
        new GroceryIterator().getWithdrawal(context,state,city,this);
    }

    public void getprolist(String state,String city,String subcatid) {
        listViewer.showProgressBar();
        new GroceryIterator().getprolist(context,state,city,subcatid,this);
    }

    public void getProductList(String state,String city,String subcatid) {
        listViewer.showProgressBar();
        new GroceryIterator().getProductList(context,state,city,subcatid,this);
    }

    public void addtocart(String customerkey,String productId,String productName,String mrp,String selling_price,String quantity,String image,String variationname) {
        listViewer.showProgressBar();
        new GroceryIterator().addtocart(context,customerkey,productId,productName,mrp,selling_price,quantity,image,variationname,this);
    }

    /**
     * Nineteen values are forwarded in this exact order; the iterator signature must keep the same
     * order, since all are strings and a swap would still compile.
     */
    public void applyforloan(String loantype,String rtm_area,String customerkey,String name,String mobileno,String customerkeynomi,String relationship,String nominoadress,String nominoadress2,String country,String state,String city,String pincode,String adharno, String photo, String  panCardPhoto, String photo1, String  panCardPhoto1, String photo2) {
        listViewer.showProgressBar();
        new GroceryIterator().applyforloan(context,loantype,rtm_area,customerkey,name,mobileno,customerkeynomi,relationship,nominoadress,nominoadress2,country,state,city,pincode,adharno,photo,panCardPhoto,photo1,panCardPhoto1,photo2,this);
    }

    public void getloanstatus(String  customerkey, String category) {
        listViewer.showProgressBar();
        new GroceryIterator().getloanstatus(context,customerkey,category,this);
    }

    public void cartDisplay(String  customerkey, String category) {
        listViewer.showProgressBar();
        new GroceryIterator().cartDisplay(context,customerkey,category,this);
    }

    /**
     * Loan amount and EMI are boxed Doubles, so null is allowed through here; l_amount carries a
     * string form alongside.
     */
    public void loantenure(String  loantype, String rtm_area,String customerkey,String name,String mobileno,Double loanamount,String l_amount,Double loanemi) {
        listViewer.showProgressBar();
        new GroceryIterator().loantenure(context,loantype,rtm_area,customerkey,name,mobileno,loanamount,l_amount,loanemi,this);
    }

    public void getProfileInfo(String  customerkey, String category) {
        listViewer.showProgressBar();
        new GroceryIterator().getProfileInfo(context,customerkey,category,this);
    }

    public void deleteOrder(String  customerkey) {
        listViewer.showProgressBar();
        new GroceryIterator().deleteOrder(context,customerkey,this);
    }

    public void getLoanApplicationDetails(String  id) {
        listViewer.showProgressBar();
        new GroceryIterator().getLoanApplicationDetails(context,id,this);
    }

    public void getBalance(String customerKey) {
        listViewer.showProgressBar();
        new GroceryIterator().getBalance(context,customerKey,this);
    }

    /**
     * Wallet payment request; amount stays a string and the dealer key is forwarded as given.
     */
    public void payfromWallet(String customerKey,String amount,String dealerkey) {
        listViewer.showProgressBar();
        new GroceryIterator().payfromWallet(context,customerKey,amount,dealerkey,this);
    }

    public void getBankList(String state,String customerKey) {
        listViewer.showProgressBar();
        new GroceryIterator().getBankList(context,state,customerKey,this);
    }

    public void product(String customerkey, String amount, String upnum) {
        listViewer.showProgressBar();
        new GroceryIterator().product(context,customerkey,amount,upnum,this);
    }

    public void showmyorders(String state, String city) {
        listViewer.showProgressBar();
        new GroceryIterator().showmyorders(context,state,city,this);
    }

    public void trackorder(String customerkey, String transactionid, String status) {
        listViewer.showProgressBar();
        new GroceryIterator().trackorder(context,customerkey,transactionid,status,this);
    }

    public void cancelOrder(String customerkey, String transactionid, String status) {
        listViewer.showProgressBar();
        new GroceryIterator().cancelOrder(context,customerkey,transactionid,status,this);
    }

    public void removeitemfromcart(String customerkey, String pid, String cartid) {
        listViewer.showProgressBar();
        new GroceryIterator().removeitemfromcart(context,customerkey,pid,cartid,this);
    }

    /**
     * The payment argument is named padyment here and in the iterator call; keep the name as is
     * when matching them up.
     */
    public void becomePremium(String customerkey, String pack,String padyment,String pamount,String status) {
        listViewer.showProgressBar();
        new GroceryIterator().becomePremium(context,customerkey,pack,padyment,pamount,status,this);
    }

    public void newcashloan(String category, String mobile, String amount) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloan(context,category,mobile,amount,this);
    }

    public void newcashloanupdatepersonal(String firstname, String middlename, String lastname,String diatrict,String state,String category,String customerkey) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloanupdatepersonal(context,firstname,middlename,lastname,diatrict,state,category,customerkey,this);
    }

    /**
     * Nine strings forwarded in order, with category in the fifth place rather than last; callers
     * must follow this order.
     */
    public void newcashloanupdateproffessional(String professionalstatus, String joblocation, String designation,String net_monthly,String category,String gross_monthly,String employeeid,String customerkey,String varification_date) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloanupdateproffessional(context,professionalstatus,joblocation,designation,net_monthly,category,gross_monthly,employeeid,customerkey,varification_date,this);
    }

    public void newcashloanupdatereference(String ref1_name,String ref1_mobile,String ref1_address,String ref1_State,String ref1_City,String ref1_occupation,String category) {
        listViewer.showProgressBar();
        new GroceryIterator().newcashloanupdatereference(context,ref1_name,ref1_mobile,ref1_address,ref1_State,ref1_City,ref1_occupation,category,this);
    }

    public void updateAdhar(String category, Uri adharFtImage, String admin) {
        listViewer.showProgressBar();
        new GroceryIterator().updateAdhar(context,category,adharFtImage,admin,this);
    }

    /**
     * Eleven strings in fixed order; bank and identity numbers go through unchanged.
     */
    public void add_minicash_application(String branch_name, String aadhaar_name, String depositAmount, String depositTime,String noofdays,String customerkey,String aadhaar_no,String mobileno,String accountno,String ifscno,String panno) {
        listViewer.showProgressBar();
        new GroceryIterator().add_minicash_application(context,branch_name,aadhaar_name,depositAmount,depositTime,noofdays,customerkey,aadhaar_no,mobileno,accountno,ifscno,panno,this);
    }

    public void updateProfilePicture(String category, Uri adharFtImage, String customerKey) {
        listViewer.showProgressBar();
        new GroceryIterator().updateProfilepicture(context,category,adharFtImage,customerKey,this);
    }

    public void addrate(String customerkey, String consumer_mobile, String rating, String comment) {
        // No progress bar is shown before this call, yet whichever receiver callback answers it
        // still calls hideProgressBar on the view.
        new GroceryIterator().addrate(context,customerkey,consumer_mobile,rating,comment,this);
    }

    public void rechargeTransaction(String state, String city, String loginid,String status) {
        listViewer.showProgressBar();
        new GroceryIterator().rechargeTransaction(context,state,city,loginid,status,this);
    }

    public void get_cashProviderList() {
        listViewer.showProgressBar();
        new GroceryIterator().get_cashProviderList(context,this);
    }

    public void get_categories(String state, String city) {
        listViewer.showProgressBar();
        new GroceryIterator().get_categories(context,state,city,this);
    }

    public void get_subcategories(String state, String city) {
        listViewer.showProgressBar();
        new GroceryIterator().get_subcategories(context,state,city,this);
    }


    /**
     * Amount and delivery charges stay strings, so no sum is worked out here.
     */
    public void bookOrder(String customerkey, String state, String city, String pincode,String address,String customertype,String productType,String productAmount,String deliverycharges) {
        listViewer.showProgressBar();
        new GroceryIterator().bookOrder(context,customerkey,state,city,pincode,address,customertype,productType,productAmount,deliverycharges,this);
    }

    public void getSearchCategories(String state, String city) {
        listViewer.showProgressBar();
        new GroceryIterator().getSearchCategories(context,state,city,this);
    }

    public void getInformation(String loginid) {
        listViewer.showProgressBar();
        new GroceryIterator().getInformation(context,loginid,this);
    }

    public void getReference(String customerkey, String name, String mobile, String state, String city) {
        listViewer.showProgressBar();
        new GroceryIterator().getReference(context,customerkey,name,mobile,state,city,this);
    }

    /**
     * q1 and q2 are forwarded after the photo; see the note on argument order below.
     */
    public void updateDocs(Uri photo, String q1,String q2,String customerKey) {
        listViewer.showProgressBar();
        // The iterator takes the customer key before the photo, unlike this method's own parameter
        // order; keep the two orders in step when changing either signature.
        new GroceryIterator().updateDocs(context,customerKey,photo,q1,q2,this);
    }

    public void emipay(String customerKey,String pack,String padyment,String pamount,String status,String avlamount) {
        // Like insurancepay, creditcardbill, chillarelectric and the recharge and bill methods
        // below, this skips showProgressBar; the view must tolerate a hide without a matching
        // show.
        new GroceryIterator().emipay(context,customerKey,pack,padyment,pamount,status,avlamount,this);
    }

    public void insurancepay(String customerKey,String pack,String padyment,String pamount,String status,String avlamount) {
        new GroceryIterator().insurancepay(context,customerKey,pack,padyment,pamount,status,avlamount,this);
    }

    public void creditcardbill(String customerKey,String pack,String padyment,String pamount,String status,String avlamount) {
        new GroceryIterator().creditcardbill(context,customerKey,pack,padyment,pamount,status,avlamount,this);
    }

    /**
     * Sends a token for the given customer and category; the reply comes through the usual
     * callbacks.
     */
    public void getUpdateToken(String customerkey, String category, String token) {
        listViewer.showProgressBar();
        new GroceryIterator().getUpdateToken(context,customerkey,category,token,this);
    }

    public void getInformationFriend(String customerKey) {
        listViewer.showProgressBar();
        new GroceryIterator().getInformationFriend(context,customerKey,this);
    }

    public void getOrderList(String customerkey, String status) {
        listViewer.showProgressBar();
        new GroceryIterator().getOrderList(context,customerkey,status,this);
    }

    public void checkAvailability(String customerkey) {
        listViewer.showProgressBar();
        new GroceryIterator().checkAvailability(context,customerkey,this);
    }

    public void getOtp(String customerkey) {
        listViewer.showProgressBar();
        new GroceryIterator().getOtp(context,customerkey,this);
    }

    public void getmobileloanstatus(String customerkey,String appid) {
        listViewer.showProgressBar();
        new GroceryIterator().getmobileloanstatus(context,customerkey,appid,this);
    }

    /**
     * The version string is passed unchanged; any comparison is left to the iterator and the
     * reply.
     */
    public void checkVersionNo(String version) {
        listViewer.showProgressBar();
        new GroceryIterator().checkVersionNo(context,version,this);
    }

    /**
     * The parameter named Date is a plain string and is forwarded without parsing.
     */
    public void makeReferenceTransaction(String mobileNumber, String Date, String radiobutton) {
        listViewer.showProgressBar();
        new GroceryIterator().makeReferenceTransaction(context,mobileNumber,Date,radiobutton,this);
    }

    public void chillarelectric(String billamount,String username,String userphone,String useremail,String refno,String category,String udf) {
        new GroceryIterator().chillarelectric(context,billamount,username,userphone,useremail,refno,category,udf,this);
    }

    /**
     * Twelve strings in fixed order, ending with rating; the iterator must take them in the same
     * order.
     */
    public void bookmobileorder(String customerkey,String serviceid,String servicename,String productname,String amount,String customername,String brand,String model,String useremail,String userphone,String address,String rating) {
        listViewer.showProgressBar();
        new GroceryIterator().bookmobileorder(context,customerkey,serviceid,servicename,productname,amount,customername,brand,model,useremail,userphone,address,rating,this);
    }

    public void getFriendInfo(String customerkey ) {
        listViewer.showProgressBar();
        new GroceryIterator().getFriendInfo(context,customerkey ,this);
    }

    public void updateflag(String category ,String customerlogid ) {
        listViewer.showProgressBar();
        new GroceryIterator().updateflag(context,category ,customerlogid ,this);
    }

    /**
     * Datacard recharge, like getconsumerinfo, makeRecharge, gasbill and waterbill, starts without
     * showProgressBar.
     */
    public void makeDatacardRecharge(String username,String userphone,String amount,String operator) {
        new GroceryIterator().makeDatacardRecharge(context,username,userphone,amount,operator,this);
    }

    public void makeDTHRecharge(String username,String userphone,String amount,String operator,String customerkey,String category) {
        listViewer.showProgressBar();
        new GroceryIterator().makeDTHRecharge(context,username,userphone,amount,operator,customerkey,category,this);
    }

    public void makeLandBroadRecharge(String billamount,String username,String userphone,String useremail,String fromdetail,String operator,String category) {
        listViewer.showProgressBar();
        new GroceryIterator().makeLandBroadRecharge(context,billamount,username,userphone,useremail,fromdetail,operator,category,this);
    }

    public void getconsumerinfo(String customerkey,String services,String provider) {
        new GroceryIterator().getconsumerinfo(context,customerkey,services,provider,this);
    }
    /**
     * fullytop is forwarded last, after operatorname; the iterator takes the same order.
     */
    public void makeRecharge(String username,String userphone,String amount,String operator,String category,String operatorname,String fullytop) {
        new GroceryIterator().makeRecharge(context,username,userphone,amount,operator,category,operatorname,fullytop,this);
    }
    public void gasbill(String username,String userphone,String amount,String operator,String category,String refno) {
        new GroceryIterator().gasbill(context,username,userphone,amount,operator,category,refno,this);
    }

    public void waterbill(String username,String userphone,String amount,String operator,String category,String refno) {
        new GroceryIterator().waterbill(context,username,userphone,amount,operator,category,refno,this);
    }

}
