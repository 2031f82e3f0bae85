/*
 * Shows a product's price, a fixed 40 percent down payment and the amount per installment for a
 * chosen tenure and installment frequency, then sends a loan request through GroceryPresenter.
 * onCreate reads the product price, name and id from the launching Intent, fills both spinners,
 * computes the down payment and loads the user id and token from SharedPreferences. Each spinner
 * selection calls Calculate, which divides the price left after the down payment by the number of
 * installments in the tenure. The send button passes these values to presenter.loantenure and
 * opens LoanModule. The presenter's viewer callbacks do nothing here.
 */
package com.quavara;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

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
 * Acts as its own spinner listener and as the presenter's viewer. Only onItemSelected does any
 * work among the callbacks.
 */
public class LoanTenureActivity extends AppCompatActivity implements AdapterView.OnItemSelectedListener , GroceryListViewer {
    String userId, authToken, productId;

/**
 * Set only by Calculate. It stays null until a spinner selection has fired, and is passed as it is
 * to loantenure.
 */
Double installmentValue;
    /**
     * Forty percent of price, computed once in onCreate and subtracted in Calculate.
     */
    double downPayment;
    /**
     * Price parsed from the productprice extra; it stays 0 until onCreate runs.
     */
    double price = 0;
    @Bind(R.id.tv_title)
    TextView tv_title;
    @Bind(R.id.tv_proname)
    TextView tv_proname;
    @Bind(R.id.actual_prize)
    TextView actual_prize;
    @Bind(R.id.downpemend)
    TextView downpemend;
    @Bind(R.id.send_request)
    Button send_request;
    @Bind(R.id.months)
    Spinner months;
    @Bind(R.id.installment)
    Spinner installment;
    @Bind(R.id.price_per_installment)
    TextView price_per_installment;
    /**
     * productPrice keeps the raw extra string and is parsed again in Calculate. selectedTenure
     * holds the chosen label from tenureLabels.
     */
    String productName, productPrice,  selectedTenure, selectedInstallment;
    SharedPreferences regPreferences;
     GroceryPresenter presenter ;

    /**
     * Tenure labels. Calculate keeps only the digits, so each entry must begin with its number of
     * months.
     */
    final String[] tenureLabels = new String[]{
            "2 months",
            "4 months",
            "6 months"

    };
    /**
     * Labels shown by the installment spinner.
     */
    final String[] installmentLabels = new String[]{
            "Monthly",
            "2 months",
            "3 months"

    };

    /**
     * Turns the selected tenure label into a month count and shows the rounded installment.
     * Example: price "10000" gives a down payment of 4000; with "6 months" paid monthly the value
     * is (10000 - 4000) / 6 = 1000, and paid every 3 months it is 6000 / 2 = 3000. It needs
     * selectedTenure set and productPrice numeric, or it throws.
     */
    public void Calculate() {
        String tenureText = selectedTenure;
        // Strips letters, commas, braces, dots and equals signs, so "2 months" becomes "2 " with
        // the space still in it.
        tenureText = tenureText.replaceAll("[a-z,{}.A-Z=]", "");
        // Double.valueOf ignores leading and trailing whitespace, so "2 " parses to 2.0. A label
        // without digits would leave a blank string and throw NumberFormatException.
        Double tenure = Double.valueOf(tenureText);

        // One installment falls due every (installment position + 1) months ("Monthly" is 1), so
        // the tenure holds that many installments, rounded up.
        installmentValue = ((Double.parseDouble(productPrice)) - downPayment)
                / Math.ceil(tenure / (installment.getSelectedItemPosition() + 1));
        // Math.round gives a long, so the fraction is dropped from the display. For example, 3000
        // / 4 = 750 shows as 750, and 1000 / 3 shows as 333.
        price_per_installment.setText("Installment Value is   ₹ " + String.valueOf(Math.round(installmentValue)));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_loan_tenure);
        ButterKnife.bind(this);
        Intent in = getIntent();
       // All three extras come from the caller. productprice must be a whole-number string,
       // because it is parsed with Integer.parseInt below.
       productPrice = in.getStringExtra("productprice");
        productName= in.getStringExtra("productname");
        productId = in.getStringExtra("productid");

