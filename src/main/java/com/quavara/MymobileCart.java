/*
 * Shows the user's cart. onCreate reads the stored user id and access token, asks a
 * GroceryPresenter for the cart, and leaves an empty-state animation and an add-products prompt on
 * screen with the list hidden. Of the GroceryListViewer methods, only onsuccessCartDisplay and
 * onFailure change anything. The first swaps in the list and builds a CartDisplayAdapter over the
 * returned items; the second restores the empty state. Once that adapter exists the search box
 * filters it, and tapping an item opens its product details. Back goes to BannerActivity, while
 * tapping the title just closes the screen.
 */
package com.quavara;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quavara.adapters.CartDisplayAdapter;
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
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.ArrayList;
import java.util.List;

public class MymobileCart extends AppCompatActivity implements GroceryListViewer  {

    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.btnAddProducts)
    TextView addProductsView;

    @Bind(R.id.imgNoProduct)
    LottieAnimationView noProductAnimation;


    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.searchView)
    SearchView searchView;

    @Bind(R.id.button_set)
    Button setButton;

    private static final int REQUEST_READ_CONTACTS = 506;
    private Handler updateBarHandler;
    GroceryPresenter presenter;
    /**
     * Holds the "val" extra from the launching intent; the set button hands it back unchanged as
     * the result.
     */
    String intentValue;
    private static ArrayList<ContactList> arrayList;
    private static ContactAdapter adapter;
    CartDisplayAdapter cartAdapter;
    private ListView mListView;
    private ProgressDialog pDialog;
    /**
     * Read from shared preferences in onCreate and passed as they are to the cart request.
     */
    String accessToken, userId;
    SharedPreferences regPrefs;

    /**
     * White is the default colour used by onCreate.
     */
    public void changeStatusBarColor() {

        changeStatusBarColor(Color.WHITE);
    }

    public void changeStatusBarColor(int color)
    {
        Window window = getWindow();
        // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS exists from Lollipop on and lets the window paint the
        // status bar itself, which setStatusBarColor needs in order to take effect.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP)
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        // The colour and the light status bar mode (dark icons) are applied only from API 23. On
        // API 21 and 22 the bar keeps its theme colour. setSystemUiVisibility replaces any other
        // visibility flags with this single one.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M)
        {
            window.getDecorView().setSystemUiVisibility( View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color); //change color here
        }
    }

    @Override
    public void onBackPressed() {
        // Back always starts BannerActivity and finishes this screen, instead of returning to
        // whatever activity opened it.
        Intent i = new Intent(this, BannerActivity.class);
        startActivity(i);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mymobile_cart);
        // Must run right after setContentView and before any bound field is used below, or those
        // fields are still null.
        ButterKnife.bind(this);
        // Get ListView object from xml
        mListView = findViewById(R.id.list);
        changeStatusBarColor();
        recyclerView.setVisibility(RecyclerView.VISIBLE);
        Intent intent = getIntent();
        intentValue = intent.getStringExtra("val");
        intent.getStringExtra("brandid");
        // The activity is passed for both constructor arguments; it implements GroceryListViewer.
        presenter = new GroceryPresenter(this, this);

        mListView = findViewById(R.id.list);
        // The plain ListView from the layout is kept hidden; cart items go in the RecyclerView
        // instead.
        mListView.setVisibility(View.GONE);

        setButton.setVisibility(View.GONE);
        // user_id from the "Reg" preferences and atoken from the "fortoken" preferences fall back
        // to empty strings when absent.
        regPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = regPrefs.getString("user_id", "");
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = sharedPreferences.getString("atoken", "");
        // Requests the cart; what the screen shows afterwards is decided by onsuccessCartDisplay
        // or onFailure.
        presenter.cartDisplay(accessToken,userId);

        searchView.setQueryHint("Search Bank Name");

        // Both submitting and every keystroke filter the cart adapter. Until a cart has arrived
        // cartAdapter is null and the query is ignored. Returning false leaves SearchView's own
        // handling in place.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if(cartAdapter!=null)
                {
                    // Filter as you type
                    cartAdapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                if(cartAdapter!=null)
                {
                    // Filter as you type
                    cartAdapter.filter(query);
                }

                return false;
            }
        });

        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns RESULT_OK with the original "val" extra to an activity that started this
                // one for a result, then closes.
                Intent mIntent = new Intent();
                mIntent.putExtra("val", intentValue);
                setResult(RESULT_OK, mIntent);
                finish();
            }
        });
        // Tapping the title only finishes, so it returns to the previous activity, unlike the back
        // key.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // The state after onCreate shows the empty animation and the prompt with the list hidden,
        // overriding the earlier VISIBLE on the list.
        noProductAnimation.setVisibility(View.VISIBLE);
        addProductsView.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(RecyclerView.GONE);

    }





    /**
     * Both progress callbacks are empty, so no loading indicator appears on this screen.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Like most callbacks here, this ignores its argument; only onFailure and onsuccessCartDisplay
     * change the screen.
     */
    @Override
    public void onSuccess(String responseMsg) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    /**
     * Any failure, whatever reasonMsg says, hides the list and shows the empty state again.
     */
    @Override
    public void onFailure(String reasonMsg) {
        recyclerView.setVisibility(RecyclerView.GONE);
        noProductAnimation.setVisibility(View.VISIBLE);
        addProductsView.setVisibility(View.VISIBLE);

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
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessCartDisplay(final List<CartdisplayData> cartdisplayList) {

        // Flips the three views set at the end of onCreate: the list is shown, and the animation
        // and prompt are hidden.
        recyclerView.setVisibility(RecyclerView.VISIBLE);
        noProductAnimation.setVisibility(View.GONE);
        addProductsView.setVisibility(View.GONE);

        // Replaces the listener from onCreate with an identical one. It reads the cartAdapter
        // field on each query, so it filters the adapter built just below.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {

                if(cartAdapter!=null)
                {
                    // Filter as you type
                    cartAdapter.filter(query);
                }
                return false;
            }

            @Override
            public boolean onQueryTextChange(String query) {

                if(cartAdapter!=null)
                {
                    // Filter as you type
                    cartAdapter.filter(query);
                }

                return false;
            }
        });


        // Each call builds a new adapter over the returned list and replaces the previous one.
        cartAdapter = new CartDisplayAdapter(MymobileCart.this, cartdisplayList, new CartDisplayAdapter.OnItemClickListener()
        {

            @Override
            public void onListItemClick(int position) {
               // Opens DetailedProductDescription with "proid" set to the product id found at the
               // clicked position in cartdisplayList.
               Intent intent = new Intent(MymobileCart.this, DetailedProductDescription.class);
                intent.putExtra("proid", cartdisplayList.get(position).getProductId());
                startActivity(intent);
            }

            // Quantity updates and long-click detail requests from the adapter are ignored here.
            @Override
            public void onUpdateQty(int id, String singleprice, double quantity, int discount, int offerStatus, boolean b) {

            }

        }, new CartDisplayAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }
        });
        // The default LinearLayoutManager constructor lays items out vertically.
        LinearLayoutManager layoutManager = new LinearLayoutManager(MymobileCart.this);
        // Layout manager and adapter are set again on every result, so the list reflects the
        // latest cart.
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(cartAdapter);

    }

    /**
     * Product list results are ignored on this screen.
     */
    @Override
    public void onsuccessProdulist(List<Prolist> prolistList) {

    }
}
