/*
 * Shows a user's mobile status list and loan list, each in its own RecyclerView, with a SearchView
 * that filters one of them. onCreate reads the user id and access token from shared preferences
 * and passes them to two GroceryPresenter requests. The GroceryListViewer callbacks
 * onsuccessMobileStatus and onsuccessLoanStatus each build an adapter, attach it to its
 * RecyclerView and install their own search listener. SearchView holds one listener at a time, so
 * whichever of those two callbacks runs last decides which list search filters. Tapping the title
 * closes the screen and tapping the cart text opens MymobileCart.
 */
package com.quavara;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.CashStatusAdapter;
import com.quavara.adapters.ContactAdapter;
import com.quavara.adapters.LoanAdapter;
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

public class MobileLoanStatus extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.tv_title)
    TextView titleView;
    /**
     * Built in onCreate with this activity for both constructor arguments; its results reach this
     * class through the GroceryListViewer methods below.
     */
    GroceryPresenter presenter;
    private ListView mListView;
    private static ContactAdapter adapter;
    private Handler updateBarHandler;
    private ProgressDialog pDialog;
    /**
     * Null until onsuccessMobileStatus runs, which is why every listener that filters it checks
     * for null first.
     */
    CashStatusAdapter cashStatusAdapter;
    /**
     * Likewise null until onsuccessLoanStatus builds it.
     */
    LoanAdapter loanAdapter;
    /**
     * Request code handed to the contacts permission check in onCreate, which identifies that
     * request when the permission result comes back.
     */
    private static final int REQUEST_READ_CONTACTS = 506;
    private static ArrayList<ContactList> arrayList;
    SharedPreferences registrationPrefs;
    String userId, accessToken;
    @Bind(R.id.mRecyclerView)
    RecyclerView mobileStatusRecyclerView;
    @Bind(R.id.nRecyclerView)
    RecyclerView loanRecyclerView;
    @Bind(R.id.searchView)
    SearchView searchView;

    @Bind(R.id.my_cart)
    TextView cartView;


    /**
     * Back only finishes this activity, the same outcome as tapping the title.
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mobile_loan_status);
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        mobileStatusRecyclerView.setVisibility(View.VISIBLE);

        Intent intent = getIntent();
        String val = intent.getStringExtra("val");
        presenter = new GroceryPresenter(this, MobileLoanStatus.this);
        // The contact ListView starts hidden, and nothing in this class makes it visible again.
        mListView = findViewById(R.id.list);
        mListView.setVisibility(View.GONE);
        CheckPermission.checkGetContactPermission(MobileLoanStatus.this, REQUEST_READ_CONTACTS);
        // A missing entry yields an empty string, and that value is still passed on to both
        // presenter requests.
        registrationPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = registrationPrefs.getString("user_id", "");
        SharedPreferences pref = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = pref.getString("atoken", "");
        // Each reply builds its own adapter independently, so the two lists can fill in either
        // order; only the active search target depends on that order.
        presenter.getmobileloanstatus(accessToken, userId);
        presenter.getloanstatus(accessToken, userId);

        searchView.setQueryHint("Search Bank Name");
        // Until a status result arrives this listener does nothing, because cashStatusAdapter is
        // still null; returning false leaves SearchView free to carry out its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (cashStatusAdapter != null)
                    cashStatusAdapter.filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (cashStatusAdapter != null)
                    cashStatusAdapter.filter(query);
                return false;
            }
        });
        // Tapping the title ends the activity, acting as a back control.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MobileLoanStatus.this.finish();
            }
        });
        // Each tap starts a new MymobileCart screen on top, leaving this activity on the back
        // stack.
        cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MobileLoanStatus.this, MymobileCart.class);
                startActivity(intent);
            }
        });
    }

    /**
     * The progress, message and other list callbacks of GroceryListViewer are left empty, so those
     * presenter results have no effect on this screen.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderData) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessCashProviderList(final List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onSuccessConsumerList(final List<ConsumerData> list) {

    }

    @Override
    public void onsuccessProfileDataList(final List<ProfileData> list) {


    }

    @Override
    public void onsuccessBrandlist(final List<BannerData> brandData) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessCartDisplay(final List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessBankList(final List<HarshalData> list) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData data) {

    }

    @Override
    public void onsuccessTransaction(final List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> list) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> grocerycatlist) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prodlist) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> ofcatlist) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusList) {

        // Reinstalls the status-list filter, replacing any loan filter set by an earlier
        // onsuccessLoanStatus.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (cashStatusAdapter != null)
                    cashStatusAdapter.filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (cashStatusAdapter != null)
                    cashStatusAdapter.filter(query);
                return false;
            }
        });


        // The row click, quantity and detail listeners passed in are empty, so taps on status rows
        // trigger no action in this activity.
        cashStatusAdapter = new CashStatusAdapter(this, mobileStatusList, new CashStatusAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int counter, String price, double poundvalue, int qtyvalue, int FinalQtyValue, boolean show) {

            }
        }, new CashStatusAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {


            }
        });
        // A fresh vertical, non-reversed layout manager is made on each call, so a repeated result
        // replaces both the manager and the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        mobileStatusRecyclerView.setLayoutManager(layoutManager);
        mobileStatusRecyclerView.setAdapter(cashStatusAdapter);
    }

    @Override
    public void onSuccessBalance(String currency, String data, int charges, String deliveryTime, String countryCurrency) {

    }

    /**
     * Puts the loan list on its RecyclerView and rewires search: typing and submitting both
     * filter the loan list.
     */
    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

        // Replaces whichever listener was set before, including the status-list filter, so from
        // here search narrows the loan list until onsuccessMobileStatus runs again.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (loanAdapter != null)
                    loanAdapter.filter(newText);
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (loanAdapter != null)
                    loanAdapter.filter(query);
                return false;
            }
        });


        // As with the status list, the row listeners are empty, so taps on loan rows trigger
        // nothing here.
        loanAdapter = new LoanAdapter(this, loanDataList, new LoanAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int counter, String price, double poundvalue, int qtyvalue, int FinalQtyValue, boolean show) {

            }
        }, new LoanAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {


            }
        });
        // Built afresh on each call, so a second loan result swaps in a new adapter made from the
        // new list.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false);
        loanRecyclerView.setLayoutManager(layoutManager);
        loanRecyclerView.setAdapter(loanAdapter);
    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }


    /**
     * Banner results likewise leave this screen unchanged.
     */
    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }
}
