/*
 * Sells a 500 or 1000 cashback plan and marks the user premium once payment is taken. The pay
 * button checks the chosen plan against flags read from the "Reg" preferences and asks the
 * presenter for a reference transaction. The presenter answers through onSuccess; while
 * paymentSuccessful is false, that opens Razorpay Checkout with the response as the description.
 * Checkout's success callback sets paymentSuccessful and calls becomePremium, so the next
 * onSuccess opens SuccessActivity instead. onActivityResult sets the same flag and makes the same
 * becomePremium call when a request-code-1 result carries a reference number.
 */
package com.quavara.activities;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.AppStatus;
import com.quavara.MainActivity;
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

public class PremiumActivity extends AppCompatActivity implements GroceryListViewer,PaymentResultListener {

    @Bind(R.id.buttonPayment)
    Button  paymentButton;

    @Bind(R.id.linear_layout1000)
    LinearLayout    layout1000;

    @Bind(R.id.linear_layout500)
    LinearLayout    layout500;

    @Bind(R.id.ed_amount)
    EditText amountField;

    @Bind(R.id.tv_title)
    TextView        titleView;

    @Bind(R.id.tv_500)
    Button button500;

    @Bind(R.id.tv_1000)
    Button  button1000;

    @Bind(R.id.tv_tandc)
    TextView   termsView;

    @Bind(R.id.tvskkip)
    CardView   skipCard;

    /**
     * Plan amount from the intent extra "amount", copied into amountField when the screen starts.
     */
    String amount;
    /**
     * Last amount handed to Checkout, in paise (rupees times 100).
     */
    int    amountPaise;
    SharedPreferences regPrefs;
    /**
     * Read from the "Reg" preferences in onCreate, where missing keys become empty strings. mobile
     * and email prefill the Checkout form.
     */
    String userId,email,mobile="";
    String referenceNumber;
    /**
     * Chooses the branch onSuccess takes. False means the presenter answered the
     * reference-transaction request and payment must still be taken. True means becomePremium has
     * been sent after a payment. onPaymentSuccess and onActivityResult set it; onPaymentError
     * clears it.
     */
    boolean                             paymentSuccessful   =false;
    String                              message,receiptNumber;
    /**
     * Read from the "fortoken" preferences under "atoken" and sent with every presenter request.
     */
    String                              accessToken;
    GroceryPresenter                    presenter;
    /**
     * Whether the user already holds each plan. Read once in onCreate; the pay button refuses a
     * plan whose flag is set.
     */
    boolean                             isPremium500=false;
    boolean                             isPremium1000=false;


    /**
     * Shows a warning dialog with msg and a single Ok button that only dismisses it.
     */
    private void alertDialog(String msg){

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Alert")
                .setContentText(msg)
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
     * Passes the presenter's response straight to startPayment, where it becomes the Checkout
     * description.
     */
    private void preparePayment(String message){

        startPayment(message);



    }
    /**
     * White bar by default. The light-status-bar flag set by the overload gives dark icons that
     * stay readable on white.
     */
    public void changeStatusBarColor() {


        changeStatusBarColor(Color.WHITE);


    }

    /**
     * From Lollipop on, the window may draw the system bar background. From Marshmallow on, the
     * status bar gets light-mode icons and the given colour. Below Marshmallow the colour is left
     * unchanged.
     */
    public void changeStatusBarColor(int color) {
        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {

            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }


    /**
     * Closes the progress dialog that showProgressBar opened through Utility.
     */
    @Override
    public void hideProgressBar() {

        Utility.hideProgressBar();
    }

    /**
     * Handles a result from an activity started with request code 1 whose "result" extra holds
     * JSON. Every call, whatever the code, ends by preloading Checkout.
     */
    @SuppressLint("MissingSuperCall")
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (requestCode ==1 && resultCode == RESULT_OK) {

            String resultJson= data.getStringExtra("result");

            JSONObject jsonObject= null;
            // If parsing or a key lookup fails, the exception is printed. message, receiptNumber
            // and referenceNumber then keep their previous values, which may be null.
            try {
                jsonObject = new JSONObject(resultJson);

                message=jsonObject.get("message").toString();

                receiptNumber=jsonObject.get("receiptNumber").toString();

                referenceNumber=jsonObject.get("retRefNo").toString();

                jsonObject.get("txnRefNo").toString();

                jsonObject.get("orderInfo").toString();


            } catch (JSONException e) {
                e.printStackTrace();
            }


            Toast.makeText(getApplicationContext(),message +"RecNo "+receiptNumber+" Ref no "+referenceNumber,Toast.LENGTH_SHORT).show();
            // A non-empty retRefNo counts as a completed payment. The flag is set before
            // becomePremium so that its onSuccess reply opens SuccessActivity. The empty last
            // argument is the payment id, which this path does not have.
            if(referenceNumber!=null && !referenceNumber.equalsIgnoreCase("")) {

                Toast.makeText(getApplicationContext(), message+ " with reference number " + referenceNumber , Toast.LENGTH_SHORT).show();




                paymentSuccessful=true;

                presenter.becomePremium(accessToken,userId,amountField.getText().toString(),"1","");



            }
            else{

                // Without a reference number, the result's message is shown as a warning and
                // premium is not requested.
                alertDialog(message);
            }
        }

        // make a new preloaded Checkout object
        Checkout.preload(getApplicationContext());
    }




    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.be_premium_user);



