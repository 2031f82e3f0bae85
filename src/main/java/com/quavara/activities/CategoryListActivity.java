/*
 * Lists the categories of one menu in a two-column grid and opens the matching screen when a tile
 * is tapped. onCreate reads the menu id, menu name and user id from the launch intent and the auth
 * token from preferences, then asks GroceryPresenter for the category list. Of the
 * GroceryListViewer callbacks, only onsuccessCategoryList and the progress bar pair do work. Taps
 * are routed by menuName (the Recharges menu's seventh tile by its position), then by category
 * name, so menuName must be set before any tap. Tapping the title closes the screen.
 */
package com.quavara.activities;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.AppStatus;
import com.quavara.CreditcardbillActivity;
import com.quavara.ElectricityActivity;
import com.quavara.EmiPayCroudfinch;
import com.quavara.EmptyScreen;
import com.quavara.ExpandableHeightGridView;
import com.quavara.GasbillActivity;
import com.quavara.InsuranceActivity;
import com.quavara.R;
import com.quavara.WaterbillActivity;
import com.quavara.adapters.CategoryAdapter;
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

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

public class CategoryListActivity extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.constraintLayout)
    RelativeLayout rootLayout;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.gridView2)
    ExpandableHeightGridView gridView;
    /**
     * Created anew by each showProgressBar call rather than bound from the layout, and null until
     * the first call.
     */
    ProgressBar progressBar;
    /**
     * Set in onCreate. menuId, userId and authToken form the category request, and menuName picks
     * the routing branch on each tap.
     */
    String menuId, userId, menuName, authToken;
    GroceryPresenter presenter;
    CategoryAdapter categoryAdapter;

    /**
     * Shows a one-button warning with the given message; tapping Ok only dismisses it with its
     * animation.
     */
    private void alertDialog(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText("Alert !")
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * The default colour Color.WHITE is the int 0xFFFFFFFF, which is opaque white in Android's ARGB
     * colour format.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(android.graphics.Color.WHITE);
    }

    /**
     * On API 21 and 22 only the bar-background flag is set, so the colour stays unchanged. From
     * API 23 the colour is applied, and LIGHT_STATUS_BAR turns the status icons dark so they stay
     * readable on a light bar. setSystemUiVisibility replaces any UI flags set earlier on the
     * decor view.
     */
    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(android.view.WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Empty bodies, so plain success and failure messages have no effect on this screen.
     */
    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFailure(String s) {

    }

    /**
     * Each call adds a new 100 by 100 pixel spinner centred in rootLayout and keeps only the
     * latest one in progressBar, so hideProgressBar hides just that one.
     */
    @Override
    public void showProgressBar() {
        progressBar = new ProgressBar(this, null, android.R.attr.progressBarStyleLarge);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(100, 100);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        rootLayout.addView(progressBar, params);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Needs a prior showProgressBar call; before that, progressBar is null and this line throws.
     */
    @Override
    public void hideProgressBar() {
        progressBar.setVisibility(View.GONE);
    }

    /**
     * Brand, banner and product results are not used on this screen and have empty bodies.
     */
    @Override
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerData) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prodctListData) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.simple_recycler);
        ButterKnife.bind(this);
        Intent intent = getIntent();
        // Called again after the adapter is attached in onsuccessCategoryList.
        gridView.setExpanded(true);
        changeStatusBarColor();
        // The token is stored in the fortoken preferences under atoken and is sent with the
        // category request.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = prefs.getString("atoken", "");
        menuId = intent.getStringExtra("menuid");
        userId = intent.getStringExtra("userId");
        menuName = intent.getStringExtra("menuname");
        // Being offline only shows this dialog; the category request below is still made.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }
        // The grid stays empty until onsuccessCategoryList supplies the list; this is the only
        // place a request is made.
        presenter = new GroceryPresenter(CategoryListActivity.this, this);
        presenter.getCategoryList(authToken, userId, menuId);
        // Adds an overscroll bounce effect to scrollView.
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
        // The title works as a back control and closes this screen.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }

    /**
     * Builds the adapter around the received list. The click listener captures that same list, so
     * each position indexes straight into it.
     */
    @Override
    public void onsuccessCategoryList(final List<CategoryList> categoryList) {
        categoryAdapter = new CategoryAdapter(this, R.layout.row_category_list, categoryList, new CategoryAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                // Position 6, the seventh tile of the Recharges menu, opens OnlineAccountOpening
                // and passes no extras.
                if (position == 6 && menuName.equalsIgnoreCase("Recharges")) {
                    Intent intent = new Intent(CategoryListActivity.this, OnlineAccountOpening.class);
                    startActivity(intent);
                } else if (menuName.equalsIgnoreCase("Recharges")) {
                    // For Recharges, routing uses the exact category name, ignoring case. Mobile,
                    // Electricity Bill and Gas pass the user id under the key useerId and the rest
                    // under userId, so each target must read the key it is given. Unmatched names
                    // open EmptyScreen.
                    if (categoryList.get(position).getCatName().equalsIgnoreCase("Mobile")) {
                        Intent intent = new Intent(CategoryListActivity.this, RechargeActivity.class);
                        intent.putExtra("useerId", userId);
                        // RechargeActivity also gets the text Mobile Prepaid under post.
                        intent.putExtra("post","Mobile Prepaid");
                        startActivity(intent);
                    }
                    else if (categoryList.get(position).getCatName().equalsIgnoreCase("DTH")) {
                        Intent intent = new Intent(CategoryListActivity.this, DthActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    } else if (categoryList.get(position).getCatName().equalsIgnoreCase("Landline")) {
                        Intent intent = new Intent(CategoryListActivity.this, LandlineBroadActivity.class);
                        intent.putExtra("userId", userId);
                        // The Landline tile opens the landline/broadband screen with val set to
                        // Broadband.
                        intent.putExtra("val","Broadband");
                        startActivity(intent);
                    }
                   else if (categoryList.get(position).getCatName().equalsIgnoreCase("Water Bill")) {
                        Intent intent = new Intent(CategoryListActivity.this, WaterbillActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    }else if (categoryList.get(position).getCatName().equalsIgnoreCase("Electricity Bill")) {
                        Intent intent = new Intent(CategoryListActivity.this, ElectricityActivity.class);
                        intent.putExtra("useerId", userId);
                        startActivity(intent);
                    }
                    else if (categoryList.get(position).getCatName().equalsIgnoreCase("Credit Bill")) {
                        Intent intent = new Intent(CategoryListActivity.this, CreditcardbillActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    }
                   else if (categoryList.get(position).getCatName().equalsIgnoreCase("Gas")) {
                        Intent intent = new Intent(CategoryListActivity.this, GasbillActivity.class);
                        intent.putExtra("useerId",userId);
                        startActivity(intent);
                    }
                    else if (categoryList.get(position).getCatName().equalsIgnoreCase("emi")) {
                        Intent intent = new Intent(CategoryListActivity.this, EmiPayCroudfinch.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    }
                   else if (categoryList.get(position).getCatName().equalsIgnoreCase("Insurance Premium")) {
                        Intent intent = new Intent(CategoryListActivity.this, InsuranceActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    }

                   else if (categoryList.get(position).getCatName().equalsIgnoreCase("Insurance")) {
                       // The match is exact apart from case, so Insurance and Insurance Premium
                       // are separate names. Insurance opens CreditcardbillActivity, the same
                       // screen as Credit Bill.
                       Intent intent = new Intent(CategoryListActivity.this, CreditcardbillActivity.class);
                       intent.putExtra("userId", userId);
                       startActivity(intent);
                   }
                    else {
                        Intent intent = new Intent(CategoryListActivity.this, EmptyScreen.class);
                        startActivity(intent);
                    }

                } else if (menuName.equalsIgnoreCase("Money Transfer")) {
                    // For Money Transfer, Friend Transfer passes userId, while To walletback opens
                    // the same friend transfer screen without it. To UPI and To Bank open
                    // EmptyScreen, and any other name opens TransferActivity with the category id.
                    if (categoryList.get(position).getCatName().equalsIgnoreCase("Friend Transfer")) {
                        Intent intent = new Intent(CategoryListActivity.this, FriendTransferActivity.class);
                        intent.putExtra("userId", userId);
                        startActivity(intent);
                    } else if (categoryList.get(position).getCatName().equalsIgnoreCase("To UPI")) {
                        Intent intent = new Intent(CategoryListActivity.this, EmptyScreen.class);

                        startActivity(intent);
                    } else if (categoryList.get(position).getCatName().equalsIgnoreCase("To walletback")) {
                        Intent intent = new Intent(CategoryListActivity.this, FriendTransferActivity.class);

                        startActivity(intent);
                    } else if (categoryList.get(position).getCatName().equalsIgnoreCase("To Bank")) {
                        Intent intent = new Intent(CategoryListActivity.this, EmptyScreen.class);

                        startActivity(intent);
                    }
                    else
                    {
                        Intent intent = new Intent(CategoryListActivity.this, TransferActivity.class);
                        intent.putExtra("catId", categoryList.get(position).getCatId());
                        startActivity(intent);
                    }

                } else if (menuName.equalsIgnoreCase("Bookings")) {
                    // Every tile under Bookings opens EmptyScreen.
                    Intent intent = new Intent(CategoryListActivity.this, EmptyScreen.class);
                    startActivity(intent);
                } else if (menuName.equalsIgnoreCase("Online Bank Accounts")) {
                    // Online Bank Accounts passes both the tapped category id and the user id.
                    Intent intent = new Intent(CategoryListActivity.this, OnlineAccountOpening.class);
                    intent.putExtra("catId", categoryList.get(position).getCatId());
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }else {
                    // Any other menu opens the product list for the tapped category, passing its
                    // id and the user id.
                    Intent intent = new Intent(CategoryListActivity.this, ProductListActivity.class);
                    intent.putExtra("catId", categoryList.get(position).getCatId());
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                }

            }
        });
        // Shows the tiles in two columns; setExpanded is repeated once the adapter is attached.
        gridView.setAdapter(categoryAdapter);
        gridView.setExpanded(true);
        gridView.setNumColumns(2);


    }

    /**
     * The remaining GroceryListViewer callbacks have empty bodies, so those results are ignored on
     * this screen.
     */
    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescription) {

    }


    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> subCatList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanStatus) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatus) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getotp) {

    }

    @Override
    public void onSuccessBalance(String message, String returnCode, int transationID, String amount, String currenbalance) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> mobilePostPaidListData) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> loactionDataList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplaydata) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderList) {

    }
}