        tv_proname.setText(productName);
        actual_prize.setText("Grand Price      ₹ " + productPrice);
  // The activity is both the context and the viewer for the presenter, so presenter callbacks
  // arrive on this class.
  presenter = new GroceryPresenter(this,this);


        // These locals shadow the bound fields but look up the same views. The listeners and
        // adapters set on them therefore apply to the fields' spinners.
        Spinner months = findViewById(R.id.months);
        Spinner installment = findViewById(R.id.installment);
        ArrayAdapter<String> monthsAdapter = new ArrayAdapter<String>(this, R.layout.spinner_style, tenureLabels);
        // Android reports the initial selection (position 0) after layout. Calculate therefore
        // runs with the first label before the user chooses anything.
        months.setOnItemSelectedListener(this);
        installment.setOnItemSelectedListener(this);

// Specify the layout to use when the list of choices appears
        monthsAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        ArrayAdapter<String> installmentAdapter = new ArrayAdapter<String>(this, R.layout.spinner_style, installmentLabels);

// Specify the layout to use when the list of choices appears
        installmentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

// Apply the adapter to the spinner
        months.setAdapter(monthsAdapter);
        installment.setAdapter(installmentAdapter);

         // Integer.parseInt throws NumberFormatException for a decimal or empty price. The
         // resulting int is widened to double.
         price = Integer.parseInt(productPrice);



        // Uses double arithmetic, so dividing by 100 first loses nothing: 10000 gives 4000, and
        // 2550 gives 25.5 * 40 = 1020.
        downPayment= (price / 100) * 40;
        downpemend.setText("Downpayment  ₹ "+Math.round(downPayment));

        // Both lookups fall back to an empty string when nothing has been stored, for example
        // before a sign-in has saved user_id.
        regPreferences = getSharedPreferences("Reg", MODE_PRIVATE);
        userId = regPreferences.getString("user_id", "");
        authToken = getApplicationContext().getSharedPreferences("fortoken",
                MODE_PRIVATE).getString("atoken", "");


        send_request.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Sends the current selections and computed amounts. installmentValue is whatever
                // the last Calculate produced.
                presenter.loantenure(authToken,userId,selectedTenure, productId, productName, downPayment,
                        selectedInstallment,installmentValue);
// LoanModule is started right after the request is issued, without waiting for any presenter
// callback.
Intent in= new Intent(LoanTenureActivity.this,LoanModule.class);
startActivity(in);
            }
        });
        // The title works as a back control: finish returns to the previous activity.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


    /**
     * Called by both spinners. The installment spinner picks the label from installmentLabels;
     * the tenure label is read from tenureLabels at the months spinner's position, and Calculate
     * refreshes the installment shown.
     */
    @Override
    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {

        if (adapterView.getId() == R.id.installment) {
            selectedInstallment = installmentLabels[i];
        }
        selectedTenure = tenureLabels [months.getSelectedItemPosition()];

        Calculate();
         }

    @Override
    public void onNothingSelected(AdapterView<?> adapterView) {

    }

    /**
     * Progress and result callbacks of GroceryListViewer are empty here. No loading indicator
     * appears, and neither success nor failure of loantenure is shown on this screen.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandData) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cpdList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankEntries) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> carddisplaylist) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profiledata) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> loancategoryList) {

    }

    @Override
    public void onFailure(String appErrorMessage) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menulist) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> TransactionData) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobiledata) {

    }

    @Override
    public void onSuccessBalance(String balance, String minBalance, int s, String totalPurchase, String todaySale) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDatas) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDatas, List<DocumentData> documentDatas) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }
}
