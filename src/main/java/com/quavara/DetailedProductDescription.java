/*
 * Shows a list of detailed products for one product ID and returns the tapped item to the calling
 * screen as an activity result. onCreate binds the views, hides the ListView and the set button,
 * runs a contacts permission check, reads the user ID and access token from preferences and asks
 * the presenter for the product list. The presenter's reply is handled in
 * onsuccessDetailedmoblist, which builds the adapter and attaches it to the RecyclerView. Tapping
 * an item packs its name, ID and image into a result intent and finishes the screen. All other
 * viewer callbacks do nothing here.
 */
package com.quavara;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.ContactAdapter;
import com.quavara.adapters.DetailedProductAdapter;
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

public class DetailedProductDescription extends AppCompatActivity implements GroceryListViewer {
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.button_set)
    Button setButton;

    GroceryPresenter presenter;
    /**
     * Replaced with a new adapter each time onsuccessDetailedmoblist runs.
     */
    DetailedProductAdapter productAdapter;
    private static ContactAdapter adapter;
    /**
     * Request code handed to CheckPermission along with this activity for the contacts permission
     * check.
     */
    private static final int REQUEST_READ_CONTACTS = 506;
    private static ArrayList<ContactList> arrayList;
    private Handler updateBarHandler;
    private ProgressDialog pDialog;
    /**
     * selectedValue comes from the "val" extra and is returned unchanged by the set button.
     * productId comes from the "proid" extra and selects which products are requested.
     */
    String selectedValue, userId, accessToken, productId;
    SharedPreferences registrationPreferences;
    SharedPreferences cartPreferences;
    String productImage;
    private ListView mListView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_detailed_product_description);
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        selectedValue = intent.getStringExtra("val");
        productId = intent.getStringExtra("proid");

        presenter = new GroceryPresenter(this, this);
        mListView = findViewById(R.id.list);
        // Both the ListView and the set button start hidden, so the button's handler can only be
        // reached once something makes it visible.
        mListView.setVisibility(View.GONE);
        setButton.setVisibility(View.GONE);

        com.quavara.important.CheckPermission.checkGetContactPermission(DetailedProductDescription.this, REQUEST_READ_CONTACTS);

        registrationPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        // Missing entries default to "", so the presenter request then goes out with an empty user
        // ID or token rather than null.
        userId = registrationPreferences.getString("user_id", "");

        SharedPreferences tokenPreferences = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        accessToken = tokenPreferences.getString("atoken", "");
        cartPreferences = getSharedPreferences("cartdetails", Context.MODE_PRIVATE);
        String productid = cartPreferences.getString("productid", "");
        String name = cartPreferences.getString("productname", "");
        String discount = cartPreferences.getString("productdiscount", "");
        String price = cartPreferences.getString("productprice", "");
        // Only the image entry is kept in a field. The cart entries are read from the
        // "cartdetails" preference file, which is separate from "Reg".
        productImage = cartPreferences.getString("productimage", "");
        Log.e("Imageurl", productImage);

        // Requests the product list using the token, the product ID from the intent and the user
        // ID. The rows shown on screen are built in onsuccessDetailedmoblist.
        presenter.getDetailedmoblist(accessToken, productId, userId);

        setButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Returns selectedValue under "val" with RESULT_OK and closes the screen.
                Intent resultIntent = new Intent();
                resultIntent.putExtra("val", selectedValue);
                setResult(RESULT_OK, resultIntent);
                finish();
            }
        });
    }

    /**
     * Progress, failure and plain success reports are ignored, so a failed request leaves the list
     * empty with no message to the user.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onFailure(String mess) {

    }

    @Override
    public void onSuccess(String mess) {

    }

    @Override
    public void onSuccessBalance(String form_upload, String loan_approved, int loan_amount_approved, String final_approval, String acc_opened) {

    }


    @Override
    public void onSuccessConsumerList(List<ConsumerData> list) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> list) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> list) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> list) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> list) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> list) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> list) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(final List<Detailedmobdata> products) {
        // products is captured as final, so a tap at a given position reads the same list that
        // backs the adapter's rows.
        productAdapter = new DetailedProductAdapter(this, products, new DetailedProductAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // The caller receives the product name under "productname", the product ID under
                // the key "bankIfsc" and the image under "productimage". Any code reading this
                // result must use these exact keys.
                Intent data = new Intent();
                data.putExtra("productname", products.get(position).getProductName());
                data.putExtra("productname", products.get(position).getProductName());
                data.putExtra("bankIfsc", products.get(position).getProductId());
                data.putExtra("productimage", products.get(position).getProductImage());
                setResult(RESULT_OK, data);
                finish();
            }

            // Quantity changes and long-press detail requests from the adapter are accepted but
            // ignored on this screen.
            @Override
            public void onUpdateQty(int position, String name, double price, int strikePrice, int btnPosition, boolean isIncrement) {

            }
        }, new DetailedProductAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }
        });
        // A fresh vertical LinearLayoutManager and adapter are set on each reply, so a later reply
        // fully replaces the list shown.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(productAdapter);
    }

    /**
     * From here on, each callback is present only to satisfy GroceryListViewer and discards its
     * data.
     */
    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> data, List<DocumentData> docs) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> list) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> list) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> list) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> list) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> list) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> list) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> list) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> list) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> list) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> list) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }
}
