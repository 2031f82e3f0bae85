/*
 * Shows the signed-in user's name, mobile and picture, and hosts the account actions: logout,
 * exit, password change, sharing a referral code, a QR screen, terms, FAQ and picture upload.
 * onCreateView reads cached values from the "Reg" preferences and the token from "fortoken", fills
 * the views, and asks GroceryPresenter for fresh profile data when online. The presenter answers
 * through the GroceryListViewer callbacks; onsuccessProfileDataList updates the views and rewrites
 * the cached fields, and onSuccess triggers a new fetch. The fields regPrefs, accessToken and
 * userId are set in onCreateView and read by every listener and callback, so that method must run
 * before any of them.
 */
package com.quavara.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.MainActivity;
import com.quavara.R;
import com.quavara.activities.AboutUs;
import com.quavara.activities.DemoActivity;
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
import com.quavara.important.CheckPermission;
import com.quavara.important.Utility;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

/**
 * Shows the user's profile and offers logout, password change, sharing and profile picture update.
 */
public class ProfileFragment extends Fragment implements GroceryListViewer, View.OnClickListener {

    /**
     * Bound views are filled by ButterKnife.bind in onCreateView and nulled in onDestroyView, so
     * they are null outside that view lifetime.
     */
    @Bind(R.id.profileImage)
    ImageView profileImageView;
    @Bind(R.id.profile_image)
    CircleImageView profileCircleImage;
    @Bind(R.id.profile_page)
    LinearLayout profilePage;
    @Bind(R.id.edit_profile)
    LinearLayout editProfileLayout;
    @Bind(R.id.tv_exit) TextView exitText;
    @Bind(R.id.tv_logout) TextView logoutText;
    @Bind(R.id.tv_name) TextView nameText;
    @Bind(R.id.tv_mobile) TextView mobileText;
    @Bind(R.id.tv_tandc) TextView termsText;
    @Bind(R.id.tv_faq) TextView faqText;
    @Bind(R.id.change_password) TextView changePasswordText;
    @Bind(R.id.tv_share) TextView shareText;
    @Bind(R.id.tvRateUs) TextView rateUsText;
    @Bind(R.id.tv_qrcode) TextView qrCodeText;

    /**
     * Name of the private preferences file holding the login flag and the cached profile fields.
     */
    private static final String PREFER_NAME = "Reg";
    /**
     * Request code passed to startActivityForResult in imageSelect and matched again in
     * onActivityResult.
     */
    private static final int PICK_IMAGE_REQUEST = 0;
    /**
     * Cached copies of preference values taken in onCreateView; accessToken comes from key
     * "atoken" in the "fortoken" file.
     */
    String userName,userMobile,userImage,referNo,accessToken;
    SharedPreferences regPrefs;
    /**
     * Reassigned from regPrefs.edit() before each batch of writes, so it never carries edits from
     * an earlier batch.
     */
    SharedPreferences.Editor prefsEditor;
    GroceryPresenter groceryPresenter;
    @Bind(R.id.swiperefresh)
    SwipeRefreshLayout swipeRefresh;
    private ImageView mImage;
    /**
     * Uri of the last picture chosen in the chooser; set in onActivityResult before the upload.
     */
    private Uri mImageUri;
    String userId;
    private final String TAG = "Main Activity";



    /**
     * The id given here is replaced in onCreateView by the value stored under "user_id".
     */
    @SuppressLint("ValidFragment")
    public ProfileFragment(String id, String str) {
        this.userId = id;
    }
    /**
     * With this constructor userId is first set by onCreateView from the preferences.
     */
    public ProfileFragment() {}

