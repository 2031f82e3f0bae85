/*
 * Declares the callbacks an implementing screen provides to receive results: a pair to show and
 * hide a progress indicator, one method per kind of loaded data that receives a typed list or
 * object, and generic onSuccess and onFailure methods that carry only a message string. An
 * implementer must provide every method, even ones its screen never uses, since none has a default
 * body.
 */
package com.quavara.mvps;

import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.ConsumerData;
import com.quavara.datas.Detailedmobdata;
import com.quavara.datas.DocumentData;
import com.quavara.datas.GetOtpData;
import com.quavara.datas.GroceryCategoryList;
import com.quavara.datas.GrocerySubCatList;
import com.quavara.datas.HarshalData;
import com.quavara.datas.LoanData;
import com.quavara.datas.LocationDataList;
import com.quavara.datas.MenuListData;
import com.quavara.datas.MobileStatusData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;

import java.util.List;

public interface GroceryListViewer {

    void showProgressBar();
    void hideProgressBar();

    void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList);

    void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists);

    void onsuccessCategoryList(List<CategoryList>categoryLists);

    /**
     * Unlike most callbacks here, this receives a single GetOtpData object rather than a list.
     */
    void onsuccessGetOtp(GetOtpData getOtpData);

    void onsuccessBannerList(List<BannerDataList>bannerDataLists);

    void onsuccessLocationList(List<LocationDataList>locationDataLists);

    void onsuccessProductList(List<ProductList>productLists);

    /**
     * This receives BannerData items, a different type from the BannerDataList items passed to
     * onsuccessBannerList.
     */
    void onsuccessBrandlist(List<BannerData>bannerDataList);

    void onsuccessDetailedmoblist(List<Detailedmobdata>detailedmobdataList);

    void onsuccessMobileStatus(List<MobileStatusData>mobileStatusData);

    void onsuccessMenuList (List<MenuListData>menuListData);


    void onsuccessBankdata(List<BankDataList>bankData);

    /**
     * The balance and earn figures arrive as separate arguments; only remainingEarn1000 is an int,
     * and the other four are strings.
     */
    void onSuccessBalance(String balance,String remainingEarn500,int remainingEarn1000,String earn500,String earn1000);

    void onsuccessTransaction(List<TransactionCategory> transactionCategories);

    void onsuccessGroceryCategoryList(List<GroceryCategoryList>groceryCategoryLists);

    void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists);

    void onsuccessProdulist(List<Prolist>prolist);



    void onsuccessProfileDataList(List<ProfileData> profileDataList);

    void onsuccessBankList(List<HarshalData> harshalDataList);

    void onSuccessConsumerList(List<ConsumerData> consumerDataList);

    void onsuccessLoanStatus(List<LoanData>loadDataList);

    void onsuccessWithdrawalList(List<WithdrawalData>withdrawalDataList);

    /**
     * Both lists, the application data and the document data, arrive together in one call, so an
     * implementer gets them at once.
     */
    void onsuccessLoanApplicationList(List<ApplicationData>applicationData,List<DocumentData>documentData);

    void onsuccessShowMyOrders(List<MyOrderData>myOrderDataList);

    void onsuccessTrackOrder(List<TrackOrderData>trackOrderData);


    void onsuccessCashProviderList(List<CashProviderDataList>cashProDataList);


    // all data of the order at checkout
    void onsuccessFetchOrdder(List<OrderDescription>orderDescriptions);



    /**
     * These outcomes carry only a message string, so an implementer cannot tell from the arguments
     * which request they belong to.
     */
    void onSuccess(String message);
    void onFailure(String message);
}
