/*
 * Collects a friend's and a family member's name, relation and mobile number, checks that the
 * required fields are filled, and sends them with the stored user id through the presenter.
 * onCreate binds the views, styles the window, creates the presenter and attaches the button's
 * listener. The presenter answers through one of two callbacks: onSuccess returns RESULT_OK and
 * closes the screen, and onFailure shows the message in a warning dialog. The stored user id is
 * read once in onCreate and reused for every submit.
 */
package com.quavara;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.ColorInt;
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
 * Screen that collects one friend reference and one family reference and hands them to the
 * presenter. It implements the whole GroceryListViewer interface; only onSuccess and onFailure
 * act on the server reply, and the other callbacks are left empty.
 */
public class ReferalInfo extends AppCompatActivity implements GroceryListViewer,View.OnClickListener, AdapterView.OnItemSelectedListener {

    /**
     * The bound fields are package-private because the generated binder in the same package
     * assigns them directly during ButterKnife.bind; they are null before that call.
     */
    @Bind(R.id.tv_title)
     TextView tv_title;

    @Bind(R.id.friendname)
    EditText friendname;

    @Bind(R.id.relationwithfrnd)
    EditText relationwithfrnd;

    @Bind(R.id.frndsmobno)
    EditText frndsmobno;

    @Bind(R.id.familymembname)
    EditText familymembname;

    @Bind(R.id.familyrelation)
    EditText familyrelation;

    @Bind(R.id.nexttodocumentupload)
    Button nexttodocumentupload;

    @Bind(R.id.mobilefamily)
    EditText mobilefamily;

    /**
     * Created in onCreate with this activity as both context and viewer, so any presenter
     * callbacks land in the methods below.
     */
    GroceryPresenter  presenter;
    /**
     * Read once from the "Reg" preferences in onCreate. It is an empty string if no id has been
     * stored, and that empty value is still sent.
     */
    String user_id;


    /**
     * Kept as a field but only used in onCreate to read user_id.
     */
    SharedPreferences sharedPreferences;

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * The button and the title use their own anonymous listeners, so these activity-level click
     * and item-selection callbacks do nothing.
     */
    @Override
    public void onClick(View v) {

    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
    /**
     * Shows msg as the title of a warning dialog with empty body text. Its single Ok button only
     * dismisses the dialog, so the user stays on this screen.
     */
    private void alertDialog(String msg) {


        SweetAlertDialog pDialog = new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(msg)
                .setContentText("")
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                });
        pDialog.show();
    }


    public void changeStatusBarColor() {
        // White is the default, to go with the light status bar flag set in the overload.
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * On API 21 and up the window is allowed to draw the system bar background. Only from API 23
     * is the colour applied, together with the light status bar flag that gives dark icons
     * readable on white; below 23 the colour is left unchanged. setSystemUiVisibility replaces the
     * decor's other visibility flags with this single one.
     */
    public void changeStatusBarColor(@ColorInt int color) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_referal_info);
        // Must follow setContentView, because the binder looks the views up in the layout just
        // set; a missing id makes it fail here.
        ButterKnife.bind(this);
        changeStatusBarColor();
        // Keeps the soft keyboard closed when the screen opens, even if an EditText takes focus.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

         presenter=new GroceryPresenter(this,this);

        // Tapping the title finishes without setResult, so the caller receives RESULT_CANCELED.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        sharedPreferences = getSharedPreferences("Reg", MODE_PRIVATE);
        user_id= sharedPreferences.getString("user_id", "");

          // Checks run in order, and only the first field that is empty after trimming gets a
          // message. For example, a friend name of three spaces trims to length 0 and shows
          // "please enter friend name" without checking the rest. The relation with the friend is
          // not checked, and both number checks show the same text.
          nexttodocumentupload.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  if(friendname.getText().toString().trim().length()<1){
                      alertDialog("please enter friend name");
                  }
                  else if(frndsmobno.getText().toString().trim().length()<1){
                      alertDialog("please enter number");
                  }
                  else if(familymembname.getText().toString().trim().length()<1){
                      alertDialog("please enter family member name");
                  }
                  else if(familyrelation.getText().toString().trim().length()<1){
                      alertDialog("please enter relation");
                  }
                  else if(mobilefamily.getText().toString().trim().length()<1){
                      alertDialog("please enter number");
                  }

                  else {
                      // Values are sent untrimmed, so surrounding spaces reach the presenter. The
                      // argument order is user id, friend name, relation with friend, friend's
                      // number, family member name, family relation, family number.
                      presenter.newcashloanupdatereference(user_id,friendname.getText().toString(),relationwithfrnd.getText().toString(),frndsmobno.getText().toString(),familymembname.getText().toString(),familyrelation.getText().toString(),mobilefamily.getText().toString());

                      // RESULT_OK is returned and the screen closes only once onSuccess
                      // reports that the update was saved.
                  }
              }
          });
    }

    /**
     * The server message is ignored. An empty result Intent with RESULT_OK tells the caller the
     * references were accepted before the screen finishes.
     */
    @Override
    public void onSuccess(String message) {
        Intent intent = new Intent();
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * The screen stays open with the entered text, so the user can correct fields and submit
     * again.
     */
    @Override
    public void onFailure(String message) {
        alertDialog(message);
    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> offerProductList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataListt) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> productList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartDisplay) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onSuccessBalance(String Message, String Status, int walletBalance, String goldBenefit, String typeStatus) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> bankWithdrawalList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobdataStatusList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> loanApplicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> banklistData) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }
}
