/*
 * Shows the offer list layout with a white status bar and a share button. Pressing share sends a
 * plain-text store link carrying the user's referral number, read from the "Reg" preferences. The
 * class implements GroceryListViewer, but every callback has an empty body, so any data or status
 * delivered through that interface is discarded.
 */
package com.quavara.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quavara.R;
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

import java.util.List;

/**
 * No presenter is created here, so the interface callbacks below are only placeholders required by
 * GroceryListViewer.
 */
public class OfferListActivity extends AppCompatActivity implements GroceryListViewer {


    /**
     * Found with findViewById rather than ButterKnife, so it is usable before ButterKnife.bind
     * runs at the end of onCreate.
     */
    LottieAnimationView shareButton;
    /**
     * Empty when "refer_no" was never stored, in which case the shared link ends with an empty
     * referrer value.
     */
    String referNo;
    SharedPreferences prefs;

    /**
     * Uses white as the default colour for the single-argument overload.
     */
    public void changeStatusBarColor() {
        int color = Color.WHITE;
        changeStatusBarColor(color);
    }


    /**
     * The effect depends on API level. From 21 the window draws the system bar background; from 23
     * it also switches to dark status-bar icons and applies the colour. Below 23 the colour is
     * never set.
     */
    public void changeStatusBarColor(int color) {

        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces all current system UI flags with the light-status-bar
            // flag alone.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offer_list_activity);
        shareButton=findViewById(R.id.share);
        // Read once at creation, so a referral number stored later is not seen until the activity
        // is recreated.
        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        referNo = prefs.getString("refer_no", "");

        changeStatusBarColor();

        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A chooser is always shown, so the user picks the target app each time.
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Kitty App");
                // The referral number is appended as the Referrer query value of the store-listing
                // link.
                String shareMessage="https://play.google.com/store/apps/details?id=com.quavara&Referrer=" + referNo;
                shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                startActivity(Intent.createChooser(shareIntent, "Share via"));
            }
        });

        // Called last; this class declares no @Bind fields, and shareButton is already assigned
        // above.
        ButterKnife.bind(this);
    }

    /**
     * This and the following list callbacks are empty; results passed to them are dropped.
     */
    @Override
    public void onsuccessMenuList(List<MenuListData> menulists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpDat) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataLists) {


    }

    /**
     * Failures reported through the interface are ignored, so no error reaches the user.
     */
    @Override
    public void onFailure(String t) {

    }

    /**
     * Progress show and hide requests are ignored; no progress view is managed here.
     */
    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showProgressBar() {

    }

    /**
     * Balance updates are ignored here, unlike OTNS, which stores the balance it receives.
     */
    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }
    @Override
    public void onSuccess(String productlist) {

    }
}
