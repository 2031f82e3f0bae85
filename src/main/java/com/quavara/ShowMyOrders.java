/*
 * Shows the signed-in user's orders in a searchable list, with an empty state when there are none.
 * onCreate binds the views, reads the user id and access token from preferences, asks
 * GroceryPresenter for the orders, wires the search box and header clicks, and starts in the empty
 * state. The presenter answers through GroceryListViewer: onsuccessShowMyOrders swaps in the list
 * with a fresh ShowMyAdapter, and onFailure restores the empty state. Search text is passed to the
 * adapter's filter once an adapter exists. The status bar is set to white.
 */
package com.quavara;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.ContactAdapter;
import com.quavara.adapters.ShowMyAdapter;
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

public class ShowMyOrders extends AppCompatActivity implements GroceryListViewer {
    private static final int REQUEST_READ_CONTACTS = 506;
    private static ArrayList<ContactList> arrayList;
    private static ContactAdapter adapter;
    private Handler updateBarHandler;
    private ListView mListView;
    private ProgressDialog pDialog;
    @Bind(R.id.mRecyclerView)
    RecyclerView ordersRecyclerView;
    @Bind(R.id.searchView)
    SearchView orderSearchView;
    @Bind(R.id.imgNoProduct)
    ImageView noProductImage;
    @Bind(R.id.btnAddProducts)
    TextView addProductsView;
    @Bind(R.id.my_cart)
    TextView cartView;
    @Bind(R.id.tv_title)
    TextView titleView;
    SharedPreferences regPreferences;
    String userId;
    String accessToken;
    GroceryPresenter groceryPresenter;
    String intentValue;
    /**
     * Stays null until the first successful orders response, which is why the search listeners
     * check it before filtering.
     */
    ShowMyAdapter ordersAdapter;

    @Bind(R.id.button_set)
    Button buttonSet;


    @Override
    public void hideProgressBar() {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_show_my_orders);
        // Must follow setContentView, because the binder fails if any bound id is missing from the
        // inflated layout.
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        ordersRecyclerView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        intentValue = intent.getStringExtra("val");
        intent.getStringExtra("brandid");
        groceryPresenter = new GroceryPresenter(this, this);
        mListView = findViewById(R.id.list);
        mListView.setVisibility(View.GONE);
        // The button is hidden here and nothing in this class shows it again, although its click
        // handler is still wired below.
        buttonSet.setVisibility(View.GONE);
        CheckPermission.checkGetContactPermission(this, REQUEST_READ_CONTACTS);

        regPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userId = regPreferences.getString("user_id", "");
        changeStatusBarColor();
        // An empty token is used when none was stored, and it is still sent with the request.
        accessToken = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");
        // Needs accessToken and userId, which are read on the lines above, so it must stay after
        // them.
        this.groceryPresenter.showmyorders(accessToken, userId);

        orderSearchView.setQueryHint("Search Bank Name");
        orderSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                // Typing before the orders arrive does nothing, because the adapter does not exist
                // yet.
                if (ordersAdapter != null) {
                    ordersAdapter.filter(s);
                }
                // Returning false leaves the submit event to the SearchView's default handling.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (ordersAdapter != null) {
                    ordersAdapter.filter(s);

                }
                return false;
            }
        });
        // Returns "val" to the caller. The other actions in this screen finish without setting a
        // result.
        buttonSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent();
                intent.putExtra("val", intentValue);
                setResult(RESULT_OK, intent);
                ShowMyOrders.this.finish();
            }
        });
        // The title works as a back control: it closes the screen with no result.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ShowMyOrders.this.finish();
            }
        });
        cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ShowMyOrders.this, MymobileCart.class);
                startActivity(intent);
            }
        });
        // Starts in the empty state. onsuccessShowMyOrders reverses these three lines, so this
        // default only holds until that callback runs after onCreate.
        noProductImage.setVisibility(View.VISIBLE);
        addProductsView.setVisibility(View.VISIBLE);
        ordersRecyclerView.setVisibility(View.GONE);

    }

    @Override
    public void onFailure(String message) {
        ordersRecyclerView.setVisibility(View.GONE);
        noProductImage.setVisibility(View.VISIBLE);
        addProductsView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerLists) {

    }

    @Override
    public void onSuccessBalance(String wallet_amt, String msg, int status, String wallettitle, String walletsubtitle) {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {
        ordersRecyclerView.setVisibility(View.VISIBLE);
        noProductImage.setVisibility(View.GONE);
        addProductsView.setVisibility(View.GONE);
        // Replaces the listener set in onCreate with one that behaves the same way, so filtering
        // keeps targeting ordersAdapter.
        orderSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String s) {
                if (ordersAdapter != null) {
                    ordersAdapter.filter(s);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String s) {
                if (ordersAdapter != null) {
                    ordersAdapter.filter(s);

                }
                return false;
            }
        });
        // A new adapter is built on every successful load, so any filter applied earlier is not
        // carried over. The row callbacks have empty bodies, so taps, quantity updates and detail
        // requests have no effect here.
        ordersAdapter = new ShowMyAdapter(this, myOrderDataList, new ShowMyAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int position, String qty, double amt, int qtycount, int uvalue, boolean istrue) {

            }
        }, new ShowMyAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int positon) {


            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        ordersRecyclerView.setLayoutManager(linearLayoutManager);
        ordersRecyclerView.setAdapter(ordersAdapter);

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {


    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> loanDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }


    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDataList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    /**
     * Applies the default white status bar.
     */
    public void changeStatusBarColor() {

        changeStatusBarColor(Color.WHITE);
    }

    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        // This flag lets the window draw the system bar backgrounds, which setStatusBarColor
        // relies on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // The system UI visibility change and the colour are applied only on API 23 and above. On
        // API 21–22 only the flag above is added.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decorView = window.getDecorView();
            decorView.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }
}
