/*
 * Shows the signed-in user's transaction history as a scrolling list. When its view is created, it
 * binds the views and switches the window to full screen. It then reads the access token from the
 * "Reg" preferences and asks the presenter for the history of the user id given to the
 * constructor. The presenter answers through onsuccessTransaction, which flattens the returned
 * categories into one list for a TransactionAdapter. Bound views exist only between onCreateView
 * and onDestroyView, so the callback checks them first. Tapping the title puts a Wallet screen in
 * the container on the back stack.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.TransactionAdapter;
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
import com.quavara.datas.TransactionData;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.mvps.backpress;

import java.util.ArrayList;
import java.util.List;

public class TransactionHistoryFragment extends Fragment implements GroceryListViewer, backpress {

    /**
     * Rebuilt on every history result; it holds the flattened transaction list.
     */
    TransactionAdapter transactionAdapter ;
    /**
     * Filled in onCreateView and set to null by ButterKnife.unbind, which is why the result
     * callback tests it for null.
     */
    @Bind(R.id.histroy_recycleview)
    RecyclerView historyRecyclerView;

    /**
     * Set only by the two-argument constructor. With the no-argument constructor it stays null,
     * and null is what the history request and the Wallet screen then receive.
     */
    String userId;
    SharedPreferences preferences;
    /**
     * Read again on every onCreateView; it is an empty string when no token is stored.
     */
    String token;
    /**
     * Created per view; it delivers its results back through the GroceryListViewer methods of this
     * class.
     */
    GroceryPresenter groceryPresenter;
    @Bind(R.id.tv_title)
    TextView titleView;


    /**
     * Lets the framework recreate the fragment; this path leaves userId unset.
     */
    public TransactionHistoryFragment() {
    }

    /**
     * Wallet opens this screen through this constructor. Only the user id is kept; the token sent
     * with the request is read from preferences in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public TransactionHistoryFragment(String userId, String token) {
        this.userId = userId;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.minicashlist, container, false);
        // Must run before any bound field is used; it fills historyRecyclerView and titleView from
        // the inflated layout.
        ButterKnife.bind(this, view);
        ((AppCompatActivity) getActivity()).getSupportActionBar().hide();
        // The full-screen flag is set on the activity's window, not on this fragment's view, so it
        // affects the whole activity.
        getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        groceryPresenter=new GroceryPresenter(getActivity(),this);
        // The token comes from the "Reg" preference file under key "atoken", defaulting to an
        // empty string.
        preferences=getActivity().getSharedPreferences("Reg", Context.MODE_PRIVATE);
        token=preferences.getString("atoken","");
        // The request is made only after binding, so a result delivered through
        // onsuccessTransaction finds the list view in place.
        groceryPresenter.getTransactionHistory(token,userId);
        Log.i("HistroyUSER","........"+userId);
        titleView.setText("Transaction History");
        titleView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Replaces whatever is in containerView with a new Wallet for the same user and
                // records the step on the back stack, so popping it returns here.
                getActivity().getSupportFragmentManager().beginTransaction().
                        replace(R.id.containerView, new Wallet(userId,"")).addToBackStack("").commit();
            }
        });

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets the bound fields to null; a history result that arrives after this is dropped by
        // the null check in onsuccessTransaction.
        ButterKnife.unbind(this);
    }






    @Override
    public void onBackPressed() {
        // Pops the latest back-stack entry, bringing back the screen shown before it; it runs when
        // called through the backpress interface.
        getActivity().getSupportFragmentManager().popBackStack();
    }

    @SuppressLint("WrongConstant")
    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {
        // Drops a result that arrives while no view is bound, either before binding or after
        // onDestroyView.
        if (historyRecyclerView == null) return;
       // Categories are concatenated in order. Two categories holding 2 and 3 transactions give
       // one list of 5, with the first category's items first.
       List<TransactionData> transactionData=new ArrayList<>();
        for(int i=0;i<transactionCategoryList.size();i++){
           transactionData.addAll(transactionCategoryList.get(i).getTransactionlist());
            for (TransactionData transaction : transactionCategoryList.get(i).getTransactionlist()) {
                Log.i("TranascionHIstroy",transaction.getDebitedAmt());
            }
        }
        // The click, quantity and long-click callbacks are left empty, so list items do not react
        // to input on this screen.
        transactionAdapter=new TransactionAdapter(getContext(),transactionData, new TransactionAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int position, String id, double price, int count, int type,boolean b) {

            }
        }, new TransactionAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int viewId) {

            }
        });

        // A fresh vertical LinearLayoutManager and adapter are set on every result, replacing
        // whatever the list showed before.
        RecyclerView.LayoutManager layoutManager = new LinearLayoutManager(getContext());
        historyRecyclerView.setLayoutManager(layoutManager);
        historyRecyclerView.setAdapter(transactionAdapter);
    }
    /**
     * The remaining GroceryListViewer callbacks, including progress and failure, do nothing here;
     * only transaction results are used.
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
    public void onFailure(String message) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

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

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDatas) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalDatas) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDatas) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDatas, List<DocumentData> documentDatas) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDatas) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrdersData) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDatas) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerListss) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDatas) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationLists) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpDatas) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }
}
