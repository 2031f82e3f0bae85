/*
 * Collects a loan applicant's employment details on one form and sends them to the server through
 * GroceryPresenter. A spinner chooses between a salaried and a self-employed section and shows
 * only that section's fields. When Next is pressed, the fields of the chosen section are checked
 * in order, and the first empty one triggers a warning dialog. Once all checks pass, the screen
 * sets RESULT_OK for its caller, finishes and hands the values to
 * presenter.newcashloanupdateproffessional together with the user id read from the "Reg"
 * preferences. The GroceryListViewer callbacks the presenter could call back on are all left empty
 * here.
 */
package com.quavara;

import android.content.Context;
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
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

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
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

/**
 * Implements GroceryListViewer so it can be passed to GroceryPresenter as the view. The click and
 * item-selected interfaces are implemented as well, but onCreate registers anonymous listeners
 * instead of this activity.
 */
public class OfficialInfo extends AppCompatActivity implements GroceryListViewer,View.OnClickListener,AdapterView.OnItemSelectedListener{
  @Bind(R.id.tv_title)
    TextView titleview;
    /**
     * The employment spinner, bound from the layout id harshal; its positions line up with
     * employmentTypes.
     */
    @Bind(R.id.harshal)
    Spinner employmentspinner;
    /**
     * Shown only while "Selfemplyoeed" is selected, and hidden while "Salaried" is selected.
     */
    @Bind(R.id.forselfemplyoeed)
    LinearLayout selfemployedlayout;
    /**
     * The opposite of selfemployedlayout: only one of the two sections is VISIBLE at a time.
     */
    @Bind(R.id.forsalary)
    LinearLayout salariedlayout;
    @Bind(R.id.salarypermonth)
    EditText salarypermonth;
    @Bind(R.id.companyname)
    EditText companyname;
    @Bind(R.id.jobrole)
    EditText jobrole;
    @Bind(R.id.officeaddress)
    EditText officeaddress;
    @Bind(R.id.officenumber)
    EditText officenumber;
    @Bind(R.id.officewebsite)
    EditText officewebsite;
    @Bind(R.id.totalworkexp)
    EditText totalworkexp;
    @Bind(R.id.monthlyincome)
    EditText monthlyincome;
    @Bind(R.id.business)
    EditText business;
    @Bind(R.id.businesstype)
    EditText businesstype;
    @Bind(R.id.businesslocation)
    EditText businesslocation;
    @Bind(R.id.selfofficenumber)
    EditText selfofficenumber;
    @Bind(R.id.selfofficelink)
    EditText selfofficelink;
    @Bind(R.id.nexttoreference)
    Button nexttoreference;
    /**
     * Read from the "Reg" preferences in onCreate; it is an empty string when no "user_id" has
     * been stored.
     */
    String userid;
    /**
     * Set only by the spinner listener and null until that listener first reports a selection; the
     * Next handler branches on it.
     */
    String employmentType;
    /**
     * Index order has to match the spinner positions, and both labels are compared
     * case-insensitively in the listener and in the Next handler, so a changed label must be
     * changed in all three places.
     */
    String employmentTypes[] = {
            "Salaried",
            "Selfemplyoeed"
    };
    SharedPreferences preferences;

