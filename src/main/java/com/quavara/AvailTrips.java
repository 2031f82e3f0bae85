/*
 * Shows the seat layout of one trip in a grid and lets the user switch between two decks. onCreate
 * reads the trip and route details from the launching Intent, picks the column count and spacing
 * from typeId, and asks RechargePresenter for deck "0". The upper and lower tabs later ask for "1"
 * and "0" again. Every answer arrives in onsuccessAvaillist, which builds a fresh AvailAdapter and
 * GridLayoutManager from the returned seats and the fields set in onCreate. onFailure2 closes the
 * screen with a toast.
 */
package com.quavara;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.AvailAdapter;
import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.CityData;
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;

import java.util.List;

/**
 * Acts as the RechargeListViewer for its presenter; only onsuccessAvaillist and onFailure2 react,
 * and the other callbacks are left empty.
 */
public class AvailTrips extends AppCompatActivity implements RechargeListViewer {
    SharedPreferences regPreferences;
    String userId;
    RechargePresenter presenter;
    String tripId, tripType;
    @Bind(R.id.mRecyclerView)
    RecyclerView seatRecyclerView;
    AvailAdapter seatAdapter;
    private ListView mListView;
    /**
     * Number of grid columns, set once in onCreate from typeId and read each time a seat list
     * arrives.
     */
    int columnCount;
    String sourceId, destinationId;
    String typeId = "baba",sourceName,destinationName;
    @Bind(R.id.upperrecycler)
    RecyclerView upperRecyclerView;
    @Bind(R.id.boardingview)
    View boardingView;
    @Bind(R.id.droppingview)
    View droppingView;
    @Bind(R.id.fullview)
    LinearLayout fullView;
    String travelsName;
    @Bind(R.id.tv_title)
    TextView titleView;
    @Bind(R.id.type)
    TextView typeView;
    @Bind(R.id.seatinfo)
    TextView seatInfoView;
    @Bind(R.id.tv_no_data)
    TextView noDataView;
    @Bind(R.id.upper)
    TextView upperTab;
    @Bind(R.id.lower)
    TextView lowerTab;
String journeyDate;




    /**
     * Applies the screen's fixed status bar colour through the int overload.
     */
    public void changeStatusBarColor() {

                changeStatusBarColor(Color.parseColor("#0d47a1"));


    }
    /**
     * Sets the status bar background. The colour is only applied from API 23, with the
     * light-status-bar flag (dark icons) cleared, while API 21 and 22 get just the draw flag.
     */
    public void changeStatusBarColor(int color){
        Window window = getWindow();

        // let the window draw the system bar backgrounds:
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            decor.setSystemUiVisibility(decor.getSystemUiVisibility() & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }
    @Override
    public void onsuccesssourceList(List<CityData> images) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> images) {

    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avail_trips);