        // Must follow setContentView so the bound views exist in the layout.
        ButterKnife.bind(this);

        changeStatusBarColor();

        // Presenter replies come back through this activity's GroceryListViewer methods.
        presenter=new GroceryPresenter(this,this);


        Intent intent=getIntent();
        amount=intent.getStringExtra("amount");

        intent.getBooleanExtra("ACTION",false);

        regPrefs=getSharedPreferences("Reg",0);

        email=regPrefs.getString("mail","");
        mobile=regPrefs.getString("mobile","");
        userId=regPrefs.getString("user_id","");

        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        SharedPreferences prefs=getApplicationContext().getSharedPreferences("fortoken",0);

        accessToken=prefs.getString("atoken","");


        isPremium500=regPrefs.getBoolean("isPremium500",false);
        isPremium1000=regPrefs.getBoolean("isPremium1000",false);




        // The field is disabled for typing, so its amount comes only from this intent value or the
        // two plan buttons.
        amountField.setText(amount);




        amountField.setEnabled(false);




        AppStatus appStatus=AppStatus.getInstance(getApplicationContext());

        // Starting offline shows the no-connection dialog, but setup continues; the pay button
        // checks connectivity again.
        if (!appStatus.isOnline()){

            final Dialog dialog =new Dialog(PremiumActivity.this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");

            dialog.show();

        }


        paymentButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AppStatus appStatus=AppStatus.getInstance(getApplicationContext());
                if (appStatus.isOnline()) {

                    // Only "500" or "1000" get through. A plan already held stops here with a
                    // warning. Any other amount, such as an unexpected intent value, returns
                    // silently.
                    if(amountField.getText().toString().equalsIgnoreCase("500")){

                        if(isPremium500){

                            alertDialog("Already browsed this plan please select another one !");

                            return;

                        }

                    }
                    else if(amountField.getText().toString().equalsIgnoreCase("1000")){

                        if(isPremium1000){

                            alertDialog("Already browsed this plan please select another one !");

                            return;

                        }

                    }
                    else{

                        // only the 500 and 1000 plans can be paid for
                        return;

                    }


                    int paymentAmount=0;

                    // Converted to paise for the presenter: "500" gives 50000 and "1000" gives
                    // 100000. The reply reaches onSuccess, which starts Checkout because
                    // paymentSuccessful is still false.
                    paymentAmount=Integer.parseInt(amountField.getText().toString())*100;

                    presenter.makeReferenceTransaction(accessToken,userId,String.valueOf(paymentAmount));

                } else {

                    final Dialog dialog = new Dialog(PremiumActivity.this);
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");


                    dialog.show();

                }


            }
        });

        // Choosing a plan writes its amount into the field, greys its row and resets the other row
        // to white. The field text is what every later step reads.
        button500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                amountField.setText("500");

                layout500.setBackgroundResource(R.color.colorGray);

                layout1000.setBackgroundResource(R.color.white);


            }
        });

        button1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                amountField.setText("1000");

                layout1000.setBackgroundResource(R.color.colorGray);

                layout500.setBackgroundResource(R.color.white);


            }
        });


        // Tapping the title closes the screen.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                PremiumActivity.this.finish();
            }
        });


        // Opens AboutUs on top of this screen.
        termsView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent  intent = new Intent(PremiumActivity.this, com.quavara.activities.AboutUs.class);





                startActivity(intent);

            }
        });


        // Skipping opens MainActivity and removes this screen from the back stack.
        skipCard.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Intent intent=new Intent(PremiumActivity.this,MainActivity.class);

                startActivity(intent);

                PremiumActivity.this.finish();

            }
        });


    }

    /**
     * Presenter errors appear as a warning and leave paymentSuccessful unchanged.
     */
    @Override
    public void onFailure(String message) {

        alertDialog(message);

    }

    /**
     * Checkout failed. Clearing the flag makes a later presenter success start payment again
     * rather than report activation.
     */
    @Override
    public void onPaymentError(int code, String error) {


        paymentSuccessful=false;

        alertDialog(error);

    }

    /**
     * Checkout succeeded. The flag must be set before becomePremium so its reply in onSuccess
     * leads to SuccessActivity. The Razorpay payment id goes in as the last argument.
     */
    @Override
    public void onPaymentSuccess(String razorpayPaymentId) {

        paymentSuccessful=true;
        presenter.becomePremium(accessToken,userId,amountField.getText().toString(),"1",razorpayPaymentId);

    }
    /**
     * One reply method serves both presenter requests made here, and paymentSuccessful tells them
     * apart.
     */
    @Override
    public void onSuccess(String response) {


        if(paymentSuccessful) {

            // SuccessActivity receives the amount, the fixed value "Cashback" and an empty
            // "ed_number". It opens with the enter/exit animations before this screen finishes.
            Intent intent=new Intent(this,SuccessActivity.class);

            intent.putExtra("amount",amountField.getText().toString());



            intent.putExtra("activity_name","Cashback");

            intent.putExtra("ed_number","");


            startActivity(intent);

            overridePendingTransition(R.anim.enter,R.anim.exit);

            PremiumActivity.this.finish();

            Toast.makeText(getApplicationContext(), "Your cashback plan is activated", Toast.LENGTH_LONG).show();


        }
        else{



            // Reply to makeReferenceTransaction, whose text becomes the payment description.
            preparePayment(response);
        }

    }



    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {
        

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {
        

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {
        

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {
        

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerData) {
        

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {
        

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationLists) {
        

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> mProfileList) {
        

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> catList) {
        

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offList) {
        

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> offList) {
        

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> subCatList) {
        

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {
        

    }

    @Override
    public void onsuccessProdulist(List<Prolist> proList) {
        

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cart) {
        

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderList) {
        

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedMobList) {
        

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderList) {
        

    }

    @Override
    public void onsuccessGetOtp(GetOtpData otpData) {
        

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {
        

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {
        

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transList) {
        

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileList) {
        

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {
        

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderList) {
        

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderList) {
        

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {
        

    }

    /**
     * Shows Utility's progress dialog for this activity; hideProgressBar closes it.
     */
    @Override
    public void showProgressBar() {

        Utility.showProgressDialog(this);
    }

    /**
     * Opens Razorpay Checkout for the amount in amountField, with the stored mobile and email
     * prefilled. Any exception while building the options or opening Checkout becomes a toast
     * instead of propagating. The outcome arrives later in onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String message) {


        final Activity activity = this;

        final Checkout co = new Checkout();

        /**
         * Set your logo here
         */
        co.setImage(R.mipmap.ic_launcher);


        /**
         * Pass your payment options to the Razorpay Checkout as a JSONObject
         */
        try {
            JSONObject options = new JSONObject();
            options.put("name", "Quavara E-Shopping");
            options.put("description",message);
            options.put("currency", "INR");

            amountPaise=Integer.parseInt(amountField.getText().toString())*100;







            // Razorpay takes amounts in the smallest currency unit, so "1000" is sent as 100000.
            options.put("amount",String.valueOf(amountPaise));



            options.put("prefill.contact",mobile);
            options.put("prefill.email",  email);





            co.open(activity, options);
        } catch (Exception e) {
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }


        }

}
