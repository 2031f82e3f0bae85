/*
 * Runs the checkout step of an order. It shows the cart total passed in the launching intent,
 * subtracts a fixed percentage discount, adds a fixed delivery charge, and makes the user pick a
 * delivery date and time before paying. The delivery address comes from the "Reg" shared
 * preferences and the cart from the local database as a JSON string. Payment goes by cash, wallet
 * or online, and requests go through GroceryPresenter, whose onSuccess and onFailure callbacks
 * come back into this activity. The onlinePaymentPending flag tells onSuccess whether a reply is a
 * reference id for opening the Razorpay checkout or the confirmation of a booked order.
 */
package com.quavara.activities;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.cardview.widget.CardView;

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
import com.razorpay.Checkout;
import com.razorpay.PaymentResultListener;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements GroceryListViewer so the presenter can report results and progress back here, and
 * PaymentResultListener so the Razorpay checkout can report the payment outcome.
 */
public class CheckOutActivity extends AppCompatActivity implements GroceryListViewer, PaymentResultListener {

        /**
         * These fields are filled by ButterKnife.bind in onCreate. Nothing may touch them before
         * that call.
         */
        @Bind(R.id.Card_Add_New2)
        CardView addNewCard;
        @Bind(R.id.Txt_AmtPayable)
        TextView amountPayableView;
        @Bind(R.id.tv_delivery_time)
        TextView deliveryTimeView;
        @Bind(R.id.tv_delivery_date)
        TextView deliveryDateView;
        @Bind(R.id.discountP)
        TextView discountView;
        @Bind(R.id.minusDiscount)
        TextView minusDiscountView;
        @Bind(R.id.Txt_ChangeAdd)
        TextView changeAddressView;
        @Bind(R.id.tv_title)
        TextView titleView;
        @Bind(R.id.btn_Payment)
        Button paymentButton;
        @Bind(R.id.txt_address)
        TextView addressView;
        @Bind(R.id.Txt_TotalAmt)
        TextView totalAmountView;
        @Bind(R.id.txt_name)
        TextView nameView;
        @Bind(R.id.txt_city)
        TextView cityView;
        @Bind(R.id.txt_pinCode)
        TextView pinCodeView;
        @Bind(R.id.Txt_AddID)
        TextView addIdText;

        /**
         * Profile and delivery values are cached from the "Reg" preferences. The delivery fields
         * are read again by setAddress on every resume.
         */
        SharedPreferences prefs;
        String userName;
        String userId;
        String mobile;
        String email;
        String userCity;
        DatePickerDialog datePickerDialog;
        boolean dateSelected;
        boolean timeSelected;
        SimpleDateFormat dateFormat;
        GroceryPresenter presenter;
        MYDB database;
        /**
         * Money values are in rupees as doubles. They are set once in onCreate, where
         * amountPayable = totalValue - discountAmount + deliveryCharge.
         */
        double totalValue;
        double discountPercent;
        double discountAmount;
        double deliveryCharge;
        double amountPayable;
        String deliveryAddress;
        String deliveryCity;
        String deliveryPincode;
        /**
         * deliveryDate has the form MM/dd/yyyy and deliveryTime the form h:mm:00 AM or PM.
         * bookOrder receives them joined by one space as the delivery slot.
         */
        String deliveryDate;
        String deliveryTime;
        String authToken;

        /**
         * Read once in onCreate and passed unchanged to bookOrder on both the cash and the online
         * path.
         */
        String orderCartJson;

