/*
 * Shows a list of banks and returns the one the user taps to the screen that started it. onCreate
 * reads the stored user id and auth token, asks GroceryPresenter for banks, and then waits. The
 * list appears only when the presenter calls onsuccessBankdata, which builds a BankdataAdapter and
 * attaches it to the RecyclerView. A tap packs the bank's id, name, IFSC and image into a result
 * Intent and closes the screen. The class implements the whole GroceryListViewer interface, but
 * every other callback, including failure and progress, is left empty here.
 */
package com.quavara.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.BankdataAdapter;
import com.quavara.adapters.ContactAdapter;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.ConsumerData;
import com.quavara.datas.ContactList;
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
import com.quavara.important.CheckPermission;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchBankActivity extends AppCompatActivity implements GroceryListViewer {
    private static final int REQUEST_READ_CONTACTS = 506;
    BankdataAdapter bankAdapter;
    GroceryPresenter presenter;
    private static ContactAdapter adapter;
    private static ArrayList<ContactList> arrayList;
    private ProgressDialog pDialog;
    private ListView mListView;
    private Handler updateBarHandler;

    /**
     * Filled in by the generated SearchBankActivity$$ViewBinder when ButterKnife.bind runs, so it
     * is null until that call in onCreate.
     */
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    String authToken;
    SharedPreferences preferences;
    String userId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_view);
        // Must run right after setContentView, because binding looks up mRecyclerView in the
        // inflated layout and recyclerView is used on the following lines.
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        // The layout holds both a RecyclerView and a ListView. Banks go into the RecyclerView, so
        // it is shown and the ListView is hidden.
        recyclerView.setVisibility(View.VISIBLE);
        getIntent().getStringExtra("val");
        presenter = new GroceryPresenter(this, this);
        mListView = findViewById(R.id.list);
        mListView.setVisibility(View.GONE);
        CheckPermission.checkGetContactPermission(this, REQUEST_READ_CONTACTS);
        // The two values come from different preference files: the user id from "Reg" and the
        // token from "fortoken". A missing key yields an empty string, which is still passed on to
        // the presenter.
        preferences = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = preferences.getString("user_id", "");
        SharedPreferences tokenPrefs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = tokenPrefs.getString("atoken", "");
        // Starts the bank request. Nothing is drawn until onsuccessBankdata runs.
        presenter.getBankList(authToken, userId);

    }

    /**
     * Messages from the presenter are not shown on this screen.
     */
    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> modelList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> modelList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> modelList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> modelList) {

    }

    /**
     * No progress indicator here, unlike SearchCategryActivity, which shows a dialog through
     * Utility.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> modelList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> list) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> modelList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> modelList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> modelList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> modelList) {

    }

    /**
     * Called with the fetched banks. modelList is final so the click listener can index it by the
     * tapped position. For example, tapping position 2 returns the id, name, IFSC and image from
     * modelList.get(2).
     */
    @Override
    public void onsuccessBankdata(final List<BankDataList> modelList) {
        bankAdapter = new BankdataAdapter(SearchBankActivity.this, modelList, new BankdataAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // return the chosen bank to the calling activity
                Intent intent = new Intent();
                intent.putExtra("bankId", modelList.get(position).getBankId());
                intent.putExtra("bankName", modelList.get(position).getBankName());
                intent.putExtra("bankIfsc", modelList.get(position).getBankIfsc());
                intent.putExtra("bankImage", modelList.get(position).getBankImage());
                // RESULT_OK and the four extras reach the caller only if it started this screen
                // for a result. Leaving with Back instead gives the caller RESULT_CANCELED with no
                // data.
                setResult(Activity.RESULT_OK, intent);
                finish();

            }

            // Bank selection needs only the item click, so the quantity and details hooks do
            // nothing.
            @Override
            public void onUpdateQty(int id, String itemname, double price, final int qty, int sold_qty, boolean addpressed) {

            }
        }, new BankdataAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }

        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchBankActivity.this);
        // Each delivery builds a new adapter and replaces the previous one, so a repeated callback
        // redraws the whole list instead of appending to it.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(bankAdapter);

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> modelList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> modelList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> modelList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> modelList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> modelList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> modelList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> modelList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> modelList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> modelList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> modelList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> modelList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> modelList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> modelList, List<DocumentData> modelList1) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> modelList) {

    }
}
