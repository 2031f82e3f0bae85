/*
 * Takes a payable amount from the launching intent, checks it against the user's wallet balance
 * and, once the user confirms, pays from the wallet and then books the order. The screen is driven
 * by a GroceryPresenter whose results come back through the GroceryListViewer callbacks, and only
 * onSuccessBalance, onSuccess and onFailure act on them. The field sendorder is shared state that
 * tells onSuccess which of two server calls just finished: first the wallet debit, then the order
 * booking. If the balance is short, the flow hands off to AddAndPayActifvity with the missing
 * amount.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.R;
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
import com.quavara.datas.MYDB;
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

/**
 * Implements GroceryListViewer only to receive presenter callbacks, so most of the interface
 * methods are left empty here.
 */
public class PayUsingWalletActivity extends AppCompatActivity implements GroceryListViewer {

    @Bind(R.id.Txt_TotalAmt)
    TextView Txt_TotalAmt;
    @Bind(R.id.Txt_AmtPayable)
    TextView Txt_AmtPayable;
    @Bind(R.id.btn_Payment)
    Button btn_Payment;
    @Bind(R.id.tv_totalamount)
    TextView tv_totalamount;
    @Bind(R.id.tv_title)
    TextView tv_title;

    SharedPreferences regPrefs;
    /**
     * userId, totalAmount, delDate and delTime come from the intent, while the delivery address
     * parts and accessToken come from shared preferences.
     */
    String userId,totalAmount,delDate,delTime,accessToken,delPincode,delCity,delAddress;

    GroceryPresenter mvpPresenter;

    MYDB myDB;
    String cartJson;
    /**
     * Both values are whole rupees: wallet_amount is the parsed server balance and amt is the
     * parsed order total.
     */
    int wallet_amount,amt;

    // 1 while a wallet payment is pending and the order still has to be booked
    int sendorder = 0;