        // Must follow setContentView, since the generated binder looks up each @Bind id in the
        // inflated layout and fails on a missing view.
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);

        Intent intent = getIntent();
        intent.getStringExtra("val");
        travelsName=intent.getStringExtra("travels");
        tripType=intent.getStringExtra("type");
        tripId = intent.getStringExtra("id");
        sourceId = intent.getStringExtra("sourceid");
        destinationId = intent.getStringExtra("destinationid");
        typeId = intent.getStringExtra("typeid");
        journeyDate=intent.getStringExtra("date");
        sourceName=intent.getStringExtra("sourcename");
        destinationName=intent.getStringExtra("destinationname");
        changeStatusBarColor();
        // The presenter reports back to this activity through the RechargeListViewer callbacks
        // below.
        presenter = new RechargePresenter(this, this);
        mListView = findViewById(R.id.list);
        mListView.setVisibility(View.GONE);
        regPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        // Empty string when no user id has been saved under "Reg"; it is sent as is with every
        // seat request.
        userId = regPreferences.getString("user_id", "");
        SharedPreferences preferences = getApplicationContext().getSharedPreferences("fortoken", Context.MODE_PRIVATE);
        preferences.getString("atoken", "");
      titleView.setText(travelsName);
      typeView.setText(tripType);
      // The first request asks for deck "0", the same deck the lower tab asks for, so the screen
      // opens on that deck.
      presenter.getavailtrip(userId, tripId,"0");
        Log.i("TRIP",userId+"   "+tripId+"   0");
                       // typeId chooses the grid: 101 and 110 give 4 columns with
                       // SpacesItemDecorationforSeater and hide both deck tabs, while 1001 gives 3
                       // columns with SpacesItemDecoration and keeps the tabs. The decoration is
                       // added here once, not on each response, so repeated requests do not stack
                       // spacing.
                       if (typeId.equalsIgnoreCase("101")){
                            columnCount = 4;
                            upperTab.setVisibility(View.GONE);
                            lowerTab.setVisibility(View.GONE);

                            int mSpace = getResources().getDimensionPixelSize(R.dimen.activity_margin);
                            seatRecyclerView.addItemDecoration(new SpacesItemDecorationforSeater

                                    (mSpace));

                        }
                        if (typeId.equalsIgnoreCase("110")){
                            columnCount = 4;
                            upperTab.setVisibility(View.GONE);
                            lowerTab.setVisibility(View.GONE);

                            int mSpace = getResources().getDimensionPixelSize(R.dimen.activity_margin);
                            seatRecyclerView.addItemDecoration(new SpacesItemDecorationforSeater

                                    (mSpace));

                        }
                        if (typeId.equalsIgnoreCase("1001")) {
                            columnCount = 3;
                            int mSpace = getResources().getDimensionPixelSize(R.dimen.activity_margin);
                            seatRecyclerView.addItemDecoration(new SpacesItemDecoration(mSpace));
                        }



        // Switching to the upper deck hides the previous seats and shifts the grid right with an
        // 80 px left margin. It enlarges this tab's text to 16 against 15, swaps the two indicator
        // colours and requests deck "1"; the grid reappears when the answer reaches
        // onsuccessAvaillist.
        upperTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.GONE);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // setMargins(int left, int top, int right, int bottom)
                        params.setMargins(80, 10, 10, 10);
                        seatRecyclerView.setLayoutParams(params);
                        upperTab.setTextSize(16);
                        lowerTab.setTextSize(15);
                        droppingView.setBackgroundResource(R.color.red_btn_bg_color);
                        boardingView.setBackgroundResource(R.color.white);
                        presenter.getavailtrip(userId, tripId,"1");
                        Log.i("TRIP",userId+"   "+tripId+"   1");
                    }
                });

            // Mirror of the upper tab: an 80 px right margin, this tab at 16, the indicators
            // swapped the other way, and deck "0" requested. Unlike the upper tab it also shows
            // noDataView.
            lowerTab.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        fullView.setVisibility(View.GONE);
                        noDataView.setVisibility(View.VISIBLE);
                        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                        // setMargins(int left, int top, int right, int bottom)
                        params.setMargins(10, 10, 80, 10);
                        seatRecyclerView.setLayoutParams(params);
                        lowerTab.setTextSize(16);
                        upperTab.setTextSize(15);
                        boardingView.setBackgroundResource(R.color.red_btn_bg_color);
                        droppingView.setBackgroundResource(R.color.white);
                        presenter.getavailtrip(userId, tripId,"0");
                        Log.i("TRIP",userId+"   "+tripId+"   0");
                    }
                });

                // Opens a new dialog with the seat legend layout on each tap; touching outside
                // dismisses it.
                seatInfoView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        final Dialog dialog = new Dialog(AvailTrips.this);
                        dialog.setContentView(R.layout.seat_info_layout);
                        dialog.setTitle("Custom Dialog");
                        dialog.setCanceledOnTouchOutside(true);
                        dialog.show();
                    }
                });

    }



    @Override
    public void onsuccessStateList(List<StateList> images) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> images) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> images) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> images) {

    }

    @Override
    public void showProgressBar2() {

    }

    @Override
    public void onbookticket(String val) {

    }

    @Override
    public void hideProgressBar2() {

    }

    @Override
    public void onSuccess2(String msg) {

    }

    /**
     * Handles every seat list answer, whichever deck asked for it, and an empty list calls
     * finish(). The adapter and layout manager are replaced each time, so the grid shows only the
     * latest deck with columnCount columns. For example, 12 seats with 4 columns fill 3 rows.
     */
    @Override
    public void onsuccessAvaillist(List<SeatData> seats) {
        if (seats.isEmpty()) {
           finish();
        }
        fullView.setVisibility(View.VISIBLE);
        noDataView.setVisibility(View.GONE);
        seatRecyclerView.setVisibility(View.VISIBLE);
        // Passes the route, trip and date read from the Intent so the adapter can carry them on;
        // its click callbacks are empty here. The activity is the context, since the adapter's
        // PROCEED starts Boardingpoints from it.
        seatAdapter = new AvailAdapter(AvailTrips.this, seats, typeId, sourceId,destinationId,tripId,journeyDate,sourceName,destinationName,"",true, new AvailAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {

            }

            @Override
            public void onUpdateQty(int itemId, String qty) {

            }
        });

        // Uses the application context; with no SpanSizeLookup set, each seat takes one column.
        GridLayoutManager manager = new GridLayoutManager(getApplicationContext(), columnCount);
        seatRecyclerView.setLayoutManager(manager);
        seatRecyclerView.setAdapter(seatAdapter);

    }


    /**
     * Any presenter failure closes the screen and shows a generic toast; the message from the
     * presenter is not shown.
     */
    @Override
    public void onFailure2(String meassage) {
finish();
        Toast.makeText(getApplicationContext(), "Something wents wrong", Toast.LENGTH_LONG).show();
    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> images) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> blogList) {

    }


}
