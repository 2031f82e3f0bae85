/*
 * Offers a searchable list of service categories and opens the screen for whichever one is tapped.
 * onCreate takes the user id from the launching Intent and the token from preferences, asks
 * GroceryPresenter for the categories, and wires the SearchView to filter them. Filtering only
 * takes effect after onsuccessCategoryList has built the CategorySearchAdapter, because the
 * adapter field stays null until then. A tap matches the item's category name against a fixed set
 * of names and starts the matching activity, passing the user id along in most cases. Progress is
 * shown and hidden through Utility while the presenter works.
 */
package com.quavara.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.CategorySearchAdapter;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.ConsumerData;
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
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

public class SearchCategryActivity extends AppCompatActivity implements GroceryListViewer {
    /**
     * These three fields are filled by SearchCategryActivity$$ViewBinder during ButterKnife.bind
     * and stay null before it.
     */
    @Bind(R.id.searchView)
    SearchView searchView;
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView titleView;
    GroceryPresenter presenter;
    /**
     * Null until the first category list arrives, which is why the search listener checks it
     * before filtering.
     */
    CategorySearchAdapter adapter;
    /**
     * userId comes from the Intent extra "userId", not from the "Reg" preferences that
     * SearchBankActivity uses. A caller that omits the extra leaves it null, and that null is
     * forwarded to the presenter and to the opened screens.
     */
    String userId, authToken;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minicashlist);
        ButterKnife.bind(this);
        userId = getIntent().getStringExtra("userId");
        presenter = new GroceryPresenter(this, this);
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = preferences.getString("atoken", "");
        // The categories appear only when the presenter calls onsuccessCategoryList. Until then,
        // typing in the search box has no effect.
        presenter.getSearchCategories(authToken, userId);
        // The shared minicashlist layout carries both a title and a search box, and this screen
        // shows the search box in place of the title.
        searchView.setVisibility(View.VISIBLE);
        titleView.setVisibility(View.GONE);
        searchView.setQueryHint("Search Menu Item");
        searchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            // Filters on every keystroke, including when the box is cleared. Returning false
            // leaves SearchView's default handling of text changes in place.
            @Override
            public boolean onQueryTextChange(String newText) {
                if (adapter != null) {
                    adapter.filter(newText);
                }
                return false;
            }

            // Submitting runs the same filter again. Returning false lets SearchView also perform
            // its default submit action.
            @Override
            public boolean onQueryTextSubmit(String query) {

                if (adapter != null) {
                    adapter.filter(query);
                }
                return false;
            }

        });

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
     * Progress is handled by Utility's static helpers. The show call takes this activity, while
     * the hide call takes no argument.
     */
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();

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

    @Override
    public void onsuccessBankdata(List<BankDataList> modelList) {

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

    /**
     * Builds the list once categories arrive. modelList is final so the click listener can read
     * the tapped entry.
     */
    @Override
    public void onsuccessCategoryList(final List<CategoryList> modelList) {
        adapter = new CategorySearchAdapter(SearchCategryActivity.this, modelList, new CategorySearchAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // open the screen that belongs to the chosen category
                if (modelList.get(position).getCatName().equalsIgnoreCase("Mobile")) {
                    Intent intent = new Intent(SearchCategryActivity.this, RechargeActivity.class);
                    intent.putExtra("useerId", userId);
                    // This screen is not finished after starting the target, so Back returns to
                    // the search list.
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("DTH")) {
                    Intent intent = new Intent(SearchCategryActivity.this, DthActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("Landline")) {
                    Intent intent = new Intent(SearchCategryActivity.this, LandlineBroadActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("val", "Landline");
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("Broadband")) {
                    Intent intent = new Intent(SearchCategryActivity.this, LandlineBroadActivity.class);
                    intent.putExtra("userId", userId);
                    intent.putExtra("val", "Broadband");
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("DataCard")) {
                    Intent intent = new Intent(SearchCategryActivity.this, DataCardActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("Electricity Bill")) {
                    Intent intent = new Intent(SearchCategryActivity.this, ElectricityBillActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("Friend Transfer")) {
                    Intent intent = new Intent(SearchCategryActivity.this, FriendTransferActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("To UPI")) {
                    Intent intent = new Intent(SearchCategryActivity.this, FriendTransferActivity.class);
                    startActivity(intent);
                } else if (modelList.get(position).getCatName().equalsIgnoreCase("To walletback")) {
                    Intent intent = new Intent(SearchCategryActivity.this, FriendTransferActivity.class);
                    startActivity(intent);
                } else {
                    // Any other name falls through to the menu id, and only entries whose
                    // getMenuid() equals "5" react. For example, a category with menu id "5" and
                    // catId "12" starts ProductListActivity with catId "12", while one with menu
                    // id "3" does nothing when tapped.
                    if (modelList.get(position).getMenuid().equalsIgnoreCase("5")) {
                        Intent i = new Intent(SearchCategryActivity.this, ProductListActivity.class);
                        i.putExtra("catId", modelList.get(position).getCatId());
                        i.putExtra("userId", userId);
                        startActivity(i);
                    }

                }
            }

            // The quantity and details hooks required by CategorySearchAdapter's listener types do
            // nothing on this screen.
            @Override
            public void onUpdateQty(int id, String itemname, double price, final int qty, int sold_qty, boolean addpressed) {

            }
        }, new CategorySearchAdapter.OnItemLongClickListener() {

            @Override
            public void onDetailsView(int position) {


            }
        });
        // A later delivery replaces the adapter. The search listener then filters the new adapter,
        // because it reads the field on every call.
        LinearLayoutManager layoutManager = new LinearLayoutManager(SearchCategryActivity.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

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