    // true once the wallet debit has succeeded, so a retry only books the order again
    private boolean walletDebited = false;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.payusing_wallet);
        ButterKnife.bind(this);
        // Local database that holds the offline cart and is later marked by updateOrder once
        // payment and booking succeed.
        myDB = new MYDB(getApplicationContext(), "MYDATABASE", null, 1);

        regPrefs = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userId = regPrefs.getString("user_id", "");


        delAddress = regPrefs.getString("delAddress", "");
        delCity = regPrefs.getString("delCity", "");
        delPincode = regPrefs.getString("delPincode", "");

        SharedPreferences settings = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        // This token is only used when the order is booked, not for the balance or wallet debit
        // calls.
        accessToken = settings.getString("atoken", "");


        Intent intent = getIntent();
        // The intent extra replaces the user_id read from preferences above, so the value passed
        // by the caller is what every later call uses.
        userId = intent.getStringExtra("user_id");
        totalAmount = intent.getStringExtra("totalAmount");
        delTime = intent.getStringExtra("delTime");
        delDate = intent.getStringExtra("delDate");

        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tv_totalamount.setText(totalAmount);
        Txt_AmtPayable.setText(totalAmount);
        // Integer.parseInt throws NumberFormatException if the extra is missing or not a whole
        // number, for example "150.50".
        amt = Integer.parseInt(totalAmount);

        mvpPresenter = new GroceryPresenter(this, this);
        // The balance arrives asynchronously in onSuccessBalance, which may open the
        // insufficient-balance dialog.
        mvpPresenter.getBalance(userId);

        btn_Payment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                alertDialog("Are you sure , you are paying via Kitty Wallet ? ");
            }
        });

        // The cart JSON is built once when the screen opens and that snapshot is what bookOrder
        // sends later.
        cartJson = myDB.composeJSONfromSQLiteOfflineOrderCart("", "");


    }


    /**
     * Confirmation dialog whose Yes button starts the wallet debit for amt; No only closes it.
     */
    private void alertDialog(String text) {

        new SweetAlertDialog(PayUsingWalletActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(text)
                .setContentText("Rs "+amt)
                .setConfirmText("Yes")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismissWithAnimation();

                        if (walletDebited) {
                            sendOrder();
                            return;
                        }
                        // Set before the debit call so that the next onSuccess books the order
                        // instead of ending the flow.
                        sendorder = 1;
                        mvpPresenter.payfromWallet(userId, String.valueOf(amt),"walletback");
                    }
                })
                .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismissWithAnimation();
                    }
                })
                .show();

    }

    /**
     * Shortfall dialog: Ok moves to the add-money screen with the missing amount shortfall, carrying over
     * the order details it needs to resume payment.
     */
    private void alertDialog(String text , final int shortfall) {

        new SweetAlertDialog(PayUsingWalletActivity.this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(text)
                .setContentText("Rs "+shortfall)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismissWithAnimation();
                        Intent addMoneyIntent = new Intent(PayUsingWalletActivity.this, AddAndPayActifvity.class);
                        addMoneyIntent.putExtra("user_id", userId);
                        addMoneyIntent.putExtra("amount", String.valueOf(shortfall));
                        addMoneyIntent.putExtra("totalAmount", totalAmount);
                        addMoneyIntent.putExtra("delTime", delTime);
                        addMoneyIntent.putExtra("delDate", delDate);
                        startActivity(addMoneyIntent);
                        // Closing this screen keeps Back from returning to a payment page whose
                        // balance check has already failed.
                        finish();
                    }
                })
                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog dialog) {
                        dialog.dismissWithAnimation();
                    }
                })
                .show();

    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(PayUsingWalletActivity.this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override

    public void onSuccess(String response) {

        // onSuccess runs twice per payment: with sendorder 1 the wallet debit has just succeeded
        // and the order is booked next; with 0 the booking has succeeded and the flow finishes.
        if(sendorder == 1)
        {
            walletDebited = true;
            sendOrder();
        }else{

            // Second stage: mark the local order, then show the success screen with the paid
            // amount and close this one.
            myDB.updateOrder();

            Intent intent = new Intent(PayUsingWalletActivity.this, SuccessActivity.class);
            intent.putExtra("activity_name", " Transfer via Wallet " );
            intent.putExtra("reference_no", "WALLETPAYMENT");
            intent.putExtra("amount", String.valueOf(amt));
            intent.putExtra("ACTION", "Wallet");
            intent.putExtra("useerId", userId);
            startActivity(intent);
            finish();
        }
    }

    private void sendOrder() {
        // Cleared before the booking call so that its success lands in the finishing branch of
        // onSuccess.
        sendorder = 0;
        // The delivery address is sent as one string joined with spaces, and the date and time
        // likewise, e.g. "12 Main St Pune 411001".
        mvpPresenter.bookOrder(accessToken, userId, delAddress + " " + delCity + " " + delPincode,
                "WALLET", delDate + " " + delTime, cartJson, delCity, "20", "5");
    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> BannerData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDatas) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onSuccessBalance(String balance,String remainingEarn500,int remainingEarn1000,String earn500,String earn1000) {
        Txt_TotalAmt.setText(balance);
        // The balance is parsed as a whole number, so a decimal balance string would throw
        // NumberFormatException.
        wallet_amount = Integer.parseInt(balance);
        int shortfall = amt - wallet_amount;

        // With amt 500 and balance 320, shortfall is 180 and the dialog offers to add Rs 180; when the
        // balance covers amt, nothing is shown and the user pays with the button.
        if(amt > wallet_amount)
        {
            alertDialog("Insufficient balance please add money firstly into your walletback ",shortfall);
        }
    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDatas) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDatas, List<DocumentData> applicationDocumentDatas) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> applicationDatas) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDatas) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDatas) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onFailure(String errorText) {
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText(errorText).setConfirmText("Ok").show();

    }

}
