/*
 * Lists mini-cash providers and sends the user on to either a provider's detail screen or a
 * document-agreement dialog. onCreate binds the views, keeps the userId from the launching intent,
 * and asks a GroceryPresenter for the provider list. The presenter answers through
 * onsuccessCashProviderList, which builds the adapter and attaches it to the recycler view. Of the
 * many GroceryListViewer callbacks, only that one and the two progress-bar hooks do anything; the
 * rest are empty because the interface requires them. The userId is passed on to every screen
 * started from here.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.MiniCashAdapter;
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

import java.util.List;

public class MiniCashList extends AppCompatActivity implements GroceryListViewer {

    /**
     * Filled by ButterKnife.bind in onCreate through the generated binder; it is null before that
     * call and again after unbind.
     */
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;

    @Bind(R.id.tv_title)
    TextView titleText;

    /**
     * Created once in onCreate; it makes the provider-list request, and its results come back
     * through the callbacks below.
     */
    GroceryPresenter presenter;

    /**
     * Null until the provider list arrives; each onsuccessCashProviderList call replaces it with a
     * new adapter.
     */
    MiniCashAdapter adapter;
    /**
     * Taken from the launching intent's "userId" extra; if the caller put none it stays null, and
     * that null is passed on unchanged.
     */
    String userId;

    /**
     * Shows a cancellable, centred dialog whose text is the provider's required-document
     * description. Agreeing closes it and opens BrowsePlansActivity in upload mode with the
     * provider id, amount and tenure. The four arguments are captured by the click listener, so
     * they must already be the values to send when the dialog is built.
     */
    private void alertDialog(String document, String provId, String amt, String tenure) {

        androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(this);
        LayoutInflater inflater = this.getLayoutInflater();
        final View dialogLayout = inflater.inflate(R.layout.alert_document, null);
        final androidx.appcompat.app.AlertDialog alertDialog = dialogBuilder.create();

        // Keeps the soft keyboard hidden whenever the dialog window takes focus.
        alertDialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Zero spacing on all four sides, so the inflated layout reaches the dialog's edges.
        alertDialog.setView(dialogLayout, 0, 0, 0, 0);

        // Touching outside or pressing back both dismiss the dialog without starting anything.
        alertDialog.setCanceledOnTouchOutside(true);
        alertDialog.setCancelable(true);
        alertDialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        final Button dialogButton = dialogLayout.findViewById(R.id.button_agree);
        final ImageButton closeButton = dialogLayout.findViewById(R.id.cancelButton);
        final TextView tv_description = dialogLayout.findViewById(R.id.tv_agree);
        tv_description.setText(document);
        closeButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                alertDialog.dismiss();
            }
        });
        dialogButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Dismissed first so the dialog is no longer showing when the user comes back to
                // this list.
                alertDialog.dismiss();
                Intent iMain = new Intent(MiniCashList.this, BrowsePlansActivity.class);
                // These keys match what MiniCashProviderDetailActivity's continue button sends;
                // that path also adds USERID and cashProviderId.
                iMain.putExtra("UPLOAD", true);
                iMain.putExtra("PROVIDERID", provId);
                iMain.putExtra("SELECTEDAMT", amt);
                iMain.putExtra("SELECTEDTENURE", tenure);
                iMain.putExtra("userId", userId);
                startActivity(iMain);


            }
        });
        dialogBuilder.setView(dialogLayout);

        // Nothing keeps a reference to the dialog, so each agree action on a list item builds a
        // new one.
        alertDialog.show();

    }

    /**
     * Called through GroceryListViewer; it delegates to the shared Utility helper.
     */
    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.minicashlist);
        // Must follow setContentView so the binder can find mRecyclerView and tv_title; the title
        // text set next depends on it.
        ButterKnife.bind(this);
        titleText.setText("Mini Cash ");
        // Read before the request starts, so it is set by the time list items launch other
        // screens.
        userId = getIntent().getStringExtra("userId");


        // The activity is passed for both constructor arguments; results come back through the
        // GroceryListViewer methods in this class.
        presenter = new GroceryPresenter(this, this);

        // The only request this screen makes; the list appears when onsuccessCashProviderList
        // runs.
        presenter.get_cashProviderList();

        // The title also works as a back control: tapping it finishes this activity and returns to
        // the one that started it.
        titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                MiniCashList.this.finish();

            }
        });

    }

    /**
     * No failure message is shown; the recycler view keeps its current content, which is nothing
     * before the first success.
     */
    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onSuccess(String success) {

    }

    @Override
    public void onSuccessBalance(String quavaraBalance, String pan, int bvn, String loanPercentage, String status) {

    }

    /**
     * This and the other empty callbacks exist only to satisfy GroceryListViewer; this screen
     * never reacts to them.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> harshalData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    /**
     * Builds a new adapter over the received list and attaches it. The listeners capture this
     * list, so the positions they receive index into it. An empty list gives an empty recycler
     * view.
     */
    @Override
    public void onsuccessCashProviderList(final List<CashProviderDataList> providers) {
        adapter = new MiniCashAdapter(this, providers, new MiniCashAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                // Sends the provider's rate, cash and period limits, name, website, image and id
                // as extras; MiniCashProviderDetailActivity reads these same keys in onCreate.
                Intent iMain = new Intent(MiniCashList.this, MiniCashProviderDetailActivity.class);
                iMain.putExtra("intrestRate", providers.get(position).getIntrestRate());
                iMain.putExtra("minAmt", providers.get(position).getMinCash());
                iMain.putExtra("maxAmt", providers.get(position).getMaxCash());
                iMain.putExtra("providername", providers.get(position).getCashProviderName());
                iMain.putExtra("website", providers.get(position).getCashProviderWebsite());
                iMain.putExtra("minDur", providers.get(position).getMinPeriod());
                iMain.putExtra("image", providers.get(position).getProvImage());
                iMain.putExtra("maxDur", providers.get(position).getMaxPeriod());
                iMain.putExtra("cashProviderId", providers.get(position).getCashProviderId());
                iMain.putExtra("userId", userId);
                startActivity(iMain);

            }

            // Only position is used; the other arguments are ignored, and the amount and tenure
            // come from the provider object.
            @Override
            public void onUpdateQty(int position, String action, double amount, int pos, int stock, boolean stockStatus) {

                alertDialog(providers.get(position).getReqDocument(),
                        providers.get(position).getCashProviderId(),
                        providers.get(position).getSelectedAmt(),
                        providers.get(position).getSelectedTenure());

            }
        }, new MiniCashAdapter.OnItemLongClickListener() {
            // Long-press details are not handled on this screen.
            @Override
            public void onDetailsView(int position) {

            }
        });

        // The default LinearLayoutManager lays items out in a single vertical column.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentDataList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanData) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListDataList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolists) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> orderEn) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalData) {

    }

    /**
     * Passes this activity as the context for the progress dialog.
     */
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(this);
    }
}
