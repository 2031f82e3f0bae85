/*
 * Shows the user's wallet balance and opens the money, reward, share and rating features from one
 * screen. onCreateView binds the views and loads the user id, contact details and referral number
 * from the "Reg" preferences. It reads the token from the "fortoken" preferences, then asks the
 * presenter for the profile and the balance. Both answers write the balance text, through
 * onsuccessProfileDataList or onSuccessBalance, so the one applied last is what stays shown. Title
 * and transaction taps swap fragments in containerView on the back stack, other taps start
 * activities, and the send action only shows a notice.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavara.R;
import com.quavara.RewardActivity;
import com.quavara.activities.MyBankAccountlist;
import com.quavara.activities.PaymentActivity;
import com.quavara.activities.rating;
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
import com.quavara.mvps.backpress;

import java.util.List;

public class Wallet extends Fragment implements GroceryListViewer,backpress {
    /**
     * mobile and mail are passed on to the payment screen; token is sent with the profile request.
     */
    String mobile,mail,token;
    /**
     * Name of the preference file that holds the signed-in user's details.
     */
    private static final String PREFER_NAME = "Reg";
    /**
     * userId goes to the screens opened from here; referNo becomes the Referrer parameter of the
     * shared store link.
     */
    String userId,referNo;
    @Bind(R.id.ratenow1)
    LinearLayout rateNowLayout;
    @Bind(R.id.ratenow)
    TextView rateNowView;
    @Bind(R.id.transaction1)
    LinearLayout transactionLayout;
    @Bind(R.id.sendmoney1)
    LinearLayout sendMoneyLayout;
    /**
     * Anchor view for the top Snackbar shown by the send action.
     */
    @Bind(R.id.swiperefresh)
    ScrollView scrollView;
   @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.withdrawmoney1)
    LinearLayout withdrawMoneyLayout;
    @Bind(R.id.share1)
    LinearLayout shareLayout;
    @Bind(R.id.rewards1)
    LinearLayout rewardsLayout;
    @Bind(R.id.addmoney_wallet)
    TextView addMoneyView;
    @Bind(R.id.tv_balance)
    TextView balanceText;
    GroceryPresenter groceryPresenter;
    SharedPreferences preferences;
    public Wallet() {
    }
    /**
     * The given id is overwritten in onCreateView by the stored user_id, so the stored value is
     * the one used; the second argument is not kept.
     */
    @SuppressLint("ValidFragment")
    public Wallet(String user_id, String s) {
        this.userId=user_id;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.wallet,container,false);
        // Fills the annotated fields; every listener set below needs this to have run first.
        ButterKnife.bind(this,view);
        // starting groceryPresenter to fetch details
        groceryPresenter=new GroceryPresenter(getActivity(),this);
        preferences=getActivity().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        preferences.getBoolean("isPremium500",false);
        preferences.getBoolean("isPremium1000",false);
        preferences.getString("name","");
        // A missing user_id yields an empty string, and that empty id then goes into the requests
        // and intent extras.
        userId=preferences.getString("user_id","");
        mobile=preferences.getString("mobile","");
        mail=preferences.getString("mail","");
        preferences.getString("address","");
        preferences.getString("city","");
        preferences.getString("pincode","");
        referNo=preferences.getString("refer_no","");
        // The token lives in a separate "fortoken" file under key "atoken" and is empty when
        // absent.
        SharedPreferences sharedPreferences=getActivity().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        token=sharedPreferences.getString("atoken","");
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        // The profile request needs the token, while the balance request takes only the user id;
        // both results end up in balanceText.
        groceryPresenter.getProfileInfo(token,userId);
        groceryPresenter.getBalance(userId);
        sendMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first text is replaced by setText before show, so only the later text is
                // ever displayed.
                TSnackbar snackbar = TSnackbar.make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
                snackbar.setActionTextColor(Color.WHITE);
                View snackbarView = snackbar.getView();
                // Background and text colour come from app colour resources; the text view is
                // found through the library's snackbar_text id.
                snackbarView.setBackgroundResource(R.color.snackbarbackground);
                TextView textView = snackbarView.findViewById(R.id.snackbar_text);
                textView.setTextColor(getActivity().getResources().getColor(R.color.snackbartext));
                textView.setTextSize(20);
                snackbar.setText("Coming soon");
                snackbar.show();

            }
        });
        withdrawMoneyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras are added, so the bank account screen receives no user id from here.
                Intent intent=new Intent(getActivity(), MyBankAccountlist.class);
                startActivity(intent);
            }
        });
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces this screen in containerView with a dashboard for the same user and
                // adds the step to the back stack, so back returns to Wallet.
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.containerView, new DashbordFragment(userId,"")).addToBackStack("").commit();

            }
        });
        transactionLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the history screen. Its title tap builds a new Wallet again, and each
                // round trip adds further back-stack entries.
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.containerView, new TransactionHistoryFragment(userId,"")).addToBackStack("").commit();
            }
        });
        rewardsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), RewardActivity.class);
                // The reward screen receives the id under key user_id.
                intent.putExtra("user_id",userId);
                startActivity(intent);
            }
        });
        shareLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                // With no stored refer number, the Referrer parameter is sent empty.
                String shareBody = "https://play.google.com/store/apps/details?id=com.quavara&Referrer="+referNo;
                String shareSub = "Kitty App";
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, shareSub);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, shareBody);
                // The chooser lets the user pick which app sends the text.
                startActivity(Intent.createChooser(sharingIntent, "Share via"));
            }
        });
        rateNowLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), rating.class);
                // This screen uses the extra key userId, unlike the user_id key used for rewards
                // and payment.
                intent.putExtra("userId",userId);
                startActivity(intent);
            }
        });
        addMoneyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(getActivity(), PaymentActivity.class);
                intent.putExtra("mobile",mobile);
                intent.putExtra("mail",mail);
                intent.putExtra("user_id",userId);
                // The amount is a fixed value of 100, passed as a string rather than a number.
                intent.putExtra("amount","100");
                startActivity(intent);
            }
        });
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound field, so a profile or balance result arriving afterwards returns
        // early at the balanceText check.
        ButterKnife.unbind(this);
    }

    /**
     * Progress, failure and most list callbacks are not used by this screen and do nothing.
     */
    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onFailure(String appErrorMessage) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> productcategorylist) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatas) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayDatas) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDatas) {
        // Only the first profile entry is read, so the list must hold at least one. The log runs
        // before the view check and happens even when no view is bound.
        Log.i("WALLETAMOUNT",profileDatas.get(0).getTotalBalance());
        if (balanceText == null) return;
        // Prefixes the rupee sign and a space: a total balance of 250 shows as ₹ 250.
        balanceText.setText("\u20B9"+" "+profileDatas.get(0).getTotalBalance());

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobilestatus) {

    }

    /**
     * This screen shows no transactions; the history fragment it opens handles them.
     */
    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDatas) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankctr) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanctr) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applctr, List<DocumentData> myDocctr) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrders) {

    }

    /**
     * The balance argument is the text shown as the balance; the other values are ignored.
     */
    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {
        // Uses the same display rule as the profile callback, so each overwrites the other
        // depending on which result is applied last.
        if (balanceText == null) return;
        balanceText.setText("\u20B9"+" "+balance);

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerListLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> providerLists) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDatas) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpDatas) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    /**
     * Goes through the fragment manager and pops the back stack, so the previous screen is shown.
     */
    @Override
    public void onBackPressed() {
        getActivity().getSupportFragmentManager().popBackStack();
    }
}
