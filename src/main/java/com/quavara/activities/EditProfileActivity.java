/*
 * Lets the user edit a stored profile and send the changes to the server. onCreate fills the form
 * from the "Reg" preferences and reads the access token from the "fortoken" preferences. The
 * update button passes the current field text to GroceryPresenter.updateprofile. The presenter
 * answers through the GroceryListViewer callbacks: onSuccess writes the same field text back into
 * "Reg" and closes the screen, while onFailure only shows the error. Local storage therefore
 * changes only after the server accepts the update. Date of birth is not typed; it is chosen in a
 * DatePickerDialog and written into dobView as dd-MM-yyyy text.
 */
package com.quavara.activities;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.AppStatus;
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Implements GroceryListViewer so the presenter can report back to this screen. Of its callbacks,
 * only onSuccess, onFailure and the two progress methods do any work here.
 */
public class EditProfileActivity extends AppCompatActivity implements GroceryListViewer {
    /**
     * These view fields stay null until ButterKnife.bind runs in onCreate, and the generated
     * binder's unbind sets them back to null. mobileView is typed as TextView, so only setText and
     * getText are used on it.
     */
    @Bind(R.id.tv_dob)
    TextView dobView;

    @Bind(R.id.ed_your_name)
    EditText nameInput;

    @Bind(R.id.ed_mobile_no)
    TextView mobileView;

    @Bind(R.id.ed_mail_id)
    EditText mailInput;

    @Bind(R.id.ed_address)
    EditText addressInput;

    @Bind(R.id.ed_pin_code)
    EditText pinCodeInput;

    @Bind(R.id.ed_city_name)
    EditText cityInput;

    @Bind(R.id.button_update)
    Button updateButton;

    /**
     * Holds the "Reg" preferences file. It is read in onCreate and written in onSuccess, so it
     * must be set before any presenter callback arrives.
     */
    SharedPreferences prefs;
    /**
     * These strings are a snapshot of the stored values, used only to prefill the form. The update
     * request and onSuccess read the views instead, so later edits are not reflected in these
     * fields.
     */
    String name, mobile, mail, address, city, pinCode, dob, userId;
    /**
     * Created fresh in onSuccess each time an update succeeds.
     */
    SharedPreferences.Editor prefsEditor;
    /**
     * Read once in onCreate and sent with every update request; it is an empty string when
     * "atoken" has never been stored.
     */
    String accessToken;

