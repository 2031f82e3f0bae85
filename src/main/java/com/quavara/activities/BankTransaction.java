/*
 * Shows a user's withdrawal records in a list screen. On creation it inflates the layout, binds
 * the RecyclerView and title view through ButterKnife, reads the user id and token from two
 * private preference stores, and asks the grocery presenter for withdrawals with them. A
 * withdrawal list delivered to onsuccessWithdrawalList is wrapped in an adapter and shown, while
 * the other viewer callbacks do nothing. Tapping the title closes the screen.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.WithdrawalAdapter;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.CityData;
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
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;

import java.util.List;

/**
 * Implements both viewer interfaces so the presenters can call back into it, which means every
 * callback must be overridden even though most are left empty.
 */
public class BankTransaction extends AppCompatActivity implements RechargeListViewer, GroceryListViewer {


    /**
     * Filled by ButterKnife.bind in onCreate from the layout's bankTransaction id and cleared
     * again by the generated binder's unbind.
     */
    @Bind(R.id.bankTransaction)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView titleView;
    /**
     * Replaced on each withdrawal-list callback, and null until the first one arrives.
     */
    WithdrawalAdapter adapter;
    /**
     * Kept in a field so onCreate can request withdrawals after the preferences are read.
     */
    GroceryPresenter presenter;
    SharedPreferences prefs;
    /**
     * Both are read once in onCreate and passed unchanged to getWithdrawal.
     */
    String authToken,userId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because the bound views are looked up in
        // it; binding first would not find them, and titleView would be null for the listener
        // below.
        setContentView(R.layout.activity_bank_transaction);
        ButterKnife.bind(this);

        // The title acts as a back control: tapping it finishes the activity.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Built with this activity as both context and recharge viewer; no reference to it is
        // kept.
        new RechargePresenter(this,this);
        presenter = new GroceryPresenter(this,this);
        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        prefs.getString("name", "no name found");
        // Falls back to user id "1" when the Reg store has no user_id entry.
        userId = prefs.getString("user_id", "1");
        // The token lives in a separate store, fortoken, under the key atoken.
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        authToken = sharedPreferences.getString("atoken", "");

        // Issued last, once both the token and the user id are loaded, since both are sent with
        // the request.
        presenter.getWithdrawal(authToken,userId);
    }

    /**
     * The progress, success and failure hooks are no-ops, so this screen shows nothing for these
     * events.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFailure(String msg) {

    }

    /**
     * These callbacks carry data this screen does not display; the interfaces require them, and
     * they ignore their arguments.
     */
    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerData) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTrips) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> seatData) {

    }

    @Override
    public void onsuccessStateList(List<StateList> stateList) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> sourceList) {

    }


    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void showProgressBar2() {

    }

    @Override
    public void onSuccess2(String msg) {

    }

    @Override
    public void onFailure2(String msg) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onbookticket(String aTokenInfo) {

    }

    /**
     * Balance, OTP and token details are discarded here.
     */
    @Override
    public void onSuccessBalance(String balance, String otp, int at, String atki, String attim) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> dataArrayList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> rechargeSuccessData) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> prolist) {

    }

    @Override
    public void hideProgressBar2() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> productLists) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }
    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> dataLists) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> babaDataList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatalist) {


    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorDataLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas) {

    }

    /**
     * Builds a fresh adapter over the delivered list on every call, so a later call replaces what
     * is shown rather than adding to it.
     */
    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawals) {

        // The click, quantity-update and long-press listeners are empty, so the activity reacts to
        // none of these row events.
        adapter = new WithdrawalAdapter(this, withdrawals, new WithdrawalAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int clickedItemIndex) {

            }

            @Override
            public void onUpdateQty(int qty1, String s, double v, int qtyTo, int qty2, boolean updateCart) {

            }
        }, new WithdrawalAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int pos) {

            }
        });
        // The default LinearLayoutManager stacks rows vertically, and a new one is set on every
        // call along with the adapter.
        LinearLayoutManager layoutManager = new LinearLayoutManager(BankTransaction.this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);

    }

    /**
     * Order and tracking results are ignored on this screen.
     */
    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orderDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> orderDataList) {

    }
}