    /**
     * Shows the alertdalogue layout with msg and two buttons; save signs the user out by blanking
     * the cached profile and exiting, cancel just closes.
     */
    private void alertDialogConfirm(String msg) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.alertdalogue, null);
        final AlertDialog dialog = builder.create();
        // Keeps the soft keyboard hidden while the dialog is open.
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        // Zero spacing so the inflated layout fills the dialog frame.
        dialog.setView(mView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        // Centres the dialog by changing the window's own layout attributes.
        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;

        Button mButton = mView.findViewById(R.id.btn_save);
        Button cancelclick = mView.findViewById(R.id.btn_cancel);
        TextView mText = mView.findViewById(R.id.tv_message);
        mText.setText(msg);
        // The cancel button is made visible so the user can back out of the sign-out.
        cancelclick.setVisibility(View.VISIBLE);
        mButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Clears the logged-in flag and blanks each cached field; commit writes them
                // synchronously, so the values are stored before exitApplication runs.
                prefsEditor = regPrefs.edit();
                prefsEditor.putBoolean("IsUserLoggedIn", false);
                prefsEditor.putString("name","");
                prefsEditor.putString("mobile","");
                prefsEditor.putString("mail","");
                prefsEditor.putString("address","");
                prefsEditor.putString("city","");
                prefsEditor.putString("dob","");
                prefsEditor.putString("pincode","");
                prefsEditor.putString("image","");
                prefsEditor.putString("refer_no","");
                prefsEditor.commit();
                dialog.dismiss();
                ((MainActivity) getActivity()).exitApplication();
            }
        });
        cancelclick.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        builder.setView(mView);
        dialog.show();

    }

    /**
     * Shows the terms_and_conditions layout with a WebView loading the FAQ page and a continue
     * button that closes the dialog.
     */
    private void privacyalertDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        View mView = getActivity().getLayoutInflater().inflate(R.layout.terms_and_conditions, null);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setView(mView, 0, 0, 0, 0);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);

        WindowManager.LayoutParams wmlp = dialog.getWindow().getAttributes();
        wmlp.gravity = Gravity.CENTER;
        Button button_continue = mView.findViewById(R.id.button_continue);
        WebView wv = mView.findViewById(R.id.webView);
        button_continue.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        wv.loadUrl(com.quavara.mvps.Constant.url("https://shop.example/faq.html"));
        wv.setWebViewClient(new myWebClient());
        // JavaScript and pinch zoom are turned on, wide viewport is used and overview mode is off,
        // so the page lays out at its own width.
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setSupportZoom(true);
        wv.getSettings().setBuiltInZoomControls(true);
        wv.setBackgroundColor(Color.parseColor("#FFFFFF"));
        wv.getSettings().setUseWideViewPort(true);
        wv.getSettings().setLoadWithOverviewMode(false);
        builder.setView(mView);
        dialog.show();
    }
    /**
     * Keeps https links to the host of the page being shown inside the WebView and hands any other
     * link to the system.
     */
    public class myWebClient extends WebViewClient

    {
        @Override
        public void
        onPageStarted(WebView view, String url, Bitmap favicon)
        {
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public boolean
        shouldOverrideUrlLoading(WebView view, String url)
        {
            // For example, with a page already loaded from host A, an https link on host A stays
            // in the WebView, while a plain http link on A or any link to host B goes to an
            // external activity.
            Uri target = Uri.parse(url);
            // Before any page is shown, getUrl is null, so current is null and every link is sent
            // outside.
            Uri current = view.getUrl() != null ? Uri.parse(view.getUrl()) : null;
            if ("https".equalsIgnoreCase(target.getScheme()) && current != null
                    && target.getHost() != null && target.getHost().equalsIgnoreCase(current.getHost())) {
                view.loadUrl(url);
                return true;
            }
            try {
                // ACTION_VIEW lets the system pick an app for the link; when none exists, the
                // exception is caught and a toast is shown instead.
                Intent intent = new Intent(Intent.ACTION_VIEW, target);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                Toast.makeText(getActivity(), "Unable to open link", Toast.LENGTH_SHORT).show();
            }
            // Both paths return true, so the WebView never follows a link on its own.
            return true;

        }

        @Override
        public void onPageFinished(WebView view, String url)
        {
            super.onPageFinished(view, url);
        }
    }
    /**
     * Clears the app's default shared preferences only; the "Reg" and "fortoken" files are left as
     * they are.
     */
    public void clearData(){
        SharedPreferences pref = PreferenceManager.getDefaultSharedPreferences(getActivity());
        SharedPreferences.Editor editor = pref.edit();
        editor.clear();
        editor.commit();
    }
    /**
     * Delegates to Utility so the presenter can end its loading indicator.
     */
    @Override
    public void hideProgressBar() {
        Utility.hideProgressBar();
    }

    /**
     * Asks for storage read permission, then opens a picker for any image type with
     * PICK_IMAGE_REQUEST; the request is not awaited and the chooser opens straight after it.
     */
    public void imageSelect() {
        permissionsCheck();
        Intent intent;
        // Below API 19 ACTION_GET_CONTENT is used; from 19 on ACTION_OPEN_DOCUMENT with
        // CATEGORY_OPENABLE, so only items that can be opened as a stream are offered.
        if (Build.VERSION.SDK_INT < 19) {
            intent = new Intent(Intent.ACTION_GET_CONTENT);
        } else {
            intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
            intent.addCategory(Intent.CATEGORY_OPENABLE);
        }
        intent.setType("image/*");
        startActivityForResult(Intent.createChooser(intent, "Select Picture"), PICK_IMAGE_REQUEST);
    }
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent resultData) {
        // Only handle a successful result of the picture chooser started in imageSelect()
        if (requestCode == PICK_IMAGE_REQUEST && resultCode == Activity.RESULT_OK) {
            // A result without data is ignored and the picture stays as it was.
            if (resultData != null) {
                mImageUri = resultData.getData();
                // The new picture shows at once from the local uri; the presenter then uploads it
                // with the token and user id.
                profileCircleImage.setImageURI(mImageUri);
                ((MainActivity) getActivity()).refreshProfiles(true);
                groceryPresenter.updateProfilePicture(accessToken,mImageUri,userId);
                profileCircleImage.invalidate();
            }
        }
    }

    /**
     * Acts only on the profile_image id; any other view id does nothing.
     */
    @Override
    public void onClick(View v) {
        if(v.getId() == R.id.profile_image) {
            imageSelect();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Binds the views, creates the presenter, loads the token and cached profile, starts a fetch
     * if online, wires every click listener and shows any cached picture.
     */
    @Override
    public @Nullable
    View onCreateView(LayoutInflater inflater, ViewGroup container,
                      Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.profile_fragment, container, false);
        // Binding must come before any bound field is touched below.
        ButterKnife.bind(this,view);
        // The presenter gets this fragment as its viewer, so its results come back through the
        // callbacks further down.
        groceryPresenter = new GroceryPresenter(getActivity(),this);
        regPrefs = getActivity().getSharedPreferences(PREFER_NAME, Context.MODE_PRIVATE);
        userName = regPrefs.getString("name","");
        // userId is always taken from the preferences here, so a value from the two-argument
        // constructor does not survive.
        userId = regPrefs.getString("user_id","");

        CheckPermission.checkReadExternalStoragePermission(getActivity());
        SharedPreferences pref = getActivity().getSharedPreferences("fortoken", MainActivity.MODE_PRIVATE);
        accessToken = pref.getString("atoken","");
        // Without a connection no fetch is made and the screen keeps the cached name, mobile and
        // picture.
        if(Utility.isConnectedToInternet(getActivity())){
            groceryPresenter.getProfileInfo(accessToken,userId);
        }
        userMobile = regPrefs.getString("mobile","");
        String userMail = regPrefs.getString("mail","");
        String userAddress = regPrefs.getString("address","");
        String userCity = regPrefs.getString("city","");
        String userPincode = regPrefs.getString("pincode","");
        referNo = regPrefs.getString("refer_no","");
        userImage = regPrefs.getString("image","");

        // Opens DemoActivity with the cached mobile number and name as the "mobileno" and "name"
        // extras.
        qrCodeText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DemoActivity.class);
                intent.putExtra("mobileno",userMobile);
                intent.putExtra("name",userName);
                startActivity(intent);
            }
        });

        nameText.setText(userName);
        mobileText.setText(userMobile);
        // Leaves the app through MainActivity without touching the stored login data.
        exitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).exitApplication();
            }
        });
        // Asks for confirmation first; on yes it clears the login flag, both premium flags and the
        // cached profile fields, then exits the app.
        logoutText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                        .setTitleText("Are you sure , you want to logout ?")
                        .setContentText("if you logout you need re enter username and password !")
                        .setConfirmText("Yes")
                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                            @Override
                            public void onClick(SweetAlertDialog sDialog) {
                                sDialog.dismissWithAnimation();
                                prefsEditor = regPrefs.edit();
                                prefsEditor.putBoolean("IsUserLoggedIn", false);
                                prefsEditor.putBoolean("isPremium500",false);
                                prefsEditor.putBoolean("isPremium1000",false);
                                prefsEditor.putString("name","");
                                prefsEditor.putString("mobile","");
                                prefsEditor.putString("mail","");
                                prefsEditor.putString("address","");
                                prefsEditor.putString("address","");
                                prefsEditor.putString("city","");
                                prefsEditor.putString("dob","");
                                prefsEditor.putString("pincode","");
                                prefsEditor.putString("image","");
                                prefsEditor.putString("refer_no","");
                                // commit finishes the write before exitApplication is called.
                                prefsEditor.commit();
                                ((MainActivity) getActivity()).exitApplication();
                            }
                        })
                        .show();
            }
        });
        // Opens the AboutUs screen.
        termsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),AboutUs.class);
                startActivity(intent);
            }
        });
        // Shows dialog_chpassword with one input; cancel closes it, submit checks the length
        // before sending.
        changePasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AlertDialog alertDialog = new AlertDialog.Builder(
                        getActivity()).create();

                LayoutInflater inflater = getLayoutInflater();
                View convertView = inflater.inflate(R.layout.dialog_chpassword, null);
                alertDialog.setView(convertView);
                final EditText passwordInput = convertView.findViewById(R.id.edt_comment);
                final Button buttonSubmit = convertView.findViewById(R.id.buttonSubmit);
                final Button buttonCancel = convertView.findViewById(R.id.buttonCancel);
                buttonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        alertDialog.dismiss();
                    }
                });
                buttonSubmit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The trimmed text must be exactly 4 characters, and the trimmed text is
                        // what gets sent to the presenter.
                        if (passwordInput.getText().toString().trim().length() != 4) {
                            Toast.makeText(getActivity(), "Please enter 4 digit password", Toast.LENGTH_LONG).show();
                        } else {
                            groceryPresenter.changepassword(accessToken, userId, passwordInput.getText().toString().trim());
                            alertDialog.dismiss();
                        }
                    }
                });

                alertDialog.show();


            }
        });
        // A pull refetches the profile; the spinner stops in onsuccessProfileDataList or in
        // onFailure.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override public void onRefresh() {
                groceryPresenter.getProfileInfo(accessToken,userId);
            }
        });
        // Opens the app's store listing through ACTION_VIEW.
        rateUsText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/details?id=com.quavara"));
                startActivity(intent);
            }
        });
        profileCircleImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                imageSelect();
            }
        });
        editProfileLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ((MainActivity)getActivity()).editProfileFragment();
            }
        });
        // Shares a plain-text message with the referral number in the subject and the store link
        // with "&Referrer=" plus that number in the text, so referNo "R1" makes the text end in
        // "&Referrer=R1".
        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_SUBJECT,
                        "Shopmart E-Shopping Application, use below code in Refer code field to earn cash money " + referNo);
                shareIntent.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quavara"+"&Referrer="+referNo);
                startActivity(Intent.createChooser(shareIntent, "Share via"));


            }
        });
        // An empty stored image loads nothing, so the cached picture only shows when a
        // previous profile load saved one.
        if (!userImage.isEmpty()) {
            Picasso.with(getActivity()).load(userImage).placeholder(R.drawable.mini_cash).into(profileCircleImage);
        }
        // Forces a redraw of the picture view after any load has been started.
        profileCircleImage.invalidate();
        // Shows the FAQ WebView dialog.
        faqText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                privacyalertDialog();
            }
        });
        return view;
    }

    /**
     * Unbinding nulls every bound view, so later callbacks must check them before use.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }

    /**
     * Returns at once if the fragment is detached; otherwise stops any refresh spinner and shows
     * the message.
     */
    @Override
    public void onFailure(String message) {
        if (getActivity() == null) return;
        if (swipeRefresh != null) swipeRefresh.setRefreshing(false);
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Shows the message, fetches the profile again and tells MainActivity to refresh its profile
     * views.
     */
    @Override
    public void onSuccess(String message) {
        Toast.makeText(getActivity(),message,Toast.LENGTH_SHORT).show();
        refreshProfile();
        ((MainActivity)getActivity()).refreshProfiles(true);
    }

    /**
     * The empty callbacks below satisfy GroceryListViewer; this screen reacts only to the profile,
     * success and failure results.
     */
    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> userList) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankData) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankdatalist) {

    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerListData) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandDatalist) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartDisplay) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataList) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdatalist) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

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
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationDataList, List<DocumentData> documentDataLists) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> saveLocationGet) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusData) {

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

    /**
     * Reads only the first element, so the list must hold at least one entry; the views are
     * updated only while the layout is bound, but the preferences are always rewritten and the
     * login flag set to true.
     */
    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileData) {
        if (swipeRefresh != null) {
            swipeRefresh.setRefreshing(false);
            nameText.setText(profileData.get(0).getUserName());
            mobileText.setText(profileData.get(0).getUserMobile());
            Picasso.with(getActivity()).load(profileData.get(0).getUserPhoto()).placeholder(R.drawable.mini_cash).into(profileCircleImage);
        }
        prefsEditor = regPrefs.edit();
        prefsEditor.putBoolean("IsUserLoggedIn", true);
        prefsEditor.putBoolean("isPremium500",profileData.get(0).isPremium500());
        prefsEditor.putBoolean("isPremium1000",profileData.get(0).isPremium1000());
        prefsEditor.putString("name",profileData.get(0).getUserName());
        prefsEditor.putString("mobile",profileData.get(0).getUserMobile());
        prefsEditor.putString("mail",profileData.get(0).getUserEmail());
        prefsEditor.putString("address",profileData.get(0).getUserAddress());
        prefsEditor.putString("city",profileData.get(0).getUserCity());
        prefsEditor.putString("dob",profileData.get(0).getUserDob());
        prefsEditor.putString("pincode",profileData.get(0).getUserPincode());
        prefsEditor.putString("image",profileData.get(0).getUserPhoto());
        prefsEditor.putString("refer_no",profileData.get(0).getReferNo());
        // The delivery address, city and pincode are set to the same values as the profile address
        // fields.
        prefsEditor.putString("delAddress",profileData.get(0).getUserAddress());
        prefsEditor.putString("delCity",profileData.get(0).getUserCity());
        prefsEditor.putString("delPincode",profileData.get(0).getUserPincode());
        prefsEditor.commit();
    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackOrderDataList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalds) {

    }

    /**
     * Requests READ_EXTERNAL_STORAGE with request code 1 only when it is not yet granted.
     */
    public void permissionsCheck() {
        int permissionCheck1 = ContextCompat.checkSelfPermission(getActivity(),
                Manifest.permission.READ_EXTERNAL_STORAGE);

        if (permissionCheck1 != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(getActivity(),
                    new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                    1);
        }
    }

    /**
     * Fetches the profile again with the token and user id cached in onCreateView.
     */
    public void refreshProfile() {
        groceryPresenter.getProfileInfo(accessToken,userId);
    }

    /**
     * Shows the shared progress dialog through Utility on this fragment's activity.
     */
    @Override
    public void showProgressBar() {
        Utility.showProgressDialog(getActivity());
    }
}
