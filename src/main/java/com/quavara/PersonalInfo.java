/*
 * Collects the applicant's names, mobile number, email, gender, marital status and addresses,
 * checks them in order on Save and passes them to GroceryPresenter.newcashloanupdatepersonal with
 * the user id read from the Reg preferences. ButterKnife fills the annotated view fields in
 * onCreate, so every view access has to come after ButterKnife.bind. Gender and marital status are
 * never typed: two spinner listeners copy the chosen array entry into gender and maritalStatus,
 * and Save reads them as they stand at the time of the tap. The presenter's answer comes through
 * onSuccess or onFailure, and every other viewer callback has an empty body.
 */
package com.quavara;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

/**
 * Form for the personal details of a cash loan application. Saving sends the fields through the
 * presenter and returns RESULT_OK to the caller once the update succeeds.
 */
public class PersonalInfo extends AppCompatActivity implements GroceryListViewer,  View.OnClickListener,AdapterView.OnItemSelectedListener {


    /**
     * Each id has to exist in activity_personal_info, and the fields stay null until
     * ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.chkAndroid)
    CheckBox sameAddressCheckBox;
    @Bind(R.id.firstname)
    EditText firstNameEdit;
    @Bind(R.id.middlename)
    EditText middleNameEdit;
    @Bind(R.id.lastname)
    EditText lastNameEdit;
    @Bind(R.id.mobileno)
    EditText mobileNoEdit;
    @Bind(R.id.email)
    EditText emailEdit;
    @Bind(R.id.address)
    EditText addressEdit;
    @Bind(R.id.paddress)
    EditText permanentAddressEdit;
    @Bind(R.id.save)
    Button saveButton;
    @Bind(R.id.gender)
    Spinner genderSpinner;
    @Bind(R.id.mstatus)
    Spinner maritalStatusSpinner;
    /**
     * Hold the latest spinner choices and stay null until a spinner reports a selection.
     */
    String gender;
    String maritalStatus;
    /**
     * The spinner adapters are built from these same arrays, so a spinner position always indexes
     * the label that was shown for it.
     */
    String[] genders = {"Male", "Female", "Other"};
    String[] maritalStatuses = {"Married", "Unmarried"};
    String userId;
    SharedPreferences prefs;
    GroceryPresenter presenter;


