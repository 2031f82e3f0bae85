/*
 * Collects name, age and gender for one to six bus passengers, plus one mobile number and email
 * shared by all of them, then runs a block, price, pay and book sequence. onCreate reads trip,
 * seat and fare extras, shows as many passenger rows as the selected seat count, and wires the
 * focus, gender and submit listeners. The submit handler validates the form, builds a JSON body by
 * hand and passes it to RechargePresenter.blockticket. onSuccess2 treats its response as the block
 * result: it keeps that response, fetches fare details, adds them into totalFare and starts a
 * reference transaction through GroceryPresenter. onSuccess then opens a Razorpay checkout for
 * that total, and onPaymentSuccess sends the kept block response to bookticket. The
 * paymentSuccessful flag is the shared state that lets onSuccess tell the reply before payment
 * from the reply after it.
 */
package com.quavara;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.quavara.datas.UpdatedFareData;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.mvps.NetworkCaller;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.util.List;

import lucifer.org.snackbartest.MySnack;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Acts as the viewer for both presenters and as the Razorpay result listener, so the results of
 * all three arrive as callbacks on this one activity. Only a handful of those callbacks have
 * bodies; the rest are empty and a call to them changes nothing on this screen.
 */
public class PassengerDetails extends AppCompatActivity implements RechargeListViewer, GroceryListViewer,PaymentResultListener {
    /**
     * Name fields for passengers one to six. The number suffix is the passenger's position and
     * lines up with the seat and fare fields of the same position: passenger one pairs with
     * seatName and baseFare, passenger two with secondSeatName and secondFare, and so on.
     */
    @Bind(R.id.fullname)
    EditText fullNameInput1;

    @Bind(R.id.fullname2)
    EditText fullNameInput2;

    @Bind(R.id.fullname3)
    EditText fullNameInput3;

    @Bind(R.id.fullname4)
    EditText fullNameInput4;

    @Bind(R.id.fullname5)
    EditText fullNameInput5;

    @Bind(R.id.fullname6)
    EditText fullNameInput6;

    /**
     * Age fields in the same passenger order. Passenger one's age must be non-empty. Ages two to
     * six are checked only while their row is visible, and only for being non-empty. The text is
     * sent as typed, after JSON escaping.
     */
    @Bind(R.id.age)
    EditText ageInput1;

    @Bind(R.id.age2)
    EditText ageInput2;

    @Bind(R.id.age3)
    EditText ageInput3;

    @Bind(R.id.age4)
    EditText ageInput4;

    @Bind(R.id.age5)
    EditText ageInput5;

    @Bind(R.id.age6)
    EditText ageInput6;

    /**
     * One email serves every passenger: each passenger entry in the request body repeats it.
     */
    @Bind(R.id.email)
    EditText emailInput;

    /**
     * One mobile number serves every passenger. The submit check needs at least 10 characters
     * after trimming; the digits themselves are not checked.
     */
    @Bind(R.id.mobileno)
    EditText mobileInput;

    /**
     * Each male/female TextView pair works as a two-way toggle for one passenger. The click
     * handlers restyle both views of the pair and set that passenger's gender field.
     */
    @Bind(R.id.malegender)
    TextView maleGender1;

    @Bind(R.id.malegender2)
    TextView maleGender2;

    /**
     * Scrolled to the top on every submit tap, before validation runs.
     */
    @Bind(R.id.scrollview)
    ScrollView scrollView;

    @Bind(R.id.malegender3)
    TextView maleGender3;

    @Bind(R.id.malegender4)
    TextView maleGender4;

    @Bind(R.id.malegender5)
    TextView maleGender5;

    @Bind(R.id.malegender6)
    TextView maleGender6;

    @Bind(R.id.femalegender)
    TextView femaleGender1;

    @Bind(R.id.femalegender2)
    TextView femaleGender2;

    @Bind(R.id.femalegender3)
    TextView femaleGender3;

    @Bind(R.id.femalegender4)
    TextView femaleGender4;

    @Bind(R.id.femalegender5)
    TextView femaleGender5;

    @Bind(R.id.femalegender6)
    TextView femaleGender6;

    /**
     * Doubles as the back control, since a click finishes the activity. On submit it also takes
     * focus, which pulls focus out of whichever text field had it.
     */
    @Bind(R.id.tv_title)
    TextView titleView;
    /**
     * Rows for passengers two to six. onCreate only ever makes them visible. Their visibility is
     * what passengersIncomplete uses to decide which rows to check.
     */
    @Bind(R.id.secondlayout)
    LinearLayout secondLayout;
    @Bind(R.id.thirdlayout)
    LinearLayout thirdLayout;
    @Bind(R.id.fourthlayout)
    LinearLayout fourthLayout;
    @Bind(R.id.fifthlayout)
    LinearLayout fifthLayout;
    @Bind(R.id.sixthlayout)
    LinearLayout sixthLayout;