    /**
     * A single-button warning that only dismisses itself and leaves the screen open. It is used
     * for a missing date or time and for payment errors.
     */
    private void alertDialog(String message) {

            new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                    .setTitleText(message)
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
     * With showAddDialog true, OK opens UpdateNewDeliveryAddress, and onResume reloads the address
     * when the user returns. With false, OK closes the checkout. That case follows a confirmed
     * order or a presenter failure.
     */
    private void alertDialog(String message, final boolean showAddDialog) {

        SweetAlertDialog dialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setContentText("")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        if(showAddDialog){
                            Intent intent = new Intent(CheckOutActivity.this, UpdateNewDeliveryAddress.class);
                            startActivity(intent);
                            sDialog.dismissWithAnimation();
                        }
                        else {
                            sDialog.dismissWithAnimation();
                            CheckOutActivity.this.finish();
                        }

                    }
                });

                    dialog.show();

    }

    /**
     * Confirm means online, neutral means wallet, and the cancel button means cash. payableAmount
     * is only displayed; the amount actually sent comes from amountInPaise.
     */
    private void alertPaymentType(double payableAmount) {

        new SweetAlertDialog(this, SweetAlertDialog.CUSTOM_IMAGE_TYPE)
                .setTitleText("Pay using")
                .setContentText("Rs  " + payableAmount)
                .setCustomImage(R.drawable.money_transfer)
                .setConfirmText("Online")
                .setNeutralText("Wallet")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {

                        sDialog.dismissWithAnimation();
                        // The flag is set before the request so that onSuccess treats the reply as
                        // a reference id and not as a booked order. The amount goes in paise, for
                        // example "21000" for 210.00.
                        onlinePaymentPending = true;
                        presenter.makeReferenceTransaction(authToken,userId ,String.valueOf(amountInPaise));

                    }
                })
                .setCancelButton("Cash", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        sweetAlertDialog.dismissWithAnimation();

                        JSONArray array = null;
                        try {
                            array = new JSONArray(orderCartJson);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // Cash books straight away with "COD", without a reference request.
                        // Address, city and pincode are joined by single spaces into one string.
                        // "20" and "5" are literals equal to deliveryCharge and discountPercent
                        // from onCreate; changing those fields alone does not change what is sent.
                        presenter.bookOrder(authToken,userId,
                                deliveryAddress+" "+deliveryCity+" "+deliveryPincode,
                                "COD",
                                deliveryDate+" "+deliveryTime,
                                orderCartJson
                                , userCity, "20", "5");
                    }
                })
                .setNeutralClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {

                        sweetAlertDialog.dismissWithAnimation();

                        onlinePaymentPending = true;

                        Intent intent = new Intent(CheckOutActivity.this ,PayUsingWalletActivity.class);
                        intent.putExtra("user_id", userId);
                        // The wallet screen gets whole rupees rounded up from the paise amount.
                        // 21000 becomes ceil(210.0), sent as "210", and 21050 becomes "211".
                        intent.putExtra("totalAmount", String.valueOf((int) Math.ceil(amountInPaise / 100.0)));
                        intent.putExtra("delDate",deliveryDate);
                        intent.putExtra("delTime", deliveryTime);

                        startActivity(intent);
                        // Finishing here means that going back from the wallet screen does not
                        // return to this checkout.
                        finish();
                    }
                })
                .show();
    }

    /**
     * Only onSuccess calls this, while an online payment is pending. It hands the presenter's
     * reply on as the order reference.
     */
    private void callPaymentGateway(String referenceId) {

        startPayment(referenceId);

    }

    /**
     * The cart comes back from MYDB as a JSON string, built with two empty arguments. database
     * must already exist, which onCreate ensures.
     */
    private void getOrderData() {
        orderCartJson = database.composeJSONfromSQLiteOfflineOrderCart("","");
    }

    /**
     * Opens a TimePickerDialog in 24-hour mode, preset to the current time, and stores the choice
     * as 12-hour text.
     */
    private void getTimePicker() {
            Calendar mcurrentTime = Calendar.getInstance();

            SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
            String currentTime = sdf.format(mcurrentTime.getTime());
            // Hour and minute are cut from fixed positions of the "HH:mm" string. For example,
            // "09:45" gives "09" and "45", which parseInt turns into 9 and 45.
            String   hour = currentTime.substring(0, 2);
            String minutes = currentTime.substring(3, 5);

            TimePickerDialog mTimePicker;
            mTimePicker = new TimePickerDialog(CheckOutActivity.this, new TimePickerDialog.OnTimeSetListener() {

                @Override
                public void onTimeSet(TimePicker view, int selectedHour, int selectedMinute) {
                    // Slot 0 holds "AM" and slot 1 holds "PM". Only one of them is ever set, and
                    // the text uses whichever is non-null.
                    String[] amPm = new String[2];
                    int hour = selectedHour;
                    int minute = selectedMinute;

                    // Traced cases: 0 becomes 12 AM, 12 stays 12 PM, 13 becomes 1 PM and 9 stays 9
                    // AM.
                    if (hour == 0) {
                        hour = hour + 12;
                        amPm[0] = "AM";
                    } else if (hour == 12) {
                        amPm[1] = "PM";
                    } else if (hour > 12) {
                        hour = hour - 12;
                        amPm[1] = "PM";
                    } else {
                        amPm[0] = "AM";

                    }

                    // The hour is not padded but the minute is. For example, 13 and 5 give
                    // "1:05:00 PM".
                    String timeText = "" + hour + ":" + String.format("%02d", minute) + ":00 " + (amPm[0] != null ? amPm[0] : amPm[1]);

                    timeSelected = true;
                    deliveryTime = timeText;

                   // Replacing the label also lets the payment check pass, because the text no
                   // longer equals the "Select Time" placeholder.
                   deliveryTimeView.setText("Delivery Time : " + timeText);

                }

            }, Integer.parseInt(hour), Integer.parseInt(minutes), true);

            mTimePicker.setTitle("Select Time");
            mTimePicker.show();
        }

    String merchantKey = "YOUR_MERCHANT_KEY";
    double amount = 253;
    String txnId = "15248792222";
    String productInfo = "test";
    String customerName = "customer";
    String customerEmail = "customer@mail.example";
    String userDefined1 = "";
    String userDefined2 = "";
    String userDefined3 = "";
    String userDefined4 = "";
    String userDefined5 = "";
    String merchantSalt = "YOUR_MERCHANT_SALT";
    /**
     * True from choosing Online or Wallet until the next presenter success or Razorpay success
     * resets it. onSuccess branches on it.
     */
    boolean onlinePaymentPending = false;
    /**
     * Set once in onCreate from amountPayable. Both the reference request and the Razorpay options
     * use this same value, so the two stay equal.
     */
    int amountInPaise = 0;

    /**
     * Hashes the bytes of str, taken in the platform default charset, with the named MessageDigest
     * algorithm. Each byte becomes two lowercase hex digits, and single digits get a leading "0",
     * so byte 0x0A gives "0a". SHA-512 therefore yields 128 characters. For an unknown algorithm
     * it prints the stack trace and returns an empty string.
     */
    public static String hashCal(String type,String str){
        byte[] hashseq=str.getBytes();
        StringBuffer hexString = new StringBuffer();
        try{
            MessageDigest algorithm = MessageDigest.getInstance(type);
            algorithm.reset();
            algorithm.update(hashseq);
            byte messageDigest[] = algorithm.digest();

            for (byte aMessageDigest : messageDigest) {
                String hex = Integer.toHexString(0xFF & aMessageDigest);
                if (hex.length() == 1) hexString.append("0");
                hexString.append(hex);
            }

        }catch(NoSuchAlgorithmException nsae){ nsae.printStackTrace();}

        return hexString.toString();

    }

    private void makePrepareToPayment(String s) {
    }

    /**
     * Called from onCreate and from every onResume, so edits made in UpdateNewDeliveryAddress show
     * up on return. Setting the click listener again replaces the earlier one rather than stacking
     * them. userId is not re-read here.
     */
    private void setAddress() {

            prefs = getSharedPreferences("Reg", MODE_PRIVATE);
            userName = prefs.getString("name", "");
            mobile = prefs.getString("mobile", "");
            email = prefs.getString("mail", "");
            String address = prefs.getString("address", "");
            userCity = prefs.getString("city", "");
            String userPincode = prefs.getString("pincode", "");

            deliveryAddress = prefs.getString("delAddress", "");
            deliveryCity = prefs.getString("delCity", "");
            deliveryPincode = prefs.getString("delPincode", "");

            nameView.setText(userName);
            addressView.setText(deliveryAddress);
            cityView.setText(deliveryCity);
            pinCodeView.setText(deliveryPincode);

            changeAddressView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Intent intent = new Intent(CheckOutActivity.this, UpdateNewDeliveryAddress.class);
                    startActivity(intent);

                }
            });

        }

    @Override
    public void hideProgressBar() {

        Utility.hideProgressBar();

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
    }

    @Override
        protected void onCreate(@Nullable Bundle savedInstanceState) {
            // Order matters here. Views are bound before any setText, the amounts are computed
            // before amountInPaise, and database is created before getOrderData reads the cart.
            super.onCreate(savedInstanceState);

            setContentView(R.layout.check_out_activity);
            ButterKnife.bind(this);

             prefs = getSharedPreferences("Reg", MODE_PRIVATE);
            userName = prefs.getString("name", "");
            userId = prefs.getString("user_id", "");
            mobile = prefs.getString("mobile", "");
            email = prefs.getString("mail", "");
            String address = prefs.getString("address", "");
            userCity = prefs.getString("city", "");
            String userPincode = prefs.getString("pincode", "");
            deliveryAddress = prefs.getString("delAddress", "");
            deliveryCity = prefs.getString("delCity", "");
            deliveryPincode = prefs.getString("delPincode", "");

            discountPercent = 5;
            amountPayable = 0;
            deliveryCharge = 20.00;
            // Without the "totalvalue" extra, the total is 0.00, so the discount is 0 and the
            // payable amount is just the 20.00 delivery charge.
            totalValue = getIntent().getDoubleExtra("totalvalue", 0.00);

            totalAmountView.setText(" " + String.format("%.2f", totalValue));
            discountView.setText(" " + String.valueOf(discountPercent) + " %");
            // Worked example for a total of 200.0: the discount is 200*5/100 = 10.0, the payable
            // amount is 200 - 10 + 20 = 210.0, and amountInPaise is 21000. String.valueOf prints
            // doubles such as "210.0", while the total is shown with two decimals.
            discountAmount = ((totalValue * discountPercent) / 100);
            minusDiscountView.setText(" - " + String.valueOf(discountAmount));

            amountPayable = ((totalValue - discountAmount) + deliveryCharge);
            amountPayableView.setText(" " + String.valueOf(amountPayable));

            // Rounding instead of a plain cast matters. 19.99*100 evaluates to 1998.9999999999998,
            // which Math.round turns into 1999, while a bare cast would give 1998.
            amountInPaise = (int) Math.round(amountPayable * 100);

            database = new MYDB(getApplicationContext(), "MYDATABASE", null, 1);
            // This activity is passed for both constructor arguments, and its callbacks below
            // receive the presenter's results.
            presenter = new GroceryPresenter(this, this);

            // The balance is requested with userId only. onSuccessBalance is empty, so nothing
            // from the reply is shown here.
            presenter.getBalance(userId);

            setAddress();

            getOrderData();

            // The auth token comes from a separate "fortoken" preferences file and is empty if
            // absent. It is read before any click can send a payment or booking request.
            SharedPreferences pref = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
            authToken = pref.getString("atoken", "");

            deliveryDateView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Calendar calendar = Calendar.getInstance();

                    int mYear = calendar.get(Calendar.YEAR);
                    int mMonth = calendar.get(Calendar.MONTH);
                    int mDay = calendar.get(Calendar.DAY_OF_MONTH);

                    // Each tap builds a new dialog preset to today. Its listener stores the date
                    // and replaces the "Select Date" placeholder.
                    datePickerDialog = new DatePickerDialog(CheckOutActivity.this, android.R.style.Theme_Holo_Dialog, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {

                            DateFormat sourceDF = new SimpleDateFormat("MM/dd/yyyy");
                            DateFormat targetDF = new SimpleDateFormat("MM/dd/yyyy");

                            // monthOfYear is zero-based, hence the +1. Month index 2 and day 7
                            // give "3/7/" plus the year, and the parse and format round trip pads
                            // this to "03/07/" plus the year.
                            String dateInString = monthOfYear + 1 + "/" + dayOfMonth + "/" + year;

                            Date date = null;

                            try {
                                date = sourceDF.parse(dateInString);
                            } catch (ParseException e) {
                                e.printStackTrace();
                            }

                            deliveryDate = targetDF.format(date);

                            Date today = new Date();

                             dateFormat = new SimpleDateFormat("dd MMM yyyy");
                             dateFormat.format(today);
                            dateSelected = true;

                            deliveryDateView.setText("Delivery Date : " + deliveryDate);

                        }
                    }, mYear, mMonth, mDay);

                    // The minimum date is the start of today, so past days cannot be picked but
                    // today can.
                    datePickerDialog.getDatePicker().setMinDate(new java.util.GregorianCalendar(mYear, mMonth, mDay).getTimeInMillis());
                    datePickerDialog.show();


                }
            });


            // Checks run in order: pincode, then date, then time. Only the first failing one is
            // reported, and only when all three pass do the payment choices open.
            paymentButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // pinCodeView is filled from "delPincode", which defaults to an empty string,
                    // so an empty pincode offers the address screen. Date and time are checked by
                    // comparing the trimmed label, ignoring case, with its placeholder text; the
                    // flags set by the pickers are not consulted.
                    if (pinCodeView.getText().toString().equalsIgnoreCase("")) {

                        alertDialog("Please Enter pincode of Delivvery address ", true);

                    } else if (deliveryDateView.getText().toString().trim().equalsIgnoreCase("Select Date")) {

                        alertDialog("Please select Delivery date");

                    } else if (deliveryTimeView.getText().toString().trim().equalsIgnoreCase("Select Time")) {

                        alertDialog("Please select Delivery time");

                    } else {
                        alertPaymentType(amountPayable);
                    }
                }
            });


            // Tapping the title closes the checkout without booking anything.
            titleView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    CheckOutActivity.this.finish();

                }
            });

            String key = merchantKey;              // Merchant Key
            String transactionId = txnId;           // Txn ID
            String product = productInfo;    // Product Name
            String firstName = customerName;                 // Firstname (User Name)
            String mail = customerEmail;           //Email

            String udf1 = userDefined1;
            String udf2 = userDefined2;
            String udf3 = userDefined3;
            String udf4 = userDefined4;
            String udf5 = userDefined5;


            String salt = merchantSalt;
            String hashSequence = key + "|" + transactionId + "|" + amount + "|" + product + "|" + firstName + "|" + mail + "|" + udf1 + "|" + udf2 + "|" + udf3 + "|" + udf4 + "|" + udf5 +"||||||"+ salt;
            hashCal("SHA-512", hashSequence);
            hashCal("SHA-512", hashSequence);

            // The card bound as addNewCard opens the delivery time picker.
            addNewCard.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    getTimePicker();

                }
            });

        }

    /**
     * Presenter failures show the message, and OK closes the checkout. onlinePaymentPending is not
     * reset here.
     */
    @Override
    public void onFailure(String message) {

        alertDialog(message, false);

    }

    /**
     * The error code is ignored and the screen stays open, so the user can tap the payment button
     * again. onSuccess has already cleared the flag before the checkout opened.
     */
    @Override
    public void onPaymentError(int i, String s) {

        alertDialog(s);

    }

    /**
     * Razorpay passes the payment id here. A non-empty id books the order as "ONLINE" with the
     * same delivery fields and cart JSON as the cash path.
     */
    @Override
    public void onPaymentSuccess(String s) {

        onlinePaymentPending = false;

            // A null or empty id books nothing, and the alert closes the screen on OK.
            if(s != null && !s.equalsIgnoreCase("")){

                Toast.makeText(getApplicationContext() ," Comming here ... ...", Toast.LENGTH_SHORT).show();

                    presenter.bookOrder(authToken,userId,
                            deliveryAddress+" "+deliveryCity+" "+deliveryPincode,
                            "ONLINE",
                            deliveryDate+" "+deliveryTime, orderCartJson
                            , userCity, "20", "5");

                } else {

                alertDialog(s, false);
            }
        }

    /**
     * Runs after onCreate and after returning from the address screen, so the shown address and
     * the values sent in bookOrder follow the latest preferences.
     */
    @Override
    protected void onResume() {
        super.onResume();

        setAddress();
    }

    /**
     * With the flag set, the reply is a reference id from makeReferenceTransaction. Otherwise it
     * confirms a booked order, so the local order store is updated and the closing alert is shown.
     */
    @Override
    public void onSuccess(String success) {

        if(onlinePaymentPending) {

            callPaymentGateway(success);
            // Cleared after opening the checkout, so the success that follows the later bookOrder
            // call takes the else branch.
            onlinePaymentPending = false;

        }else {
            database.updateOrder();
            alertDialog(success, false);


        }
    }

        /**
         * The balance requested in onCreate arrives here. This and the list callbacks below do
         * nothing on this screen.
         */
        @Override
        public void onSuccessBalance(String balance, String onHold, int remainingLeaves, String planStartDate, String planEndDate) {

        }

        @Override
        public void onSuccessConsumerList(List<ConsumerData> consumerDataArrayList) {

        }

        @Override
        public void onsuccessBankList(List<HarshalData> harshalDataArrayList) {

        }

        @Override
        public void onsuccessBankdata(List<BankDataList> bankDataLists) {

        }

        @Override
        public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

        }

        @Override
        public void onsuccessBrandlist(List<BannerData> bannerDataList) {

        }


        @Override
        public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

        }

        @Override
        public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

        }

        @Override
        public void onsuccessCategoryList(List<CategoryList> categoryLists) {

        }

        @Override
        public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

        }

        @Override
        public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

        }

        @Override
        public void onsuccessGetOtp(GetOtpData getOtpData) {

        }

        @Override
        public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

        }

        @Override
        public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

        }

        @Override
        public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

        }



        @Override
        public void onsuccessLoanStatus(List<LoanData> loanDataList) {

        }

        @Override
        public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

        }

        @Override
        public void onsuccessMenuList(List<MenuListData> menuListDataList) {

        }

        @Override
        public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

        }

        @Override
        public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

        }

        @Override
        public void onsuccessProductList(List<ProductList> productLists) {

        }

        @Override
        public void onsuccessProdulist(List<Prolist> prolistList) {

        }

        @Override
        public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

        }

        @Override
        public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

        }

        @Override
        public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

        }

        @Override
        public void onsuccessTransaction(List<TransactionCategory> transactionCategoryLists) {

        }

        @Override
        public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

        }

        /**
         * Shows the shared progress dialog through Utility, and hideProgressBar above removes it.
         * The presenter's requests drive both.
         */
        @Override
        public void showProgressBar() {

            Utility.showProgressDialog(this);

        }

    /**
     * Opens the Razorpay checkout for amountInPaise, sent as a string in INR. The reference id
     * goes into the description, and the mobile and email from preferences are prefilled. The
     * outcome returns through onPaymentSuccess or onPaymentError.
     */
    public void startPayment(String referenceId) {
        /*
          Instantiate Checkout
         */
        Checkout checkout = new Checkout();

        /*
          Set your logo here
         */
        checkout.setImage(R.mipmap.ic_launcher);

        final Activity activity = this;

        try {
            JSONObject options = new JSONObject();
            options.put("name", "Example Store");
            options.put("description", "Order #"+referenceId);

            options.put("currency", "INR");
            options.put("amount", String.valueOf(amountInPaise));

            options.put("prefill.contact", mobile);
            options.put("prefill.email", email);

            checkout.open(activity, options);
        } catch(Exception e) {
            // Any exception while building the options or opening the checkout ends in a toast.
            // Nothing is booked, and the user can start again from the payment button.
            Toast.makeText(activity, "Error in payment: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
}
