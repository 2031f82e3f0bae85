/*
 * Shows a horizontal strip of brands that can be searched and opened. onCreate reads the stored
 * user id and access token, requests the brand list from a GroceryPresenter, and wires the title
 * to close the screen and the cart label to open MymobileCart. Of the GroceryListViewer callbacks,
 * only onsuccessBrandlist acts. It builds a MobilelogoAdapter over the brands, which the search
 * box then filters, and a tap on a brand starts another activity with that brand's id. Every other
 * callback, onFailure included, is empty, so a failed request leaves the list without an adapter.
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
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.ContactAdapter;
import com.quavara.adapters.MobilelogoAdapter;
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

public class OfferMainActivity extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.my_cart)
    TextView cartView;

    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.searchView)
    SearchView searchView;




    private static final int REQUEST_READ_CONTACTS = 506;
    private static ArrayList<ContactList> arrayList;
    private static ContactAdapter adapter;
    GroceryPresenter presenter;
    /**
     * Null until onsuccessBrandlist runs; the search listeners check for this.
     */
    MobilelogoAdapter logoAdapter;
    private ListView mListView;
    /**
     * Read from shared preferences in onCreate and passed to the brand request.
     */
    String accessToken, userId;
    SharedPreferences regPrefs;
    private ProgressDialog pDialog;
    private Handler updateBarHandler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_offer_main);
        // Must run right after setContentView and before the bound fields are used, or they are
        // still null.
        ButterKnife.bind(this);
        // Get ListView object from xml
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(RecyclerView.VISIBLE);

        Intent intent = getIntent();
        intent.getStringExtra("val");

        // The activity is passed for both constructor arguments; it implements GroceryListViewer.
        presenter = new GroceryPresenter(this, this);

        mListView = findViewById(R.id.list);
        // The ListView from the layout stays hidden; brands appear in the RecyclerView.
        mListView.setVisibility(View.GONE);

        CheckPermission.checkGetContactPermission(this, REQUEST_READ_CONTACTS);
        // user_id from "Reg" and atoken from "fortoken" fall back to empty strings when absent.
        regPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = regPrefs.getString("user_id", "");
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = sharedPreferences.getString("atoken", "");
        // Requests the brands; onsuccessBrandlist fills the list if they arrive.
        presenter.getBrandlist(accessToken, userId);

        searchView.setQueryHint("Search Bank Name");

        // Submitting and each keystroke filter the logo adapter, and the query is ignored while no
        // brands have arrived. Returning false leaves SearchView's default handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if(logoAdapter!=null) {
                    // Filter as you type
                    logoAdapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                if(logoAdapter!=null) {
                    // Filter as you type
                    logoAdapter.filter(query);
                }
                return false;
            }
        });

        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this screen and returns to the previous activity.
                finish();
            }
        });

        cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the cart on top of this screen without finishing it. Back there goes to
                // BannerActivity, while tapping the cart's title returns here.
                Intent intent = new Intent(OfferMainActivity.this, MymobileCart.class);
                startActivity(intent);

            }
        });

    }



    /**
     * Both progress callbacks are empty, so no loading indicator is shown.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccess(String responseMsg) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    /**
     * Failures are ignored: no message appears, and the list stays without an adapter.
     */
    @Override
    public void onFailure(String reasonMsg) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onSuccessBalance(String agentBal, String message, int status, String txnId, String txnTime) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpDataList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuDataList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> loanDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryList) {

    }

    @Override
    public void onsuccessBrandlist( final List<BannerData> brandList) {
        // Replaces the listener from onCreate with an identical one, which reads logoAdapter on
        // each query and so filters the adapter built below.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if(logoAdapter!=null) {
                    // Filter as you type
                    logoAdapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                if(logoAdapter!=null) {
                    // Filter as you type
                    logoAdapter.filter(query);
                }
                return false;
            }
        });

        // Each call builds a new adapter over the returned brands and replaces the previous one.
        logoAdapter = new MobilelogoAdapter(OfferMainActivity.this, brandList, new MobilelogoAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // Starts the next activity with "brandid" taken from the brand at the clicked
                // position in brandList.
                Intent intent = new Intent(OfferMainActivity.this, Harshal.class);
                intent.putExtra("brandid", brandList.get(position).getBrandId());
                startActivity(intent);
            }

            // Quantity updates and long-click detail requests from the adapter are ignored here.
            @Override
            public void onUpdateQty(int id, String singleprice, double quantity, int discount, int offerStatus, boolean b) {

            }
        }, new MobilelogoAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }
        });

        // A GridLayoutManager with a span count of 1, laid out horizontally, gives a single row
        // that scrolls sideways. It is typed as LinearLayoutManager, which GridLayoutManager
        // extends.
        LinearLayoutManager mLayoutManager = new GridLayoutManager(getApplicationContext(), 1);
        recyclerView.setLayoutManager(mLayoutManager);

        // The orientation is set after the manager is attached, and it still takes effect because
        // setOrientation requests a new layout.
        mLayoutManager.setOrientation(GridLayoutManager.HORIZONTAL);
        recyclerView.setAdapter(logoAdapter);

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    /**
     * Cart results are ignored here; MymobileCart requests and shows the cart itself.
     */
    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayList) {

    }

    /**
     * Product list results are ignored on this screen.
     */
    @Override
    public void onsuccessProdulist(List<Prolist> prolistList) {

    }
}
