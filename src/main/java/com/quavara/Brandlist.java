/*
 * Fetches a list of brands from a server with one Volley POST and turns each entry of the JSON
 * reply's "data" array into a Brand holding an id and an image value. It shows them in a ListView
 * through ListViewAdapter. onCreate builds the empty brands list, starts loadBrandList and
 * attaches a row click handler. The response callback fills brands and the click handler reads it
 * by row position, so both depend on the list object made in onCreate. A tap sends that row's id
 * to Products under the "brandid" extra; the GroceryListViewer callbacks are all empty, and
 * onDestroy stops the request queue.
 */
package com.quavara;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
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
import com.quavara.mvps.Constant;
import com.quavara.mvps.GroceryListViewer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Brandlist extends AppCompatActivity implements GroceryListViewer {

    /**
     * Built once when the class is loaded by passing the literal through Constant.url; every
     * request from loadBrandList posts to the resulting address.
     */
    private static final String JSON_URL = Constant.url("http://192.168.0.28/new_task/index.php/Utility/get_brand_list");

    /**
     * Found by R.id.listView in onCreate before loadBrandList runs, so the view exists by the time
     * the response callback sets its adapter.
     */
    ListView brandListView;

    /**
     * Filled in the response callback and never cleared, so calling loadBrandList twice would
     * append every brand a second time.
     */
    List<Brand> brands;
    SharedPreferences regPreferences;
    /**
     * Assigned a fresh queue on each loadBrandList call and kept only so onDestroy can stop it;
     * stays null if loadBrandList never ran.
     */
    private RequestQueue requestQueue;

    /**
     * Shows a warning dialog with the given title and Ok and Cancel buttons; both buttons only
     * dismiss it, so the choice has no further effect.
     */
    private void alertDialog(String title, boolean z) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismiss();

                    }
                })
                .setCancelButton("Cancel", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismiss();

                    }
                })
                .show();
    }

    /**
     * Sends one Volley request and, on success, replaces the ListView adapter with one over
     * brands. Failures show the Volley error text as a toast, which may be null.
     */
    private void loadBrandList() {

        final ProgressBar progressBar = findViewById(R.id.progressBar);

        // No getParams or getBody override is given, so the POST goes out with an empty body.
        // Volley hands both listeners their results on the main thread, which is why they can
        // touch views and show toasts directly.
        StringRequest stringRequest = new StringRequest(Request.Method.POST, JSON_URL,


                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {

                        try {

                            // The response must be a JSON object with a "data" array; if it is
                            // missing or malformed, JSONException skips the whole adapter step and
                            // the list stays empty while the error text is shown as a toast.
                            JSONObject obj = new JSONObject(response);
                            JSONArray brandArray = obj.getJSONArray("data");

                            // One Brand per array element, appended in order: a "data" array of
                            // three objects adds three rows, and row position i later maps back to
                            // brands index i.
                            for (int i = 0; i < brandArray.length(); i++) {

                                // If element k is not an object, or lacks a key read below, the
                                // JSONException leaves the first k brands in the list but skips
                                // setting the adapter, so none of them appear.
                                JSONObject brandObject = brandArray.getJSONObject(i);

                                //creating a brand object and giving them the values from json object
                                Brand brand = new Brand(brandObject.getString("brand_id"),
                                        brandObject.getString("brand_image"));

                                // Logged at error level once per brand with the image value.
                                Log.e("brandiddddd", brandObject.getString("brand_image"));
                                //adding the brand to brands
                                brands.add(brand);
                            }

                            //creating custom adapter object
                            ListViewAdapter adapter = new ListViewAdapter(brands, getApplicationContext());

                            //adding the adapter to listview
                            brandListView.setAdapter(adapter);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // Shows the parser's message for the first element or key that failed.
                            Toast.makeText(getApplicationContext(), e.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Reached for network failures, timeouts and error status codes; no
                        // further request is made here, and brands stays empty.
                        Toast.makeText(getApplicationContext(), error.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                });

        //creating request queue
        requestQueue = Volley.newRequestQueue(this);

        //adding request to queue
        requestQueue.add(stringRequest);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brandlist);

        brandListView = findViewById(R.id.listView);

        //initializing objects
        brands = new ArrayList<>();
        // Both preference reads fall back to an empty string when the key was never stored.
        SharedPreferences sharedPref = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);
        String Authkey = sharedPref.getString("atoken", "");
        regPreferences = getSharedPreferences("Reg", MODE_PRIVATE);
        String Userid = regPreferences.getString("user_id", "");
        // Must run after brands is created above, because the response callback adds to that list.
        loadBrandList();

        // The tapped brand's id goes to Products, which lists that brand's phones.
        brandListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent myIntent = new Intent(Brandlist.this, Products.class);
                // position indexes brands directly: rows exist only once the adapter is set, which
                // happens after brands has been filled in the same order.
                myIntent.putExtra("brandid", brands.get(position).getId());
                Brandlist.this.startActivity(myIntent);

            }
        });
    }

    @Override
    protected void onDestroy() {
        // Null when onCreate never reached loadBrandList; stopping ends the queue's dispatcher
        // threads so queued requests are not processed after the activity is destroyed.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Empty, like every GroceryListViewer override below: this screen loads its data through
     * loadBrandList, not through these callbacks.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productListList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDataList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    /**
     * Takes BannerData despite its name and does nothing; the brand rows come from loadBrandList
     * instead.
     */
    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataListList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatListList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> proList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> verifyLoanStatuses) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    /**
     * Empty, so no failure reported through this callback reaches the user; request errors are
     * shown by the toasts in loadBrandList.
     */
    @Override
    public void onFailure(String errorMessage) {

    }

    @Override
    public void onSuccess(String successMessage) {

    }

    /**
     * Empty; the five balance values are ignored.
     */
    @Override
    public void onSuccessBalance(String balance, String commission, int id, String No, String Mob) {

    }
}