    GroceryPresenter presenter;
    /**
     * Replaced by a new dialog on every tap of dobView.
     */
    DatePickerDialog datePickerDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_profile);
        // Must come after setContentView, because the bound views are looked up in the layout that
        // call inflates.
        ButterKnife.bind(this);

        // Null when the launching intent has no "user_id" extra; the value is passed to the
        // presenter unchanged.
        userId = getIntent().getStringExtra("user_id");

        // The "" defaults below mean a first run shows empty fields rather than null.
        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        // The activity is passed both as the Android context and as the viewer that receives the
        // callbacks.
        presenter = new GroceryPresenter(EditProfileActivity.this, EditProfileActivity.this);

        name = prefs.getString("name", "");
        mobile = prefs.getString("mobile", "");
        mail = prefs.getString("mail", "");
        address = prefs.getString("address", "");
        city = prefs.getString("city", "");
        pinCode = prefs.getString("pincode", "");
        dob = prefs.getString("dob", "");

        nameInput.setText(name);
        mobileView.setText(mobile);
        mailInput.setText(mail);
        dobView.setText(dob);
        addressInput.setText(address);
        cityInput.setText(city);
        pinCodeInput.setText(pinCode);

        // When offline at start, the screen only shows a warning dialog and stays usable;
        // connectivity is checked again on each click.
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {

            Dialog dialog = new Dialog(EditProfileActivity.this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }
        // The token lives in a separate preferences file from the profile fields.
        SharedPreferences tokPref = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        accessToken = tokPref.getString("atoken", "");

        updateButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Rechecked at click time because connectivity may have changed since onCreate.
                if (AppStatus.getInstance(EditProfileActivity.this.getApplicationContext()).isOnline()) {


                    // Argument order is token, user id, name, dob, mail, address, pin code, city.
                    // Values are read from the views at click time, so unsaved edits are what gets
                    // sent.
                    presenter.updateprofile(accessToken, userId, nameInput.getText().toString(), dobView.getText().toString(), mailInput.getText().toString(), addressInput.getText().toString(), pinCodeInput.getText().toString(), cityInput.getText().toString());

                    Log.i("EDITRECHARGE", userId + nameInput.getText().toString() + dobView.getText().toString() + "   " + mailInput.getText().toString() +
                            addressInput.getText().toString() + pinCodeInput.getText().toString() + cityInput.getText().toString());

                } else {
                    Dialog dialog = new Dialog(EditProfileActivity.this);
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();

                }
            }
        });

        dobView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The picker always opens on today's date, not on the date currently shown in
                // dobView.
                Calendar c = Calendar.getInstance();
                int year, month, day;
                year = c.get(Calendar.YEAR);
                month = c.get(Calendar.MONTH);
                day = c.get(Calendar.DAY_OF_MONTH);

                datePickerDialog = new DatePickerDialog(EditProfileActivity.this, android.R.style.Theme_Holo_Dialog, new DatePickerDialog.OnDateSetListener() {

                    @Override
                    public void onDateSet(DatePicker view, final int year, final int monthOfYear, int dayOfMonth) {
                        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
                        SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy");
                        Date convertedDate = null;

                        // DatePicker months are zero-based, hence the +1. For example, 5 March
                        // 2001 arrives as (2001, 2, 5) and builds "5-3-2001".
                        String pickedDate = dayOfMonth + "-" + (monthOfYear + 1) + "-" + year;

                        try {
                            // Parsing and then formatting with the same pattern adds zero padding:
                            // "5-3-2001" becomes "05-03-2001".
                            convertedDate = dateFormat.parse(pickedDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        String fdate = dateFormat.format(convertedDate);

                        Date d = new Date();
                        dobView.setText(fdate);


                    }
                }, year, month, day);

                // no future dates for the date of birth
                datePickerDialog.getDatePicker().setMaxDate(System.currentTimeMillis() - 1000);

                datePickerDialog.show();

            }
        });
    }

    /**
     * Called after the profile update succeeds; the message text is not used. It stores what the
     * views show now, so the prefill on the next open matches what was sent, and it also marks the
     * user as logged in.
     */
    @Override
    public void onSuccess(String message) {
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("IsUserLoggedIn", true);
        prefsEditor.putString("name", nameInput.getText().toString());
        prefsEditor.putString("mobile", mobileView.getText().toString());
        prefsEditor.putString("mail", mailInput.getText().toString());
        prefsEditor.putString("address", addressInput.getText().toString());
        prefsEditor.putString("city", cityInput.getText().toString());
        prefsEditor.putString("dob", dobView.getText().toString());
        prefsEditor.putString("pincode", pinCodeInput.getText().toString());
        // commit writes synchronously, so the values are on disk before finish runs. Its boolean
        // result is ignored.
        prefsEditor.commit();

        Toast.makeText(getApplicationContext(), "Profile Updated successfully", Toast.LENGTH_SHORT).show();
        EditProfileActivity.this.finish();
    }

    /**
     * Shows the error text and leaves the screen open, so the user can correct fields and press
     * update again.
     */
    @Override
    public void onFailure(String error) {
        Toast.makeText(getApplicationContext(), error, Toast.LENGTH_SHORT).show();
    }

    /**
     * This callback and the list and balance callbacks below are empty, so any data the presenter
     * sends to them is dropped.
     */
    @Override
    public void onsuccessLocationList(List<LocationDataList> consumerDataLists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> consumerDataLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> consumerDataLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> consumerDataLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> consumerDataLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> consumerDataLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> consumerDataLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> consumerDataLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> consumerDataLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> consumerDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> consumerDataLists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> consumerDataLists, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataLists) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataLists) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> orderDescriptions) {

    }

    @Override
    public void onSuccessBalance(String currentDate, String mobNumber, int amount, String outletName, String balance) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> consumerDataLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> consumerDataLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> consumerDataLists) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> successData) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData successData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    /**
     * Delegates to Utility; hideProgressBar below is the matching call that closes the dialog.
     */
    @Override
    public void showProgressBar() {

        Utility.showProgressDialog(this);
    }

    @Override
    public void hideProgressBar() {

        Utility.hideProgressBar();
    }
}
