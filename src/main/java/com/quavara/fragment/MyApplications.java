/*
 * Shows the signed-in user's loan applications as a vertical list inside a fragment. onCreateView
 * inflates the layout, binds the two views, reads the user id from private preferences, hides the
 * title and asks a GroceryPresenter for that user's loan application details, passing this
 * fragment as the GroceryListViewer. Of the viewer callbacks, only onsuccessLoanApplicationList
 * does any work: it builds a MyLoanAppAdapter from the applications and attaches it to the list.
 * onDestroyView unbinds the views, and the callback's null check then stops it from touching a
 * list that no longer exists.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.MyLoanAppAdapter;
import com.quavara.adapters.ViewProductAdapter;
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
import com.quavara.datas.OrderProductList;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.util.List;

public class MyApplications extends Fragment implements GroceryListViewer {

    /**
     * Built in onCreateView with this fragment as its viewer, so the callbacks below belong to
     * that presenter.
     */
    GroceryPresenter presenter;
    MyLoanAppAdapter loanAdapter;

    /**
     * Whatever the second constructor stores here is replaced in onCreateView by the id read from
     * preferences, so the preference value is the one sent to the presenter.
     */
    String userId;

    /**
     * Filled by ButterKnife.bind in onCreateView and set to null by ButterKnife.unbind in
     * onDestroyView, so code that runs outside that window must check for null.
     */
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.tv_title)
    TextView titleView;

    /**
     * Name of the private preferences file that holds the user id.
     */
    private static final String PREFER_NAME = "Reg";
    SharedPreferences preferences;
    /**
     * No-argument constructor, so the system can recreate the fragment; userId then comes only
     * from preferences.
     */
    public MyApplications() {
    }

    /**
     * Stores userId, but onCreateView overwrites it before the id is used.
     */
    @SuppressLint("ValidFragment")
    public MyApplications(String userId, String dressCost) {
        this.userId = userId;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View rootview = inflater.inflate(R.layout.minicashlist, container, false);

        // Must run before titleView and recyclerView are used below, since both stay null until
        // bound.
        ButterKnife.bind(this, rootview);

        presenter = new GroceryPresenter(getActivity(), this);
        preferences = getActivity().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        preferences.getString("name", "");
        // Falls back to an empty string when no user_id key is saved, and that empty id is what
        // gets requested.
        userId = preferences.getString("user_id", "");

        titleView.setVisibility(View.GONE);
        presenter = new GroceryPresenter(getActivity(), this);
        // Asks for the applications of this user; the list is filled only when
        // onsuccessLoanApplicationList receives the result.
        presenter.getLoanApplicationDetails(userId);


        return rootview;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets recyclerView and titleView to null through the generated ViewBinder,
        // which the guard in onsuccessLoanApplicationList relies on.
        ButterKnife.unbind(this);
    }

    /**
     * No progress indicator is shown; this and the other empty callbacks ignore whatever the
     * presenter reports.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onSuccess(String message) {

    }

    @Override
    public void onFailure(String message) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDetailData) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategories) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> categoryLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> productList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orderData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> descriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> orderData) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDetails, List<DocumentData> documentData) {
        // A result arriving after onDestroyView finds the view unbound, so nothing is built.
        if (recyclerView == null) {
            return;
        }

        // Only applicationDetails reaches the adapter; documentData is not passed on, and every
        // listener method is empty, so taps and long presses on a row do nothing.
        loanAdapter = new MyLoanAppAdapter(getActivity(), applicationDetails, new MyLoanAppAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int position, String prodId, double price, int quantity, int price1, boolean isType) {

            }

        },new MyLoanAppAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int position) {

            }
        });
        // Each call installs a fresh layout manager and adapter, so a second result replaces the
        // displayed list rather than appending to it.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setBackgroundResource(R.color.white);
        recyclerView.setAdapter(loanAdapter);


    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDatas) {

    }

    /**
     * Loan status results are ignored by this screen.
     */
    @Override
    public void onsuccessLoanStatus(List<LoanData> data) {

    }

    /**
     * Shows a centred, cancelable popup listing the given order products under a total amount; it
     * works on views inflated from its own layout, not on this fragment's list.
     */
    private void alertDialogConfirm(List<OrderProductList> productLists, String amount) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        final View layout = getActivity().getLayoutInflater().inflate(R.layout.simple_list_view, null);
        final AlertDialog dialog = builder.create();
        // Keeps the soft keyboard hidden while the popup is open.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Zero spacing on all four sides lets the inflated layout fill the dialog frame.
        dialog.setView(layout, 0, 0, 0, 0);
        // Tapping outside the popup or pressing back closes it, in addition to the cancel button
        // below.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        // Setting gravity on the window's attributes is what centres the popup on screen.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;

        // Looked up in the popup layout, so these ids are separate from the fragment's own
        // recyclerView and title.
        RecyclerView recyclerViewList = layout.findViewById(R.id.recylerView);
        LinearLayout linear_layout = layout.findViewById(R.id.linear_layout);
        ImageView cancelButton=layout.findViewById(R.id.cancelButton);
        TextView amountText= layout.findViewById(R.id.tv_amt);
        // The amount is shown as passed, with only a prefix added; for example "250" becomes "Rs
        // 250".
        amountText.setText("Rs "+amount);


        // Captures the final dialog so the cancel icon can close it.
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                dialog.dismiss();
            }
        });

        // The product section is made visible before the list is filled.
        linear_layout.setVisibility(View.VISIBLE);
        // Product rows get an empty click listener, so tapping an item in the popup does nothing.
        ViewProductAdapter adapter = new ViewProductAdapter(getActivity(), productLists, new ViewProductAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }
        });
        // A vertical layout manager stacks the products one per row on a white background, like
        // the main list.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerViewList.setLayoutManager(linearLayoutManager);
        recyclerViewList.setBackgroundResource(R.color.white);
        recyclerViewList.setAdapter(adapter);


        builder.setView(layout);
        dialog.show();

    }


}
