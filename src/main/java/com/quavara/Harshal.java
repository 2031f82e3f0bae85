/*
 * Shows a two-column, searchable grid of items for the brand id passed in the launching intent,
 * and opens DetailedProductDescription with a product id when an item is tapped. onCreate binds
 * the views, reads the user id and access token from shared preferences, and asks GroceryPresenter
 * for the list through getprolist. Answers come back through the GroceryListViewer callbacks, and
 * of those only onsuccessBankList does anything: it builds the adapter and attaches it to the
 * RecyclerView. Until then bankAdapter is null, and the search listeners and the set button depend
 * on state made in onCreate.
 */
package com.quavara;

import android.app.ProgressDialog;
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
import androidx.recyclerview.widget.GridLayoutManager;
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

public class Harshal extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.my_cart)
    TextView cartView;
    /**
     * Taken from the "val" extra and handed back unchanged as the "val" result when the set button
     * is pressed; null if the caller sent none.
     */
    String selectedValue;
    private ListView mListView;
    GroceryPresenter presenter;
    /**
     * Null until onsuccessBankList runs, which is why both search listeners check it; queries
     * typed before the data arrives are dropped.
     */
    HarshalListAdapter bankAdapter;
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    private ProgressDialog pDialog;
    @Bind(R.id.searchView)
    SearchView searchView;
    @Bind(R.id.button_set)
    Button setButton;
    String accessToken;
    String userId, brandId;
    private Handler updateBarHandler;
    private static ArrayList<ContactList> arrayList;
    private static ContactAdapter adapter;
    /**
     * Request code handed to CheckPermission for the contacts permission request.
     */
    private static final int REQUEST_READ_CONTACTS = 506;
    SharedPreferences regPrefs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme must be set before setContentView so the layout is inflated with AppTheme.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_harshal);
        // Binding right after setContentView fills the @Bind fields through Harshal$$ViewBinder;
        // every view field used below depends on it, and a missing id throws here.
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        // ListView.VISIBLE is View.VISIBLE inherited through the class hierarchy, so this just
        // shows the grid.
        recyclerView.setVisibility(ListView.VISIBLE);
        Intent intent = getIntent();
        selectedValue = intent.getStringExtra("val");
        brandId=intent.getStringExtra("brandid");
        presenter = new GroceryPresenter(this, this);
        mListView = findViewById(R.id.list);
        // The plain list and the set button start hidden, and nothing in this class makes them
        // visible again; only the grid is shown.
        mListView.setVisibility(View.GONE);
        setButton.setVisibility(View.GONE);
        CheckPermission.checkGetContactPermission(Harshal.this, REQUEST_READ_CONTACTS);
        // User id and access token come from two separate preference files; absent entries become
        // empty strings, which are still passed to the presenter, as is a null brand id when the
        // "brandid" extra is missing.
        regPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = regPrefs.getString("user_id", "");
        SharedPreferences tokenPrefs = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = tokenPrefs.getString("atoken", "");
        // Results come back through the viewer callbacks below, with onsuccessBankList the one
        // that fills the grid.
        presenter.getprolist(accessToken, brandId, userId);
        searchView.setQueryHint("Search Bank Name");
        // Both methods return false so the SearchView keeps its default handling; every keystroke
        // and every submit re-filters the adapter with the full query text.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (bankAdapter != null)
                    bankAdapter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (bankAdapter != null)
                    bankAdapter.filter(newText);
                return false;
            }
        });
        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh Intent carries the result, so the caller gets only the "val" extra along
                // with RESULT_OK.
                Intent intent = new Intent();
                intent.putExtra("val", selectedValue);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing without setResult gives the caller RESULT_CANCELED and no data.
                finish();
            }
        });
        cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cart screen opens on top, and this screen stays on the back stack beneath
                // it.
                Intent intent = new Intent(Harshal.this, MymobileCart.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Progress callbacks are empty, so no spinner shows while the list is fetched.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }


    /**
     * A generic success message is ignored; no toast or navigation follows.
     */
    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolistsarr) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuDataLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayLists) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {
        // Replaces the onCreate listener with one that behaves the same way; since bankAdapter is
        // assigned a few lines later, queries typed after this callback filter the new data.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if (bankAdapter != null)
                    bankAdapter.filter(query);
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                if (bankAdapter != null)
                    bankAdapter.filter(newText);
                return false;
            }
        });
        // Each call builds a new adapter over the delivered list and replaces any earlier one;
        // text already in the search box is not re-applied to it.
        bankAdapter = new HarshalListAdapter(Harshal.this, harshalDataList, new HarshalListAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int clickedItemIndex) {
                Intent in = new Intent(Harshal.this, DetailedProductDescription.class);
                // clickedItemIndex is resolved against harshalDataList as delivered, so the
                // adapter must report indices into that original list.
                in.putExtra("proid", harshalDataList.get(clickedItemIndex).getProductId());
                startActivity(in);
            }

            @Override
            public void onUpdateQty(int qty, String gst, double discountPrice, int id, int brandid, boolean isSelected) {

            }
        }, new HarshalListAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {
            }
        });
        // Two columns: items fill row by row, so five items give rows of 2, 2 and 1.
        RecyclerView.LayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 2);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(bankAdapter);
    }

    @Override
    public void onSuccessBalance(String time, String txId, int bankAmount, String watercane, String message_status) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataLists) {

    }

    /**
     * Failures are ignored: the grid stays empty and no message is shown.
     */
    @Override
    public void onFailure(String appErrorMessage) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loandatalist) {

    }


    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> fetchDesList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderLists) {

    }


    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }


}
