/*
 * Shows one product read from the productcart preferences, with its price, discount and delivery
 * details, and takes payment for it through Razorpay. Tapping checkout asks the presenter for a
 * reference transaction. The onSuccess callback then opens Razorpay while paymentDone is false,
 * and sends the user to MainActivity once it is true. The paymentDone flag and the amount field
 * are the state shared across these steps. A Razorpay success books the order with the address
 * from the launching intent and closes the screen two seconds later; payment errors and presenter
 * failures show a warning dialog.
 */
package com.quavara;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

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
import com.squareup.picasso.Picasso;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Acts as the presenter's viewer and as Razorpay's PaymentResultListener, which receives
 * onPaymentSuccess or onPaymentError after checkout.open.
 */
public class Preview extends AppCompatActivity implements GroceryListViewer, PaymentResultListener {

    GroceryPresenter presenter;
    ImageView productImageView,closeIcon;
    TextView productPriceView,productNameView,billPriceView,deliveryFeeView,amountPayableView,youSaveView;
    SharedPreferences registrationPrefs;
    /**
     * productPrice stays a string for display, but it must hold a whole number because checkout
     * parses it with Integer.parseInt.
     */
    String productName,productImage,productPrice,productDiscount,accessToken,userId,referenceNumber,message,receiptNumber,email;
    /**
     * Holds rupees after the checkout tap, then is overwritten with the value times 100 inside
     * startPayment, so 499 becomes 49900.
     */
    int amount;
    Button checkoutButton;
    /**
     * Decides what onSuccess does: false starts a payment, true leaves for MainActivity.
     */
    boolean paymentDone = false;
    String contactNumber = "";
    /**
     * Sent with the booking; onCreate also always labels delivery as free.
     */
    String deliveryType="free";
    /**
     * productId comes from the cart preferences and the other three from intent extras; all four
     * are used only in bookmobileorder after a Razorpay success.
     */
    String productId,pincode,city,address;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview);
        productImageView = findViewById(R.id.product_image);
        productNameView = findViewById(R.id.tv_product_name);
        productPriceView = findViewById(R.id.tv_product_price);
        billPriceView = findViewById(R.id.priceonbill);
        deliveryFeeView = findViewById(R.id.deliveryfee);
        amountPayableView = findViewById(R.id.amountpayable);
        TextView gst = findViewById(R.id.gst);
        youSaveView = findViewById(R.id.you_save);
        Intent intent = getIntent();
        // An extra that the launcher did not supply reads as null and is passed unchanged to the
        // booking call.
        pincode = intent.getStringExtra("pincode");
        city = intent.getStringExtra("city");
        address = intent.getStringExtra("address");
        intent.getStringExtra("order_id");
        closeIcon = findViewById(R.id.ic_close);
        checkoutButton = findViewById(R.id.btn_checkout);
        // The product shown is the one last stored in the productcart file; keys that are absent
        // read as empty strings.
        SharedPreferences preferences = getSharedPreferences("productcart",MODE_PRIVATE);
        productId = preferences.getString("productid", "");
        productName = preferences.getString("productname", "");
        productImage = preferences.getString("productImage","");
        productPrice = preferences.getString("productprice","");
        productDiscount = preferences.getString("productdiscount","");
        preferences.getString("gst","");
        productNameView.setText(productName);
        productPriceView.setText("\u20B9" + productPrice);
        // Picasso loads the image URL asynchronously into the view.
        Picasso.with(getApplicationContext()).load(productImage).into(productImageView);
        checkoutButton.setText("Checkout "+"(\u20B9"+productPrice +")");
        // Must exist before checkout can be tapped, since the checkout listener calls it.
        presenter = new GroceryPresenter(this,this);
        registrationPrefs = getSharedPreferences("Reg",MODE_PRIVATE);
        userId = registrationPrefs.getString("user_id","");
        // This token and the user id from Reg go with every presenter call on this screen.
        SharedPreferences prefs = getApplicationContext().getSharedPreferences("fortoken",MODE_PRIVATE);
        accessToken = prefs.getString("atoken","");
        // The bill and the payable amount both show the bare price, because no delivery fee is
        // added; 499 shows 499 in both.
        billPriceView.setText(productPrice);
        deliveryFeeView.setText("free");
        deliveryFeeView.setTextColor(ContextCompat.getColor(this, R.color.green_color));
        amountPayableView.setText(productPrice);
        // The discount is shown as a percentage exactly as stored, for example 10 gives "You save
        // 10% on this order", and it is never subtracted from the price.
        youSaveView.setText("You save "+productDiscount+"% on this order");
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens DeliveryForm without finishing this screen, which stays on the back stack.
                Intent intent = new Intent(Preview.this,DeliveryForm.class);
                startActivity(intent);
            }
        });

        checkoutButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              // A decimal or empty price such as 499.00 throws NumberFormatException here, and
              // this listener does not catch it.
              amount = Integer.parseInt(String.valueOf(productPrice));
              // Payment does not start here; it starts only when onSuccess answers while
              // paymentDone is still false.
              presenter.makeReferenceTransaction(accessToken,userId,String.valueOf(amount));
            }
        });

    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    public void onSuccess(String message) {
        // After a payment the next success leaves the flow. Before one, the success message starts
        // checkout.
        if(paymentDone){
            startActivity(new Intent(Preview.this,MainActivity.class));
            overridePendingTransition(R.anim.enter, R.anim.exit);
            Preview.this.finish();
        } else {
            // The success message becomes the description shown on the Razorpay screen.
            preparePayment(message);
        }
    }

    private void preparePayment(String message) {
        startPayment(message);
    }

    @Override
    public void onFailure(String message) {
        // paymentDone is left as it was, so after a failure before payment the user can tap
        // checkout again.
        alertDialog(message);
    }


    /**
     * This screen does nothing with the list and balance callbacks from here down to
     * onActivityResult; whatever reaches them is dropped.
     */
    @Override
    public void onSuccessBalance(String pBalance, String cBalance, int milestandingIntValue, String route, String lpMatrixname) {
    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {
    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {
    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productListList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryListSubData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> productdata) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedMobileData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData otpData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescription) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryDataList) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1 is handled. A RESULT_OK carries a JSON string under the result
        // extra, with message, receiptNumber and retRefNo keys.
        if (requestCode == 1) {
            if (resultCode == RESULT_OK) {
                String result = data.getStringExtra("result");
                JSONObject jsonObject = null;
                // On malformed JSON or a missing key, the stack trace is printed and the fields
                // keep their earlier values, which are null if no result came before, so the check
                // below falls to the alert.
                try {
                    jsonObject = new JSONObject(result);
                    message = jsonObject.get("message").toString();
                    receiptNumber = jsonObject.get("receiptNumber").toString();
                    referenceNumber = jsonObject.get("retRefNo").toString();
                    jsonObject.get("txnRefNo").toString();
                    jsonObject.get("orderInfo").toString();
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                Toast.makeText(getApplicationContext(), message + "RecNo " + receiptNumber + " Ref no " + referenceNumber,Toast.LENGTH_SHORT).show();
                // A non-empty retRefNo counts as a completed payment. The flag is set before
                // becomePremium so that a following onSuccess goes to MainActivity instead of
                // reopening checkout.
                if(referenceNumber!= null
                        && !referenceNumber.equalsIgnoreCase("")){
                    Toast.makeText(getApplicationContext(), message + " with reference number " + referenceNumber,Toast.LENGTH_SHORT).show();
                    paymentDone = true;
                    presenter.becomePremium(accessToken,userId,String.valueOf(amount),"1","");
                } else {
                    alertDialog(message);
                }

            }
        }
        // Runs after every activity result, whatever the code, to preload Razorpay's checkout
        // resources.
        Checkout.preload(getApplicationContext());
    }

    @Override
    public void onPaymentSuccess(String s) {
        // Set before booking so that the next onSuccess leads to MainActivity rather than a second
        // payment.
        paymentDone = true;
        presenter.bookmobileorder(accessToken,userId,productId,
                productPrice,deliveryType,productDiscount,productDiscount,productPrice,
                address,pincode,city,productName);

        // The no-argument Handler binds to the calling thread's looper, so finish runs 2000 ms
        // later on the UI thread.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                Preview.this.finish();
            }
        },2000);
    }

    @Override
    public void onPaymentError(int i, String s) {
        // Clearing the flag keeps the next onSuccess on the payment path.
        paymentDone = false;
        alertDialog(s);
    }

    private void alertDialog(String message) {
        // A one-button warning dialog whose Ok only dismisses it; the screen and its state stay
        // unchanged.
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Alert")
                .setContentText(message)
                .setConfirmText("Ok").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {
                sweetAlertDialog.dismissWithAnimation();
            }
        })
                .show();
    }

    /**
     * Builds the Razorpay options and opens the checkout screen; the outcome arrives in
     * onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String message) {
        final Activity activity = this;
        Checkout checkout = new Checkout();
        checkout.setImage(R.mipmap.ic_launcher);
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Quavara E-Shopping");
            options.put("description", message);
            options.put("currency", "INR");
            // Razorpay takes the amount in paise, so rupees are multiplied by 100 (499 gives
            // 49900). The field itself is overwritten with the result.
            amount = Integer.parseInt(String.valueOf(amount)) * 100;
            options.put("amount", String.valueOf(amount));
            // The prefill keys fill in the contact and email fields of the Razorpay form;
            // contactNumber is an empty string here.
            options.put("prefill.contact",contactNumber);
            options.put("prefill.email",email);

            checkout.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }


}
