/*
 * Shows the user's gold and platinum earnings and offers terms, rating and sharing links. onCreate
 * binds the views, reads the user id and referral code from the "Reg" preferences and asks the
 * presenter for the balance. The reply arrives in onSuccessBalance, which writes the two earnings
 * as rupee amounts. The share action sends the referral code both in the subject text and as a
 * query parameter on the store link.
 */
package com.quavara;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.activities.AboutUs;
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
 * Of the viewer callbacks, only onSuccessBalance has a body; the rest, including onSuccess and
 * onFailure, ignore their replies.
 */
public class RewardActivity extends AppCompatActivity implements GroceryListViewer {


    @Bind(R.id.tv_tandc)
   TextView tv_tandc;

    @Bind(R.id.tvRateUs)
    TextView tvRateUs;

    @Bind(R.id.tv_share)
    TextView tv_share;

    @Bind(R.id.goldearning)
    TextView goldearning;
    @Bind(R.id.platinumearning)
    TextView platinumearning;

    /**
     * Created in onCreate with this activity as both context and viewer, so its replies come back
     * to the callbacks below.
     */
    GroceryPresenter presenter;
    SharedPreferences sharedPreferences;
    String user_id;
    /**
     * Referral code from the "Reg" preferences. It is empty if none is stored, and then the shared
     * text and link end with no code.
     */
    String refer_no;

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reward);
        // Binding happens before the balance request, so the earnings views are set when the reply
        // can arrive.
        ButterKnife.bind(this);

        sharedPreferences = getSharedPreferences("Reg", MODE_PRIVATE);
        sharedPreferences.getString("name", "");
        user_id = sharedPreferences.getString("user_id", "");
        refer_no = sharedPreferences.getString("refer_no", "");

        SharedPreferences tokenPreferences = getSharedPreferences("fortoken", MODE_PRIVATE);
        presenter = new GroceryPresenter(this, this);

        tokenPreferences.getString("atoken", "");

        // Uses only the user id, and an empty id is still sent. The answer is handled in
        // onSuccessBalance.
        presenter.getBalance(user_id);


        // Full-screen mode hides the status bar for this screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        tv_tandc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The terms link opens AboutUs, and this screen stays below it in the stack.
                Intent intent = new Intent(RewardActivity.this, AboutUs.class);
                startActivity(intent);
            }
        });
        tvRateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // An ACTION_VIEW on the app's store web address lets the system pick a store app
                // or a browser to open it.
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quavara"));
                startActivity(i);

            }
        });

        tv_share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                // With refer_no "AB12" the link ends in "&Referrer=AB12"; the code is appended as
                // it is, without URL encoding.
                sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Quavara E-Shopping Application, use below code in Refer code field to earn cash money " + refer_no);
                sendIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quavara&Referrer=" + refer_no );
                sendIntent.setType("text/plain");
                // createChooser shows the app picker on every share instead of reusing a default
                // app.
                startActivity(Intent.createChooser(sendIntent, "Share via"));
            }
        });

    }

    @Override
    public void onSuccess(String message) {

    }

    /**
     * Replies through onSuccess or onFailure change nothing, so the earnings keep the text from
     * the layout if no balance arrives.
     */
    @Override
    public void onFailure(String message) {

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

    /**
     * Only goldBenefit and typeStatus are shown, each with a rupee sign in front. For example,
     * goldBenefit "50" and typeStatus "120" display as ₹50 and ₹120, and a null value would show
     * as ₹null.
     */
    @Override
    public void onSuccessBalance(String Message, String Status, int walletBalance, String goldBenefit, String typeStatus) {
        platinumearning.setText("₹" + typeStatus);
        goldearning.setText("₹" + goldBenefit);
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
