/*
 * Shows a bank-transfer form for one account passed in by the launching intent, checks the entered
 * amount against the wallet balance, and hands the details on to BankDetail. onCreate binds the
 * views, fills the read-only account, IFSC and bank-name fields from intent extras, reads the user
 * name, user id and token from shared preferences, and asks GroceryPresenter for the balance and
 * the withdrawal list. The presenter answers through the viewer callbacks. onSuccessBalance writes
 * the balance into tv_pre_balance, which the next button later parses as the spending limit, and
 * onsuccessWithdrawalList fills the recycler view. Most other callbacks of the two viewer
 * interfaces are left empty.
 */
package com.quavara.activities;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Acts as the viewer for both RechargePresenter and GroceryPresenter, so it has to implement every
 * callback of both interfaces, even those this screen does not use.
 */
public class TransferActivity extends AppCompatActivity implements RechargeListViewer,GroceryListViewer {

    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.message_j)
    TextView message_j;
    @Bind(R.id.message_i)
    TextView messagei;
    @Bind(R.id.tv_bank_name)
    TextView tv_bank_name;
    @Bind(R.id.imgbank)
    ImageView imgbank;
    /**
     * Holds the balance text written by onSuccessBalance; the next button reads it back with
     * Double.parseDouble and uses it as the upper limit for the amount.
     */
    @Bind(R.id.tv_pre_balance)
    TextView tv_pre_balance;
    @Bind(R.id.ed_amount)
    EditText ed_amount;
    /**
     * Although named like inputs, the IFSC and account fields are TextViews filled from the intent
     * and disabled in onCreate; only onActivityResult changes the IFSC text afterwards.
     */
    @Bind(R.id.ed_ifsc_no)
    TextView ed_ifsc_no;
    @Bind(R.id.ed_account_no)
    TextView ed_account_no;
    @Bind(R.id.button_next_one)
    Button button_next_one;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;

    /**
     * Kept as a field because onCreate calls it after construction; the RechargePresenter instance
     * is not stored.
     */
    GroceryPresenter groceryPresenter;
    String userId;
    /**
     * bankId comes from the "bankid" extra and may be replaced in onActivityResult; while it is
     * null the next button stops at the first check.
     */
    String bankId,bankName,bankIfsc,imgurl,acno;
    SharedPreferences sharedPreferences;
    /**
     * useerId holds the value stored under "name" (default "no name found") and is sent on as the
     * "useerId" extra, while userId holds "user_id" (default "1"); withdrawperucentage is null
     * when "withdrawper" was never stored and is passed through unchanged.
     */
    String useerId, token,withdrawperucentage;
    WithdrawalAdapter withdrawalAdapter;
    @Override
    public void showProgressBar() {
    }

    @Override
    public void hideProgressBar() {
    }

    /**
     * Logs the presenter's message and hides the inline progress bar, not the dialog that
     * showProgressBar2 opens.
     */
    @Override
    public void onSuccess(String msg) {
        Log.i("Message123",msg);
        hideProgress();
    }

    @Override
    public void onFailure(String msg) {


    }


    @Override
    public void onbookticket(String msg) {
    }



    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerList) {

    }

    /**
     * Shows the balance string exactly as received; remainingEarn500, remainingEarn1000, earn500 and
     * earn1000 are ignored here.
     */
    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {
        tv_pre_balance.setText(balance);
        Log.i("Balnace",balance);
    }

    @Override
    public void onsuccessStateList(List<StateList> stateLists) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorDataLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankDataList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> successDatas) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDatas, List<DocumentData> documentDataLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeDatas) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onSuccess2(String msg) {

    }

    /**
     * Only the second failure callback gives user feedback; onFailure above shows nothing.
     */
    @Override
    public void onFailure2(String msg) {
        Toast.makeText(getApplicationContext(),msg,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    /**
     * A new adapter is built every time the list arrives, replacing any earlier one; its
     * item-click, quantity and long-press listeners do nothing.
     */
    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {
        withdrawalAdapter = new WithdrawalAdapter(this, withdrawalDataList, new WithdrawalAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int itemIndex) {


            }

            @Override
            public void onUpdateQty(int currentVal,String stock,double mrp,int scat_id,int i,boolean b) {

            }
        }, new WithdrawalAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int itemIndex) {

            }
         });
        // A LinearLayoutManager with default settings lays the withdrawal rows out in one vertical
        // list.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setAdapter(withdrawalAdapter);
    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> cityData) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTrips) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> babaData) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolistList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> seatData) {

    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.transfer_activity);
        // Must run after setContentView so the bound views exist, and before any field below
        // touches them.
        ButterKnife.bind(this);
        // Any extra the caller left out comes back as null, so the matching view shows no text.
        Intent i = getIntent();
        bankId = i.getStringExtra("bankid");
        bankName = i.getStringExtra("bankname");
        bankIfsc = i.getStringExtra("ifsc");
        imgurl = i.getStringExtra("imageurl");
        acno = i.getStringExtra("accountno");


        // Picasso shows mini_cash until the bank logo at imgurl has loaded.
        Picasso.with(getApplicationContext()).load(imgurl)
                .placeholder(R.drawable.mini_cash).into(imgbank);

        ed_account_no.setText(acno);
        tv_bank_name.setText(bankName);
        ed_ifsc_no.setText(bankIfsc);

        // Disabling both fields means the account and IFSC can only come from the intent or from
        // onActivityResult, never from typing.
        ed_account_no.setEnabled(false);
        ed_ifsc_no.setEnabled(false);

        new RechargePresenter(this, this);
        groceryPresenter = new GroceryPresenter(this, this);
        // Mode 0 is Context.MODE_PRIVATE.
        sharedPreferences = getSharedPreferences("Reg", 0); // 0 - for private mode
        useerId = sharedPreferences.getString("name", "no name found");
        userId = sharedPreferences.getString("user_id", "1");
        SharedPreferences fortokenpref = getApplicationContext().getSharedPreferences("fortoken", 0);
        token = fortokenpref.getString("atoken", "");

        // Both requests start here; their results arrive later through onSuccessBalance and
        // onsuccessWithdrawalList.
        groceryPresenter.getBalance(userId);
        groceryPresenter.getWithdrawal(token, userId);
        SharedPreferences myPrefs = getApplicationContext().getSharedPreferences("MyPref", 0);
        String messageI = myPrefs.getString("message_i", null);
        String messageJ = myPrefs.getString("message_j", null);
        withdrawperucentage = myPrefs.getString("withdrawper", null);
        // A missing preference gives null, and setText(null) leaves the TextView empty.
        messagei.setText(messageI);
        message_j.setText(messageJ);

        // Tapping the title acts as a back button and closes the screen.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tv_bank_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        // Checks run in a fixed order and stop at the first failure: a bank is set, the IFSC text
        // has at least 10 characters, the amount is not empty, and the amount does not exceed the
        // balance.
        button_next_one.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bankId ==null){
                    alertDialog("Please select bank first"); }
                else if (ed_ifsc_no.getText().toString().length() < 10 ) {
                    alertDialog("Please enter proper IFSC code");
                } else if (ed_amount.getText().toString().length() < 1) {

                    alertDialog("Please enter amount ");
                } else {
                    // For example, with a balance of "500.00", an amount of "600" gives 600 > 500
                    // and shows the insufficient-balance dialog, while "500" is equal and passes
                    // on to BankDetail.
                    double preBalance;
                    try {
                        preBalance = Double.parseDouble(tv_pre_balance.getText().toString());
                    } catch (NumberFormatException e) {
                        alertDialog("Balance not available, please try again");
                        return;
                    }
                    double enteredAmount= Double.parseDouble(ed_amount.getText().toString());
                    if (enteredAmount>preBalance) {
                        alertDialog("In sufficient Balance ");
                    } else {
                        withdrawperucentage = getApplicationContext().getSharedPreferences("MyPref", 0).getString("withdrawper", withdrawperucentage);
                        Intent intent = new Intent(TransferActivity.this, BankDetail.class);
                        intent.putExtra("amount", ed_amount.getText().toString());
                        intent.putExtra("useerId", useerId);
                        intent.putExtra("img", imgurl);
                        intent.putExtra("withdrawper", withdrawperucentage);
                        // "bankname" carries the name from the launching intent, while "bank_name"
                        // carries the on-screen text that onActivityResult may have replaced.
                        intent.putExtra("bankname", bankName);
                        intent.putExtra("ifsc", ed_ifsc_no.getText().toString());
                        intent.putExtra("account_no", ed_account_no.getText().toString());
                        intent.putExtra("bank_name", tv_bank_name.getText().toString());
                        intent.putExtra("bankid", bankId);
                        // Tells BankDetail which flow opened it.
                        intent.putExtra("activity_name", "Bank Transfer");
                        startActivity(intent);
                    }
                }



            }
        });



        }



    /**
     * Handles only request code 1; on success it updates bankId and the shown name and IFSC.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent   data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                bankId = data.getStringExtra("bankId");
                String banKname = data.getStringExtra("bankName");
                // This local variable hides the field of the same name, so the field keeps the
                // intent value; the next button reads the IFSC from the view, so the new value
                // still reaches BankDetail.
                String bankIfsc = data.getStringExtra("bankIfsc");
                tv_bank_name.setText(banKname);

                ed_ifsc_no.setText(bankIfsc);
            } else {
                // Any result other than RESULT_OK for request 1 shows a generic toast and leaves
                // the current bank in place.
                Toast.makeText(getApplicationContext(), "Some error occurs", Toast.LENGTH_SHORT).show();
            }
        }

    }

    /**
     * Warning-style dialog with the message as its title and "Alert" as body text; the Ok button
     * just dismisses it.
     */
    private void alertDialog(String msg) {

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(msg)
                .setContentText("Alert")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();

                    }
                })

                .show();
    }

    /**
     * Success-style version with no body text.
     */
    private void successAlertDialog(String msg) {

        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                .setTitleText(msg)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })

                .show();
    }


    /**
     * Error-style version with no body text.
     */
    private void errorAlertDialog(String msg) {

        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(msg)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })

                .show();
    }


    /**
     * Uses the shared modal dialog from Utility; showProgressBar and hideProgressBar above are
     * empty.
     */
    @Override
    public void showProgressBar2() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar2() {
        Utility.hideProgressBar();
    }



    /**
     * Toggles the inline progress bar from the layout; GONE also frees the space it takes up.
     */
    public void showProgress(){
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideProgress(){
        progressBar.setVisibility(View.GONE);
    }
}
