/*
 * Shows a searchable list in a RecyclerView for the brand id passed in the intent. onCreate reads
 * the user id and access token from shared preferences and asks GroceryPresenter for the list.
 * Because this activity is the presenter's GroceryListViewer, the result comes back through
 * onsuccessBankList, which builds the adapter and installs it. The SearchView filters that adapter
 * as the user types. Tapping a row opens DetailedProductDescription, and tapping the title closes
 * the screen. All other viewer callbacks have empty bodies.
 */
package com.quavara;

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

import com.quavara.adapters.HarshalListAdapter;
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

public class MyLoanStatus extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.button_set)
    Button button_set;
    @Bind(R.id.searchView)
    SearchView searchView;
    /**
     * returnValue is the "val" extra, which button_set hands back to the caller unchanged. brandId
     * is the "brandid" extra, which selects the list to load. Either is null if the extra was not
     * supplied.
     */
    String brandId,returnValue;
    GroceryPresenter presenter;
    /**
     * Stays null until onsuccessBankList runs. Every search listener checks for null before
     * filtering.
     */
    HarshalListAdapter bankListAdapter;
    String  userId, accessToken;
    SharedPreferences preferences;
    private static ContactAdapter adapter;
      private ListView mListView;
    private static ArrayList<ContactList> arrayList;
    private static final int REQUEST_READ_CONTACTS = 506;
    private ProgressDialog pDialog;
    private Handler updateBarHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_loan_status);

        // Must run after setContentView, since the @Bind fields are looked up in the inflated
        // layout; before this call tv_title, mRecyclerView, button_set and searchView are
        // null.
        ButterKnife.bind(this);

         mListView = findViewById(R.id.list);
        // Only the RecyclerView is shown; the ListView and button_set are hidden a few lines
        // below.
        mRecyclerView.setVisibility(View.VISIBLE);
        Intent intent=getIntent();
        returnValue = intent.getStringExtra("val");
        brandId = intent.getStringExtra("brandid");


        presenter = new GroceryPresenter(this, this);
        mListView = findViewById(R.id.list);
        mListView.setVisibility(View.GONE);
        button_set.setVisibility(View.GONE);

        // The contacts permission check runs on every creation, before the list request is sent.
        CheckPermission.checkGetContactPermission(this, REQUEST_READ_CONTACTS);
        preferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);

        // Defaults to an empty string when no "user_id" has been saved, so the request still goes
        // out, but with an empty user id.
        userId = preferences.getString("user_id", "");
        SharedPreferences pref = getApplicationContext().
                getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        // The token lives in a separate preferences file, "fortoken", and is read through the
        // application context.
        accessToken = pref.getString("atoken", "");
        // Of all the viewer callbacks, only onsuccessBankList uses its result. Until that callback
        // runs, the RecyclerView has no adapter.
        presenter.getprolist(accessToken,brandId,userId);

        searchView.setQueryHint("Search Bank Name");
        //apply searchview listener
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                // Text typed before the list arrives would reach a null adapter, so it is ignored
                // until the adapter exists.
                if (bankListAdapter != null) {
                    bankListAdapter.filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (bankListAdapter != null) {
                    bankListAdapter.filter(query);
                }
                return false;
            }
        });

        // Returns RESULT_OK with the original "val" extra to the caller that started this screen
        // for a result, then closes.
        button_set.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent();
                intent.putExtra("val", returnValue);
                setResult(RESULT_OK,intent);
                finish();

            }
        });
        // The title acts as a back control: it finishes the activity without setting a result.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }
    /**
     * This and the other viewer callbacks with empty bodies are ignored by this screen.
     */
    @Override
    public void onSuccess(String getBrandListData) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> productList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onSuccessBalance(String code, String message, int addAmount, String isBalance, String minimumEligible) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedList) {

    }

    /**
     * The progress callbacks are empty, so no loading indicator is shown while the request runs.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * On failure nothing is shown; the RecyclerView keeps whatever adapter it had, or none.
     */
    @Override
    public void onFailure(String error) {

    }


    @Override
    public void onsuccessProdulist(List<Prolist> productList) {

    }

    /**
     * Reinstalls a search listener that behaves the same as the one set in onCreate, then builds a
     * fresh adapter on every call. This discards any earlier adapter and its filter state.
     */
    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {
        //apply searchview listener
        searchView.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextChange(String newText) {
                if (bankListAdapter != null) {
                    bankListAdapter.filter(newText);
                }
                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String query) {
                if (bankListAdapter != null) {
                    bankListAdapter.filter(query);
                }
                return false;
            }
        });
bankListAdapter = new HarshalListAdapter(this, bankList, new HarshalListAdapter.OnItemClickListener() {
    @Override
    public void onListItemClick(int clickItemIndex) {
        Intent intent = new Intent(MyLoanStatus.this, DetailedProductDescription.class);
        // The click index is used to look up bankList, the list this callback received, and that
        // row's product id is sent as "proid".
        intent.putExtra("proid", bankList.get(clickItemIndex).getProductId());
        startActivity(intent);


    }

    // Quantity updates and long-press details are accepted but do nothing here.
    @Override
    public void onUpdateQty(int plus, String s, double price, int unittype, int quantity, boolean b) {

    }
}, new HarshalListAdapter.OnItemLongClickListener() {
    @Override
    public void onDetailsView(int pos) {
    }
});

        // A fresh vertical LinearLayoutManager replaces any previous one each time a list arrives.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);

        mRecyclerView.setAdapter(bankListAdapter);

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> getLoanStatus) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orderList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> BankList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrder) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> datalist) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> list) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> categoryList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationList, List<DocumentData> documentList) {

    }
}
