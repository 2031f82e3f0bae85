/*
 * Lists the products of one brand in a vertical RecyclerView. onCreate reads the access token and
 * user id from shared preferences and the brand id from the intent, then asks GroceryPresenter for
 * the products. The list comes back through onsuccessProdulist, which builds a MobilelistAdapter
 * and attaches it. Every other viewer callback, including progress and failure, is empty, so
 * loading shows no indicator and errors show nothing.
 */
package com.quavara;

import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.MobilelistAdapter;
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

public class Products extends AppCompatActivity implements GroceryListViewer {

    GroceryPresenter presenter;
    /**
     * Filled by Products$$ViewBinder during ButterKnife.bind and null before that call.
     */
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    MobilelistAdapter adapter;
    SharedPreferences registrationPrefs;
    /**
     * productType starts as 2, but onCreate always replaces it with the brandid extra, which is
     * null when that extra is missing.
     */
    String userId,accessToken,productType="2";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_products);
        // Must come after setContentView, because binding looks the RecyclerView up in the
        // inflated layout and fails when that required view is absent.
        ButterKnife.bind(this);
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = prefs.getString("atoken", "");
        registrationPrefs = getSharedPreferences("Reg",MODE_PRIVATE);
        userId = registrationPrefs.getString("user_id","");
        // Reads the same key from the same fortoken file again, so accessToken keeps the value
        // read above.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("fortoken",MODE_PRIVATE);
        accessToken = preferences.getString("atoken","");
        presenter = new GroceryPresenter(this,this);
        productType = getIntent().getStringExtra("brandid");
        // Sent once for each creation of the activity; the products arrive later in
        // onsuccessProdulist.
        presenter.product(accessToken,userId,productType);
    }

    /**
     * Both progress callbacks are empty, so no loading indicator appears.
     */
    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    @Override
    public void onSuccess(String message) {

    }

    /**
     * A failed load leaves the list empty and shows no message.
     */
    @Override
    public void onFailure(String message) {
    }

    /**
     * Only onsuccessProdulist does work on this screen; this and the other list callbacks ignore
     * what they receive.
     */
    @Override
    public void onSuccessBalance(String pBalance, String cBalance, int milestandingIntValue, String route, String lpMatrixname) {
    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {
    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {
    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productListList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryListSubData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> productdata) {
        // Each delivery builds a new adapter, which replaces any earlier list. The quantity, click
        // and long-click listeners are all empty, so rows do not react to taps.
        adapter = new MobilelistAdapter(Products.this, productdata,
                new MobilelistAdapter.OnItemClickListener() {
                    @Override
                    public void onUpdateQty(int qty, String roundedUp, double pricePerKg, int position, final int layoutPosition, boolean isQtyIncrement) {

                    }

                    @Override
                    public void onListItemClick(int position) {

                    }

                }, new MobilelistAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(final int position) {

            }
    });

        // LinearLayoutManager's default orientation gives a vertically scrolling list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(Products.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedMobileData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData otpData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescription) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryDataList) {

    }
}
