/*
 * Uses two presenters: GroceryPresenter fetches the balance (onSuccessBalance) and looks up the
 * typed number (onSuccess, onFailure), and RechargePresenter sends the transfer (onSuccess2,
 * onFailure2). Typing drives the state: each edit clears the confirmed friend, exactly 10
 * characters start a lookup recorded in lookupMobile, and a reply sets friendMobile only if the
 * field still holds that number. Sending needs friendMobile and a non-empty amount. A successful
 * transfer refreshes the balance and shows a dialog whose Ok closes the screen, and a prefilled
 * "mobile" extra, as the QR scanner passes, goes through the same lookup as typing.
 */
package com.quavara.activities;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.R;
import com.quavara.datas.*;
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;

import java.util.List;

/**
 * Sends wallet money to another registered user: the friend's mobile number is looked up as it is
 * typed (the name shows under it), then the amount goes wallet to wallet through friend_trnsf_insert.
 */
public class FriendTransferActivity extends AppCompatActivity implements GroceryListViewer, RechargeListViewer {
    TextView titleView, balanceView, friendNameView;
    EditText mobileEditText, amountEditText;
    Button sendButton;
    /**
     * friendMobile is non-null only after a lookup reply matched the field, and is the number
     * paid; lookupMobile is the last number sent for lookup.
     */
    String userId, accessToken, friendMobile, lookupMobile;
    GroceryPresenter presenter;
    RechargePresenter rechargePresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.friend_transfer);
        titleView = findViewById(R.id.tv_title);
        balanceView = findViewById(R.id.tv_pre_balance);
        friendNameView = findViewById(R.id.tv_friend_name);
        mobileEditText = findViewById(R.id.ed_mobile);
        amountEditText = findViewById(R.id.ed_amount);
        sendButton = findViewById(R.id.button_send);

        // With no "userId" extra, as from the QR scanner, the id comes from "user_id" in the "Reg"
        // preferences, or "" if that is absent.
        userId = getIntent().getStringExtra("userId");
        if (userId == null) {
            userId = getSharedPreferences("Reg", MODE_PRIVATE).getString("user_id", "");
        }
        // The token from the "fortoken" preferences, "" if missing, goes with the transfer
        // request.
        accessToken = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE).getString("atoken", "");
        if (getIntent().hasExtra("title")) {
            titleView.setText(getIntent().getStringExtra("title"));
        }
        // Tapping the title closes the screen.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        presenter = new GroceryPresenter(this, this);
        rechargePresenter = new RechargePresenter(this, this);
        // The balance is asked for at once; the answer arrives in onSuccessBalance.
        presenter.getBalance(userId);

        mobileEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing on every edit means a changed number cannot be paid under the previous
                // name until its own lookup succeeds.
                friendMobile = null;
                lookupMobile = null;
                friendNameView.setText("");
                // The lookup runs only at exactly 10 characters after trimming: typing the tenth
                // digit starts it, and an eleventh clears everything without a new lookup, so Send
                // then asks for a registered number.
                if (s.toString().trim().length() == 10) {
                    lookupMobile = s.toString().trim();
                    presenter.getInformationFriend(s.toString().trim());
                }
            }
        });
        // Filled after the watcher is attached, so a number passed in goes through the same lookup
        // as typed input.
        if (getIntent().hasExtra("mobile")) {
            mobileEditText.setText(getIntent().getStringExtra("mobile"));
        }
        sendButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The amount is checked only for being non-empty here.
                if (friendMobile == null) {
                    Toast.makeText(FriendTransferActivity.this, "Enter your friend's registered mobile number", Toast.LENGTH_SHORT).show();
                } else if (amountEditText.getText().toString().trim().length() < 1) {
                    Toast.makeText(FriendTransferActivity.this, "Please enter proper Amount", Toast.LENGTH_SHORT).show();
                } else {
                    rechargePresenter.friendTransfer(accessToken, userId, friendMobile, amountEditText.getText().toString().trim(), "friend");
                }
            }
        });
    }

    @Override
    public void onSuccess(String name) {
        String current = mobileEditText.getText().toString().trim();
        // A reply is dropped when the field no longer holds the last number sent: if the user
        // deletes a digit after the lookup, lookupMobile is null and the name is not shown.
        if (lookupMobile == null || !lookupMobile.equals(current)) {
            return;
        }
        friendMobile = current;
        friendNameView.setText(name);
    }

    @Override
    public void onFailure(String message) {
        // The message shows where the name goes; this path never sets friendMobile.
        friendNameView.setText(message);
    }

    @Override
    public void onSuccessBalance(String balance, String s1, int i, String s2, String s3) {
        // The balance string is shown as received, after the currency sign.
        balanceView.setText("\u20B9 " + balance);
    }

    @Override
    public void onSuccess2(String message) {
        // The balance is fetched again before the dialog, whose Ok closes the screen.
        presenter.getBalance(userId);
        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE).setTitleText("Money Sent")
                .setContentText(message)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                        finish();
                    }
                })
                .show();
    }

    @Override
    public void onFailure2(String message) {
        // A failed transfer keeps the number and amount, so Send can be tapped again.
        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE).setTitleText("Transfer failed")
                .setContentText(message)
                .setConfirmText("Ok")
                .show();
    }

    /**
     * Both presenters' progress callbacks go to the same Utility calls.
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
    public void showProgressBar2() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar2() {
        Utility.hideProgressBar();
    }

    /**
     * The remaining callbacks of both viewer interfaces do nothing here.
     */
    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {
    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {
    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {
    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {
    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {
    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {
    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {
    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {
    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {
    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {
    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {
    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankData) {
    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {
    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {
    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {
    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {
    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {
    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {
    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {
    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loadDataList) {
    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {
    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData,List<DocumentData> documentData) {
    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {
    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {
    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProDataList) {
    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {
    }

    @Override
    public void onbookticket(String message) {
    }

    @Override
    public void onsuccesssourceList(List<CityData> cityData) {
    }

    @Override
    public void onsuccessStateList(List<StateList> stateList) {
    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> stateList) {
    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeList) {
    }

    @Override
    public void onsuccessAvaillist(List<SeatData> seatData) {
    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchData) {
    }

    @Override
    public void onsuccessbabalist(List<BabaData> scratchData) {
    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTripData) {
    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorData) {
    }
}