    GroceryPresenter presenter;
    /**
     * Uses white, which pairs with the light status bar flag set below so that the status bar
     * icons are drawn dark.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }
    /**
     * Each flag is applied only on the API level that introduced it, so older devices skip the
     * step they cannot handle.
     */
    public  void  changeStatusBarColor(int color){
        Window window=getWindow();

        // Lets the window draw the status bar background itself, which setStatusBarColor needs in
        // order to take effect.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP){
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);

        }
        // Light status bar icons and a custom bar colour are set only on M and later, so on
        // Lollipop the colour is left unchanged.
        if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.M){
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_official_info);
        // Must run after setContentView, because the binder looks the views up by id in the layout
        // that has just been inflated; any earlier access to a bound field would find null.
        ButterKnife.bind(this);
        changeStatusBarColor();
        // Keeps the soft keyboard closed when the form opens, even though the first EditText could
        // take focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // The activity serves both as the Context and as the GroceryListViewer that receives
        // results.
        presenter = new GroceryPresenter(this, this);
        preferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        userid = preferences.getString("user_id", "");
        // Shows the employmentTypes labels with spinner_style when closed and the platform
        // dropdown row when open.
        final ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(this, R.layout.spinner_style, employmentTypes);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        employmentspinner.setAdapter(spinnerArrayAdapter);
        employmentspinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long id) {
                // The position maps straight into employmentTypes; for example position 1 gives
                // "Selfemplyoeed", which hides the salaried section and shows the self-employed
                // one.
                employmentType=employmentTypes[position];
                if (employmentType.equalsIgnoreCase("Salaried")){
                    salariedlayout.setVisibility(View.VISIBLE);
                    selfemployedlayout.setVisibility(View.GONE);
                }
                else if (employmentType.equalsIgnoreCase("Selfemplyoeed")){
                    salariedlayout.setVisibility(View.GONE);
                    selfemployedlayout.setVisibility(View.VISIBLE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        nexttoreference.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each branch checks its fields from top to bottom and shows only the first
                // missing one. Text is trimmed first, so a field holding "   " counts as empty.
                if (employmentType.equalsIgnoreCase("Salaried")){
                    if (salarypermonth.getText().toString().trim().length()<1){
                        alertDialog("please enter salary" );
                    }
                    else if (companyname.getText().toString().trim().length()<1){
                        alertDialog("please enter orgnization name" );
                    }
                    else if (jobrole.getText().toString().trim().length()<1){
                        alertDialog("please enter jobrole" );
                    }
                    else if (officeaddress.getText().toString().trim().length()<1){
                        alertDialog("please enter office address" );
                    }
                    else if (officenumber.getText().toString().trim().length()<1){
                        alertDialog("please enter office number" );
                    }
                    else if (totalworkexp.getText().toString().trim().length()<1){
                        alertDialog("please enter work experience" );
                    }
                    else {
                        // The result is reported and the screen closed in onSuccess, once the
                        // server has accepted the details.
                        presenter.newcashloanupdateproffessional(userid, employmentType, salarypermonth.getText().toString(), companyname.getText().toString(), jobrole.getText().toString()
                        , officeaddress.getText().toString(), officenumber.getText().toString(), officewebsite.getText().toString(), totalworkexp.getText().toString());
                    }
                }
                else if (employmentType.equalsIgnoreCase("Selfemplyoeed")){
                    // These checks cover the self-employed section's own fields, and
                    // selfofficelink is required here, unlike officewebsite on the salaried side.
                    if (monthlyincome.getText().toString().trim().length()<1){
                        alertDialog("please enter income" );
                    }
                    else if (business.getText().toString().trim().length()<1){
                        alertDialog("please enter business" );
                    }
                    else if (businesstype.getText().toString().trim().length()<1){
                        alertDialog("please enter business type" );
                    }
                    else if (businesslocation.getText().toString().trim().length()<1){
                        alertDialog("please enter business location" );
                    }
                    else if (selfofficenumber.getText().toString().trim().length()<1){
                        alertDialog("please enter office number" );
                    }

                    else if (selfofficelink.getText().toString().trim().length()<1){
                        alertDialog("please enter office link" );
                    }
                    else {
                        // Makes the same presenter call as the salaried branch with the self-employed
                        // fields.
                        presenter.newcashloanupdateproffessional(userid, employmentType, monthlyincome.getText().toString(), business.getText().toString(), businesstype.getText().toString()
                                , businesslocation.getText().toString(), selfofficenumber.getText().toString(), selfofficelink.getText().toString(), totalworkexp.getText().toString());
                    }

                }
            }
        });


    }

    /**
     * Shows a warning dialog with the message as its title and an empty body; the Ok button only
     * dismisses it, so the user stays on the form to fill in the field.
     */
    private void alertDialog(String message) {
        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(message)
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
     * Left empty because the Next button has its own anonymous listener and this activity is never
     * registered for clicks.
     */
    @Override
    public void onClick(View view) {

    }

    /**
     * Left empty for the same reason: the spinner uses the anonymous listener set up in onCreate.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * The presenter's reply to the professional-details update reports the step as done to the
     * caller and closes the screen.
     */
    @Override
    public void onSuccess(String result) {
        // An empty Intent with RESULT_OK only tells the caller that this step was
        // completed; no form data goes back that way.
        Intent returnIntent=new Intent();
        setResult(RESULT_OK, returnIntent);
        finish();
    }

    /**
     * This and the following list callbacks are required by GroceryListViewer, but this screen
     * requests none of that data.
     */
    @Override
    public void onSuccessBalance(String ammount, String id, int type, String proof, String weight) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> CategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDatas) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDatas) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandDatas) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankDatas) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    /**
     * Loan application and document lists are not requested from this screen.
     */
    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataLists, List<DocumentData> documentDataLists) {

    }

    /**
     * No progress indicator is shown while the update request runs.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * A failed update is shown to the user, and the screen stays open so the details can be sent
     * again.
     */
    @Override
    public void onFailure(String result) {
        alertDialog(result);
    }
}
