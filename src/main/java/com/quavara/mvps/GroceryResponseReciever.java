/*
 * Each method takes the whole parsed reply rather than its list, so the implementer reads the
 * reply's status flag and message and decides what to pass on. Plain replies arrive as
 * SimpleResponse and every other kind as its own response type. Adding a method here forces every
 * implementing class to add it too.
 */
package com.quavara.mvps;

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
 * Callbacks through which GroceryIterator hands each parsed reply, or a failure text, back to the
 * presenter.
 */
public interface GroceryResponseReciever {

    /**
     * Receives a plain reply whose status and message, and for sign-in the access token, the
     * implementer reads itself.
     */
    void onSuccess(SimpleResponse response);
    /**
     * Has the same argument type as onSuccess, so which of the two a reply reaches is chosen by
     * the caller, not by the type.
     */
    void onSuccess1(SimpleResponse response);
    /**
     * Failures carry only a text, never a reply object, whether the server refused or the call
     * itself failed.
     */
    void onFailure(String message);
    void onFailure1(String message);

    void onSuccessConsumerList(ConsumerResponse response);
    void onSuccessBalance(BalanceResponse response);

    void onsuccessMenuList(MenuListResponse menuListResponse);
    void onsuccessShowMyOrders(MyOrderResponse myOrderResponse);
    void onsuccessTrackOrder(TrackOrderResponse trackOrderResponse);
    void onsuccessTransaction(TranssacctionDataResponse transactionResponse);
    void onsuccessLocationList(LocationResponse locationList);
    void onsuccessBannerList(BannerResponse bannerList);

    void onsuccessGroceryCategoryList(GroceryCategoryListResponse groceryCategoryList);
    void onsuccessGrocerySubCategoryList(GrocerySubCatListResponse grocerySubCategoryList);
    /**
     * Takes BannerDataResponse, a different type from the BannerResponse that onsuccessBannerList
     * takes; the two are easy to swap by mistake.
     */
    void onsuccessBrandList(BannerDataResponse brandListResponse);
    void onsuccessDetailedmoblist(Detailedmobresponse detailedmobresponse);
    void onsuccessOfferList(OfferResponse offerResponse);

    void onsuccessLoanStatus(LoanResponse loanList);
    void onsuccessMobileStatus(MobileStatusResponse mobileStatusResponse);
    void onsuccessFetchOrdder(OrderResponse orderResponse);
    void onsuccessCashProviderList(CashProviderResponse cashProviderList);
    void onsuccessCategoryList(CategoryResponse categoryList);
    void onsuccessProductList(ProductListResponse productListResponse);
    void onsuccessCartDisplay(Cartdisplayresponse cartlist);

    /**
     * Takes a CheckInfoResponse, whatever the method name suggests.
     */
    void onsuccessLoanApplicationList(CheckInfoResponse response);
    void onsuccessBankList(HarshalDataResponse response);
    void onsuccessWithdrawalList(WithdrawalResponse response);
    void onsuccessBankdata(BankDataResponse response);
    void onsuccessProfileDataList(ProfileDataResponse profiledata);
    void onsuccessGetOtp(GetOtpResponse getOtpResponse);
    /**
     * Its argument type comes from the adapters package, unlike the others, which come from datas.
     */
    void onsuccessProdulist(MobileProductResponse mobileProductResponse);
}
