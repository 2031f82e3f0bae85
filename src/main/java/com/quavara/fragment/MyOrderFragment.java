/*
 * Shows the orders for the user id stored in preferences as a list, and lets each order be viewed,
 * cancelled, deleted or downloaded as a PDF. onCreateView reads the token and user id from shared
 * preferences, asks GroceryPresenter for the orders and shows an empty state. The presenter
 * answers through the GroceryListViewer callbacks: onsuccessFetchOrdder swaps in the list and
 * onFailure restores the empty state. Row actions from MyOrderAdapter open a product dialog, open
 * confirmation dialogs that call the presenter, or start a background download that saves the PDF
 * under external storage and hands it to a viewer app.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.airbnb.lottie.LottieAnimationView;
import com.quavara.CheckPermission;
import com.quavara.R;
import com.quavara.activities.CategoryListActivity;
import com.quavara.adapters.MyOrderAdapter;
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
import com.quavara.important.FileDownloader;
import com.quavara.important.Utility;
import com.quavara.mvps.Constant;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;

import java.io.File;
import java.io.IOException;
import java.util.List;

public class MyOrderFragment extends Fragment implements GroceryListViewer {

    /**
     * These fields are filled by the generated ViewBinder when ButterKnife.bind runs and are null
     * before that, so they may only be touched after onCreateView has bound the layout.
     */
    @Bind(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefreshLayout;

    @Bind(R.id.recylerView)
    RecyclerView recyclerView;

    @Bind(R.id.cancelButton)
    ImageView cancelButton;

    @Bind(R.id.btnAddProducts)
    TextView addProductsButton;

    @Bind(R.id.tv_header)
    TextView headerText;

    @Bind(R.id.imgNoProduct)
    LottieAnimationView noProductAnimation;

    /**
     * Created in onCreateView with this fragment as the viewer, so presenter results come back
     * through the callback methods below.
     */
    GroceryPresenter presenter;

    MyOrderAdapter orderAdapter;

    /**
     * Read from the "fortoken" preferences under "atoken". It is an empty string when nothing is
     * stored and is sent unchanged with each order request.
     */
    String accessToken;
    private static final String PREFER_NAME = "Reg";
    SharedPreferences preferences;
    /**
     * Replaced in onCreateView by the "user_id" value from the "Reg" preferences, so an id given
     * to the two-argument constructor does not last past view creation.
     */
    String userId;

    StrictMode.VmPolicy.Builder vmPolicyBuilder;

    /**
     * Android recreates fragments through this no-argument constructor, so no state may depend on
     * the other constructor having run.
     */
    public MyOrderFragment() {
    }

    /**
     * Lint's ValidFragment warning is suppressed because this constructor takes arguments. On
     * recreation it is not called, and its values are lost.
     */
    @SuppressLint("ValidFragment")
    public MyOrderFragment(String userId, String placeId) {
        this.userId = userId;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every id the ViewBinder looks up, or bind throws.
        View v = inflater.inflate(R.layout.simple_list_view, container, false);
        ButterKnife.bind(this, v);

        CheckPermission.checkWriteExternalStoragePermission(getActivity());
        CheckPermission.checkReadExternalStoragePermission(getActivity());

        presenter = new GroceryPresenter(getActivity(), this);

        SharedPreferences sharedPreferences = getActivity().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        accessToken = sharedPreferences.getString("atoken", "");

        preferences = getActivity().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        preferences.getString("name", "");
        // An empty string results when the key is missing, and it is passed unchanged to the
        // presenter.
        userId = preferences.getString("user_id", "");
        presenter.getOrderList(accessToken, userId);
        // Starts in the empty state: the animation and the add-products button show and the list
        // is hidden, until onsuccessFetchOrdder reverses these.
        cancelButton.setVisibility(View.GONE);
        headerText.setVisibility(View.GONE);
        noProductAnimation.setVisibility(View.VISIBLE);
        addProductsButton.setVisibility(View.VISIBLE);
        recyclerView.setVisibility(View.GONE);

        vmPolicyBuilder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(vmPolicyBuilder.build());

        addProductsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the category screen with fixed menu extras and the current userId. userId
                // is read at click time, so it is the preference value.
                Intent intent = new Intent(getActivity(), CategoryListActivity.class);
                intent.putExtra("menuname", "Pune Special");
                intent.putExtra("userId", userId);
                intent.putExtra("menuid", "5");
                startActivity(intent);
            }
        });

        // A pull-to-refresh fetches the orders again, and the spinner is turned off in
        // onsuccessFetchOrdder.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                presenter.getOrderList(accessToken, userId);
            }
        });
        return v;
    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> CartdisplayData) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData getOTPResponseData) {
    }

    @Override
    public void onsuccessProdulist(List<Prolist> prolist) {

    }

    /**
     * Switches from the empty state to the list and builds a fresh adapter over the returned
     * orders each time. The listeners below index into this same final list, so positions reported
     * by the adapter must match it.
     */
    @Override
    public void onsuccessFetchOrdder(final List<OrderDescription> orderDescriptions) {
        swipeRefreshLayout.setRefreshing(false);
        recyclerView.setVisibility(View.VISIBLE);
        noProductAnimation.setVisibility(View.GONE);
        addProductsButton.setVisibility(View.GONE);
        orderAdapter = new MyOrderAdapter(getActivity(), orderDescriptions, new MyOrderAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
            }

            @Override
            public void onUpdateQty(int index, String action, double amount) {
               // The adapter's action code picks the step: "0" shows the order's products and
               // total, "1" asks to cancel, "4" downloads the PDF, and any other value asks to
               // delete. For example, index 2 with action "1" cancels the order at
               // orderDescriptions.get(2).
               if (action.equalsIgnoreCase("0")) {
                    alertDialogConfirm(orderDescriptions.get(index).getProducts(),
                            orderDescriptions.get(index).getOrderAmount());
                } else if (action.equalsIgnoreCase("1")) {
                    alertDialogCancelAlert("Order Cancellation !!", "Are you sure you cancelling the order ?", orderDescriptions.get(index).getOrderId());
                } else if (action.equalsIgnoreCase("4")) {
                    // The order id is appended to what Constant.url returns. The same id names the
                    // saved file, so id 57 gives "57.pdf".
                    String url = Constant.url("http://shop.example/ecommerce1/index.php/Services/get_pdf?order_id=")+orderDescriptions.get(index).getOrderId();
                    new DownloadFile().execute(url, orderDescriptions.get(index).getOrderId() + ".pdf");

                } else {
                    alertDialogDeleteAlert("Order Deletion !!", "Are you sure you deleting the order ?", orderDescriptions.get(index).getOrderId());
                }
            }
        },new MyOrderAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int index) {

            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setBackgroundResource(R.color.white);
        recyclerView.setAdapter(orderAdapter);
    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderData) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategory) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandData) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> dataList) {

    }

    /**
     * Any plain-string success from the presenter triggers a fresh fetch, so the list is reloaded
     * with the latest order states.
     */
    @Override
    public void onSuccess(String getResponse) {
        presenter.getOrderList(accessToken, userId);
    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataLists) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanBankList) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> groceryCategoryList) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubCatList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdata) {

    }

    @Override
    public void onFailure(String message) {
        // Restores the same empty state that onCreateView starts with and hides the list.
        recyclerView.setVisibility(View.GONE);
        noProductAnimation.setVisibility(View.VISIBLE);
        addProductsButton.setVisibility(View.VISIBLE);
    }

    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(getActivity());
    }

    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    /**
     * Shows one order's products in a centered dialog. The total label uses subTotal exactly as
     * given, so the amount's formatting comes from the order data.
     */
    private void alertDialogConfirm(List<OrderProductList> productList, String subTotal) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        LayoutInflater inflater = getActivity().getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.view_order, null);
        // The dialog is created before the view is attached, and the view reaches it through
        // dialog.setView below with zero spacing on every side.
        final AlertDialog dialog = builder.create();
        // Keeps the soft keyboard hidden while the dialog is up.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setView(dialogView, 0, 0, 0, 0);
        // A tap outside, the back key or the cancel icon each dismiss it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
        RecyclerView recyclerView = dialogView.findViewById(R.id.recylerView);
        LinearLayout linearLayout = dialogView.findViewById(R.id.linear_layout);
        ImageView cancel = dialogView.findViewById(R.id.cancelButton);
        TextView totalTV = dialogView.findViewById(R.id.tv_amt);
        totalTV.setText("Total Bill amount Rs " + subTotal);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        linearLayout.setVisibility(View.VISIBLE);
        // Rows in this dialog only display products, and item clicks do nothing.
        ViewProductAdapter adapter = new ViewProductAdapter(getActivity(), productList, new ViewProductAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int pos) {
            }
        });
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setBackgroundResource(R.color.white);
        recyclerView.setAdapter(adapter);

        builder.setView(dialogView);
        dialog.show();
    }

    /**
     * Asks before deleting. Only "Yes" calls presenter.deleteOrder, passing the order id alone
     * without the token or user id, and "No" just closes the dialog.
     */
    private void alertDialogDeleteAlert(String title, String content, final String orderId) {
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title)
                .setContentText(content)
                .setConfirmText("Yes")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        presenter.deleteOrder(orderId);
                        sDialog.dismissWithAnimation();
                    }
                })
                .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Same confirmation flow as deletion, but "Yes" sends the cancel request with the access token
     * and user id along with the order id.
     */
    private void alertDialogCancelAlert(String title, String content, final String orderId) {
        SweetAlertDialog pDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE);
        pDialog.setTitleText(title)
                .setContentText(content)
                .setConfirmText("Yes")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        presenter.cancelOrder(accessToken, userId, orderId);
                        sDialog.dismissWithAnimation();
                    }
                })
                .setCancelButton("No", new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        sDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    /**
     * Runs the download off the main thread. execute must be given the URL first and the file name
     * second.
     */
    private class DownloadFile extends AsyncTask<String, Void, Void> {

        @Override
        protected Void doInBackground(String... strings) {
            String fileUrl = strings[0];
            String fileName = strings[1];
            // Files go into a "testthreepdf" folder at the root of external storage. mkdir's
            // result is ignored, so an existing folder is reused.
            String extStorageDirectory = Environment.getExternalStorageDirectory().toString();
            File folder = new File(extStorageDirectory, "testthreepdf");
            folder.mkdir();

            File pdfFile = new File(folder, fileName);
            // Stops before writing when the resolved file would land outside the folder, for
            // example with a name such as "../x.pdf".
            if (!isInsideFolder(folder, pdfFile)) {
                return null;
            }

            try {
                // A false return for an existing file is not checked. An IOException is printed,
                // and the download is still attempted.
                pdfFile.createNewFile();
            } catch (IOException e) {
                e.printStackTrace();
            }
            FileDownloader.downloadFile(fileUrl, pdfFile);
            // viewPdf rebuilds the same path from the file name rather than taking pdfFile.
            viewPdf(fileName);
            return null;
        }
    }

    /**
     * Compares canonical paths, which resolve ".." and symbolic links. The base gets a trailing
     * separator so a sibling such as "testthreepdf2/a.pdf" does not match. For
     * "/sdcard/testthreepdf/../a.pdf" the canonical path "/sdcard/a.pdf" fails the prefix test,
     * and any IOException also counts as outside.
     */
    private static boolean isInsideFolder(File folder, File file) {
        try {
            String base = folder.getCanonicalPath() + File.separator;
            return file.getCanonicalPath().startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }


    /**
     * Hands the saved file to any app that handles application/pdf. When none is installed, the
     * ActivityNotFoundException is caught and a short toast is shown instead.
     */
    private void viewPdf(String fileName) {
        try {

            Uri path = Uri.fromFile(new File(Environment.getExternalStorageDirectory() + "/testthreepdf/" + fileName));
            Intent pdfIntent = new Intent(Intent.ACTION_VIEW);
            pdfIntent.setDataAndType(path, "application/pdf");
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            pdfIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            pdfIntent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
            startActivity(pdfIntent);

        } catch (ActivityNotFoundException e) {
            Toast.makeText(getActivity(),"No Application available to view PDF", Toast.LENGTH_SHORT).show();
        }
    }

}
