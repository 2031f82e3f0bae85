/*
 * Lets a user choose a biller in one bill category and pass the chosen operator and a typed
 * consumer number on to BillInfoPage. onCreate reads the user id and category from the starting
 * intent, binds the views, requests the balance and calls selection, which opens SearchActivity
 * with request code 1 for one of six categories. onActivityResult keeps the returned operator id,
 * shows the operator name and asks NewPresenter for that operator's details, which arrive in
 * onSuccessspecificoperatorinfo. The next button builds xmlString from ed_mobile_no and starts
 * BillInfoPage only once an operator is set; the other presenter callbacks have empty bodies.
 */
package com.quavara;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.activities.SearchActivity;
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
import com.quavara.datas.MyBankAccData;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.newmvp.NewListViewer;
import com.quavara.newmvp.NewPresenter;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.util.List;

/**
 * Implementing both viewer interfaces lets this one activity serve as the view for
 * GroceryPresenter and NewPresenter alike.
 */
public class ElectricityBBPS extends AppCompatActivity implements GroceryListViewer, NewListViewer {
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.progress_bar)
    ProgressBar progressBar;
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    @Bind(R.id.button_next_one)
    Button button_next_one;
     @Bind(R.id.ed_mobile_no)
    EditText ed_mobile_no;
    @Bind(R.id.tv_operator_name)
    TextView tv_operator_name;
     @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.firstlable)
    TextView firstlabel;
    @Bind(R.id.firstedittext)
    LinearLayout firstedittext;

    @Bind(R.id.fourthlabel)
    LinearLayout fourthlabel;
    @Bind(R.id.fourthlabeltext)
    TextView fourthlabeltext;
    @Bind(R.id.fourthedittext)
    LinearLayout fourthedittext;

    @Bind(R.id.fifthlabel)
    LinearLayout fifthlabel;
    @Bind(R.id.fifthedittext)
    LinearLayout fifthedittext;
    @Bind(R.id.fifthedittextedit)
    EditText fifthedittextedit;
    @Bind(R.id.secondlabel)
    TextView secondlabel;
    @Bind(R.id.fifthlabeltext)
    TextView fifthlabeltext;
    @Bind(R.id.pin_second_edittext)
    LinearLayout pin_second_edittext;

    @Bind(R.id.thirdlabel)
    TextView thirdlabel;
    @Bind(R.id.thirdedittext)
    LinearLayout thirdedittext;
    @Bind(R.id.billingunit)
    EditText billingunit;
    @Bind(R.id.ed_recharge_amount)
    EditText ed_recharge_amount;
    @Bind(R.id.pcnumber)
    EditText pcnumber;

    /**
     * Used here only for the balance request made in onCreate.
     */
    GroceryPresenter groceryPresenter;

    /**
     * Read from the "useerId" extra; it is sent to getBalance and forwarded to BillInfoPage as
     * "user_id".
     */
    String userId;
    /**
     * Stays null until a picker result with RESULT_OK arrives; the next button refuses to continue
     * while it is null.
     */
    String operatorId;
    /**
     * Rebuilt on every tap of the next button from the current contents of ed_mobile_no.
     */
    String xmlString;
    NewPresenter newPresenter;
    /**
     * Taken from the "type" extra; selection matches it case-insensitively against six category
     * names.
     */
    String billerType;
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    /**
     * The colour is applied only on API 23 and above; on API 21 and 22 the bar-background flag is
     * added but the colour is left as it is. The light-status-bar flag gives dark icons, which
     * suits the default white bar.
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
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Any exception thrown in this block is caught and ignored, so a failed read leaves
        // operatorId and the operator label as they were.
        try{
            String code = data.getStringExtra("val");

            // Only the picker launched by selection uses request code 1; a cancelled pick skips
            // the update and keeps any earlier operator.
            if (requestCode == 1) {
                if (resultCode == RESULT_OK) {
                    String val1 = data.getStringExtra("val");
                    String operatorName = data.getStringExtra("editTextValue");
                    // The operator id comes from the "bankid" extra and is what later gates the
                    // next button and goes to BillInfoPage.
                    operatorId= data.getStringExtra("bankid");
                    String operatorCode= data.getStringExtra("opcode");

                    tv_operator_name.setTextColor(Color.parseColor("#6F11EE"));
                    tv_operator_name.setText(operatorName);
                    tv_operator_name.setBackgroundResource(R.drawable.focusbackground);
                    // The reply only logs the list size in onSuccessspecificoperatorinfo.
                    newPresenter.specificoperatorinfo(operatorId);
                }
            }
        }catch(Exception e){}
    }


    @SuppressLint("WrongConstant")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The theme is set before setContentView so the layout is inflated with it.
        setTheme(R.style.AppTheme);
        setContentView(R.layout.activity_electricity_bbps);
        // Binding has to follow setContentView, because the views are looked up in the inflated
        // layout; every field used below depends on it.
        ButterKnife.bind(this);
        mRecyclerView.setVisibility(View.VISIBLE);
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        changeStatusBarColor();
        Intent mIntent = getIntent();
        userId = mIntent.getStringExtra("useerId");
        billerType = mIntent.getStringExtra("type");
        mIntent.getStringExtra("flag");
        SharedPreferences sharedPreferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        String token = sharedPreferences.getString("atoken", "");
        // Both presenters are built with this activity for both constructor arguments, so their
        // results come back through the callbacks below.
        groceryPresenter = new GroceryPresenter(this, this);
        newPresenter= new NewPresenter(this,this);

        // The balance reply lands in onSuccessBalance, which does nothing with it.
        groceryPresenter.getBalance(userId);
        // The operator picker opens straight away on launch, before the user touches anything.
        selection();
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // PushDownAnim wraps the button so it animates when pressed, and the click listener is
        // attached through it.
        PushDownAnim.setPushDownAnimTo(button_next_one)
                .setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The parameter XML holds five input elements; the first carries the
                        // consumer number typed, the others the fixed values 20, 30, 40 and 50.
                        xmlString = "<input><paramName>a</paramName><paramValue>" + ed_mobile_no.getText().toString() + "</paramValue></input><input><paramName>a b</paramName><paramValue>20</paramValue></input><input><paramName>a b c</paramName><paramValue>30</paramValue></input><input><paramName>a b c d</paramName><paramValue>40</paramValue></input><input><paramName>a b c d e</paramName><paramValue>50</paramValue></input>";
                        // The check runs after xmlString is built, so the field is updated even
                        // when the tap is rejected for lack of an operator.
                        if (operatorId == null) {
                            Toast.makeText(ElectricityBBPS.this, "Please select an operator", Toast.LENGTH_SHORT).show();
                            return;
                        }
                         // BillInfoPage receives the user id, the operator id and the parameter
                         // XML under the keys "user_id", "opid" and "xmlstring".
                         Intent intent = new Intent(ElectricityBBPS.this, BillInfoPage.class);
                    intent.putExtra("user_id",userId);
                    intent.putExtra("opid",operatorId);
      intent.putExtra("xmlstring",xmlString);

                    startActivity(intent);
                    }
                });

        // Tapping the operator name reopens the picker; a new result replaces operatorId.
        tv_operator_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                selection();
            }
        });
        // Turning off nested scrolling lets the enclosing NestedScrollView handle scrolling for
        // the list.
        mRecyclerView.setNestedScrollingEnabled(false);
        mRecyclerView.setHasFixedSize(false);
    }

    /**
     * The progress callbacks are left empty, so progressBar is never shown or hidden by the
     * presenters.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccess(String mobileOperator) {

    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onSuccessBalance(String trHistory, String userauth, int profId, String flag, String msg) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategory) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDatas) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> statusList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpDatas) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    @Override
    public void onsuccessAccountList(List<MyBankAccData> myBankAccList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> pro) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDatas) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationLists, List<DocumentData> documentDatas) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    /**
     * Only the size of the returned list is logged; the operators are neither stored nor shown.
     */
    @Override
    public void onSuccessspecificoperatorinfo(List<OperatorDataList> operatorDataList) {
        Log.e("Size", String.valueOf(operatorDataList.size()));
    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> checkProducDetails) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescription) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDatas) {

    }
    /**
     * Each branch opens SearchActivity with request code 1 and a "val" extra holding the category
     * in fixed casing; for example a type of "gas" matches the Gas branch and sends "Gas". If
     * billerType matches none of the six names, no picker opens and operatorId stays null.
     */
    public void selection() {
        Intent intent;
        String billerTypeName ;
        // equalsIgnoreCase is called on billerType itself, so it must have been set from the
        // "type" extra in onCreate before selection runs.
        if (billerType.equalsIgnoreCase("Electricity")) {
            intent = new Intent(this, SearchActivity.class);

            billerTypeName = "Electricity";

            intent.putExtra("val", billerTypeName);
            startActivityForResult(intent, 1);
        } else if (billerType.equalsIgnoreCase("Gas")) {
            intent = new Intent(this, SearchActivity.class);
            billerTypeName = "Gas";

            intent.putExtra("val", billerTypeName);
            startActivityForResult(intent, 1);
        } else if (billerType.equalsIgnoreCase("Water")) {
            intent = new Intent(this, SearchActivity.class);
            billerTypeName = "Water";

            intent.putExtra("val", billerTypeName);
            startActivityForResult(intent, 1);
        } else if (billerType.equalsIgnoreCase("Broadband Postpaid")) {
            intent = new Intent(this, SearchActivity.class);
            billerTypeName = "Broadband Postpaid";

            intent.putExtra("val", billerTypeName);
            startActivityForResult(intent, 1);
        } else if (billerType.equalsIgnoreCase("Landline Postpaid")) {
            intent = new Intent(this, SearchActivity.class);
            billerTypeName = "Landline Postpaid";

            intent.putExtra("val", billerTypeName);
            startActivityForResult(intent, 1);
        } else if (billerType.equalsIgnoreCase("Mobile Postpaid")) {
            // Mobile Postpaid is the last category checked; any other type falls through with
            // nothing launched.
            intent = new Intent(this, SearchActivity.class);
            billerTypeName = "Mobile Postpaid";

            intent.putExtra("val", billerTypeName);
            startActivityForResult(intent, 1);
        }
    }

}
