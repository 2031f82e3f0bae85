/*
 * Shows a user's transaction history: onCreate reads a stored access token and the user id from
 * the launching intent, then asks GroceryPresenter for the history. The list is filled when
 * onsuccessTransaction is called. The activity implements the whole GroceryListViewer callback
 * set, but only that one callback does any work; the rest are empty. A bottom navigation bar swaps
 * fragments into containerView or launches other screens, and shows a no-connection dialog instead
 * when AppStatus reports offline. View fields are filled by the generated ButterKnife binder, so
 * they can be used only after ButterKnife.bind has run.
 */
package com.quavara.activities;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.AppStatus;
import com.quavara.MyTicketList;
import com.quavara.R;
import com.quavara.adapters.TransactionAdapter;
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
import com.quavara.datas.TransactionData;
import com.quavara.datas.WithdrawalData;
import com.quavara.fragment.DashbordFragment;
import com.quavara.fragment.TransactionHistoryFragment;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryActivity extends AppCompatActivity implements GroceryListViewer {
    /**
     * Created in onCreate with this activity as both context and viewer, so presenter results come
     * back through the callback methods below.
     */
    GroceryPresenter presenter;
    String accessToken;
    String customerId;
    String mobileNumber;
    String email;
    //-------Bottom Nav Bar----------------
    BottomNavigationView bottomNavigation;
    /**
     * Reassigned on every navigation selection; a FragmentTransaction can be committed only once,
     * so a fresh one is begun for each fragment swap.
     */
    FragmentManager fragmentManager;
    FragmentTransaction fragmentTransaction;

    /**
     * Assigned by TransactionHistoryActivity$$ViewBinder, which writes the field directly, so it
     * cannot be private.
     */
    @Bind(R.id.histroy_recycleview)
    RecyclerView recyclerView;

    @Bind(R.id.tv_title)
    TextView titleView;
    TransactionAdapter transactionAdapter;
    String userId;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.minicashlist);
        // Must follow setContentView because the binder looks views up by id in the inflated
        // layout; bound any earlier, the required-view lookup would fail.
        ButterKnife.bind(this);
        changeStatusBarColor();
        // Null when the launching intent carries no "user_id" extra; the value is passed as is to
        // the history request.
        userId=getIntent().getStringExtra("user_id");
        getSupportActionBar().show();
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        SharedPreferences prfs = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        // Falls back to an empty string when nothing is stored under "atoken" in the "fortoken"
        // preferences.
        accessToken = prfs.getString("atoken", "");

        presenter = new GroceryPresenter(this, this);
        // Issued before the title and navigation are wired; the outcome is delivered through the
        // GroceryListViewer callbacks, chiefly onsuccessTransaction.
        presenter.getTransactionHistory( accessToken,userId);
        Log.i("HistroyUSER","........"+userId);



        titleView.setText("Transaction History");
        // Tapping the title closes the screen, so the title also acts as a back control.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        //-------Bottom Nav Bar----------------
        bottomNavigation=findViewById(R.id.navigation);
        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);
        // A null tint list keeps each navigation icon in its own drawable colours instead of
        // tinting it by selection state.
        bottomNavigation.setItemIconTintList(null);
        //Set Home home fragment
        fragmentManager=getSupportFragmentManager();
        // Puts the initial DashbordFragment into containerView; navigation later replaces whatever
        // fragment sits there.
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerView,new DashbordFragment(customerId,""));
        fragmentTransaction.commit();
    }
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData data) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> list) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> list) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> list) {

    }

    @Override
    public void onSuccess(String response) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> list) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> data) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> data) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> data) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> data) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> data) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> data) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> data) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> data) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> list) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @SuppressLint("WrongConstant")
    @Override
    public void onsuccessTransaction(List<TransactionCategory> categories) {
        ArrayList<TransactionData> data=new ArrayList<>();
        for(int j=0;j<categories.size();j++) {
            data.addAll(categories.get(j).getTransactionlist());
            for (TransactionData transaction : categories.get(j).getTransactionlist()) {
                Log.i("TranascionHIstroy",transaction.getDebitedAmt());
            }
        }
        transactionAdapter=new TransactionAdapter(TransactionHistoryActivity.this,data, new TransactionAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int clickedItemIndex) {

            }
            @Override
            public void onUpdateQty(int clickedItemIndex, String quantity, double priceMrp,int cartId , int quantityInStock,boolean isincrement) {
            }
        }, new TransactionAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int clickedItemIndex) {

            }
        })
        ;
        // A new adapter and layout manager are set on every callback, so a later result replaces
        // the rows shown rather than adding to them.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(TransactionHistoryActivity.this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(transactionAdapter);
    }

    @Override
    public void onsuccessMenuList(List<MenuListData> list) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> list, List<DocumentData> documentDatas) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> list) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> list) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> list) {

    }
    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> list) {

    }
    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> list) {

    }
    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> list) {

    }

    /**
     * Defaults to a white status bar.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * Status bar colour and the light style (dark icons) are applied only on API 23 and above,
     * where SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists. On API 21–22 only the bar-background flag is
     * set, so the colour stays unchanged there.
     */
    public void changeStatusBarColor(int color) {
        Window window = this.getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    //--------------Navigation listener--------------
    BottomNavigationView.OnNavigationItemSelectedListener navigationListener=new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem menuItem) {
            // Returning true marks the tapped item as selected; an unrecognised id falls to return
            // false and leaves the selection where it was.
            switch (menuItem.getItemId())
            {
                case R.id.navigation_home:
                    fragmentManager=getSupportFragmentManager();
                    fragmentTransaction=fragmentManager.beginTransaction();

                    fragmentTransaction.replace(R.id.containerView,new TransactionHistoryFragment(customerId,""));
                    fragmentTransaction.commit();
                    // the ticket list is opened only from the dashboard item
                    return true;
                case R.id.navigation_dashboard:
                    // Reached for dashboard taps. When offline, a plain Dialog with
                    // the noconnection layout is shown instead of MyTicketList.
                    if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                        Intent i = new Intent(TransactionHistoryActivity.this, MyTicketList.class);
                        startActivity(i);
                    } else {
                        final Dialog dialog = new Dialog(TransactionHistoryActivity.this);
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();

                    }

                    return true;

                case R.id.navigation_addMoney:
                    if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                        // Hands the payment screen the contact fields, the customer id under
                        // "user_id", and a fixed amount string of "100".
                        Intent i = new Intent(TransactionHistoryActivity.this, PaymentActivity.class);
                        i.putExtra("mobile", mobileNumber);
                        i.putExtra("mail", email);
                        i.putExtra("user_id", customerId);
                        i.putExtra("amount", "100");
                        startActivity(i);
                    } else {
                        final Dialog dialog = new Dialog(TransactionHistoryActivity.this);
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();

                    }
                    return true;
                case R.id.navigation_notifications:
                    if(AppStatus.getInstance(getApplicationContext()).isOnline()) {
                        // When online, the notifications item closes this activity and returns to
                        // whatever screen launched it.
                        finish();
                    } else {
                        final Dialog dialog = new Dialog(TransactionHistoryActivity.this);
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();

                    }
                    return true;
            }
            return false;
        }
    };
}
