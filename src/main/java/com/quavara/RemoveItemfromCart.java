/*
 * Removes one product from the user's cart as soon as the screen opens, then moves to the cart
 * screen. onCreate reads the product id from the launching Intent and the user id and access token
 * from two preference files. It then creates the presenter and calls removeitemfromcart straight
 * away. Whatever the presenter replies, onFailure forwards to onSuccess, which starts MymobileCart
 * and finishes this activity; a back press starts MainActivity instead.
 */
package com.quavara;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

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
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

/**
 * Implements the presenter's viewer interface only so it can receive the reply to the removal;
 * every list callback is left empty.
 */
public class RemoveItemfromCart extends AppCompatActivity implements GroceryListViewer {
    SharedPreferences sharedPreferences;
    String user_id;
    /**
     * Access token from the "fortoken" preferences, sent first in the removal call.
     */
    String token;
    /**
     * Product id from the "proid" extra. getStringExtra gives null if the caller left the extra
     * out, and that null is passed on.
     */
    String proid;
    GroceryPresenter  presenter;
    
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No views are bound here; the layout is only on screen until a reply arrives.
        setContentView(R.layout.activity_remove_itemfrom_cart);

       proid=getIntent().getStringExtra("proid");
         // The presenter must exist before the removal call below, since that call goes through it
         // and it routes the reply back to this activity.
         presenter=new GroceryPresenter(this,this);
        sharedPreferences = getSharedPreferences("Reg", MODE_PRIVATE);
        user_id= sharedPreferences.getString("user_id", "");
        // The user id and the token default to an empty string when nothing has been stored, and
        // the request is still sent.
        token= getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");

        // The cart screen opens once the removal has been answered, so it no longer lists the item.
        presenter.removeitemfromcart(token,user_id,proid);


    }

    /**
     * The message is ignored. Calling finish after startActivity removes this screen from the back
     * stack, so back from the cart does not return here.
     */
    @Override
    public void onSuccess(String message) {
        Intent intent = new Intent(RemoveItemfromCart.this, MymobileCart.class);
        startActivity(intent);
        finish();
    }

    /**
     * A failed removal is handled like a success: the user is sent to the cart and no error is
     * shown.
     */
    @Override
    public void onFailure(String message) {
        onSuccess(message);
    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> offerProductList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataListt) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> productList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartDisplay) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onSuccessBalance(String Message, String Status, int walletBalance, String goldBenefit, String typeStatus) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> bankWithdrawalList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobdataStatusList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> loanApplicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> banklistData) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }
    /**
     * super is not called, so back does not finish this activity. MainActivity is started on top
     * of it, while this screen stays in the stack until a presenter reply finishes it.
     */
    @Override
    public void onBackPressed() {
        startActivity(new Intent( this,MainActivity.class));
    }
}
