/*
 * Shows the tracking entries for one order in a searchable RecyclerView. onCreate reads the order
 * id from the intent and the user id and token from preferences, then passes them to
 * GroceryPresenter.trackorder. When results reach the GroceryListViewer callback
 * onsuccessTrackOrder, that method builds a TrackOrderAdapter and attaches it to the list; search
 * text is then filtered through the adapter. Every other viewer callback here is empty. The title
 * closes the screen, the cart view opens MymobileCart, and the set button returns the "val" extra
 * to the caller.
 */
package com.quavara;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.ContactAdapter;
import com.quavara.adapters.TrackOrderAdapter;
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

/**
 * GroceryListViewer requires many result callbacks; only onsuccessTrackOrder does any work here.
 */
public class TrackOrder extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.my_cart)
    TextView cartView;
    /**
     * Stays null until onsuccessTrackOrder runs. The search listeners check for null, so typing
     * before data arrives has no effect.
     */
    TrackOrderAdapter orderAdapter;
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.searchView)
    SearchView searchView;
    @Bind(R.id.button_set)
    Button setButton;
    /**
     * Request code passed to CheckPermission along with this activity.
     */
    private static final int REQUEST_READ_CONTACTS = 506;
    private static ArrayList<ContactList> arrayList;
    private static ContactAdapter adapter;
    private ListView mListView;
    GroceryPresenter presenter;
    private ProgressDialog pDialog;
    private Handler updateBarHandler;
    /**
     * Taken from the "val" extra and handed back unchanged by the set button.
     */
    String selectedValue;
    SharedPreferences regPrefs;
    String authToken,userId,orderId;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so that the inflated layout uses it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_track_order);
        // Binding needs the content view already set, because the binder looks the views up in it.
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(View.VISIBLE);
        Intent intent=getIntent();
        selectedValue=intent.getStringExtra("val");
        intent.getStringExtra("brandid");
        orderId=intent.getStringExtra("order_id");
        presenter = new GroceryPresenter(this, this);
        mListView = findViewById(R.id.list);
        // The ListView and set button start hidden; only the RecyclerView is shown.
        mListView.setVisibility(View.GONE);
        setButton.setVisibility(View.GONE);
        CheckPermission.checkGetContactPermission(TrackOrder.this, REQUEST_READ_CONTACTS);
        regPrefs = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userId = regPrefs.getString("user_id", "");
        // A missing token or user id becomes the empty string and is still passed to the
        // presenter.
        authToken = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE).getString("atoken", "");
        // The order data comes back through the viewer callbacks below, and onsuccessTrackOrder is
        // the one that fills the list.
        presenter.trackorder(authToken,orderId,userId);
        searchView.setQueryHint("Search Bank Name");
        // Filtering runs both on submit and on every text change. Returning false lets SearchView
        // also perform its default handling.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (orderAdapter != null) {
                    orderAdapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (orderAdapter != null) {
                    orderAdapter.filter(newText);
                }
                return false;
            }
        });
        // Gives RESULT_OK and the original "val" extra to an activity that started this one for a
        // result, then closes.
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent();
                intent.putExtra("val", selectedValue);
                setResult(Activity.RESULT_OK, intent);
                finish();
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(TrackOrder.this,MymobileCart.class);
                startActivity(intent);
            }
        });
    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * This and most of the following callbacks exist only to satisfy the interface and ignore
     * their data.
     */
    @Override
    public void onsuccessBankList(List<HarshalData> res) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData,List<DocumentData> documentData) {


    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onSuccessBalance(String balance, String bankName, int isRegisterd,String loanAmount,String wtAmount) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> product_category_list) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productListList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataData) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> res) {

    }

    @Override
    public void onSuccess(String res) {

    }

    /**
     * Presenter errors arrive here and produce no visible change.
     */
    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationdata) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobstat) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderdata) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> oprTypes) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orders) {

    }

    /**
     * Each call replaces the adapter and search listener with new ones built from datalist. The
     * listeners read orderAdapter when they fire, so they always filter the newest adapter.
     */
    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> datalist) {
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (orderAdapter != null) {
                    orderAdapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (orderAdapter != null) {
                    orderAdapter.filter(newText);
                }
                return false;
            }
        });
        // The click, quantity and long-click callbacks are empty, so tapping rows does nothing on
        // this screen.
        orderAdapter = new TrackOrderAdapter(this, datalist, new TrackOrderAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int pos) {

            }

            @Override
            public void onUpdateQty(int pos, String pcode, double price, int ppv, int qty, boolean isAdd) {

            }
        }, new TrackOrderAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int pos) {

            }
        });
        // A new vertical LinearLayoutManager is set on each delivery, before the adapter is
        // attached.
        LinearLayoutManager llm = new LinearLayoutManager(TrackOrder.this);
        recyclerView.setLayoutManager(llm);
        // setAdapter discards any previous adapter, so only the latest list is shown.
        recyclerView.setAdapter(orderAdapter);

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> res) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> res) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> res) {

    }

}
