/*
 * Shows the user's wallet screen: name, balance and photo, a send-money notice, and shortcuts to a
 * bank account list, transaction history, rewards and profile editing. On view creation it binds
 * the layout, reads the cached name, user id and auth token from shared preferences, shows the
 * cached name at once and asks GroceryPresenter for the profile; the request repeats on every
 * resume. The presenter answers through the GroceryListViewer callbacks, and of the result
 * callbacks only the profile one acts. It refreshes the header and writes the profile back into
 * the same preferences file that the next view creation reads. Views are released in
 * onDestroyView, so callbacks that arrive later must tolerate null fields.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavara.MainActivity;
import com.quavara.R;
import com.quavara.RewardActivity;
import com.quavara.activities.MyBankAccountlist;
import com.quavara.activities.TransactionHistoryActivity;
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
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class WalletFragment extends Fragment implements GroceryListViewer {
    @Bind(R.id.tv_balance)
    TextView balanceText;
    @Bind(R.id.sendmoney)
    TextView sendMoneyText;
    @Bind(R.id.withdrawmoney)
    TextView withdrawMoneyText;
    @Bind(R.id.transaction)
    TextView transactionText;
    @Bind(R.id.swiperefresh)
    ScrollView scrollContainer;
    @Bind(R.id.rewards)
    TextView rewardsText;
    @Bind(R.id.tv_name)
    TextView nameText;
    @Bind(R.id.profile_image)
    CircleImageView profileImage;

    /**
     * Profile cache file named by PREFER_NAME. It is assigned in onCreateView and written by
     * onsuccessProfileDataList.
     */
    SharedPreferences prefs;
    private static final String PREFER_NAME = "Reg";
    GroceryPresenter presenter;
    /**
     * authToken comes from a separate preferences file, and userId is empty when no user_id is
     * stored. Both are passed unchanged to every profile request.
     */
    String userName,authToken,userId;
    public WalletFragment(){

    }
    /**
     * Android re-creates fragments through the no-argument constructor, so an id set here is lost
     * on re-creation. onCreateView also overwrites userId from preferences, so the stored id is
     * what requests use.
     */
    @SuppressLint("ValidFragment")
    public WalletFragment(String id, String balance){
        userId=id;
    }


    /**
     * View side of the presenter contract. It passes the current activity to Utility, and
     * getActivity() is null if the fragment is detached at that moment.
     */
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(getActivity());
    }

    @Override
    public void hideProgressBar() {
    Utility.hideProgressBar();
    }

    /**
     * Of the presenter's result callbacks, only onsuccessProfileDataList does anything. This one
     * and the others below are empty bodies the interface requires.
     */
    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    /**
     * Reads only the first entry, so the list must hold at least one profile. The view update is
     * guarded because nameText is null after onDestroyView and getActivity() is null once
     * detached. The preference writes below run regardless and depend on prefs having been set in
     * onCreateView.
     */
    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {
//SET PREFs
        if (getActivity() != null && nameText != null) {
            nameText.setText(profileDataList.get(0).getUserName().toUpperCase());
            // Prefixes the rupee sign and a space, so a total balance of 250 shows as "₹ 250".
            balanceText.setText("₹ "+profileDataList.get(0).getTotalBalance());
            // Picasso shows ic_man while the photo is loading.
            Picasso.with(getActivity()).load(profileDataList.get(0).getUserPhoto()).placeholder(R.drawable.ic_man).into(profileImage);
        }
        // Stores the profile so the next onCreateView can show the name without waiting for a
        // request. The delivery address keys start as copies of the profile's own address, city
        // and pincode.
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("IsUserLoggedIn", true);
        prefsEditor.putBoolean("isPremium500", profileDataList.get(0).isPremium500());
        prefsEditor.putBoolean("isPremium1000", profileDataList.get(0).isPremium1000());
        prefsEditor.putString("name", profileDataList.get(0).getUserName());
        prefsEditor.putString("mobile", profileDataList.get(0).getUserMobile());
        prefsEditor.putString("mail", profileDataList.get(0).getUserEmail());
        prefsEditor.putString("address", profileDataList.get(0).getUserAddress());
        prefsEditor.putString("city", profileDataList.get(0).getUserCity());
        prefsEditor.putString("dob", profileDataList.get(0).getUserDob());
        prefsEditor.putString("pincode", profileDataList.get(0).getUserPincode());
        prefsEditor.putString("image", profileDataList.get(0).getUserPhoto());
        prefsEditor.putString("refer_no", profileDataList.get(0).getReferNo());
        prefsEditor.putString("delAddress", profileDataList.get(0).getUserAddress());
        prefsEditor.putString("delCity", profileDataList.get(0).getUserCity());
        prefsEditor.putString("delPincode", profileDataList.get(0).getUserPincode());
        // commit writes synchronously on the calling thread, so the values are stored before this
        // callback returns.
        prefsEditor.commit();
    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolistList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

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
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDataList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescription) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategory) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    /**
     * Editor used for the profile write. It is replaced with a fresh prefs.edit() on each profile
     * callback.
     */
    SharedPreferences.Editor prefsEditor;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v =inflater.inflate(R.layout.wallet_activity, container, false);
        // Must run before any bound field is used; it fills balanceText and the others through
        // WalletFragment$$ViewBinder.
        ButterKnife.bind(this, v);
        presenter=new GroceryPresenter(getActivity(),this);
        //SHARED PREFF
        prefs = getActivity().getSharedPreferences(PREFER_NAME,0);
        // The cached name is shown right away, before the profile request answers. With nothing
        // stored, the header reads NO NAME FOUND.
        userName = prefs.getString("name", "no name found");
        prefs.getBoolean("isPremium500",false);
        prefs.getBoolean("isPremium1000",false);
        // Replaces any id given to the two-argument constructor. A missing id becomes an empty
        // string, which is still sent with the request.
        userId = prefs.getString("user_id","");
        SharedPreferences preferences = getActivity().getSharedPreferences("fortoken",0);
        // The token lives in a separate file from the profile cache, and an empty string is used
        // when it is absent.
        authToken=preferences.getString("atoken","");
  ((AppCompatActivity)getActivity()).getSupportActionBar().hide();
        nameText.setText(userName.toUpperCase());
        // The action-bar hide above requires an AppCompatActivity host with a support action bar;
        // together with these flags it makes this screen fullscreen.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The answer arrives in onsuccessProfileDataList, which overwrites the cached name and
        // fills in the balance and photo.
        presenter.getProfileInfo(authToken,userId);


        // Send money only shows a styled snackbar anchored to scrollContainer. The text given to
        // make is replaced by setText before show, so the snackbar reads Coming soon.
        sendMoneyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                TSnackbar snackbar = TSnackbar
                        .make(scrollContainer, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
                snackbar.setActionTextColor(Color.WHITE);

                View snackbarView = snackbar.getView();
                snackbarView.setBackgroundResource(R.color.snackbarbackground);
                // The snackbar's own text view is looked up by id so it can be recoloured and
                // sized to 20 scaled pixels.
                TextView textView = snackbarView.findViewById(com.quavara.R.id.snackbar_text);
                textView.setTextColor(getActivity().getResources().getColor(R.color.snackbartext));
                textView.setTextSize(20);

                snackbar.setText("Coming soon");
                snackbar.show();
            }
        });
        withdrawMoneyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(),MyBankAccountlist.class);
                startActivity(intent);
            }
        });
        // Transaction history and rewards both receive the user id under the key user_id; the bank
        // account list above is started with no extras.
        transactionText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent=new Intent(getActivity(),TransactionHistoryActivity.class);
                intent.putExtra("user_id",userId);
                startActivity(intent);
            }
        });

     rewardsText.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View view) {
             Intent intent=new Intent(getActivity(),RewardActivity.class);
             intent.putExtra("user_id",userId);
             startActivity(intent);
         }
     });

        // Tapping the name asks the host to show the profile editor, so the host must be
        // MainActivity or the cast fails.
        nameText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               ((MainActivity)getActivity()).editProfileFragment();
            }
        });

        return v;

    }



    /**
     * WebViewClient that keeps link navigation inside the same WebView. shouldOverrideUrlLoading
     * loads the URL itself and returns true, so the system does not hand the link to another app.
     */
    public class myWebClient extends WebViewClient
    {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);

        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;

        }
    }

    /**
     * Requests the profile again each time the fragment returns to the foreground, for example
     * back from transaction history, so the shown balance is fetched anew. onCreateView has
     * already loaded authToken and userId by then.
     */
    @Override
    public void onResume() {
        super.onResume();
        presenter.getProfileInfo(authToken,userId);
    }

    @Override
    public void onDestroyView() {
        // Nulls every bound field. Callbacks that land after this see null views, which is why the
        // profile callback checks nameText.
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
