/*
 * Shows a user's saved rating and lets them submit a new one. onCreate binds views, reads the
 * token and the "userId" extra, and calls viewrate, which fetches the rating through NetworkCaller
 * and passes the reply to writeTv to fill three text views. The submit button checks the
 * description and the rating, then calls presenter.addrate. The presenter reports back through
 * GroceryListViewer, whose onSuccess fetches the rating again so the views show the stored value.
 */
package com.quavara.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.NestedScrollView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;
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
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.mvps.NetworkCaller;

import java.io.IOException;
import java.util.List;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class rating extends AppCompatActivity implements GroceryListViewer {
    /**
     * userId comes from the "userId" intent extra and is used for both the fetch and the submit.
     */
    String userId;
    LinearLayout layoutView;
    private TextView txtRatingValue;
    private TextView txtdescription, txtDate;
    private TextView tv_title;
    private RatingBar ratingBar;
    private Button btnSubmit;
    EditText edtDescription;
    /**
     * The token is passed to addrate; viewrate sends only the user id.
     */
    String authToken;
    /**
     * The field is filled by ButterKnife.bind in onCreate and is the parent view for every
     * snackbar shown by showsnak.
     */
    @Bind(R.id.scrollView)
    NestedScrollView scrollView;
    /**
     * The presenter is built with this activity as both context and viewer, so its results arrive
     * in the callbacks above.
     */
    GroceryPresenter presenter;


    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccess(String message) {
        // The message is ignored. A successful add triggers a fresh fetch, which replaces whatever
        // an earlier fetch wrote.
        viewrate(getApplicationContext(), userId);
    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> loanApplicationLists, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtp) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataListList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);
        // The bind must come after setContentView so the scrollView id exists in the inflated
        // layout.
        ButterKnife.bind(this);
        txtRatingValue = findViewById(R.id.txtRating);
        txtdescription = findViewById(R.id.txtdescription);
        layoutView = findViewById(R.id.layout_view);
        txtDate = findViewById(R.id.txtDate);
        SharedPreferences sh = getApplicationContext().getSharedPreferences("fortoken", 0);
        authToken = sh.getString("atoken", "");
        // The presenter is created here, before any click handler that calls addrate is
        // registered.
        presenter = new GroceryPresenter(this, this);
        userId = getIntent().getStringExtra("userId");

        // The three text views used by writeTv are assigned above this call, so the async reply
        // always finds them set.
        viewrate(getApplicationContext(), userId);
        layoutView.setVisibility(View.VISIBLE);
        edtDescription = findViewById(R.id.edt_description);
        tv_title = findViewById(R.id.tv_title);
        addListenerOnRatingBar();
        addListenerOnButton();
        // Tapping the title closes the screen.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * The rating bar's field is assigned here. The registered listener takes no action on changes.
     */
    public void addListenerOnRatingBar() {

        ratingBar = findViewById(R.id.ratingBar);

        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {

            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating,
                                        boolean fromUser) {


            }
        });
    }

    public void addListenerOnButton() {

        // The bar is looked up again here, so the button handler does not depend on
        // addListenerOnRatingBar having run first.
        ratingBar = findViewById(R.id.ratingBar);
        btnSubmit = findViewById(R.id.btnSubmit);

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {

                // The description is checked before the rating. A 4-star rating with an empty
                // description shows "Please enter your description", and a description with 0
                // stars shows "Please Rate Us! ".
                if (edtDescription.getText().toString().isEmpty()) {
                    showsnak("Please enter your description");
                } else if (ratingBar.getRating() != 0) {
                    // This refetch is sent in parallel with addrate, not after it. It can return
                    // the old rating if it arrives before the add is stored; onSuccess fetches again.
                    viewrate(getApplicationContext(), userId);
                    Log.i("RATINGBAR", userId + "......" + edtDescription.getText().toString() + "......" + String.valueOf(ratingBar.getRating()));
                    // The rating is sent as a float string, so 4 stars becomes "4.0" and 3.5 stars
                    // becomes "3.5".
                    presenter.addrate(authToken, userId, String.valueOf(ratingBar.getRating()), edtDescription.getText().toString());
                } else {
                    showsnak("Please Rate Us! ");
                }

            }

        });
    }

    public void showsnak(String message) {

        // The initial text is replaced by setText before show, so only the message argument is
        // displayed.
        TSnackbar snackbar = TSnackbar.make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarbackground);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);

        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        // setTextSize(float) uses scaled pixels, so the size follows the user's font setting.
        textView.setTextSize(20);
        snackbar.setText(message);
        snackbar.show();

    }


    public void viewrate(Context context, String userId) {
        // A new service instance is created for each fetch.
        NetworkCaller networkCaller = ApiClient2.getClient2().create(NetworkCaller.class);
        Call<ResponseBody> call = networkCaller.viewrate(userId);
        call.enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                try {
                    // body() is null for non-2xx responses, which is reported to the user
                    // before string() is called.
                    if (response.body() == null) {
                        showsnak("Could not load your rating");
                        return;
                    }
                    String myresponse = response.body().string();
                    writeTv(myresponse);

                } catch (IOException e) {
                    // A failure while reading the body is only logged, and the views keep their
                    // previous text.
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Network failures produce no message, so the views keep their previous text.
                if (t instanceof IOException) {
                }
            }
        });


    }

    private void writeTv(String response) {
        try {
            JSONObject object = new JSONObject(String.valueOf(response));
            // Any status other than "true" leaves the views as they were.
            if (object.optString("status").equals("true")) {
                JSONObject jsonObject = object.getJSONObject("data");

                String rate = jsonObject.getString("rate");
                String description = jsonObject.getString("description");
                // The key is read exactly as "datedded". All three getString calls run before any
                // setText, so a missing key throws before any view changes; either all three views
                // update or none does.
                String dateAdded = jsonObject.getString("datedded");

                // set values to text view
                txtRatingValue.setText(rate);
                txtdescription.setText(description);
                txtDate.setText(dateAdded);
                Log.i("viewRate", rate + "   ... " + description + "    " + dateAdded);
            }
        } catch (JSONException e) {

        }
    }


}