    /**
     * Gender toggle rows for passengers two to six, shown together with the matching passenger
     * rows.
     */
    @Bind(R.id.secondgender)
    LinearLayout secondGenderLayout;
    @Bind(R.id.thirdgender)
    LinearLayout thirdGenderLayout;
    @Bind(R.id.fourthgender)
    LinearLayout fourthGenderLayout;
    @Bind(R.id.fifthgender)
    LinearLayout fifthGenderLayout;
    @Bind(R.id.sixthgender)
    LinearLayout sixthGenderLayout;

    /**
     * Submit control that starts validation and the ticket block request.
     */
    @Bind(R.id.blocktiket)
    TextView blockTicketButton;

    /**
     * Shown by showProgress and hidden by hideProgress, which also set and clear the window's
     * touch block.
     */
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;

    /**
     * Carries out the block and book calls. It is built with this activity as both the context and
     * the viewer, so its results come back to the callbacks below.
     */
    RechargePresenter rechargePresenter;
    /**
     * Trip identifiers and per-seat names and fares, all taken from intent extras in onCreate.
     * They go into the request text as they arrive, with no JSON escaping, unlike the user-typed
     * fields.
     */
    String availableTripId, sourceId, destinationId, boardingPointId,
            droppingPointId,  seatName,baseFare,secondSeatName,selectedCount,
            secondFare, thirdFare,fourthFare,fifthFare,sixthFare,thirdSeatName, fourthSeatName,fifthSeatName,sixthSeatName;

    /**
     * Request bodies for each seat count: requestJson holds the one-seat body and passengerJson2
     * to passengerJson6 hold the others. Only the one matching selectedCount is rebuilt on a given
     * tap.
     */
    String requestJson, passengerJson2,passengerJson3,passengerJson4,passengerJson5,passengerJson6;
    /**
     * Gender per passenger. Each starts as a single space, which trims to empty, so passenger one
     * fails the length check until a toggle sets MALE or FEMALE. Passengers two to six are sent
     * with whatever value they hold.
     */
    String gender = " ", gender2 = " ", gender3 = " ", gender4 = " ", gender5 = " ", gender6 = " ";

    /**
     * The "Reg" preferences supply userId, which is the first argument of every presenter and
     * network call made here.
     */
    SharedPreferences regPreferences;
    String userId;
    /**
     * Set by startPayment to totalFare times 100, before it is rounded for the checkout amount.
     */
    float paymentAmount;
    /**
     * Used only to start the reference transaction once the fare total is known.
     */
    GroceryPresenter groceryPresenter;
    /**
     * authToken comes from the "fortoken" preferences and goes only to the reference transaction.
     * updatedFareResponse keeps the raw block response from onSuccess2, so onPaymentSuccess can
     * hand the same text to bookticket.
     */
    String authToken,updatedFareResponse;
    /**
     * Boxed total. It is null until the fare callback sets it, and startPayment reads it again to
     * compute the checkout amount.
     */
    Float totalFare;
    /**
     * False until onPaymentSuccess runs. onSuccess uses it to decide between opening checkout and
     * leaving for the main screen.
     */
    boolean paymentSuccessful=false;

