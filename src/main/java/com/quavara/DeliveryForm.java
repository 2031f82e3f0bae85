/*
 * Collects a delivery address, checks the required fields and hands the address to a preview
 * screen. The same screen also handles payment results that lead to a premium upgrade request.
 * onCreate binds the views, creates the presenter, reads the user's mail, mobile, ID and access
 * token from shared preferences, and attaches the click handlers. A successful payment, reported
 * through onActivityResult or a Razorpay callback, sets paymentDone and calls
 * presenter.becomePremium. The presenter's onSuccess then opens MainActivity if paymentDone is
 * set, or starts a Razorpay checkout if it is not. Most GroceryListViewer callbacks are left empty
 * here.
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeliveryForm extends AppCompatActivity implements GroceryListViewer, PaymentResultListener {
    @Bind(R.id.send_request)
    Button sendRequestButton;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.ed_pin_code)
    EditText pinCodeField;
    @Bind(R.id.ed_houseno)
    EditText houseNoField;
    @Bind(R.id.ed_area)
    EditText areaField;
    @Bind(R.id.ed_city)
    EditText cityField;
    @Bind(R.id.state)
    EditText stateField;
    @Bind(R.id.ed_landmark)
    EditText landmarkField;
    @Bind(R.id.ed_name)
    EditText nameField;
    @Bind(R.id.ed_mobile)
    EditText mobileField;
    @Bind(R.id.ed_alternative_no)
    EditText alternativeNoField;

    /**
     * Built in onCreate with this activity passed as both arguments; both payment success paths
     * call becomePremium on it.
     */
    GroceryPresenter presenter;
    /**
     * Filled from the JSON result in onActivityResult. A non-empty referenceNumber is what counts
     * as a completed payment there.
     */
    String message, receiptNumber, referenceNumber;
    String accessToken;
    String userId;
    SharedPreferences preferences;
    /**
     * Chooses the branch in onSuccess. Both payment success paths set it true before calling
     * becomePremium, and onPaymentError sets it false.
     */
    boolean paymentDone = false;
    String mail, mobile = "";
    /**
     * Price sent to becomePremium as text, for example "500", and used by startPayment as the
     * checkout amount.
     */
    int amount = 500;

    /**
     * Shows a warning dialog titled Alert with the given text. Its only button dismisses it and
     * does nothing else. Used for validation messages, presenter failures and payment errors.
     */
    private void alertDialog(String mess) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Alert")
                .setContentText(mess)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void preparePayment(String response) {
        startPayment(response);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only request code 1 is handled. A RESULT_OK reply carries a JSON string in its "result"
        // extra.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                try {
                    JSONObject jsonObject;
                    jsonObject = new JSONObject(result);

                    // Reads the keys message, receiptNumber and retRefNo into fields. If any key
                    // is absent, JSONObject.get throws, the catch prints the error, and fields not
                    // yet reached keep their earlier values (null on a first result).
                    message = jsonObject.get("message").toString();
                    receiptNumber = jsonObject.get("receiptNumber").toString();
                    referenceNumber = jsonObject.get("retRefNo").toString();
                    String txnRefNo = jsonObject.get("txnRefNo").toString();
                    String orderInfo = jsonObject.get("orderInfo").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }

                // String concatenation turns a null field into the text "null", so a failed parse
                // still shows a toast.
                Toast.makeText(getApplicationContext(), message + "RecNo " + receiptNumber + " Ref no " + referenceNumber, Toast.LENGTH_SHORT).show();

                // An empty or null reference number is treated as a failed payment and shows the
                // message in an alert. For example, retRefNo "" leads to alertDialog(message).
                if (referenceNumber != null && !referenceNumber.equalsIgnoreCase("")) {

                    Toast.makeText(getApplicationContext(), message + " with reference number " + referenceNumber, Toast.LENGTH_SHORT).show();
                    paymentDone = true;

                    // paymentDone is set before this call so that the presenter's success reply
                    // navigates away instead of starting another checkout. The last argument is ""
                    // here, where the Razorpay path passes a payment ID.
                    presenter.becomePremium(accessToken, userId, String.valueOf(amount), "1", "");
                    //api to become Premium
                } else {
                    alertDialog(message);

                }
            }
        }
        // Runs after every activity result, whatever the request code, and preloads the Razorpay
        // checkout.
        Checkout.preload(getApplicationContext());
    }

    @Override
    public void onFailure(String mess) {
        alertDialog(mess);
    }

    @Override
    public void onPaymentError(int i, String mess) {
        // Clearing the flag means the next onSuccess starts a checkout again. The Razorpay error
        // code i is not used.
        paymentDone = false;
        alertDialog(mess);
    }

    @Override
    public void onPaymentSuccess(String paymentId) {
        // Razorpay success path: the payment ID becomes the last argument of the premium request.
        paymentDone = true;
        presenter.becomePremium(accessToken, userId, String.valueOf(amount), "1", paymentId);
    }

    @Override
    public void onSuccess(String mess) {

        // After a payment, the presenter's success opens MainActivity with the enter/exit
        // animations and closes this screen. Before any payment, the reply text becomes the
        // checkout description.
        if (paymentDone) {
            Intent intent = new Intent(this, MainActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();
        } else {
            preparePayment(mess);
        }
    }

    /**
     * This and the callbacks below exist only to satisfy GroceryListViewer and ignore their data
     * on this screen.
     */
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
    public void onsuccessDetailedmoblist(List<Detailedmobdata> list) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCatList) {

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
    public void onsuccessProductList(List<ProductList> list) {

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

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_delivery_form);
        ButterKnife.bind(this);
        presenter = new GroceryPresenter(this, this);
        Intent intent = getIntent();
        String amount = intent.getStringExtra("amount");
        boolean pay = intent.getBooleanExtra("ACTION", false);

        // Preference file "Reg" holds mail, mobile and user_id, and "fortoken" holds the access
        // token under "atoken". A missing entry comes back as "", so the checkout prefill and
        // presenter calls get empty strings rather than null.
        preferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        mail = preferences.getString("mail", "");
        mobile = preferences.getString("mobile", "");
        userId = preferences.getString("user_id", "");

        SharedPreferences tokenPreferences = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        accessToken = tokenPreferences.getString("atoken", "");

        boolean isPremium500 = preferences.getBoolean("isPremium500", false);
        boolean isPremium1000 = preferences.getBoolean("isPremium1000", false);

        // Keeps the soft keyboard hidden when the screen opens, until the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        sendRequestButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String mess = "";

                // Checks run in a fixed order and stop at the first failure, showing its alert.
                // The pincode needs at least 6 characters after trimming, and house number, city,
                // state, name and mobile must be non-empty; area and landmark are optional. For
                // example, pincode "56001" triggers the pincode alert even if every other field is
                // empty.
                if (pinCodeField.getText().toString().trim().length() < 6) {
                    mess = "please enter valid pincode";
                    alertDialog(mess);
                } else if (houseNoField.getText().toString().trim().length() < 1) {
                    mess = "please enter address";
                    alertDialog(mess);
                } else if (cityField.getText().toString().trim().length() < 1) {
                    mess = "please enter city";
                    alertDialog(mess);
                } else if (stateField.getText().toString().trim().length() < 1) {
                    mess = "please enter state";
                    alertDialog(mess);
                } else if (nameField.getText().toString().trim().length() < 1) {
                    mess = "please enter name";
                    alertDialog(mess);
                } else if (mobileField.getText().toString().trim().length() < 1) {
                    mess = "please enter mobile";
                    alertDialog(mess);
                } else {
                    Intent previewIntent = new Intent(DeliveryForm.this, Preview.class);
                    previewIntent.putExtra("pincode", pinCodeField.getText().toString());
                    previewIntent.putExtra("city", cityField.getText().toString());
                    // Joins house number, area, landmark and state with spaces, trims the result
                    // and collapses runs of spaces, so blank optional fields leave no gaps. For
                    // example, "12", "", "" and "Goa" give "12   Goa", which becomes "12 Goa".
                    // Pincode and city are sent as typed, without trimming.
                    previewIntent.putExtra("address", (houseNoField.getText().toString() + " " + areaField.getText().toString() + " " + landmarkField.getText().toString() + " " + stateField.getText().toString()).trim().replaceAll(" +", " "));
                    startActivity(previewIntent);
                }
            }
        });

        // Tapping the title closes the screen, which works as a back action.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }


    /**
     * Builds the Razorpay options JSON and opens the checkout over this activity. Razorpay reports
     * the outcome through onPaymentSuccess or onPaymentError. The currency is INR, the description
     * is the presenter's message, and contact and email are prefilled from preferences.
     */
    public void startPayment(String response) {
        String name = "Example Store";
        String description = response;
        String currency = "INR";

        // A new Checkout is created on each call, with the launcher icon as its image.
        final Checkout co = new Checkout();
        co.setImage(R.mipmap.ic_launcher);

        try {
            JSONObject options = new JSONObject();
            options.put("name", name);
            options.put("description", description);
            options.put("currency", currency);
            // Razorpay expects the amount in paise
            amount = amount * 100;
            // With the starting value 500, the amount is sent as the string "50000".
            options.put("amount", String.valueOf(amount));
            options.put("prefill.contact", mobile);
            options.put("prefill.email", mail);
            co.open(this, options);
        } catch (Exception e) {
            // Any exception while building the options or opening the checkout is shown as a short
            // toast with the exception's message.
            Toast.makeText(this, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