    /**
     * Shows a warning-style SweetAlertDialog with the given title and empty body text; Ok closes
     * it with an animation and leaves the form as it was. It serves both the validation messages
     * and the presenter's failure message.
     */
    private void alertDialog(String title){

        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText("")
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
     * Defaults the status bar to white.
     */
    public void changeStatusBarColor(){
        changeStatusBarColor(Color.WHITE);
    }
    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS, available from API 21, lets the window paint the status
     * bar. The color is set only on API 23 and up, together with SYSTEM_UI_FLAG_LIGHT_STATUS_BAR,
     * which turns the bar's icons dark so they stay readable on a light color. On API 21 and 22
     * the bar keeps the theme color.
     */
    public void changeStatusBarColor(int color){
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_personal_info);

        // Has to run right after setContentView and before any bound field is used, because the
        // @Bind fields are null until it runs.
        ButterKnife.bind(this);
        changeStatusBarColor();
        // Keeps the keyboard from opening by itself when the window gains focus; it appears only
        // when the user taps a field.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        prefs = getSharedPreferences("Reg", MODE_PRIVATE);
        // Empty string when no user_id has been stored; the value is sent to the presenter
        // unchanged.
        userId = prefs.getString("user_id", "");

        // The title acts as a back control: the form closes without calling setResult, so the
        // caller gets RESULT_CANCELED.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });


        sameAddressCheckBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                CheckBox checkBox = (CheckBox) v;

                // The address is copied once, at the moment of checking, and later edits to it are
                // not mirrored. Unchecking clears the permanent address, and Save then rejects the
                // form until that field is filled again.
                if (checkBox.isChecked()) {
                    permanentAddressEdit.setText(addressEdit.getText().toString());

                } else {
                    permanentAddressEdit.setText("");
                }

            }
        });


        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run from top to bottom and stop at the first failure, so each tap shows
                // at most one alert. Each text is trimmed first, so a field of spaces counts as
                // empty. For the mobile number only the trimmed length is tested: 9 characters
                // fail and any 10 or more pass. Both address fields have to be non-empty.
                if (firstNameEdit.getText().toString().trim().length() < 1) {
                    alertDialog("please enter first name");
                } else if (middleNameEdit.getText().toString().trim().length() < 1) {
                    alertDialog("please enter middle name");
                } else if (lastNameEdit.getText().toString().trim().length() < 1) {
                    alertDialog("please enter last name");
                } else if (mobileNoEdit.getText().toString().trim().length() < 10) {
                    alertDialog("please enter valid mobile number");
                } else if (emailEdit.getText().toString().trim().length() < 1) {
                    alertDialog("please enter email");
                } else if (addressEdit.getText().toString().trim().length() < 1 || permanentAddressEdit.getText().toString().trim().length() < 1) {
                    alertDialog("please enter address");
                } else {
                    // The three names are joined with three spaces between each, so first, middle
                    // and last become "first   middle   last". The text sent is the untrimmed
                    // text, so leading or trailing spaces stay in it. gender and maritalStatus
                    // hold whatever the spinners last reported.
                    presenter.newcashloanupdatepersonal(userId, firstNameEdit.getText().toString()+ "   " +middleNameEdit.getText().toString()+"   "+lastNameEdit.getText().toString(),gender,
                            maritalStatus,mobileNoEdit.getText().toString(), emailEdit.getText().toString(),
                            addressEdit.getText().toString());

                    // The result is set and the screen closes in onSuccess; onFailure shows the
                    // message and keeps the form open.
                }
            }
        });



        // spinner_style draws the closed spinner, and the platform's simple_spinner_dropdown_item
        // draws each row of the open list.
        ArrayAdapter<String> genderAdapter = new ArrayAdapter<String>(this,R.layout.spinner_style,
                       genders);
        genderAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> maritalStatusAdapter = new ArrayAdapter<String>(this,R.layout.spinner_style,
                maritalStatuses);
        maritalStatusAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        genderSpinner.setAdapter(genderAdapter);

        maritalStatusSpinner.setAdapter(maritalStatusAdapter);

        // Assigned after the Save listener is set. This works because clicks are delivered only
        // after onCreate returns, and by then presenter is set.
        presenter= new GroceryPresenter(this,this);

        // gender selection is handled by this activity's onItemSelected
        genderSpinner.setOnItemSelectedListener(this);

        // Marital status needs its own listener because the activity's onItemSelected always
        // writes gender; sharing that listener would put a marital status index into gender.
        maritalStatusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Setting the adapter selects position 0, and the spinner reports that selection
                // once it is laid out, so maritalStatus becomes Married before the user chooses
                // anything.
                maritalStatus=maritalStatuses[position];
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        // The same first report happens here, so gender starts as Male; onNothingSelected leaves
        // the last value in place.
        gender=genders[position];
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }


    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Message is not used. RESULT_OK with an empty Intent tells the caller the details were saved,
     * and then the form closes.
     */
    @Override
    public void onSuccess(String Message) {
        Intent i = new Intent();
        setResult(RESULT_OK, i);
        finish();
    }

    /**
     * Shows the presenter's message as the alert title; the entered values stay in place so the
     * user can tap Save again.
     */
    @Override
    public void onFailure(String Message) {
        alertDialog(Message);
    }

    /**
     * This callback and the following ones down to onsuccessWithdrawalList are required by
     * GroceryListViewer; this form uses none of them.
     */
    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescription) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onSuccessBalance(String usertype, String balance, int QuavaraNumber, String errorCode, String errorDescription) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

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
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }


    @Override
    public void onClick(View v) {

    }
}
