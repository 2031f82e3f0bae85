/*
 * Runs the signed-in user's home screen: onCreate reads profile and auth token from the "Reg" and
 * "fortoken" preferences, wires toolbar, drawer and bottom navigation, and shows a
 * DashbordFragment in containerView, which menu choices replace or leave for other activities.
 * onResume reloads the cart count from MYDB into the toolbar badge and refreshes the drawer
 * header. The bottom-bar ticket, wallet and add-money tabs need AppStatus to report online, and
 * add-money also needs GPS on, else a Play services settings request is made. onCreate sends the
 * Firebase token through the presenter and by a background POST, and the drawer's exit item clears
 * profile fields and opens sign-up.
 */
package com.quavara;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.location.LocationManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.GravityCompat;
import androidx.core.view.MenuItemCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.activities.CategoryListActivity;
import com.quavara.activities.EditProfileActivity;
import com.quavara.activities.OfflineOrderListActivity;
import com.quavara.activities.PaymentActivity;
import com.quavara.activities.SearchCategryActivity;
import com.quavara.activities.UpdateNewDeliveryAddress;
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
import com.quavara.datas.MYDB;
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
import com.quavara.fragment.BarcodeScanFragment;
import com.quavara.fragment.DashbordFragment;
import com.quavara.fragment.EditProfileFragment;
import com.quavara.fragment.ProfileFragment;
import com.quavara.fragment.Wallet;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.utility.Contact;
import com.quavara.utility.PrefUtility;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.ResultCallback;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationView;
import com.google.firebase.iid.FirebaseInstanceId;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

/**
 * Implements GroceryListViewer for the presenter created in onCreate, and handles drawer clicks
 * itself through onNavigationItemSelected.
 */
public class MainActivity extends AppCompatActivity implements GroceryListViewer ,NavigationView.OnNavigationItemSelectedListener {

    /**
     * Window in milliseconds for the double back press in onBackPressed: a second press less than
     * 700 ms after the one that showed the toast exits.
     */
    private static final int TIME_INTERVAL = 700;
    /**
     * Number of cart items for userId, loaded by setValueToCart in onResume; the cart icon opens
     * the offline order list only when it is above zero, and setupBadge displays it.
     */
    int cartCount=0;
    /**
     * Most are read from "Reg" in onCreate and authToken from "fortoken"; address, city and
     * pincode are assigned only by setLocation and stay null until it is called.
     */
    String userName,userId,mobile,mail,address,city,pincode,imageUrl,referNo,authToken;

