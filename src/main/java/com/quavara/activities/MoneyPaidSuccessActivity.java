/*
 * Shows a success screen and sends one payfromWallet request through GroceryPresenter when the
 * activity is first created. onCreate binds the views, reads the title, amount and user id from
 * intent extras, and starts the request. The presenter answers through the GroceryListViewer
 * callbacks, and only onSuccess and onFailure act on them: onSuccess shows a success dialog that
 * closes the screen, and onFailure shows an error dialog that leaves it open. The title and the
 * next button are the two ways out, back to the previous screen or on to MainActivity.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

public class MoneyPaidSuccessActivity extends AppCompatActivity implements GroceryListViewer {

    @Bind(R.id.tv_title)
    TextView titleView;

    @Bind(R.id.tv_message)
    TextView messageView;

    @Bind(R.id.button_next_one)
    Button nextButton;

    /**
     * activityName is shown as the title; userId is read from the extra key spelled "useerId", so
     * a sender using any other spelling leaves it null.
     */
    String activityName, userId;

    /**
     * The amount stays a string and goes to payfromWallet unchanged; it is null when the extra is
     * absent.
     */
    String totalAmount;

    /**
     * Created in onCreate before any click or result callback can reach it, with this activity
     * passed as both arguments.
     */
    GroceryPresenter presenter;


    /**
     * Success dialog with s as its title; confirming dismisses it with animation and then finishes
     * the activity, so the result message is the last thing shown here.
     */
    private void alertDialog(String s) {

        new SweetAlertDialog(this, SweetAlertDialog.SUCCESS_TYPE)
                    .setTitleText(s)
                    .setContentText("SUCCESS")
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

    /**
     * Left empty, so nothing shows progress while the wallet request runs.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Like the other list callbacks below, this does nothing here; only onSuccess and onFailure
     * react to presenter results.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onSuccessBalance(String balance_time, String reference_no, int amount, String frmname, String opid) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.success_page);

        // Binding must come after setContentView, since the views are looked up in the layout it
        // inflates.
        ButterKnife.bind(this);

        presenter = new GroceryPresenter(this, this);

        Intent intentData = getIntent();

        activityName = intentData.getStringExtra("activity_name");
        intentData.getStringExtra("reference_no");
        intentData.getStringExtra("friendname");
        totalAmount = intentData.getStringExtra("totalAmount");
        userId = intentData.getStringExtra("useerId");
        intentData.getStringExtra("opid");
        intentData.getStringExtra("ACTION");

        titleView.setText(activityName);

        Toast.makeText(getApplicationContext(),"Total here 2 "+totalAmount,Toast.LENGTH_SHORT).show();

        // A null bundle means first creation; when the activity is recreated, e.g. after rotation,
        // the request is not sent again, so one visit sends one payment request.
        if (savedInstanceState == null) {
            presenter.payfromWallet(userId,totalAmount,"walletback");
        }

        // Tapping the title leaves the screen; the transition override applies R.anim.enter and
        // R.anim.exit to this finish.
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();

                overridePendingTransition(R.anim.enter, R.anim.exit);
            }
        });

        // Opens MainActivity and finishes this one, so Back from the main screen does not return
        // to the success page.
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent myIntent = new Intent(MoneyPaidSuccessActivity.this, MainActivity.class);
                MoneyPaidSuccessActivity.this.startActivity(myIntent);

                finish();
            }
        });

    }

    /**
     * The presenter's message becomes the dialog title; see alertDialog for how confirming ends
     * the screen.
     */
    @Override
    public void onSuccess(String string) {
        alertDialog(string);

    }

    /**
     * No confirm listener is set, so closing this dialog leaves the activity open and the user
     * exits through the title or the next button.
     */
    @Override
    public void onFailure(String string) {

        new SweetAlertDialog(this, SweetAlertDialog.ERROR_TYPE)
                .setTitleText(string)
                .setConfirmText("Ok")
                .show();

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData GetOtpdata) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> allOrders) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> allWithdrawal) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> articleList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> orderData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategory) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> ProList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> SubcategoryList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> allProduct) {

    }


}
