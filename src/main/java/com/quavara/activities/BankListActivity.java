/*
 * Lists banks where the user can open an account online. onCreate binds the views, reads the user
 * id from the Intent and the auth token from preferences, and asks GroceryPresenter.getBankList
 * for the banks. The presenter delivers them through onsuccessBankdata, which builds the adapter
 * and attaches it to the RecyclerView. Tapping a row opens OnlineAccountOpening with that bank's
 * account-opening URL and the same user id. Tapping the title closes the screen, and every other
 * GroceryListViewer callback is empty.
 */
package com.quavara.activities;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.AppStatus;
import com.quavara.R;
import com.quavara.adapters.BankdataAdapter;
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

import java.util.ArrayList;
import java.util.List;

public class BankListActivity extends AppCompatActivity implements GroceryListViewer {
    /**
     * Both views are filled by ButterKnife.bind through BankListActivity$$ViewBinder and are null
     * until it runs.
     */
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    GroceryPresenter groceryPresenter;
    BankdataAdapter bankAdapter;
    String userId;
    String authToken;
    private List<BankDataList> banks = new ArrayList<>();
    /**
     * Both methods go through the shared Utility progress dialog; hideProgressBar closes whatever
     * dialog Utility holds.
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
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minicashlist);
        // Must come before any use of titleView or recyclerView, because both are null until
        // bound.
        ButterKnife.bind(this);
        titleView.setText("Online Bank Account ");
        // May be null if the launching Intent has no "userId" extra. It is passed unchanged to the
        // presenter and on to OnlineAccountOpening.
        userId=getIntent().getStringExtra("userId");
        // Empty string when no token was saved under "atoken".
        authToken=getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");
        // Only warns when offline: the dialog is shown, but the bank list request below is still
        // made.
        if(!AppStatus.getInstance(getApplicationContext()).isOnline())
        {
            final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }
        groceryPresenter=new GroceryPresenter(this,this);

        // The banks arrive through onsuccessBankdata, which attaches the adapter. Until then the
        // RecyclerView has no adapter and shows nothing.
        groceryPresenter.getBankList(authToken,userId);
        // The title doubles as a back control and simply finishes the activity.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BankListActivity.this.finish();
            }
        });


    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> resultList) {

    }

    @Override
    public void onSuccessBalance(String number_of_wallets, String loyalty_wallet_amount, int wallet_type, String trans_wallet_amount, String transfer_charges) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> list) {

    }

    @Override
    public void onsuccessBankdata(final List<BankDataList> bankList) {
        bankAdapter=new BankdataAdapter(this, bankList, new BankdataAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                Intent intent=new Intent(BankListActivity.this,OnlineAccountOpening.class);
                intent.putExtra("bankurl",bankList.get(position).getBankAcctUrl());
                intent.putExtra("userId",userId);
                startActivity(intent);
            }

            // The quantity and long-press callbacks are required by BankdataAdapter's
            // constructor but do nothing for bank rows.
            @Override
            public void onUpdateQty(int position, String operation, double price, int quantity, int updatedQuantity, boolean stock) {

            }
        }, new BankdataAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }
        });

        // Gives the list a vertical layout before the adapter is attached, so rows lay out as soon
        // as data exists.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(bankAdapter);
    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> list) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> resultList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> resultList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> resultList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> resultList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> resultList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> resultList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> resultList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> resultList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> resultList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> resultList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> resultList, List<DocumentData> documentDetailList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> resultList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> resultList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> resultList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> resultList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> resultList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> resultList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> resultList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> resultList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> resultList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> resultList) {

    }

    @Override
    public void onFailure(String s) {

    }

    @Override
    public void onSuccess(String string) {

    }
}