    TextView cartBadge;
    TextView nameText;
    TextView mobileText;
    NavigationView navigationView;
    CircleImageView profileImage;
    View headerView;
    GroceryPresenter presenter;
    /**
     * Firebase token read in onCreate; postDeviceRegistration reads this field when it builds the
     * request body.
     */
    String fcmToken;
    FragmentManager fragmentManager;
    /**
     * Shared by every fragment switch; each switch begins a new transaction here, since a
     * committed transaction cannot be committed again.
     */
    FragmentTransaction fragmentTransaction;
    BottomNavigationView bottomNavigation;
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    MYDB database;
    /**
     * Time of the last back press that showed the exit toast, in milliseconds since the epoch;
     * zero before the first press.
     */
    private long mBackPressed;
    /**
     * Play services client for the GPS settings request; googlePayLikeGpsEnableService builds one
     * only when this is null, and the add-money tab disconnects and clears it before each use.
     */
    private GoogleApiClient googleApiClient;
    /**
     * Set by initLocationManager in onCreate and read by the add-money tab to check whether the
     * GPS provider is on.
     */
    private LocationManager locationManager;
    /**
     * Result of the latest GPS check made by the add-money tab.
     */
    boolean gpsEnabled=false;
/**
 * Order matters here: prefs and authToken are read before updateDeviceToken uses them, and the
 * header views are looked up before refreshProfiles writes into them.
 */
@Override
@RequiresApi(api = 23)
protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Lets the content lay out behind the status bar on Lollipop and later; older versions skip
    // these flags.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
        getWindow().getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    }
    setContentView(R.layout.activity_main);
    // Local store that setValueToCart queries for this user's cart total and item count.
    database=new MYDB(this,"MYDATABASE",null,1);;
    // Created before updateDeviceToken, which calls getUpdateToken on it at the end of onCreate.
    presenter = new GroceryPresenter(this, this);
    initLocationManager();
    // Missing keys read as empty strings, so a user with nothing stored gets an empty userId
    // rather than null.
    prefs = getSharedPreferences("Reg", Context.MODE_PRIVATE);
    userName = prefs.getString("name", "");
    userId = prefs.getString("user_id", "");
    mobile = prefs.getString("mobile", "");
    mail = prefs.getString("mail", "");
    prefs.getString("address", "");
    prefs.getString("city", "");
    prefs.getString("pincode", "");
    imageUrl = prefs.getString("image", "");
    referNo = prefs.getString("refer_no", "");
    // This local shadows the prefs field, which keeps pointing at "Reg"; exitApplication and
    // alertDialogConfirm edit that field, so assigning the field here instead would make them edit
    // "fortoken".
    SharedPreferences prefs = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
    authToken = prefs.getString("atoken", "");
    Toolbar toolbar = findViewById(R.id.toolbar);
    setSupportActionBar(toolbar);
    // Shows the no-connection dialog when AppStatus reports offline; the rest of setup continues
    // either way.
    checkconnection();
    getSupportActionBar().show();
    // FLAG_FULLSCREEN hides the status bar for this window.
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN);
    getSupportActionBar().setTitle("");
    DrawerLayout drawer = findViewById(R.id.drawer_layout);
    // Tints the toolbar's three-dot overflow icon red.
    toolbar.getOverflowIcon().setColorFilter(Color.RED, PorterDuff.Mode.SRC_ATOP);

    // The toggle turns the toolbar's navigation button into the drawer switch; syncState sets its
    // icon to match whether the drawer is open.
    ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(
            this, drawer, toolbar, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
    drawer.addDrawerListener(toggle);
    toggle.syncState();
    navigationView = findViewById(R.id.nav_view);
    navigationView.setNavigationItemSelectedListener(this);
    bottomNavigation = findViewById(R.id.navigation);
    bottomNavigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener);
    // A null tint list shows the bottom bar icons in their own drawable colours instead of the
    // selected and unselected tint.
    bottomNavigation.setItemIconTintList(null);

    fragmentManager = getSupportFragmentManager();
    fragmentTransaction = fragmentManager.beginTransaction();
    // First screen; the home tab later creates DashbordFragment(userId, userId) instead, so the
    // second argument differs between launch and returning home.
    fragmentTransaction.replace(R.id.containerView, new DashbordFragment(userId, "")).commit();
    headerView = navigationView.getHeaderView(0);
    profileImage = headerView.findViewById(R.id.profile_image);
    nameText = headerView.findViewById(R.id.tv_name);
    mobileText = headerView.findViewById(R.id.textView);

    // Fills the drawer header from preferences; it needs profileImage, nameText and mobileText
    // assigned above or it throws.
    refreshProfiles(false);

    // Opens the profile editor; refreshProfiles in onResume shows the edited name, mobile and
    // image when the user comes back.
    profileImage.setOnClickListener(new View.OnClickListener() {

        @Override
        public void onClick(View view) {
            Intent i = new Intent(MainActivity.this, EditProfileActivity.class);
            i.putExtra("user_id", userId);
            startActivity(i);
        }
    });
    updateDeviceToken();
    // Must be set before RegisterDevice starts on the next line, because the POST reads this
    // field. FirebaseInstanceId.getToken can return null while no token exists yet, and string
    // concatenation then posts the text "null".
    fcmToken= FirebaseInstanceId.getInstance().getToken();
    // Runs the registration POST on a background thread; the request body is built from the userId
    // and fcmToken fields.
    new RegisterDevice().execute(userId,fcmToken);
}
    /**
     * An open drawer is closed first. Otherwise a press within TIME_INTERVAL of the stored time
     * exits: a press at 10,000 ms shows the toast and stores 10,000; one at 10,500 exits because
     * 10,700 > 10,500; one at 10,800 fails, shows the toast again and stores 10,800.
     */
    @Override
    public void onBackPressed() {
        DrawerLayout drawer = findViewById(R.id.drawer_layout);
        if (drawer.isDrawerOpen(GravityCompat.START)) {
            drawer.closeDrawer(GravityCompat.START);
        } else {
            if (mBackPressed + TIME_INTERVAL > System.currentTimeMillis()) {
                // super pops a fragment back-stack entry if there is one (the wallet or
                // edit-profile fragment), otherwise closes the activity; either way two quick
                // presses are needed.
                super.onBackPressed();
                return;
            } else {
                Toast.makeText(getBaseContext(), "Tap back button twice in order to exit", Toast.LENGTH_SHORT).show();
            }
            mBackPressed = System.currentTimeMillis();
        }
    }

    /**
     * The cart, add-money and help items use custom action views, whose clicks are taken by the
     * views themselves, so listeners are set on those views here. cartBadge is first assigned
     * here, which is why setupBadge checks it for null when onResume runs before the menu exists.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.main, menu);
        MenuItem item = menu.findItem(R.id.action_cart);
        MenuItem add = menu.findItem(R.id.action_addmoney);
        MenuItem help = menu.findItem(R.id.action_help);
        View actionView = MenuItemCompat.getActionView(item);
        View addview = MenuItemCompat.getActionView(add);
        View helpview = MenuItemCompat.getActionView(help);
        cartBadge = actionView.findViewById(R.id.cart_badge);
        ImageView cartImage = actionView.findViewById(R.id.cartImage);
        ImageView addMoneyImage = addview.findViewById(R.id.addImage);
        ImageView helpImage = helpview.findViewById(R.id.help);
        FrameLayout cartFrameLayout = actionView.findViewById(R.id.frameLayout);
        FrameLayout addMoneyFrameLayout = addview.findViewById(R.id.addframeLayout);
        FrameLayout helpFrameLayout = helpview.findViewById(R.id.helpframeLayout);
        // Shows the count onResume already loaded, now that the badge view exists.
        setupBadge();
        cartImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The image and the frame below follow the same rule: the order list opens only
                // with at least one item; otherwise a warning dialog is shown.
                if (cartCount > 0) {
                    Intent intent = new Intent(MainActivity.this, OfflineOrderListActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {

                    alertDialog("Cart is Empty !", " Please add some products");
                }
            }
        });

        cartFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (cartCount > 0) {
                    Intent intent = new Intent(MainActivity.this, OfflineOrderListActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                } else {

                    alertDialog("Cart is Empty !", " Please add some products");
                }
            }
        });
        // Only the frame gets an add-money listener. This route checks neither GPS nor
        // connectivity, unlike the bottom bar's add-money tab, and it sends no "flag" extra,
        // unlike the overflow menu route.
        addMoneyFrameLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), PaymentActivity.class);
                intent.putExtra("mobile", mobile);
                intent.putExtra("mail", mail);
                intent.putExtra("user_id", userId);
                // The amount is the same fixed string "1000" in all three add-money routes of this
                // activity.
                intent.putExtra("amount", "1000");
                startActivity(intent);
            }
        });
        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getApplicationContext(), Contact.class);
                startActivity(intent);
            }
        });
        return true;
    }

    /**
     * The add-money branch does not return, so after starting PaymentActivity control runs through
     * the chain below, matches nothing and returns super's result; an empty cart likewise ends in
     * super after the warning.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

            Intent intent;
            int id = item.getItemId();
            if (id == R.id.action_addmoney) {
                Intent in = new Intent(getApplicationContext(), PaymentActivity.class);
                in.putExtra("mobile", mobile);
                in.putExtra("mail", mail);
                in.putExtra("user_id", userId);
                in.putExtra("amount", "1000");
                in.putExtra("flag", "addmoney");
                startActivity(in);
            }
            if (id == R.id.action_searcg) {
                intent = new Intent(MainActivity.this, SearchCategryActivity.class);
                intent.putExtra("userId", userId);
                startActivity(intent);
                return true;
            } else if (id == R.id.action_cart) {
                if (cartCount > 0) {
                    intent = new Intent(MainActivity.this, OfflineOrderListActivity.class);
                    intent.putExtra("userId", userId);
                    startActivity(intent);
                    return true;
                } else {

                    alertDialog("Cart is Empty !", " Please add some products");
                }
            } else if (id == R.id.action_help) {
                intent = new Intent(MainActivity.this, Contact.class);
                startActivity(intent);
                return true;
            } else if (id == R.id.action_notification) {
                // Passes the fields set by setLocation; all three are null if it was never called.
                intent = new Intent(MainActivity.this, UpdateNewDeliveryAddress.class);
                intent.putExtra("addressline", address);
                intent.putExtra("city", city);
                intent.putExtra("zip", pincode);
                startActivity(intent);
                return true;
            }
            return super.onOptionsItemSelected(item);
        }
        /**
         * Every branch falls through to close the drawer and return true, which marks the tapped
         * item as selected; quick cash and money transfer only show a dialog.
         */
        @SuppressWarnings("StatementWithEmptyBody")
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {

        int id = item.getItemId();
            Intent intent;
            if (id == R.id.nav_quickcash) {
                alertDialog("Coming soon","Please try later");
            } else if (id == R.id.nav_recharge) {
                intent=new Intent(this,CategoryListActivity.class);
                intent.putExtra("menuname","Recharges");
                intent.putExtra("userId", userId);
                intent.putExtra("menuid", "1");
                startActivity(intent);
            } else if (id == R.id.nav_money_transfer) {
                alertDialog("Alert ","Coming soon");
            }
            else if (id == R.id.nav_exit) {
                   // Finishes this activity; the common code below still closes the drawer
                   // afterwards.
                   exitApplication();


            } else if (id == R.id.nav_share) {
                Intent share = new Intent(Intent.ACTION_SEND);
                share.setType("text/plain");
                share.putExtra(Intent.EXTRA_SUBJECT, "Kitty App");
                // Appends the referral number read from "Reg" to the store link so the shared text
                // carries it.
                share.putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=com.quavara" + "&Referrer=" + referNo);
                intent = Intent.createChooser(share, "Share via");
                startActivity(intent);

            }  else if (id == R.id.nav_rating) {
                intent=new Intent(this,rating.class);
                intent.putExtra("userId", userId);
                startActivity(intent);

            }
            else if (id == R.id.progress) {
                intent =new Intent(this, ShowMyOrders.class);
                startActivity(intent);
            }

            DrawerLayout drawer = findViewById(R.id.drawer_layout);
            drawer.closeDrawer(GravityCompat.START);
            return true;
        }


    /**
     * Returning true marks the tapped tab as selected; an id with no case returns false and leaves
     * the selection unchanged.
     */
    private BottomNavigationView.OnNavigationItemSelectedListener mOnNavigationItemSelectedListener
            = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
        public boolean onNavigationItemSelected(@NonNull MenuItem item) {

            switch (item.getItemId()) {
                case R.id.navigation_home:
                    fragmentTransaction = fragmentManager.beginTransaction();
                    // Replaces without a back-stack entry, so back from home goes straight to the
                    // double-press exit check.
                    fragmentTransaction.replace(R.id.containerView, new DashbordFragment(userId, userId)).commit();
                    return true;

                case R.id.navigation_dashboard:
                    // Without a connection the ticket list is not opened, and the no-connection
                    // layout is shown in a plain dialog instead.
                    if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                        Intent in = new Intent(MainActivity.this, MyTicketList.class);
                        startActivity(in);
                    } else {
                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Note");
                        dialog.show();
                    }

                    return true;
                case R.id.navigation_notifications:

                    if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                        fragmentTransaction = fragmentManager.beginTransaction();
                        // Added to the back stack, so the first back press returns to the fragment
                        // it replaced instead of counting toward exit.
                        fragmentTransaction.replace(R.id.containerView, new Wallet(userId, userId)).addToBackStack("");
                        fragmentTransaction.commit();
                    } else {
                        final Dialog dialog = new Dialog(MainActivity.this);
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                    return true;
                case R.id.navigation_addMoney:
                    // Dropping the old client lets googlePayLikeGpsEnableService build and connect
                    // a new one, because it does nothing while googleApiClient is non-null.
                    if (googleApiClient != null) {
                        googleApiClient.disconnect();
                    }
                    googleApiClient = null;
                    // Payment opens only with GPS on and a connection; when GPS is off, enableGps
                    // asks for it and the user has to tap the tab again afterwards.
                    gpsEnabled = locationManager
                            .isProviderEnabled(LocationManager.GPS_PROVIDER);
                    if (gpsEnabled) {
                        if (AppStatus.getInstance(getApplicationContext()).isOnline()) {
                            Intent in = new Intent(MainActivity.this, PaymentActivity.class);
                            in.putExtra("mobile", mobile);
                            in.putExtra("mail", mail);
                            in.putExtra("user_id", userId);
                            in.putExtra("amount", "1000");
                            startActivity(in);
                        } else {
                            final Dialog dialog = new Dialog(MainActivity.this);
                            dialog.setContentView(R.layout.noconnection);
                            dialog.setTitle("Note");
                            dialog.show();
                        }
                    } else {
                        enableGps();

                    }
                    return true;
            }

            return false;
        }
    };

    /**
     * These GroceryListViewer callbacks have empty bodies, so progress and results the presenter
     * reports to this activity change nothing on screen.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    /**
     * Only fetches the location service.
     */
    private void initLocationManager() {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
    }

    @Override
    public void onSuccess(String msg) {

    }

    @Override
    public void onFailure(String msg) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuListData) {

    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptions) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> orderTrack) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalDataList) {

    }

    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProviderDataLists) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankDataLists) {


    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerDataList) {

    }

    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileDataList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderDataList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> productListData) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartdisplayData) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> bannerDataList) {

    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationDataList) {

    }



    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerCategoryLists) {


    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerDataLists) {

    }

    @Override
    public void onSuccessBalance(String balance, String balancecode, int commission, String bankAccount, String IFSC) {


    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileStatusDataList) {

    }




    @Override
    public void onsuccessGetOtp(GetOtpData getOtpData) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transactionCategoryList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productLists) {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryLists) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> groceryCategoryLists) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> mproductLists) {

    }


    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationData, List<DocumentData> documentData) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanDataList) {

    }

    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedmobdataList) {

    }

    /**
     * Without a GPS provider in the provider list it shows "Gps not Supported" and makes no
     * request. With one that is switched off, googlePayLikeGpsEnableService asks Play services to
     * turn location on.
     */
    private void enableGps() {
        this.setFinishOnTouchOutside(true);
        LocationManager locationManager = (LocationManager) this.getSystemService(Context.LOCATION_SERVICE);

        if (locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
            if (hasGPSDevice(this)) {
                Toast.makeText(this, "Gps already enabled", Toast.LENGTH_SHORT).show();
                finish();
            }
        }

        if (!hasGPSDevice(this)) {
            Toast.makeText(this, "Gps not Supported", Toast.LENGTH_SHORT).show();
        }

        // The settings request is shown only when both conditions hold. A provider that is
        // already enabled ends in the "already enabled" toast.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) && hasGPSDevice(this)) {
            googlePayLikeGpsEnableService();
        } else if (hasGPSDevice(this)) {
            Toast.makeText(this, "Gps already enabled", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Builds the Play services client, connects it and checks the location settings against a
     * high-accuracy request with a 30 s interval and a 5 s fastest interval. When the user can
     * change the settings, the system dialog is started and its answer comes back to this
     * activity's onActivityResult; SUCCESS and SETTINGS_CHANGE_UNAVAILABLE do nothing, and a
     * failed start is ignored.
     */
    private void googlePayLikeGpsEnableService() {
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(this)
                    .addApi(LocationServices.API)
                    .addConnectionCallbacks(new GoogleApiClient.ConnectionCallbacks() {
                        @Override
                        public void onConnected(@Nullable Bundle bundle) {

                        }

                        @Override
                        public void onConnectionSuspended(int i) {
                            googleApiClient.connect();
                        }
                    }).addOnConnectionFailedListener(new GoogleApiClient.OnConnectionFailedListener() {
                        @Override
                        public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
                            Log.d("Location error", "Location error " + connectionResult.getErrorCode());
                        }
                    }).build();
            googleApiClient.connect();

            LocationRequest locationRequest = LocationRequest.create();
            locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            locationRequest.setInterval(30000);
            locationRequest.setFastestInterval(5000);
            LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                    .addLocationRequest(locationRequest);

            // setAlwaysShow(true) shows the dialog without a "Never" choice.
            builder.setAlwaysShow(true);

            PendingResult<LocationSettingsResult> result = LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());

            result.setResultCallback(new ResultCallback<LocationSettingsResult>() {
                @Override
                public void onResult(LocationSettingsResult result) {
                    final Status status = result.getStatus();
                    switch (status.getStatusCode()) {
                        case LocationSettingsStatusCodes.SUCCESS:
                            break;
                        case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                            try {
                                // 199 is the request code the dialog's answer is delivered under.
                                status.startResolutionForResult(MainActivity.this, 199);
                            } catch (IntentSender.SendIntentException e) {

                            }
                            break;
                        case LocationSettingsStatusCodes.SETTINGS_CHANGE_UNAVAILABLE:

                            break;
                    }
                }
            });
        }
    }

    /**
     * Returns false when the location service or its provider list is missing, and true only when
     * the list names the GPS provider; it tells whether the hardware exists, not whether it is
     * switched on.
     */
    private boolean hasGPSDevice(Context context) {
        final LocationManager mgr = (LocationManager) context
                .getSystemService(Context.LOCATION_SERVICE);
        if (mgr == null)
            return false;
        final List<String> providers = mgr.getAllProviders();
        if (providers == null)
            return false;
        return providers.contains(LocationManager.GPS_PROVIDER);
    }

    /**
     * Stores the address that the notification menu item later passes to UpdateNewDeliveryAddress;
     * no other method of this activity assigns these three fields.
     */
    public void setLocation(String city,String address,String pincode){
        this.city=city;
        this.address=address;
        this.pincode=pincode;

    }

    /**
     * Replaces the content without a back-stack entry, so back leads to the exit check rather than
     * the previous fragment; barcodeFragment and homeFragment behave the same way.
     */
    public void ProfileFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerView, new ProfileFragment());
        fragmentTransaction.commit();
    }

    public void checkconnection() {
        if (!AppStatus.getInstance(getApplicationContext()).isOnline()) {
           final Dialog dialog = new Dialog(this);
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }
    }

    /**
     * Unlike the other switches, this one adds a back-stack entry named "Order", so one back press
     * returns to the fragment it replaced.
     */
    public void editProfileFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerView, new EditProfileFragment());
        fragmentTransaction.addToBackStack("Order");
        fragmentTransaction.commit();
    }

    public void barcodeFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerView, new BarcodeScanFragment());
        fragmentTransaction.commit();
    }

    /**
     * Uses DashbordFragment's no-argument constructor, unlike onCreate and the home tab, which
     * pass userId.
     */
    public void homeFragment() {
        fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.containerView, new DashbordFragment());
        fragmentTransaction.commit();
    }

    /**
     * Defaults to white, to pair with the light status bar flag set by the overload.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    public void changeStatusBarColor(int color) {
        Window window = getWindow();

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so this also drops the
            // LAYOUT_STABLE and LAYOUT_FULLSCREEN flags applied in onCreate; the colour change
            // applies only on API 23 and later.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);


        }

    }




    /**
     * Computes the offline bill, then loads the cart item count for userId. Any exception is
     * swallowed, leaving cartCount at its previous value, which is zero on the first run.
     */
    public void setValueToCart() {
           try {
               database.offlinetotalBill(userId);
               cartCount=database.getCartCount(userId);
           }
           catch (Exception e){

           }
    }


    /**
     * Hides the badge for an empty cart and otherwise shows the count capped at 99, so a count of
     * 150 shows 99. Does nothing until onCreateOptionsMenu has assigned cartBadge.
     */
    public void setupBadge() {
        if (cartBadge != null) {
            if (cartCount == 0) {
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                cartBadge.setText(String.valueOf(Math.min(cartCount, 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }
 /*Update token to server*/
    private void updateDeviceToken() {

        // Sends the token unless the "isUpdated" preference equals "yes"; with the empty default,
        // a run with no stored flag sends it.
        String isTokenUpdated = PrefUtility.getValue(this, "isUpdated", "");
        if (!isTokenUpdated.equals("yes")) {
            final String token = FirebaseInstanceId.getInstance().getToken();
            presenter.getUpdateToken(authToken, token, userId);
        }
    }


/**
 * Re-reads name, mobile and image from "Reg" so edits made in EditProfileActivity appear when
 * onResume calls this. An empty image URL skips Picasso and leaves the view as it was; otherwise
 * the mini_cash placeholder shows while the image loads.
 */
public void refreshProfiles(boolean isOnResume) {
    prefs = getSharedPreferences("Reg", Context.MODE_PRIVATE);
    userName = prefs.getString("name", "");
    mobile = prefs.getString("mobile", "");
    imageUrl = prefs.getString("image", "");


    if (imageUrl != null && !imageUrl.isEmpty() && !imageUrl.equalsIgnoreCase("")) {
        Picasso.with(this)
                .load(imageUrl)
                .placeholder(R.drawable.mini_cash)
                .into(profileImage);
    }
    profileImage.invalidate();
    nameText.setText(userName);
    mobileText.setText(mobile);
}

    @Override
    protected void onResume() {
        super.onResume();
        // Loads the count before setupBadge draws it, so the badge matches the database each time
        // the screen returns.
        setValueToCart();;
        setupBadge();
        refreshProfiles(true);
    }

    /**
     * Disconnects any Play services client left over from a settings request.
     */
    @Override
    protected void onDestroy() {
        if (googleApiClient != null) {
            googleApiClient.disconnect();
        }
        super.onDestroy();
    }

    /**
     * Clears the stored profile and login flag in the "Reg" file and the auth token in "fortoken",
     * opens sign-up and finishes this activity so back cannot return to it. commit() writes
     * synchronously before the new screen starts.
     */
    public void exitApplication(){
        prefsEditor = prefs.edit();
        prefsEditor.putBoolean("IsUserLoggedIn",false);
        prefsEditor.putString("name","");
        prefsEditor.putString("mobile","");
        prefsEditor.putString("mail","");
        prefsEditor.putString("address","");
        prefsEditor.putString("city","");
        prefsEditor.putString("dob","");
        prefsEditor.putString("pincode","");
        prefsEditor.putString("atoken","");
        prefsEditor.commit();
        getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE).edit().putString("atoken", "").commit();
        startActivity(new Intent(MainActivity.this, Signup1.class));
        finish();
    }
    /**
     * Posts userId and fcmToken as a form body to the URL built by Constant.url and returns the
     * response lines joined without line breaks. Any IOException, including one thrown by an error
     * HTTP status, yields an empty string.
     */
    private String postDeviceRegistration(String[] params) {
        String responseString = "";
        URL url = null;
        try {
            url = new URL(com.quavara.mvps.Constant.url("https://www.walletapp.example/pushnotify/registerdevice.php"));
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }
        HttpURLConnection urlConnection = null;
        BufferedReader in = null;
        try {
            urlConnection = (HttpURLConnection) url.openConnection();
            // Values go in as they are, not URL-encoded, and DataOutputStream.writeBytes sends
            // only the low byte of each char.
            String msg = "reg_id=" + userId + "&token=" + fcmToken;
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type",
                    "application/x-www-form-urlencoded");
            urlConnection.setDoOutput(true);

            DataOutputStream wr;

            wr = new DataOutputStream(urlConnection.getOutputStream());
            wr.writeBytes(msg);
            wr.flush();
            wr.close();
            // For a 4xx or 5xx status, getInputStream throws IOException, which the catch below
            // turns into an empty result.
            urlConnection.getResponseCode();
            in = new BufferedReader(new InputStreamReader(
                    urlConnection.getInputStream()));

            StringBuffer response = new StringBuffer();
            String inputLine;
            while ((inputLine = in.readLine()) != null) {
                response.append(inputLine);
            }
            responseString = response.toString();


        } catch (IOException e) {
        }
        // Runs after both success and a caught IOException; the reader is closed only when a
        // connection was opened.
        if (urlConnection != null) {
            urlConnection.disconnect();
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {

                    e.printStackTrace();
                }
            }
        }
        return responseString;
    }
    /**
     * Keeps the POST off the main thread, where Android rejects network calls; onPostExecute
     * ignores the response.
     */
    class RegisterDevice extends AsyncTask<String, String, String> {

        @Override
        protected String doInBackground(String... strings) {
            return postDeviceRegistration(strings);
        }

        @Override
        protected void onPostExecute(String s) {
            super.onPostExecute(s);

        }
    }

    static {
        // Runs once when the class loads, before any instance exists, so AppCompat can inflate
        // vector drawables from resources on older API levels.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    /**
     * Warning-style SweetAlert with one Ok button that closes it with an animation; used for the
     * empty-cart and coming-soon messages.
     */
    private void alertDialog(String title,String message) {
        new SweetAlertDialog(this, SweetAlertDialog.WARNING_TYPE)
                .setTitleText(title)
                .setContentText(message).setConfirmText("Ok").setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sweetAlertDialog) {

                sweetAlertDialog.dismissWithAnimation();
            }
        })
                .show();
    }

    /**
     * Confirmation dialog built from alertdalogue: Save clears the login fields in prefs and then
     * calls exitApplication, which clears them again along with the "fortoken" token and opens
     * sign-up; Cancel only dismisses.
     */
    private void alertDialogConfirm(String message) {

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.alertdalogue, null);
        final AlertDialog dialog = builder.create();
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        dialog.setView(dialogView, 0, 0, 0, 0);
        // Touching outside or pressing back dismisses the dialog without logging out.
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.getWindow().getAttributes().gravity = Gravity.CENTER;

        android.widget.Button save = dialogView.findViewById(R.id.btn_save);
        android.widget.Button cancel = dialogView.findViewById(R.id.btn_cancel);
        TextView messagetext = dialogView.findViewById(R.id.tv_message);
        messagetext.setText(message);
        cancel.setVisibility(View.VISIBLE);

        save.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                prefsEditor = prefs.edit();
                prefsEditor.putBoolean("IsUserLoggedIn",false);
                prefsEditor.putString("name","");
                prefsEditor.putString("mobile","");
                prefsEditor.putString("mail","");
                prefsEditor.putString("address","");
                prefsEditor.putString("city","");
                prefsEditor.putString("dob","");
                prefsEditor.putString("pincode","");
                prefsEditor.putString("atoken","");
                prefsEditor.commit();
                dialog.dismiss();
                exitApplication();

            }
        });


        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();

            }
        });


        builder.setView(dialogView);
        dialog.show();
    }

}
