/*
 * Builds the dashboard screen. It inflates the layout and binds its views, then starts several
 * asynchronous requests and attaches click handlers that open bill-payment, recharge, transfer,
 * bus, loan and premium screens. The presenter reports back through the GroceryListViewer
 * callbacks: banners fill the top slider and the profile is written to the "Reg" preferences,
 * while most other callbacks are empty. isBBPS sets two flags from a server reply, and the utility
 * tiles read them at tap time to choose a BBPS screen or a dedicated one. Bound views are null
 * after onDestroyView, so callbacks that arrive late must check them before use.
 */
package com.quavara.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import butterknife.Bind;
import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.quavara.AppStatus;
import com.quavara.AppliedForLoan;
import com.quavara.BannerActivity;
import com.quavara.BusFrontmodule;
import com.quavara.CheckPermission;
import com.quavara.ElectricityActivity;
import com.quavara.EmiActivity;
import com.quavara.EmptyScreen;
import com.quavara.ExpandableHeightGridView;
import com.quavara.GasbillActivity;
import com.quavara.LoanFront;
import com.quavara.R;
import com.quavara.ShowMyOrders;
import com.quavara.WaterbillActivity;
import com.quavara.activities.BBPSElectricity;
import com.quavara.activities.BBPSMobilePrepaid;
import com.quavara.activities.BarcodeScannActivity;
import com.quavara.activities.CategoryListActivity;
import com.quavara.activities.DthActivity;
import com.quavara.activities.FriendTransferActivity;
import com.quavara.activities.LandlineBroadActivity;
import com.quavara.activities.PaymentActivity;
import com.quavara.activities.PremiumActivity;
import com.quavara.activities.RechargeActivity;
import com.quavara.activities.VehicelInfoActivity;
import com.quavara.adapters.MenuAdapter;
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
import com.quavara.datas.ModeofService;
import com.quavara.datas.MyOrderData;
import com.quavara.datas.NewRechargeResponse;
import com.quavara.datas.OfferCategoryList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.important.Utility;
import com.quavara.mvps.ApiClient1;
import com.quavara.mvps.Constant;
import com.quavara.mvps.ApiClient2;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.mvps.NetworkCaller;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.SliderTypes.DefaultSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.zxing.integration.android.IntentIntegrator;
import com.google.zxing.integration.android.IntentResult;
import com.squareup.picasso.Picasso;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import me.everything.android.ui.overscroll.OverScrollDecoratorHelper;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DashbordFragment extends Fragment implements GroceryListViewer, BaseSliderView.OnSliderClickListener, ViewPagerEx.OnPageChangeListener {
    /**
     * This field is static, so every instance shares it. onCreateView fills it from the "atoken"
     * entry of "fortoken", or with an empty string when that entry is absent, before the banner
     * and profile requests send it.
     */
    public static String restoredText = "";
    GroceryPresenter groceryPresenter;
    /**
     * These are read from "Reg" in onCreateView and are empty strings when the keys are absent.
     * user_mob and user_mail are not refreshed when the profile callback later rewrites those
     * keys.
     */
    String user_mob, user_mail, user_id;
    SharedPreferences regPreferences;
    SharedPreferences.Editor prefsEditor;

    /**
     * Both values are set by the callapi response. serviceModeMessage stays null until a reply
     * with a body arrives.
     */
    String clickCharge, serviceModeMessage;


    MenuAdapter menuAdapter;
    @Bind(R.id.scrollView)
    ScrollView scrollView;

    @Bind(R.id.vehicleInfo)
    Button vehicleInfo;

    @Bind(R.id.pay_100)
    Button scanPayButton;

    @Bind(R.id.pay_500)
    TextView pay_500;

    @Bind(R.id.pay1000)

    TextView pay1000;
    @Bind(R.id.paymentGwayButton)
    Button paymentGwayButton;


    @Bind(R.id.water)
    TextView water;

    @Bind(R.id.landline)
    TextView landline;

    @Bind(R.id.gas)
    TextView gas;

    @Bind(R.id.emi)
    TextView emi;

    @Bind(R.id.tv_prepaid)
    TextView tv_prepaid;

    @Bind(R.id.tv_postpaid)
    TextView tv_postpaid;

    @Bind(R.id.tv_electricity)
    TextView tv_electricity;

    @Bind(R.id.tv_money_transfer)
    TextView tv_money_transfer;

    @Bind(R.id.tv_dth)
    TextView tv_dth;

    @Bind(R.id.tvTrains)
    TextView tvTrains;

    @Bind(R.id.tvBuses)
    TextView tvBuses;

    @Bind(R.id.tvMovies)
    TextView tvMovies;

    @Bind(R.id.bounce)
    LinearLayout bounce;
    /**
     * The animation is loaded from R.anim.bounce and started on the bounce layout in onCreateView.
     */
    Animation bounceAnim;
    @Bind(R.id.gridView2)
    ExpandableHeightGridView gridView2;

    @Bind(R.id.bus_ticket)
    ImageView bus_ticket;

    /**
     * This is created from the host activity in onCreateView. onActivityResult parses scan results
     * through the static IntentIntegrator helper instead.
     */
    private IntentIntegrator qrScan;


    @Bind(R.id.offer)
    ImageView offer;

    @Bind(R.id.bus_cashback)
    ImageView bus_cashback;


    @Bind(R.id.gridView3)
    ExpandableHeightGridView gridView3;

    /**
     * This map is rebuilt on each bannerList call and keyed by banner name, so two banners sharing
     * a name keep only the later image URL.
     */
    HashMap<String, String> url_maps;
    @Bind(R.id.slider)
    SliderLayout sliderLayout;


    @Bind(R.id.slider2)
    SliderLayout sliderLayout2;


    /**
     * Both flags stay false until isBBPS gets a reply, so taps before then open the dedicated
     * screens. A reply with no body leaves them unchanged.
     */
    boolean bbpsAvailable = false;
    boolean prepaidBbpsAvailable = false;


    /**
     * This array runs parallel to stringAll by index: entry i of each forms menu item i. Both
     * arrays hold eight entries, and the menu loop reads only the first six.
     */
    int[] icons3 = {R.drawable.ic_smartphone, R.drawable.ic_gift, R.drawable.ic_hierarchical_structure,
            R.drawable.ic_place, R.drawable.ic_taxi, R.drawable.ic_car_solid, R.drawable.ic_cloth , R.drawable.ic_notebook};

    /**
     * The two-argument constructor sets this id; otherwise onCreateView fills it from user_id. It
     * is sent with most intents and with the profile request.
     */
    String loginUserId;


    String stringAll[] = {"Recharges", "Mobile Mania", "My Orders", "Hotel", "Taxi", "Vehical Info", "Cloths", "Booking"};


    /**
     * Android recreates fragments through a public no-argument constructor. A fragment built this
     * way gets loginUserId from preferences.
     */
    public DashbordFragment() {
    }
    /**
     * The two-argument constructor keeps the login id for the intent extras and the profile
     * request. The second argument is not used. A fragment built with the empty constructor takes
     * the id from "Reg" in onCreateView.
     */
    @SuppressLint("ValidFragment")
    public DashbordFragment(String user_id,String ll) {
        this.loginUserId = user_id;

    }

    /**
     * Posts user_id as a form body to the loan-status endpoint and returns the response body. ret
     * is assigned only after the full read, so a MalformedURLException or IOException anywhere
     * along the way returns an empty string, and JsonPost then cannot parse that. The params
     * argument is not read; the id comes from the user_id field.
     */
    private String PostJson(String[] params) {

        String ret = "";
        BufferedReader reader = null;
        URL url = null;
        String data = null;
        HttpURLConnection urlConnection = null;
        try {

            data = "user_id="
                    + URLEncoder.encode(user_id, "UTF-8");

            url = new URL(Constant.url("https://payapp.example/webapi/index.php/Utility/get_complete_loan_status_display"));
            String contentAsString = "user_id="+user_id;
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("POST");
            urlConnection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            urlConnection.setDoOutput(true);
            // setDoOutput(true) above is what lets getOutputStream open, and the body must be
            // written before the response code is requested.
            DataOutputStream wr = new DataOutputStream(urlConnection.getOutputStream());
            wr.writeBytes(contentAsString);
            wr.flush();
            wr.close();

            // getResponseCode sends the request. For an error status, getInputStream below throws
            // IOException, which leads to the empty result.
            int responseCode = urlConnection.getResponseCode();

            // readLine drops line separators, so a multi-line body comes back joined on one line.
            reader = new BufferedReader(new InputStreamReader(urlConnection.getInputStream()));
            StringBuffer buffer = new StringBuffer();
            String inputLine = "";
            while ((inputLine = reader.readLine()) != null)
                buffer.append(inputLine);
            ret = buffer.toString();

        } catch (MalformedURLException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }

        // The reader is non-null only if the input stream was opened, so closing it inside this
        // check covers every path that opened one.
        if (urlConnection != null) {
            urlConnection.disconnect();
            if (reader != null) {
                try {
                    reader.close();
                } catch (final IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    /**
     * This form uses the fixed title "Alert !", while the overload below takes the title as well.
     * Both build on getActivity(), so the fragment must be attached.
     */
    private void alertDialog(String alerMessage) {
        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText("Alert !")
                .setContentText(alerMessage)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }

    private void alertDialog(String alertTitle, String alertContent) {
        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                .setTitleText(alertTitle)
                .setContentText(alertContent)
                .setConfirmText("Ok")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sweetAlertDialog) {
                        sweetAlertDialog.dismissWithAnimation();
                    }
                })
                .show();
    }


    /**
     * Builds one slider page per distinct banner name. Names go into url_maps first, so pages
     * follow HashMap order, not list order, and duplicate names give a single page. Each page
     * carries its name under "extra" in its bundle, and every page shares this fragment as its
     * click listener. An empty list adds no pages but still sets the transformer, duration and
     * listener.
     */
    private void bannerList(List<BannerDataList> bannerDataList) {
        url_maps = new HashMap<>();
        for (int i = 0; i < bannerDataList.size(); i++) {
            url_maps.put(bannerDataList.get(i).getName(), bannerDataList.get(i).getImageurl());

        }
        for (String name : url_maps.keySet()) {

            DefaultSliderView textSliderView = new DefaultSliderView(getContext());
            textSliderView.image(url_maps.get(name));
            textSliderView
                    .description("")
                    .image(url_maps.get(name))
                    .setScaleType(BaseSliderView.ScaleType.Fit)
                    .setOnSliderClickListener(this);

            textSliderView.bundle(new Bundle());
            textSliderView.getBundle()
                    .putString("extra", name);

            sliderLayout.addSlider(textSliderView);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Visible);
            sliderLayout.setBackgroundColor(Color.TRANSPARENT);
            sliderLayout.setPresetTransformer(Color.alpha(android.graphics.Color.WHITE));
        }

        // The second call replaces the first, so Default is the transformer in effect. Pages
        // advance every 2000 milliseconds.
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Accordion);
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);

        sliderLayout.setDuration(2000);
        // Page-change events reach the three callbacks below, all of which are empty.
        sliderLayout.addOnPageChangeListener(this);

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        Intent i = new Intent(getActivity(), PremiumActivity.class);
        i.putExtra("amount", "1000");
        startActivity(i);

    }

    /**
     * Returns true from API 23 up, since LOLLIPOP_MR1 is 22; below that level, permissions are
     * granted at install.
     */
    private boolean canAskPermission() {
        return (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP_MR1);
    }

    /**
     * Returns the entries of wanted that are not yet granted, in their given order. An empty input
     * gives an empty list, as does any input below API 23.
     */
    private ArrayList findUnAskedPermissions(ArrayList<String> wanted) {
        ArrayList result = new ArrayList();

        for (String perm : wanted) {
            if (!hasPermission(perm)) {
                result.add(perm);
            }
        }

        return result;
    }


    /**
     * Below API 23 every permission counts as granted. From 23 up the host activity is asked, so
     * the fragment must be attached.
     */
    private boolean hasPermission(String permission) {
        if (canAskPermission()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                return (getActivity().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED);
            }
        }
        return true;
    }


    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    @Override
    public void onPageSelected(int i) {
    }


    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onsuccessLocationList(List<LocationDataList> locationList) {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.dashboard, container, false);
        // This call must come before any bound field is read; every @Bind field is null until
        // here.
        ButterKnife.bind(this, view);
        MYDB mydb = new MYDB(getActivity(), "MYDATABASE", null, 1);

        // The presenter delivers its results to this fragment's GroceryListViewer callbacks.
        groceryPresenter = new GroceryPresenter(getActivity(), this);
        // callapi and isBBPS below are asynchronous, so their results land in fields only after
        // this method has returned.
        callapi();
        // The token must be read before getBannerList and getProfileInfo below, which send it.
        SharedPreferences preferences = getActivity().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        restoredText = preferences.getString("atoken", "");
        regPreferences = getActivity().getSharedPreferences("Reg", Context.MODE_PRIVATE);
        user_mob = regPreferences.getString("mobile", "");
        user_mail = regPreferences.getString("mail", "");
        user_id = regPreferences.getString("user_id", "");
        // A fragment built with the two-argument constructor keeps its own id. Otherwise the
        // stored user_id is used, which may be empty.
        if (loginUserId == null) loginUserId = user_id;
        bounceAnim = AnimationUtils.loadAnimation(getActivity(), R.anim.bounce);
        bounce.startAnimation(bounceAnim);
        isBBPS();
        ((AppCompatActivity) getActivity()).getSupportActionBar().show();
        // When offline, this only shows the dialog: setup continues and the requests below are
        // still sent.
        if (!AppStatus.getInstance(getActivity()).isOnline()) {
            final Dialog dialog = new Dialog(getActivity());
            dialog.setContentView(R.layout.noconnection);
            dialog.setTitle("Custom Dialog");
            dialog.show();
        }

        CheckPermission.checkCameraPermission(getActivity());
        // Both replies arrive later on the viewer callbacks. Banners fill sliderLayout, and the
        // profile is written to "Reg".
        groceryPresenter.getBannerList(restoredText);
        groceryPresenter.getProfileInfo(restoredText,loginUserId);
        gridView2.setExpanded(true);
        // Adds the library's over-scroll bounce effect to the scroll view.
        OverScrollDecoratorHelper.setUpOverScroll(scrollView);
        qrScan = new IntentIntegrator(getActivity());

        // Picasso loads these images asynchronously. The first two are resized to 350 by 50
        // pixels, and the third keeps its own size.
        Picasso.with(getActivity()).load(Constant.url("https://payapp.example/images/bannerbutton.png")).resize(350,50).into(bus_ticket);

        Picasso.with(getActivity()).load(Constant.url("https://payapp.example/images/offerbutton.png")).resize(350,50).into(offer);

        Picasso.with(getActivity()).load(Constant.url("https://payapp.example/images/busbanner.png")).into(bus_cashback);

        // Opens the payment screen in "addmoney" mode with a fixed amount of "100", plus the
        // mobile and mail values read from "Reg" when the view was created.
        paymentGwayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), PaymentActivity.class);
                i.putExtra("mobile", user_mob);
                i.putExtra("mail", user_mail);
                i.putExtra("user_id", loginUserId);
                i.putExtra("amount", "100");
                i.putExtra("flag", "addmoney");
                startActivity(i);
            }

        });

        // pay1000 opens the premium screen with amount "1000". pay_500 and offer both open it with
        // "500".
        pay1000.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), PremiumActivity.class);
                i.putExtra("amount", "1000");
                startActivity(i);
            }

        });

        pay_500.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), PremiumActivity.class);
                i.putExtra("amount", "500");
                startActivity(i);
            }

        });

        offer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), PremiumActivity.class);
                i.putExtra("amount", "500");
                startActivity(i);
            }

        });

        // The Scan & Pay button (id pay_100) opens the barcode scanner. It first checks
        // connectivity with Utility, not AppStatus.
        scanPayButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utility.isConnectedToInternet(getActivity())) {
                    Intent i = new Intent(getActivity(), BarcodeScannActivity.class);
                    startActivity(i);
                } else alertDialog("Please check WiFi or Internert connection !");
            }

        });

        vehicleInfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), VehicelInfoActivity.class);
                startActivity(i);
            }

        });

        // Shared by the utility tiles below: connectivity is checked at tap time, then the BBPS
        // screen is chosen when bbpsAvailable is true, else a dedicated screen. For example, a tap
        // before isBBPS answers, or after a reply of "other", opens WaterbillActivity. Any other
        // reply opens BBPSElectricity with type "Water".
        water.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i;
                    if (bbpsAvailable) {
                        i = new Intent(getActivity(), BBPSElectricity.class);
                        i.putExtra("user_id", loginUserId);
                        i.putExtra("isBBPS", true);
                        i.putExtra("type", "Water");
                        i.putExtra("title", "Pay Water Bill");

                    } else {
                        // The two branches send the id under different keys, "user_id" for the
                        // BBPS screen and "userId" here.
                        i = new Intent(getActivity(), WaterbillActivity.class);
                        i.putExtra("userId", loginUserId);
                        i.putExtra("type", "Water");
                    }
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });


        // Both branches send type "Landline Postpaid"; only the dedicated screen also gets val
        // "Broadband".
        landline.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i;
                    if (bbpsAvailable) {
                        i = new Intent(getActivity(), BBPSElectricity.class);
                        i.putExtra("user_id", loginUserId);
                        i.putExtra("type", "Landline Postpaid");
                        i.putExtra("isBBPS", true);
                        i.putExtra("title", "Landline Postpaid");
                    } else {
                        i = new Intent(getActivity(), LandlineBroadActivity.class);
                        i.putExtra("userId", loginUserId);
                        i.putExtra("val", "Broadband");
                        i.putExtra("type", "Landline Postpaid");
                    }
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });

        gas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i;
                    if (bbpsAvailable) {
                        i = new Intent(getActivity(), BBPSElectricity.class);
                        i.putExtra("user_id", loginUserId);
                        i.putExtra("type", "Gas");
                        i.putExtra("isBBPS", true);
                        i.putExtra("title", "Gas Utility Bill");
                    } else {
                        // This branch sends the id under the key "useerId".
                        i = new Intent(getActivity(), GasbillActivity.class);
                        i.putExtra("useerId", loginUserId);
                        i.putExtra("type", "Gas");
                    }
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });

        // Only this tile reads prepaidBbpsAvailable, which comes from the reply's prepaid message;
        // the other tiles read bbpsAvailable. Both branches send the same extras except for
        // isBBPS.
        tv_prepaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i;
                    if (prepaidBbpsAvailable) {
                        i = new Intent(getActivity(), BBPSMobilePrepaid.class);
                        i.putExtra("useerId", loginUserId);
                        i.putExtra("type", "Mobile Prepaid");
                        i.putExtra("post", "Mobile Prepaid");
                        i.putExtra("PREPAID", true);
                        i.putExtra("isBBPS", true);

                    } else {
                        i = new Intent(getActivity(), RechargeActivity.class);
                        i.putExtra("useerId", loginUserId);
                        i.putExtra("type", "Mobile Prepaid");
                        i.putExtra("post", "Mobile Prepaid");
                        i.putExtra("PREPAID", true);
                        i.putExtra("isBBPS", false);
                    }

                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });

        // Postpaid reads bbpsAvailable, not the prepaid flag, and sends POSTPAID where the prepaid
        // tile sends PREPAID.
        tv_postpaid.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i;
                    if (bbpsAvailable) {
                        i = new Intent(getActivity(), BBPSMobilePrepaid.class);
                        i.putExtra("useerId", loginUserId);
                        Log.i("BBPSMOBILe", "Mobile");
                        i.putExtra("type", "Mobile Postpaid");
                        i.putExtra("post", "Mobile Postpaid");
                        i.putExtra("POSTPAID", true);
                        i.putExtra("isBBPS", true);

                    } else {
                        i = new Intent(getActivity(), RechargeActivity.class);
                        Log.i("REchargeActivity", "Mobile");
                        i.putExtra("useerId", loginUserId);
                        i.putExtra("type", "Mobile Postpaid");
                        i.putExtra("post", "Mobile Postpaid");
                        i.putExtra("POSTPAID", true);
                        i.putExtra("isBBPS", false);

                    }

                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }
        });

        // EMI has no fallback. It opens BBPSElectricity with isBBPS true whatever the flags hold,
        // sending type "Broadband Postpaid" under the title "Pay EMI".
        emi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i = new Intent(getActivity(), BBPSElectricity.class);
                    i.putExtra("user_id", loginUserId);
                    i.putExtra("title", "Pay EMI");
                    Log.i("BBPSMOBILe", "Mobile");
                    i.putExtra("type", "Broadband Postpaid");
                    i.putExtra("post", "Broadband Postpaid");
                    i.putExtra("POSTPAID", true);
                    i.putExtra("isBBPS", true);


                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }
        });

        // The BBPS branch adds recharge_type "DTH". The dedicated branch sends post "DTH" and
        // isBBPS false.
        tv_dth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i;
                    if (bbpsAvailable) {
                        i = new Intent(getActivity(), BBPSElectricity.class);
                        i.putExtra("user_id", loginUserId);
                        i.putExtra("isBBPS", true);
                        i.putExtra("type", "DTH");
                        i.putExtra("recharge_type", "DTH");
                        i.putExtra("title", "DTH");

                    } else {
                        i = new Intent(getActivity(), DthActivity.class);
                        i.putExtra("userId", loginUserId);
                        i.putExtra("type", "DTH");
                        i.putExtra("post", "DTH");
                        i.putExtra("isBBPS", false);

                    }
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });

        tv_electricity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i;
                    if (bbpsAvailable) {
                        i = new Intent(getActivity(), BBPSElectricity.class);
                        i.putExtra("user_id", loginUserId);
                        i.putExtra("isBBPS", true);
                        i.putExtra("type", "Electricity");
                        i.putExtra("title", "Electricity Bill");

                    } else {
                        // The dedicated electricity screen gets its label under "flag", not
                        // "type".
                        i = new Intent(getActivity(), ElectricityActivity.class);
                        i.putExtra("useerId", loginUserId);
                        i.putExtra("flag", "Electricity");
                        i.putExtra("post", "Electricity");
                        i.putExtra("POSTPAID", true);
                        i.putExtra("isBBPS", false);

                    }
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }
        });

        // Trains, movies and three menu positions only show a "coming soon" alert, and only when
        // online.
        tvTrains.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    alertDialog("Alert", "coming soon");
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });

        // bus_ticket, bus_cashback and tvBuses all open the same bus screen after the connectivity
        // check.
        bus_ticket.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i = new Intent(getActivity(), BusFrontmodule.class);
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }

            }

        });

        bus_cashback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i = new Intent(getActivity(), BusFrontmodule.class);
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }

            }

        });

        tvBuses.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    Intent i = new Intent(getActivity(), BusFrontmodule.class);
                    startActivity(i);
                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });

        tvMovies.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppStatus.getInstance(getActivity()).isOnline()) {
                    alertDialog("Alert", "coming soon");

                } else {
                    final Dialog dialog = new Dialog(getActivity());
                    dialog.setContentView(R.layout.noconnection);
                    dialog.setTitle("Custom Dialog");
                    dialog.show();
                }
            }

        });

        // Money transfer skips the connectivity check and passes no user id, only a title that
        // starts with a space.
        tv_money_transfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(getActivity(), FriendTransferActivity.class);
                i.putExtra("title", " Transfer to Friend");
                startActivity(i);
            }

        });


        // Builds six menu items with values "1" to "6" from the first six entries of stringAll and
        // icons3.
        List<MenuListData> menu = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            String value = String.valueOf(i + 1);
            menu.add(new MenuListData(value, stringAll[i], icons3[i], "", ""));
        }

        // Positions are zero-based. Position 0, "Recharges", falls to the final branch and opens
        // CategoryListActivity with that item's name and id. Position 1 opens the banner screen
        // and 2 the orders screen, while 3, 4 and 5 show "coming soon" when online.
        menuAdapter = new MenuAdapter(getActivity(), R.layout.row_menu_list, menu, new MenuAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(int position) {
                if (position == 3) {
                    if (AppStatus.getInstance(getActivity()).isOnline()) {
                        alertDialog("Alert", "coming soon");
                    } else {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                } else if (position == 1) {
                    if (AppStatus.getInstance(getActivity()).isOnline()) {
                        Intent i = new Intent(getActivity(), BannerActivity.class);
                        startActivity(i);
                    } else {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                } else if (position == 2) {
                    if (AppStatus.getInstance(getActivity()).isOnline()) {
                        Intent i = new Intent(getActivity(), ShowMyOrders.class);
                        startActivity(i);
                    } else {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                } else if (position == 4) {
                    if (AppStatus.getInstance(getActivity()).isOnline()) {
                        alertDialog("Alert", "coming soon");
                    } else {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                } else if (position == 5) {
                    if (AppStatus.getInstance(getActivity()).isOnline()) {
                        alertDialog("Alert", "coming soon");
                    } else {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                } else if (position == 6) {
                    Intent i = new Intent(getActivity(), EmptyScreen.class);
                    startActivity(i);
                } else {
                    if (AppStatus.getInstance(getActivity()).isOnline()) {
                        Intent i = new Intent(getActivity(), CategoryListActivity.class);
                        // position indexes the same list the adapter shows, so the name and id
                        // sent are those of the tapped item.
                        i.putExtra("menuname", menu.get(position).getMenu());
                        i.putExtra("userId", loginUserId);
                        i.putExtra("menuid", menu.get(position).getMenuId());
                        startActivity(i);
                        Log.i("ALLCATEGORY", menu.get(position).getMenu() + "...." + menu.get(position).getMenuId() + "...." + loginUserId);
                    } else {
                        final Dialog dialog = new Dialog(getActivity());
                        dialog.setContentView(R.layout.noconnection);
                        dialog.setTitle("Custom Dialog");
                        dialog.show();
                    }
                }
            }
        });
        gridView2.setAdapter(menuAdapter);
        gridView2.setExpanded(true);
        return view;

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind, which nulls every view field. Replies that arrive after this
        // must check those fields before use.
        ButterKnife.unbind(this);
    }

    private void listView(List<ProductList> productList) {
    }

    @Override
    public void showProgressBar() {

    }

    /**
     * Only scanner results are handled here: parseActivityResult returns null for other request
     * codes, and those go to super. A cancelled scan gives null contents and the "Result Not
     * Found" toast. Otherwise the text is parsed as JSON and its "name" shown, so {"name":"Shop"}
     * shows Shop. JSON without "name", such as {"id":1}, also throws JSONException and shows the
     * raw text.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        IntentResult result = IntentIntegrator.parseActivityResult(requestCode, resultCode, intent);
        if (result != null) {
            if (result.getContents() == null) {
                Toast.makeText(getActivity(), "Result Not Found", Toast.LENGTH_LONG).show();
            } else {
                try {
                    JSONObject obj = new JSONObject(result.getContents());
                    Toast.makeText(getActivity(), obj.getString("name"), Toast.LENGTH_LONG).show();
                } catch (JSONException e) {
                    e.printStackTrace();
                    // not JSON: show the raw scanned text
                    Toast.makeText(getActivity(), result.getContents(), Toast.LENGTH_LONG).show();
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, intent);
        }
    }

    /**
     * Fetches the service mode and stores its message in serviceModeMessage. A failed call changes nothing.
     */
    public void callapi() {
        Call<ModeofService> call = ApiClient2.getClient2().create(NetworkCaller.class).checkmode();
        call.enqueue(new Callback<ModeofService>() {

            @Override
            public void onFailure(Call<ModeofService> call, Throwable t) {

            }

            @Override
            public void onResponse(Call<ModeofService> call, Response<ModeofService> response) {

                ModeofService modeResponse = response.body();
                // clickCharge is set on every response, even one with no body, because it is
                // assigned before the null check. serviceModeMessage changes only when a body
                // exists.
                clickCharge = "clickcharge";
                if (modeResponse == null) return;
                serviceModeMessage = modeResponse.getMessage();

            }


        });
    }

    /**
     * The presenter callbacks from here to the end are empty except onsuccessBannerList,
     * onsuccessProfileDataList and onsuccessProductList, and that last one only hands its list to
     * the empty listView.
     */
    @Override
    public void onSuccessConsumerList(List<ConsumerData> consumerList) {

    }

    @Override
    public void onSuccess(String data) {

    }

    @Override
    public void onSuccessBalance(String balance, String remainingEarn500, int remainingEarn1000, String earn500, String earn1000) {

    }

    @Override
    public void onFailure(String error) {

    }

    @Override
    public void onsuccessBankList(List<HarshalData> bankList) {

    }

    @Override
    public void onsuccessGetOtp(GetOtpData otpData) {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onsuccessCategoryList(List<CategoryList> categoryList) {

    }

    @Override
    public void onsuccessMenuList(List<MenuListData> menuList) {

    }

    @Override
    public void onsuccessLoanApplicationList(List<ApplicationData> applicationList, List<DocumentData> documentList) {

    }

    @Override
    public void onsuccessLoanStatus(List<LoanData> loanStatList) {

    }

    @Override
    public void onsuccessWithdrawalList(List<WithdrawalData> withdrawalList) {

    }

    @Override
    public void onsuccessProductList(List<ProductList> productList) {

        listView(productList);
    }


    @Override
    public void onsuccessDetailedmoblist(List<Detailedmobdata> detailedList) {

    }

    @Override
    public void onsuccessBrandlist(List<BannerData> brandList) {

    }

    @Override
    public void onsuccessProdulist(List<Prolist> produlist) {

    }

    @Override
    public void onsuccessGroceryCategoryList(List<GroceryCategoryList> categoryLis) {

    }

    @Override
    public void onsuccessGrocerySubCategoryList(List<GrocerySubCatList> grocerySubList) {

    }

    @Override
    public void onsuccessTransaction(List<TransactionCategory> transaList) {

    }

    @Override
    public void onsuccessOfferList(List<OfferCategoryList> offerList) {

    }

    @Override
    public void onsuccessMobileStatus(List<MobileStatusData> mobileList) {

    }


    @Override
    public void onsuccessCashProviderList(List<CashProviderDataList> cashProvideList) {

    }

    @Override
    public void onsuccessBankdata(List<BankDataList> bankList) {

    }

    @Override
    public void onsuccessShowMyOrders(List<MyOrderData> myOrderList) {
    }

    @Override
    public void onsuccessFetchOrdder(List<OrderDescription> orderDescriptionList) {

    }

    @Override
    public void onsuccessTrackOrder(List<TrackOrderData> trackList) {

    }

    @Override
    public void onsuccessCartDisplay(List<CartdisplayData> cartList) {
    }


    /**
     * Asks the utility API which bill flows use BBPS. A message equal to "other", ignoring case,
     * turns a flag off, and anything else turns it on. For example, message "OTHER" with prepaid
     * message "bbps" gives bbpsAvailable false and prepaidBbpsAvailable true. A failure or an
     * empty body leaves both flags as they were.
     */
    public void isBBPS() {
        Call<NewRechargeResponse> call = ApiClient1.getUtilityClient().create(NetworkCaller.class).isBBPS();
        Log.d("Hitting", "One time");

        call.enqueue(new Callback<NewRechargeResponse>() {

            @Override
            public void onFailure(Call<NewRechargeResponse> call, Throwable t) {

                if (t instanceof IOException) {

                }
            }

            @Override
            public void onResponse(Call<NewRechargeResponse> call, Response<NewRechargeResponse> response) {

                NewRechargeResponse newrechargeresponse = response.body();
                if (newrechargeresponse != null) {
                    if (newrechargeresponse.getMessage().equalsIgnoreCase("other"))
                        bbpsAvailable = false;
                    else bbpsAvailable = true;
                    if (newrechargeresponse.getPrepaidmessage().equalsIgnoreCase("other"))
                        prepaidBbpsAvailable = false;
                    else prepaidBbpsAvailable = true;
                }
            }
        });
    }

    /**
     * Asks the user to turn on location. "No" cancels the dialog and changes nothing.
     */
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());

        alertDialog.setTitle("GPS is not Enabled!");

        alertDialog.setMessage("Do you want to turn on GPS?");

        // "Yes" opens the system location settings
        alertDialog.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        });

        alertDialog.setNegativeButton("No", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });


        alertDialog.show();
    }

    /**
     * Reverse-geocodes loc, asking for at most one match, and reads the locality, first address
     * line, state, postal code and country of the first result into local variables.
     */
    private void updateUI(Location loc) {

        Geocoder geocoder = new Geocoder(getActivity(), Locale.getDefault());
        List<Address> addresses = null;
        try {
            addresses = geocoder.getFromLocation(
                    loc.getLatitude(),
                    loc.getLongitude(),
                    1);
        } catch (IOException ioException) {
            ioException.printStackTrace();
        }


        String cityName = addresses.get(0).getLocality();
        String addressLine = addresses.get(0).getAddressLine(0);
        String stateName = addresses.get(0).getAdminArea();
        String pin = addresses.get(0).getPostalCode();
        String country = addresses.get(0).getCountryName();

    }


    /**
     * OK runs okListener. Cancel has a null listener, which just dismisses the dialog.
     */
    private void showMessageOKCancel(String message, DialogInterface.OnClickListener okListener) {
        new AlertDialog.Builder(getActivity())
                .setMessage(message)
                .setPositiveButton("OK", okListener)
                .setNegativeButton("Cancel", null)
                .create()
                .show();
    }

    @Override
    public void onsuccessBannerList(List<BannerDataList> bannerList) {
        // Returns early when the view is already unbound, so a reply that arrives after
        // onDestroyView does not reach a released slider.
        if (sliderLayout == null) return;
        bannerList(bannerList);
    }


    /**
     * Runs PostJson off the main thread, then opens a loan screen chosen by the "status" field,
     * ignoring case. "false" and any other unlisted value open LoanFront, "true" opens
     * AppliedForLoan, and "Disputed" opens EmiActivity. An empty reply, a non-JSON reply or one
     * without "status" throws JSONException and opens nothing.
     */
    class JsonPost extends AsyncTask<String, String, String> {


        @Override
        protected String doInBackground(String... params) {
            return PostJson(params);

        }

        @Override
        protected void onPostExecute(String result) {
            super.onPostExecute(result);
            try {
                JSONObject mainObject = new JSONObject(result);
                String loanAppliedOrNot = mainObject.getString("status");

                if (loanAppliedOrNot.equalsIgnoreCase("false")) {
                    Intent i = new Intent(getActivity(), LoanFront.class);
                    startActivity(i);
                } else if (loanAppliedOrNot.equalsIgnoreCase("true")) {
                    Intent i = new Intent(getActivity(), AppliedForLoan.class);
                    startActivity(i);
                } else if (loanAppliedOrNot.equalsIgnoreCase("Disputed")) {
                    Intent i = new Intent(getActivity(), EmiActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(getActivity(), LoanFront.class);
                    startActivity(i);

                }

            } catch (JSONException e) {
                e.printStackTrace();
            }

        }
    }

    /**
     * onPageStarted and onPageFinished only call the base class; the override below keeps link
     * loads inside the WebView.
     */
    public class myWebClient extends WebViewClient {
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            super.onPageStarted(view, url, favicon);
        }

        // keep navigation inside the same WebView
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }

        @Override
        public void onPageFinished(WebView view, String url) {
            super.onPageFinished(view, url);
        }
    }

    /**
     * Writes the first profile entry to "Reg" and marks the user logged in, so the list must hold
     * at least one entry. commit writes synchronously on the calling thread. The new mobile and
     * mail reach this fragment's user_mob and user_mail only on the next onCreateView.
     */
    @Override
    public void onsuccessProfileDataList(List<ProfileData> profileinfo) {
        prefsEditor = regPreferences.edit();
        prefsEditor.putBoolean("IsUserLoggedIn", true);
        prefsEditor.putBoolean("isPremium500", profileinfo.get(0).isPremium500());
        prefsEditor.putBoolean("isPremium1000", profileinfo.get(0).isPremium1000());
        prefsEditor.putString("name", profileinfo.get(0).getUserName());
        prefsEditor.putString("refer_no", profileinfo.get(0).getReferNo());
        prefsEditor.putString("mobile", profileinfo.get(0).getUserMobile());
        prefsEditor.putString("mail", profileinfo.get(0).getUserEmail());
        prefsEditor.putString("address", profileinfo.get(0).getUserAddress());
        prefsEditor.putString("city", profileinfo.get(0).getUserCity());
        prefsEditor.putString("dob", profileinfo.get(0).getUserDob());
        prefsEditor.putString("pincode", profileinfo.get(0).getUserPincode());
        prefsEditor.putString("image", profileinfo.get(0).getUserPhoto());
        prefsEditor.commit();
    }
}
