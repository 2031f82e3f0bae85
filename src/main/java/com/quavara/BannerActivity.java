/*
 * Shows a searchable list of brands and, when one is tapped, opens Harshal with that brand's id.
 * onCreate binds the views, reads the user id and access token from shared preferences, and asks
 * GroceryPresenter for the brand list. The presenter reports back through the GroceryListViewer
 * callbacks, and only onsuccessBrandlist does any work: it builds a BrandListAdapter and attaches
 * it to the RecyclerView. The search box filters through that adapter, so typing has no effect
 * until the list has arrived.
 */
package com.quavara;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.BrandListAdapter;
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

/**
 * Acts as both the presenter's view and the adapter's listener. Most callback methods are left
 * empty because this screen only uses the brand list.
 */
public class BannerActivity extends AppCompatActivity implements GroceryListViewer, BrandListAdapter.ContactsAdapterListener
{
    private static final int REQUEST_READ_CONTACTS = 506;

    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.my_cart)
    TextView cartView;


    /**
     * Created in onCreate with this activity as both context and viewer, so the presenter's
     * results come back to the callbacks below.
     */
    GroceryPresenter presenter;
    private ProgressDialog pDialog;

    /**
     * Stays null until onsuccessBrandlist runs. The search listeners check for null for exactly
     * this reason.
     */
    BrandListAdapter brandAdapter;



    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.searchView)
    SearchView searchView;
    /**
     * Both values default to an empty string when the preference is missing. In that case the
     * presenter receives empty values rather than null.
     */
    String accessToken;
    String userId;
    SharedPreferences regPrefs;
    private Handler updateBarHandler;
    private ListView mListView;
    private static ContactAdapter adapter;
    private static ArrayList<ContactList> arrayList;

    /**
     * Defaults to opaque white (0xffffffff), which is paired with the light status bar flag so the
     * icons are drawn dark.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(0xffffffff);
    }

    /**
     * On API 21 and 22 only the draw flag is added, so the colour is left unchanged. The light
     * status bar flag and the colour are applied together only from API 23 (M) upward.
     */
    public void changeStatusBarColor(int color) {
        final Window window = getWindow();
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // let the window draw the status bar background
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        // setContentView has to run before ButterKnife.bind, because the binder looks views up in
        // the inflated layout. Any use of the bound fields before bind would throw a
        // NullPointerException.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_banner);
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        changeStatusBarColor();
        recyclerView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        String brandid = intent.getStringExtra("val");



        // The request is sent here, and the list only appears once onsuccessBrandlist is called
        // back.
        presenter = new GroceryPresenter(BannerActivity.this,BannerActivity.this);



        mListView = findViewById(R.id.list);

        mListView.setVisibility(View.GONE);


        // The user id comes from the "Reg" preferences and the token from a separate "fortoken"
        // file. Both must be read before getBrandlist is called.
        regPrefs = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = regPrefs.getString("user_id", "");
        SharedPreferences pref = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = pref.getString("atoken", "");
        presenter.getBrandlist(accessToken,userId);

        searchView.setQueryHint("Search Bank Name");
        // Returning false from both methods leaves the SearchView's default handling in place. For
        // example, a query typed before the list arrives is simply dropped, because brandAdapter
        // is still null.
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener()
        {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(brandAdapter!=null)
                    brandAdapter.getFilter().filter(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                if(brandAdapter!=null)
                    brandAdapter.getFilter().filter(newText);

                return false;
            }
        });


        // Tapping the title closes the screen, the same as the back button.
        titleView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                finish();
            }
        });


        // finish() removes this screen from the back stack, so leaving the cart does not return
        // here.
        cartView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                Intent cartIntent = new Intent(BannerActivity.this, MymobileCart.class);
                startActivity(cartIntent);
                finish();
            }
        });


    }



    /**
     * The progress hooks are left empty, so nothing is shown while the brand list loads.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccessBalance(String response, String validity, int status, String transaction_id, String inputParams) {

    }

    @Override
    public void onSuccess(String response) {

    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> list) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData data) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> list) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> list) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> list) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> list) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> list) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> list) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> list,List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> list) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> list) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> list) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> list) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> list) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> list) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> list) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> locationList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> list) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> list) {

    }

    /**
     * Installs a new query listener and then builds the adapter. If the presenter calls this
     * again, the old adapter is replaced and the current filter text is not reapplied.
     */
    @Override
    public void onsuccessBrandlist(final List<BannerData> brandList) {


        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                if(brandAdapter!=null)
                    brandAdapter.getFilter().filter(query);

                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText)
            {
                if(brandAdapter!=null)
                    brandAdapter.getFilter().filter(newText);

                return false;
            }
        });


        // Each tap takes the brand id from the brandList passed to this callback, at the clicked
        // position, and sends it to Harshal as the "brandid" extra. Quantity updates and
        // long-press details are ignored.
        brandAdapter = new BrandListAdapter(this, brandList, new BrandListAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {


                Intent intent = new Intent(BannerActivity.this, Harshal.class);
                intent.putExtra("brandid", brandList.get(position).getBrandId());


                startActivity(intent);
                Log.e("Harshal",brandList.get(position).getBrandId());

            }

            @Override
            public void onUpdateQty(int position, String checkvalue, double unitprice, int minorderquan, int maxorderquan, boolean b) {

            }
        }, new BrandListAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position)
            {

            }
        });



        // The layout manager is set before the adapter so the RecyclerView can lay out rows as
        // soon as data is attached.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(BannerActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);

        recyclerView.setAdapter(brandAdapter);



    }

    @Override
    public void onsuccessBankdata(List<BankDataList> list) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCatList)
    {


    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> list) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> list) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> list) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> list)
    {

    }

    /**
     * Calls finish() directly instead of relying on the default back handling.
     */
    @Override
    public void onBackPressed() {

        finish();
    }

    /**
     * Shows a long toast with the selected brand's name.
     */
    @Override
    public void onContactSelected(BannerData brand)
    {
        Toast.makeText(getApplicationContext(), "Selected: " + brand.getBrandName() + ", " + brand.getBrandName(), Toast.LENGTH_LONG).show();
    }

}