    /**
     * Warning dialog that uses the message as both title and body; tapping Ok dismisses it with
     * animation. The fare callback shows it when the total is below 1.
     */
    private void alertDialog(String message) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE).setTitleText(message).setContentText(message)
                .setConfirmText("Ok").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                sDialog.dismissWithAnimation();
            }
        }).show();

    }


    /**
     * Takes the response text that onSuccess passes in and uses it as the order id in the checkout
     * description.
     */
    private void preparePayment(String orderId) {
        startPayment(orderId);
    }

    /**
     * Defaults the status bar to white, which suits the dark icons set by the overload below.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }


    /**
     * The light-status-bar flag and setStatusBarColor both sit under the API 23 check. On API 21
     * and 22 only the system-bar background flag is added and the colour stays unchanged; below 21
     * nothing happens.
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
     * Clears the FLAG_NOT_TOUCHABLE that showProgress set. Hiding the bar alone would leave the
     * window ignoring every touch.
     */
    public void hideProgress() {
        progressBar.setVisibility(View.GONE);
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);

    }

    /**
     * Returns true when any visible row for passengers two to six has an empty trimmed name or
     * age. For example, with selectedCount "3" the second and third rows are visible, so a blank
     * third age returns true, while the hidden fourth to sixth rows are skipped whatever they
     * hold.
     */
    private boolean passengersIncomplete() {
        LinearLayout[] layouts = {secondLayout, thirdLayout, fourthLayout, fifthLayout, sixthLayout};
        EditText[] names = {fullNameInput2, fullNameInput3, fullNameInput4, fullNameInput5, fullNameInput6};
        EditText[] ages = {ageInput2, ageInput3, ageInput4, ageInput5, ageInput6};
        // The three arrays are built in the same passenger order, so index i refers to one
        // passenger in each: 0 is passenger two and 4 is passenger six.
        for (int i = 0; i < layouts.length; i++) {
            if (layouts[i].getVisibility() == View.VISIBLE && (names[i].getText().toString().trim().isEmpty()
                    || ages[i].getText().toString().trim().isEmpty()))
                return true;
        }
        return false;
    }

    /**
     * Escapes the typed text for insertion between quotes that the request builder already writes.
     * JSONObject.quote escapes characters such as quotes and backslashes and wraps the result in
     * quotes, so the outer pair is cut off. For example, Ann "Jo" becomes "Ann \"Jo\"" and then
     * Ann \"Jo\".
     */
    private String json(EditText input) {
        String quoted = JSONObject.quote(input.getText().toString());
        return quoted.substring(1, quoted.length() - 1);
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_passenger_details);
        ButterKnife.bind(this);

        changeStatusBarColor();

        fullNameInput1.setHintTextColor(Color.parseColor("#9e9e9e"));
        ageInput1.setHintTextColor(Color.parseColor("#9e9e9e"));
        // userId falls back to an empty string when the "Reg" preferences have no user_id, and
        // that empty value is then sent as is.
        regPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userId = regPreferences.getString("user_id", "");
        // Both presenters take this activity twice, once as the context and once as the viewer
        // that receives their callbacks.
        rechargePresenter = new RechargePresenter(PassengerDetails.this, this);
        groceryPresenter = new GroceryPresenter(PassengerDetails.this, this);

        // Reads the extras set by the screen that opened this one. selectedCount decides how many
        // rows are shown below and which request body is built on submit.
        Intent intent = getIntent();
        availableTripId = intent.getStringExtra("id");
        sourceId = intent.getStringExtra("sourceid");
        destinationId = intent.getStringExtra("destinationid");
        intent.getStringExtra("date");
        boardingPointId = intent.getStringExtra("bpid");
        droppingPointId = intent.getStringExtra("dpid");
        seatName = intent.getStringExtra("seatname");
        baseFare = intent.getStringExtra("basefare");
        secondFare = intent.getStringExtra("secondfare");
        secondSeatName = intent.getStringExtra("secondseat");
        selectedCount = intent.getStringExtra("selectedcount");
        thirdSeatName = intent.getStringExtra("thirdseat");
        thirdFare = intent.getStringExtra("thirdfare");
        fourthFare = intent.getStringExtra("fourthfare");
        fourthSeatName = intent.getStringExtra("fourthseat");
        fifthFare = intent.getStringExtra("fifthfare");
        fifthSeatName = intent.getStringExtra("fifthseat");
        sixthFare = intent.getStringExtra("sixthfare");
        sixthSeatName = intent.getStringExtra("sixthseat");

        // Keeps the soft keyboard hidden when the screen opens, even though a text field may take
        // focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        // The token is read from the application context's "fortoken" preferences, with an empty
        // string as the fallback.
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = preferences.getString("atoken", "");

        // Each focus listener swaps in the focus background while the field is focused and
        // restores the normal one when focus leaves.
        fullNameInput1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    fullNameInput1.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    fullNameInput1.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });


        // Each branch shows the rows for passengers two up to the selected count. With "1", or any
        // value other than 2 to 6, only passenger one's row stays visible.
        if (selectedCount.equalsIgnoreCase("2")){
            secondGenderLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
        }
        else if (selectedCount.equalsIgnoreCase("3")){

            secondGenderLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdGenderLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
        }
        else if (selectedCount.equalsIgnoreCase("4")){

            secondGenderLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdGenderLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            fourthGenderLayout.setVisibility(View.VISIBLE);
            fourthLayout.setVisibility(View.VISIBLE);
        }
        else if (selectedCount.equalsIgnoreCase("5")){

            secondGenderLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdGenderLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            fourthGenderLayout.setVisibility(View.VISIBLE);
            fourthLayout.setVisibility(View.VISIBLE);
            fifthLayout.setVisibility(View.VISIBLE);
            fifthGenderLayout.setVisibility(View.VISIBLE);
        }
        else if (selectedCount.equalsIgnoreCase("6")){

            secondGenderLayout.setVisibility(View.VISIBLE);
            secondLayout.setVisibility(View.VISIBLE);
            thirdGenderLayout.setVisibility(View.VISIBLE);
            thirdLayout.setVisibility(View.VISIBLE);
            fourthGenderLayout.setVisibility(View.VISIBLE);
            fourthLayout.setVisibility(View.VISIBLE);
            fifthLayout.setVisibility(View.VISIBLE);
            fifthGenderLayout.setVisibility(View.VISIBLE);
            sixthLayout.setVisibility(View.VISIBLE);
            sixthGenderLayout.setVisibility(View.VISIBLE);

        }

        // Tapping the title closes this screen without sending anything.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ageInput1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    ageInput1.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    ageInput1.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        mobileInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mobileInput.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    mobileInput.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });
        emailInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    emailInput.setBackgroundResource(R.drawable.focusbackground);

                } else {
                    emailInput.setBackgroundResource(R.drawable.passengerdetaileditext);
                }
            }
        });

        // Choosing male highlights the male view (white text) and resets the female view of the
        // same passenger, so only one of the pair looks selected, and stores MALE for passenger
        // one.
        maleGender1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender1.setBackgroundResource(R.drawable.btnborder);
                femaleGender1.setBackgroundResource(R.drawable.passengerdetaileditext);
                maleGender1.setTextColor(Color.parseColor("#ffffff"));
                femaleGender1.setTextColor(Color.parseColor("#e0e0e0"));
                gender = "MALE";

            }
        });
        // Same toggle for passenger two, stored in gender2; the handlers below do the same for
        // passengers three to six.
        maleGender2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender2.setBackgroundResource(R.drawable.btnborder);
                femaleGender2.setBackgroundResource(R.drawable.passengerdetaileditext);
                maleGender2.setTextColor(Color.parseColor("#ffffff"));
                femaleGender2.setTextColor(Color.parseColor("#e0e0e0"));
                gender2 = "MALE";

            }
        });
        maleGender3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender3.setBackgroundResource(R.drawable.btnborder);
                femaleGender3.setBackgroundResource(R.drawable.passengerdetaileditext);
                maleGender3.setTextColor(Color.parseColor("#ffffff"));
                femaleGender3.setTextColor(Color.parseColor("#e0e0e0"));
                gender3 = "MALE";

            }
        });
        maleGender4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender4.setBackgroundResource(R.drawable.btnborder);
                femaleGender4.setBackgroundResource(R.drawable.passengerdetaileditext);
                maleGender4.setTextColor(Color.parseColor("#ffffff"));
                femaleGender4.setTextColor(Color.parseColor("#e0e0e0"));
                gender4 = "MALE";

            }
        });
        maleGender5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender5.setBackgroundResource(R.drawable.btnborder);
                femaleGender5.setBackgroundResource(R.drawable.passengerdetaileditext);
                maleGender5.setTextColor(Color.parseColor("#ffffff"));
                femaleGender5.setTextColor(Color.parseColor("#e0e0e0"));
                gender5 = "MALE";

            }
        });
        maleGender6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender6.setBackgroundResource(R.drawable.btnborder);
                femaleGender6.setBackgroundResource(R.drawable.passengerdetaileditext);
                maleGender6.setTextColor(Color.parseColor("#ffffff"));
                femaleGender6.setTextColor(Color.parseColor("#e0e0e0"));
                gender6 = "MALE";

            }
        });

        // Mirror of the male handler: it highlights female, resets male and stores FEMALE for
        // passenger one.
        femaleGender1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender1.setBackgroundResource(R.drawable.passengerdetaileditext);
                femaleGender1.setBackgroundResource(R.drawable.btnborder);
                maleGender1.setTextColor(Color.parseColor("#e0e0e0"));
                femaleGender1.setTextColor(Color.parseColor("#ffffff"));
                gender = "FEMALE";
            }
        });

        // Female choice for passenger two; the handlers that follow cover passengers three to six
        // in the same way.
        femaleGender2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender2.setBackgroundResource(R.drawable.passengerdetaileditext);
                femaleGender2.setBackgroundResource(R.drawable.btnborder);
                maleGender2.setTextColor(Color.parseColor("#e0e0e0"));
                femaleGender2.setTextColor(Color.parseColor("#ffffff"));
                gender2 = "FEMALE";
            }
        });
        femaleGender3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender3.setBackgroundResource(R.drawable.passengerdetaileditext);
                femaleGender3.setBackgroundResource(R.drawable.btnborder);
                maleGender3.setTextColor(Color.parseColor("#e0e0e0"));
                femaleGender3.setTextColor(Color.parseColor("#ffffff"));
                gender3 = "FEMALE";
            }
        });
        femaleGender4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender4.setBackgroundResource(R.drawable.passengerdetaileditext);
                femaleGender4.setBackgroundResource(R.drawable.btnborder);
                maleGender4.setTextColor(Color.parseColor("#e0e0e0"));
                femaleGender4.setTextColor(Color.parseColor("#ffffff"));
                gender4 = "FEMALE";
            }
        });
        femaleGender5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender5.setBackgroundResource(R.drawable.passengerdetaileditext);
                femaleGender5.setBackgroundResource(R.drawable.btnborder);
                maleGender5.setTextColor(Color.parseColor("#e0e0e0"));
                femaleGender5.setTextColor(Color.parseColor("#ffffff"));
                gender5 = "FEMALE";
            }
        });
        femaleGender6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                maleGender6.setBackgroundResource(R.drawable.passengerdetaileditext);
                femaleGender6.setBackgroundResource(R.drawable.btnborder);
                maleGender6.setTextColor(Color.parseColor("#e0e0e0"));
                femaleGender6.setTextColor(Color.parseColor("#ffffff"));
                gender6 = "FEMALE";
            }
        });

        // Submit handler. It validates the form first and only then builds the body for the
        // selected seat count and calls blockticket.
        blockTicketButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Making the title focusable in touch mode lets it take focus away from the text
                // fields before the checks run.
                titleView.setFocusableInTouchMode(true);
                titleView.requestFocus();
                scrollView.fullScroll(ScrollView.FOCUS_UP);

                // Checks run in order and stop at the first failure, showing one snackbar: name at
                // least 4 trimmed characters, age non-empty, gender chosen (the default space
                // trims to length 0), mobile at least 10, email at least 5, then every visible
                // extra row filled in.
                if (fullNameInput1.getText().toString().trim().length() < 4)
                    showsnak("Enter full name");
                else if (ageInput1.getText().toString().trim().length() < 1)
                    showsnak("Enter age");
                else if (gender.trim().length() < 2)
                    showsnak("Select gender");
                else if (mobileInput.getText().toString().trim().length() < 10)
                    showsnak("Enter mobile number");
                else if (emailInput.getText().toString().trim().length() < 5)
                    showsnak("Enter email address");
                else if (passengersIncomplete())
                    showsnak("Enter details of all passengers");
                else {

                    // One branch per seat count from 1 to 6. Every branch repeats the trip fields
                    // and adds one inventory item per seat, and each item carries that seat's name
                    // and fare plus the passenger's typed fields.
                    if (selectedCount.equalsIgnoreCase("1")){
                        // The one-seat body. Its only item has ladiesSeat set to "true", while the
                        // multi-seat bodies use "false" for every item. Typed fields pass through
                        // json(); the ids and fares are inserted raw.
                        requestJson = "{\n" +
                                "\"availableTripId\": \"" + availableTripId + "\",\n" +
                                "\"boardingPointId\":\"" + boardingPointId + "\",\n" +
                                "\"droppingPointId\":\"" + droppingPointId + "\",\n" +
                                "\"destination\":\"" + destinationId + "\",\n" +
                                "\"inventoryItems\": [{\n" +
                                "\"seatName\": \"" + seatName + "\",\n" +
                                "\"fare\": \"" + baseFare + "\",\n" +
                                "\"ladiesSeat\": \"true\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput1) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput1) + "\",\n" +
                                "\"gender\": \"" + gender + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "}],\n" +
                                "\"source\":\"" + sourceId + "\"\n" +
                                "}";

                        // showProgress blocks touches before the request goes out, so the form
                        // cannot be submitted again while the block call is pending.
                        showProgress();
                        rechargePresenter.blockticket(userId, requestJson);

                    }else if (selectedCount.equalsIgnoreCase("2")){
                        // Two-seat body: passenger one with seatName and baseFare, then passenger
                        // two with secondSeatName and secondFare, both with the shared mobile and
                        // email.
                        passengerJson2 = "{\n" +
                                "\n" +
                                "\"availableTripId\": \"" + availableTripId + "\",\n" +
                                "\"boardingPointId\":\"" + boardingPointId + "\",\n" +
                                "\"droppingPointId\":\"" + droppingPointId + "\",\n" +
                                "\"destination\":\"" + destinationId + "\",\n" +
                                "\"inventoryItems\": [{\n" +
                                "\"seatName\": \"" + seatName + "\",\n" +
                                "\"fare\": \"" + baseFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput1) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput1) + "\",\n" +
                                "\"gender\": \"" + gender + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + secondSeatName + "\",\n" +
                                "\"fare\": \"" + secondFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput2) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) +"\",\n" +
                                "\"age\": \"" + json(ageInput2) + "\",\n" +
                                "\"gender\": \"" + gender2 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "}],\n" +
                                "\"source\":\"" + sourceId + "\"\n" +
                                "}";
                        // Starts the block request with the two-seat body.
                        showProgress();
                        rechargePresenter.blockticket(userId, passengerJson2);

                    }else if (selectedCount.equalsIgnoreCase("3")){
                        // Three-seat body. It extends the two-seat layout with a third item built
                        // from thirdSeatName, thirdFare and the third row's fields.
                        passengerJson3 = "{\n" +
                                "\"availableTripId\": \"" + availableTripId + "\",\n" +
                                "\"boardingPointId\":\"" + boardingPointId + "\",\n" +
                                "\"droppingPointId\":\"" + droppingPointId + "\",\n" +
                                "\"destination\":\"" + destinationId + "\",\n" +
                                "\"inventoryItems\": [{\n" +
                                "\"seatName\": \"" + seatName + "\",\n" +
                                "\"fare\": \"" + baseFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput1) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput1) + "\",\n" +
                                "\"gender\": \"" + gender + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + secondSeatName + "\",\n" +
                                "\"fare\": \"" + secondFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput2) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput2) + "\",\n" +
                                "\"gender\": \"" + gender2 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + thirdSeatName + "\",\n" +
                                "\"fare\": \"" + thirdFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput3) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput3) + "\",\n" +
                                "\"gender\": \"" + gender3 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "}],\n" +
                                "\"source\":\"" + sourceId + "\"\n" +
                                "}";

                        showProgress();
                        rechargePresenter.blockticket(userId, passengerJson3);

                    }else if (selectedCount.equalsIgnoreCase("4")){
                        // Four-seat body, adding the fourth seat, fare and row fields as a fourth
                        // item.
                        passengerJson4 = "{\n" +
                                "\"availableTripId\": \"" + availableTripId + "\",\n" +
                                "\"boardingPointId\":\"" + boardingPointId + "\",\n" +
                                "\"droppingPointId\":\"" + droppingPointId + "\",\n" +
                                "\"destination\":\"" + destinationId + "\",\n" +
                                "\"inventoryItems\": [{\n" +
                                "\"seatName\": \"" + seatName + "\",\n" +
                                "\"fare\": \"" + baseFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput1) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput1) + "\",\n" +
                                "\"gender\": \"" + gender + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + secondSeatName + "\",\n" +
                                "\"fare\": \"" + secondFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput2) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput2) + "\",\n" +
                                "\"gender\": \"" + gender2 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + thirdSeatName + "\",\n" +
                                "\"fare\": \"" + thirdFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput3) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput3) + "\",\n" +
                                "\"gender\": \"" + gender3 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + fourthSeatName + "\",\n" +
                                "\"fare\": \"" + fourthFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput4) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput4) + "\",\n" +
                                "\"gender\": \"" + gender4 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "}],\n" +
                                "\"source\":\"" + sourceId + "\"\n" +
                                "}";

                        showProgress();
                        rechargePresenter.blockticket(userId, passengerJson4);

                    }else if (selectedCount.equalsIgnoreCase("5")){
                        // Five-seat body. Unlike the shorter bodies it ends with a trailing
                        // newline, which has no effect on its JSON meaning.
                        passengerJson5 = "{\n" +
                                "\"availableTripId\": \"" + availableTripId + "\",\n" +
                                "\"boardingPointId\":\"" + boardingPointId + "\",\n" +
                                "\"droppingPointId\":\"" + droppingPointId + "\",\n" +
                                "\"destination\":\"" + destinationId + "\",\n" +
                                "\"inventoryItems\": [{\n" +
                                "\"seatName\": \"" + seatName + "\",\n" +
                                "\"fare\": \"" + baseFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput1) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput1) + "\",\n" +
                                "\"gender\": \"" + gender + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + secondSeatName + "\",\n" +
                                "\"fare\": \"" + secondFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput2) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput2) + "\",\n" +
                                "\"gender\": \"" + gender2 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + thirdSeatName + "\",\n" +
                                "\"fare\": \"" + thirdFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput3) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput3) + "\",\n" +
                                "\"gender\": \"" + gender3 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + fourthSeatName + "\",\n" +
                                "\"fare\": \"" + fourthFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput4) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput4) + "\",\n" +
                                "\"gender\": \"" + gender4 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + fifthSeatName + "\",\n" +
                                "\"fare\": \"" + fifthFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput5) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput5) + "\",\n" +
                                "\"gender\": \"" + gender5 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "}],\n" +
                                "\"source\":\"" + sourceId + "\"\n" +
                                "}\n";

                        showProgress();
                        rechargePresenter.blockticket(userId, passengerJson5);

                    }else if (selectedCount.equalsIgnoreCase("6")){
                        // Six-seat body covering every row, built in passenger order one to six.
                        passengerJson6 = "{\n" +
                                "\"availableTripId\": \"" + availableTripId + "\",\n" +
                                "\"boardingPointId\":\"" + boardingPointId + "\",\n" +
                                "\"droppingPointId\":\"" + droppingPointId + "\",\n" +
                                "\"destination\":\"" + destinationId + "\",\n" +
                                "\"inventoryItems\": [{\n" +
                                "\"seatName\": \"" + seatName + "\",\n" +
                                "\"fare\": \"" + baseFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput1) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput1) + "\",\n" +
                                "\"gender\": \"" + gender + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + secondSeatName + "\",\n" +
                                "\"fare\": \"" + secondFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput2) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput2) + "\",\n" +
                                "\"gender\": \"" + gender2 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + thirdSeatName + "\",\n" +
                                "\"fare\": \"" + thirdFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput3) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput3) + "\",\n" +
                                "\"gender\": \"" + gender3 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + fourthSeatName + "\",\n" +
                                "\"fare\": \"" + fourthFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput4) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput4) + "\",\n" +
                                "\"gender\": \"" + gender4 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + fifthSeatName + "\",\n" +
                                "\"fare\": \"" + fifthFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput5) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput5) + "\",\n" +
                                "\"gender\": \"" + gender5 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n\n" +
                                "}\n" +
                                "},{\n" +
                                "\"seatName\": \"" + sixthSeatName + "\",\n" +
                                "\"fare\": \"" + sixthFare + "\",\n" +
                                "\"ladiesSeat\": \"false\",\n" +
                                "\"passenger\": {\n" +
                                "\"name\": \"" + json(fullNameInput6) + "\",\n" +
                                "\"mobile\": \"" + json(mobileInput) + "\",\n" +
                                "\"title\": \"Mr.\",\n" +
                                "\"email\": \"" + json(emailInput) + "\",\n" +
                                "\"age\": \"" + json(ageInput6) + "\",\n" +
                                "\"gender\": \"" + gender6 + "\",\n" +
                                "\"address\":\"ABC\",\n" +
                                "\"primary\":\"true\"\n\n" +
                                "}\n" +
                                "}],\n" +
                                "\"source\":\"" + sourceId + "\"\n" +
                                "}\n";

                        showProgress();
                        // Same call as the other branches; only the body differs.
                        rechargePresenter.blockticket(userId, passengerJson6);

                    }




                }
            }
        });

    }


    /**
     * Left empty: a failure reported through this callback changes nothing on this screen.
     */
    @Override
    public void onFailure(String error) {

    }

    /**
     * Shows a retry message and closes the screen. The hideProgressBar called here is the empty
     * interface method, so the progress bar goes away only because the activity finishes.
     */
    @Override
    public void onFailure2(String error) {
        hideProgressBar();
        Toast.makeText(getApplicationContext(),"Please try again later",Toast.LENGTH_LONG).show();
        finish();
    }

    /**
     * A failed or cancelled payment closes the screen without calling bookticket.
     */
    @Override
    public void onPaymentError(int i, String s) {
        paymentSuccessful=false;
        finish();
    }

    /**
     * Marks the payment done so the next onSuccess goes to the main screen, then books using the
     * block response that onSuccess2 kept. If onSuccess2 never ran, that response is null.
     */
    @Override
    public void onPaymentSuccess(String s) {
        paymentSuccessful=true;
        rechargePresenter.bookticket(userId, updatedFareResponse);


    }

    /**
     * Takes one of two paths depending on paymentSuccessful. Before payment, the response is
     * treated as an order id and opens checkout; after payment, the screen moves to MainActivity
     * with the enter/exit animation and finishes.
     */
    @Override
    public void onSuccess(String response) {
        if (paymentSuccessful){
             Intent profileIntent = new Intent(PassengerDetails.this, MainActivity.class);
            startActivity(profileIntent);
            overridePendingTransition(R.anim.enter, R.anim.exit);
            finish();


        }else {
            preparePayment(response);
        }


    }

    /**
     * Handles the block response. It hides the progress bar, keeps the raw response for
     * bookticket, stops on the block-failure text, and otherwise asks the server for the fare
     * breakdown of that block.
     */
    @Override
    public void onSuccess2(String response) {
        hideProgress();
        updatedFareResponse=response;

        // A contains test, so the failure text must match exactly, spacing included. On a match
        // the response is shown as a toast and nothing further happens.
        if (response.contains("Error: Tentative Booking Failed  Failed to block ticket.")) {
            Toast.makeText(getApplicationContext(), response, Toast.LENGTH_LONG).show();
            return;

        }

        // The raw block response goes unchanged as the second argument of updatefaredetails on the
        // second API client. enqueue runs the call in the background and delivers the result to
        // the callback below on the main thread.
        Call<UpdatedFareData> call = ApiClient2.getClient2().create(NetworkCaller.class).updatefaredetails(userId,response);
        call.enqueue(new Callback<UpdatedFareData>() {
            @Override
            @SuppressLint("LongLogTag")
            public void onResponse(Call<UpdatedFareData> call, Response<UpdatedFareData> response) {


                // A null body, for example from an error status, shows a retry toast and leaves
                // the flow at this step.
                UpdatedFareData updatedFareData = response.body();
                if (updatedFareData == null) {
                    Toast.makeText(getApplicationContext(), "Please try again later", Toast.LENGTH_LONG).show();
                    return;
                }

                Log.i("PassengerDetails12334", updatedFareData.getAsnFare());

                // Adds five string fields into the total; a field that is not a number makes
                // Float.parseFloat throw inside this callback. For example, fare 450, other
                // charges 20, booking fee 0, convenience fee 12.5 and updated fare 0 give 482.5.
                totalFare=Float.parseFloat(updatedFareData.getAsnFare())+Float.parseFloat(updatedFareData.getOtherCharges())+
                        Float.parseFloat(updatedFareData.getBookingFee())+Float.parseFloat(updatedFareData.getConvenienceFee())+
                        Float.parseFloat(updatedFareData.getUpdatedFare());


                // The reference transaction starts only when AppStatus reports a connection;
                // otherwise a no-connection dialog is shown and the flow stops here.
                if (AppStatus.getInstance(getApplicationContext()).isOnline()) {

                    // A total below 1, including zero, shows an alert instead of starting payment.
                    if (totalFare < 1) {

                        alertDialog("Please enter proper Amount");

                    } else {
                        // Converts rupees to paise. For example, 482.5 becomes 48250.0, and
                        // String.valueOf gives "48250.0", decimal point included.
                        float amountInPaise = totalFare * 100;
                        String amountText = String.valueOf(amountInPaise);
                        Log.i("PassengerDetaisl_hospialResponseAm", amountText);
                        // Starts the reference transaction with the paise text. The callback that
                        // follows payment setup then reads paymentSuccessful, which is still false
                        // at this point.
                        groceryPresenter.makeReferenceTransaction(authToken, userId, amountText);
                    }
                } else {
                    // Offline case: a dialog with the no-connection layout is shown; dismissing it
                    // is left to the dialog's default behaviour.
                    final Dialog dialog = new Dialog(PassengerDetails.this);

                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }


            }

            @Override
            public void onFailure(Call<UpdatedFareData> call, Throwable t) {
                // A network failure only hides the progress bar; the user stays on the form and
                // can submit again.
                hideProgress();


            }
        });


    }

    /**
     * Required by the viewer interfaces; this and the other empty list callbacks below do nothing
     * on this screen.
     */
    @Override
    public void onSuccessBalance(String cashBal, String coinsBal, int customerId, String businessCatID, String businessCat) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> response) {

    }

    /**
     * Final step of the flow: passes the ticket number to BookingConfirmed as "ticketno" and
     * closes this screen so back navigation does not return to the form.
     */
    @Override
    public void onbookticket(String ticketNumber) {
        Intent intent = new Intent(PassengerDetails.this, BookingConfirmed.class);
        intent.putExtra("ticketno", ticketNumber);
        startActivity(intent);
        finish();
    }

    @Override
    public void onsuccessAvaillist(List<SeatData> response) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> responses) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> responses) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> responses) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> response) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> response) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> response) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> response) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> response) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> response) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData response) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> response) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> response) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> responses, List<DocumentData> docDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> response) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> responses) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> rechargeSuccessDataLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> response) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> response) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> response) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> respon) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> response) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> response) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> response) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> response) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> response) {

    }

    @Override
    public void onsuccessStateList(List<StateList> stateList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> response) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> response) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> babaList) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> response) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> cityData) {

    }

    /**
     * Empty interface hook. This screen shows progress through its own showProgress instead.
     */
    @Override
    public void showProgressBar() {

    }

    /**
     * Hides the keyboard, makes the whole window ignore touches and shows the bar. hideProgress is
     * the only call here that lifts the touch block again.
     */
    public void showProgress() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        progressBar.setVisibility(View.VISIBLE);
    }

    /**
     * Left empty, like the other interface progress hooks below.
     */
    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void hideProgressBar2() {

    }
    /**
     * Shows a validation message in a snackbar for two seconds; the submit handler calls it once
     * per failed check.
     */
    public void showsnak(String msg ) {



        new MySnack.SnackBuilder(this).setText(msg).setTextColor("#ffffff").
                setTextSize(18).setBgColor("#ff3d00").
                setDurationInSeconds(2).setActionBtnColor("#f44336").
                setIcon(R.drawable.ic_info_black_24dp).
                build();
    }
    /**
     * Opens the Razorpay checkout from this activity. Its result comes back through
     * onPaymentSuccess or onPaymentError, because this class implements PaymentResultListener.
     */
    public void startPayment(String orderId) {
        final Activity activity = this;
        final Checkout checkout = new Checkout();

        // The launcher icon is the image shown in the checkout header.
        checkout.setImage(R.mipmap.ic_launcher);

        try {
            // The options carry a display name, a description built from the order id, the INR
            // currency and the amount in paise.
            JSONObject options = new JSONObject();
            options.put("name", "Kitty E-Shoppy Center");
            options.put("description", "Order #" + orderId);
            options.put("currency", "INR");
            // Recomputes the amount from totalFare, not from the text sent to the reference
            // transaction. For example, 482.5 becomes 48250.0.
            paymentAmount = totalFare * 100;
            // Math.round on a float returns an int, so 48250.0 is sent as 48250 and any fraction
            // of a paisa is rounded to the nearest whole value.
            options.put("amount", Math.round(paymentAmount));

            // checkout.open is called from inside the try block.
            checkout.open(activity, options);
        } catch (Exception e) {
            // If building the options or opening checkout throws, the message is shown in a toast
            // and the screen stays open without a payment.
            Toast.makeText(activity, "Unable to open payment: " + e.getMessage(), Toast.LENGTH_LONG).show();

        }

    }

}
