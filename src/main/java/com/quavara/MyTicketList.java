/*
 * Reads the stored user id and paints the status bar white. It then requests the user's tickets,
 * and onsuccessMyBookedTickets fills a vertical RecyclerView with them. Tapping a ticket opens
 * BookingConfirmed with that ticket's number. A failure only reveals the placeholder image, and
 * every other RechargeListViewer callback is ignored.
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.MyTicketAdapter;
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
 * Lists the user's booked tickets. The request goes through RechargePresenter.getMyBookedTickets and the
 * results come back in onsuccessMyBookedTickets.
 */
public class MyTicketList extends AppCompatActivity implements RechargeListViewer {
    SharedPreferences preferences;
    String userId;
    @Bind(R.id.mRecyclerView)
    RecyclerView mRecyclerView;
    @Bind(R.id.imgNoProduct)
    ImageView imgNoProduct;
    @Bind(R.id.tv_title)
    TextView tv_title;
    RechargePresenter presenter;
    MyTicketAdapter adapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_ticket_list);
        // Must come after setContentView, because the @Bind fields are looked up in the inflated
        // layout.
        ButterKnife.bind(this);
        presenter = new RechargePresenter(this, this);

        preferences = this.getSharedPreferences("Reg", Context.MODE_PRIVATE);

        // Defaults to an empty string when no "user_id" is saved, and the ticket request is still
        // sent with it.
        userId = preferences.getString("user_id", "");
        changeStatusBarColor();

        presenter.getMyBookedTickets(userId);

        // The title acts as a back control that simply finishes the activity.
        tv_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

    }
    /**
     * Convenience overload that uses white.
     */
    public void changeStatusBarColor() {
        changeStatusBarColor(Color.WHITE);
    }

    // Colors the status bar and switches to dark status bar icons where supported
    public void changeStatusBarColor(int color) {
        Window window = getWindow();
        // From API 21 the window is told to draw the system bar backgrounds, which
        // setStatusBarColor needs in order to take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        }
        // The color and the dark-icon flag are applied together, and only from API 23, where
        // SYSTEM_UI_FLAG_LIGHT_STATUS_BAR exists. On API 21 and 22 the bar keeps its default
        // color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            View decor = getWindow().getDecorView();
            // setSystemUiVisibility replaces all current visibility flags with this single flag.
            decor.setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
            window.setStatusBarColor(color);
        }
    }

    /**
     * The progress callbacks are empty, so no loading indicator is shown.
     */
    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar2() {

    }

    @Override
    public void onbookticket(String msg) {

    }

    @Override
    public void onsuccessbabalist(List<BabaData> babaList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeDataList) {

    }

    @Override
    public void onsuccessMyBookedTickets(final List<RechargeSuccessData> rechargeList) {

        // rechargeList is final so that the click listener can index into it. The adapter receives
        // the application context rather than the activity.
        adapter = new MyTicketAdapter(getApplicationContext(), rechargeList, "", true, new MyTicketAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int clickItemIndex) {

                Intent intent = new Intent(MyTicketList.this, BookingConfirmed.class);

                // Passes the tapped row's getTinNo value as "ticketno".
                intent.putExtra("ticketno",rechargeList.get(clickItemIndex).getTinNo());
                startActivity(intent);

            }

            @Override
            public void onUpdateQty(int plus, String s) {

            }
        });

        // Each successful response installs a new layout manager and adapter, replacing the
        // previous ones.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(layoutManager);
        mRecyclerView.setAdapter(adapter);
    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> operatoravailList) {

    }

    @Override
    public void onsuccessStateList(List<StateList> stateList) {

    }

    @Override
    public void onsuccesssourceList(List<CityData> cityDataList) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> list) {

    }

    @Override
    public void onSuccess2(String message) {

    }

    @Override
    public void onFailure2(String error) {
        // The error text itself is not shown, and no code here hides the image again once it is
        // visible.
        imgNoProduct.setVisibility(View.VISIBLE);
    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchList) {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorDataLists) {

    }
}
