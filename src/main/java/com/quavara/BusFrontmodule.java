/*
 * Runs a bus search form: the user picks a source and a destination city in SearchCity and a
 * travel date in a collapsible calendar, and Next opens BusList with both city names, their ids
 * and the date. onCreate binds the views through ButterKnife, reads the stored token and asks
 * GroceryPresenter for banners. It then attaches the click and calendar listeners and fills the
 * header with today's weekday, day and month. sourceId, destinationId and travelDate are the
 * shared state: onActivityResult and the calendar listener write them and the Next handler reads
 * them. Every GroceryListViewer and RechargeListViewer callback is empty.
 */
package com.quavara;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager.LayoutParams;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.androidadvance.topsnackbar.TSnackbar;
import com.quavara.datas.ApplicationData;
import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.BankDataList;
import com.quavara.datas.BannerData;
import com.quavara.datas.BannerDataList;
import com.quavara.datas.CartdisplayData;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.CategoryList;
import com.quavara.datas.CityData;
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
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.OrderDescription;
import com.quavara.datas.ProductList;
import com.quavara.datas.ProfileData;
import com.quavara.datas.Prolist;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.datas.TrackOrderData;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.WithdrawalData;
import com.quavara.mvps.GroceryListViewer;
import com.quavara.mvps.GroceryPresenter;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.shrikanthravi.collapsiblecalendarview.widget.CollapsibleCalendar;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class BusFrontmodule extends AppCompatActivity implements GroceryListViewer, RechargeListViewer {

    @Bind(R.id.ed_mobile_no)
    TextView sourceText;
    @Bind(R.id.ed_recharge_amount)
    TextView destinationText;
    @Bind(R.id.day)
    TextView dayText;
    @Bind(R.id.todayview)
    LinearLayout todayLayout;
    @Bind(R.id.date)
    TextView dateText;
    @Bind(R.id.calendarView)
    CollapsibleCalendar calendar;
    @Bind(R.id.button_next_one)
    Button nextButton;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.monthyear)
    TextView monthYearText;
    /**
     * Read from the "fortoken" preferences, empty when none was stored, and passed to
     * getBannerList.
     */
    String authToken;
    /**
     * Set only in onActivityResult from the picker's "editTextValue" extra; null until a city
     * comes back for that side.
     */
    String sourceId, destinationId;
    /**
     * Written as year-month-day with no zero padding, so month 3 and day 5 end the text with -3-5;
     * set from the calendar in onCreate and on each day tap.
     */
    String travelDate;
    GroceryPresenter presenter;

    /**
     * FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS (the high bit) lets the window draw the system bar
     * backgrounds; SYSTEM_UI_FLAG_LIGHT_STATUS_BAR requests dark status bar icons. The colour is
     * only set from API 23, so on 21 and 22 only the flag is added.
     */
    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // setSystemUiVisibility replaces the whole flag set, so any other system UI visibility
            // flags set before are cleared.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * Expects a zero-based month index from 0 to 11. It sets the header to the full month name
     * plus the year field, so year must already be set, as showToday does before calling it.
     */
    public String getMonth(int monthIndex) {
        // getMonths gives names in the default locale and has a thirteenth, empty entry, so index
        // 12 yields an empty name and any index above 12 or below 0 throws. With index 2 the
        // header reads the March name, a comma with no space, then the year.
        String monthName = new DateFormatSymbols().getMonths()[monthIndex];
        monthYearText.setText(monthName + "," + this.year);
        return new DateFormatSymbols().getMonths()[monthIndex];
    }

    /**
     * Today's values from showToday; only year is read elsewhere, by getMonth.
     */
    int dayOfMonth, month, year;

    public void showToday() {
        // Uses the device's default time zone, so today follows local time.
        Calendar cal = Calendar.getInstance();
        dayOfMonth = cal.get(Calendar.DATE); //to get day of month

        month = cal.get(Calendar.MONTH); //0 to 11 (January-December)
        year = cal.get(Calendar.YEAR); //to get year

        String date = dayOfMonth + "/" + (month + 1) + "/" + year; //month+1 for linux / android dates

        String monthName = getMonth(month);//0 to 11 (January-December)

        // Only the day number is shown, without padding, so the 7th shows as 7.
        dateText.setText(String.valueOf(dayOfMonth));
    }

    public void showWeekday() {
        // EEEE gives the full weekday name in the default locale; this label is set only here, so
        // picking another day later does not change it.
        SimpleDateFormat simpleDateformat = new SimpleDateFormat("EEEE"); // the day of the week spelled out completely
        String day = simpleDateformat.format(new Date());
        dayText.setText(day);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        String cityName;
        String cityId;
        String stringExtra;
        String operatorCode;
        try {
            cityName = intent.getStringExtra("val");
            if (requestCode != 1) {
                if (requestCode == 2 && resultCode == RESULT_OK) {
                    cityName = intent.getStringExtra("val");
                    cityId = intent.getStringExtra("editTextValue");
                    stringExtra = intent.getStringExtra("editTextValue");
                    operatorCode = intent.getStringExtra("opcode");
                    // The purple text colour marks a chosen city; the source branch below does the
                    // same.
                    this.destinationText.setTextColor(Color.parseColor("#6F11EE"));
                    this.destinationText.setText(cityName);
                    this.destinationId = cityId;
                }
            } else if (resultCode == RESULT_OK) {
                cityName = intent.getStringExtra("val");
                cityId = intent.getStringExtra("editTextValue");
                stringExtra = intent.getStringExtra("editTextValue");
                operatorCode = intent.getStringExtra("opcode");
                this.sourceText.setTextColor(Color.parseColor("#6F11EE"));
                this.sourceText.setText(cityName);
                this.sourceId = cityId;
            }
        } catch (Exception e) {

        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_bus_frontmodule);

        // Must precede every listener setup below, since they call methods on the bound fields.
        ButterKnife.bind(this);

        SharedPreferences sharedPreferences = getSharedPreferences("fortoken", MODE_PRIVATE);
        authToken = sharedPreferences.getString("atoken", "");
        // Hides the status bar for this window.
        getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
        // This activity is passed as both constructor arguments; banners are requested with the
        // stored token, which may be empty.
        this.presenter = new GroceryPresenter(this, this);
        this.presenter.getBannerList(authToken);

        sourceText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // The "val" extra tells SearchCity which side is being chosen; request code 1
                // routes the answer to the source branch of onActivityResult.
                Intent intent = new Intent(BusFrontmodule.this, SearchCity.class);
                intent.putExtra("val", "source");
                startActivityForResult(intent, 1);
            }
        });

        destinationText.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the source picker but with request code 2, handled by the destination
                // branch.
                Intent intent = new Intent(BusFrontmodule.this, SearchCity.class);
                intent.putExtra("val", "destination");
                startActivityForResult(intent, 2);
            }
        });

        Calendar tomorrow = new GregorianCalendar();
        tomorrow.add(Calendar.DATE, +1);

        // the calendar's month is zero-based
        travelDate = calendar.getSelectedDay().getYear() + "-" + (calendar.getSelectedDay().getMonth() + 1) + "-" + calendar.getSelectedDay().getDay();

        calendar.setCalendarListener(new CollapsibleCalendar.CalendarListener() {

            @Override
            public void onDaySelect() {
                int mnth = calendar.getSelectedDay().getMonth() + 1;
                travelDate = calendar.getSelectedDay().getYear() + "-" + mnth + "-" + calendar.getSelectedDay().getDay();
                if (mnth == 1) {

                    monthYearText.setText("January ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 2) {

                    monthYearText.setText("February ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 3) {

                    monthYearText.setText("March ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 4) {

                    monthYearText.setText("April ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 5) {

                    monthYearText.setText("May ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 6) {

                    monthYearText.setText("June ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 7) {

                    monthYearText.setText("July ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 8) {

                    monthYearText.setText("August ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 9) {

                    monthYearText.setText("September ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 10) {

                    monthYearText.setText("October ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 11) {

                    monthYearText.setText("November ," + calendar.getSelectedDay().getYear());
                }
                if (mnth == 12) {

                    monthYearText.setText("December ," + calendar.getSelectedDay().getYear());
                }

                // Day number unpadded, matching showToday's format.
                dateText.setText(String.valueOf(calendar.getSelectedDay().getDay()));
            }

            @Override
            public void onItemClick(View v) {
                int mnth = calendar.getSelectedDay().getMonth() + 1;
                travelDate = calendar.getSelectedDay().getYear() + "-" + mnth + "-" + calendar.getSelectedDay().getDay();
            }

            @Override
            public void onDataUpdate() {
            }

            @Override
            public void onMonthChange() {
            }

            @Override
            public void onWeekChange(int position) {

            }
        });

        PushDownAnim.setPushDownAnimTo(nextButton)
                .setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // Trimmed length below 1 means empty or only spaces; the source is checked
                        // first, so at most one snackbar is shown per tap.
                        if (sourceText.getText().toString().trim().length() < 1) {
                            showsnak("Please enter city");
                        } else if (destinationText.getText().toString().trim().length() < 1) {
                            showsnak("please enter city");
                        } else {
                            // BusList receives both display names from the text views, the ids
                            // from onActivityResult, and travelDate in year-month-day form.
                            Intent intent = new Intent(BusFrontmodule.this, BusList.class);
                            intent.putExtra("source", sourceText.getText().toString());
                            intent.putExtra("sourceid", sourceId);
                            intent.putExtra("destinationid", destinationId);
                            intent.putExtra("destination", destinationText.getText().toString());
                            intent.putExtra("date", travelDate);
                            startActivity(intent);
                        }

                    }
                });

        // Runs after the listeners are in place and fills the header with today's weekday, day
        // number and month; showToday sets year before calling getMonth.
        showWeekday();
        showToday();
    }

    /**
     * Empty, like every viewer callback that follows: none of them changes the screen.
     */
    @Override
    public void showProgressBar() {

    }

    @Override
    public void hideProgressBar() {

    }

    @Override
    public void onFailure(String failureMessage) {

    }

    @Override
    public void onSuccess(String transactionId) {

    }

    @Override
    public void onSuccessBalance(String groceryBalance, String rechargeBalance, int MyWallate, String mWithdrawalBalance, String paymentBalance) {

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

    /**
     * Empty, so whatever banner list reaches this callback is not shown.
     */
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
     * RechargeListViewer's own progress and message callbacks are empty too.
     */
    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar2() {

    }

    @Override
    public void onFailure2(String failureMessage) {

    }

    @Override
    public void onSuccess2(String successMessage) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorDataListList) {

    }

    @Override
    public void onsuccessStateList(List<StateList> stateListList) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> rchrgList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeDataList) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchDataList) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> sourceList) {

    }

    @Override
    public void onbookticket(String bookticket) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> seadDataList) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTripList) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> babaDataList) {

    }

    /**
     * Shows message in a TSnackbar attached to scrollView; the placeholder text given to make is
     * replaced by setText before show. The text view is looked up by the snackbar layout's
     * R.id.snackbar_text and gets size 20, which setTextSize reads as scaled pixels.
     */
    public void showsnak(String message) {
        TSnackbar snackbar = TSnackbar.make(scrollView, "Snacking with VectorDrawable", TSnackbar.LENGTH_SHORT);
        snackbar.setActionTextColor(Color.WHITE);
        View snackbarView = snackbar.getView();
        snackbarView.setBackgroundResource(R.color.snackbarbackground);
        TextView textView = snackbarView.findViewById(R.id.snackbar_text);
        textView.setTextColor(getResources().getColor(R.color.snackbartext));
        textView.setTextSize(20);
        snackbar.setText(message);
        snackbar.show();

    }

}
