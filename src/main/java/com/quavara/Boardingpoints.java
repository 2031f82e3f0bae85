/*
 * Boarding then dropping point of the chosen trip, each listed with ScratchAdapter: the boarding
 * points come from RechargePresenter.getBoardingPoints, and once one is tapped the dropping points from
 * getdropping. Tapping a dropping point opens PassengerDetails with every extra this screen got
 * (trip, cities, date, seats and fares) plus "bpid" and "dpid".
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavara.adapters.ScratchAdapter;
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
 * The whole RechargeListViewer interface is implemented, but only onsuccessScratchlist and
 * onFailure2 do any work; the other callbacks are empty.
 */
public class Boardingpoints extends AppCompatActivity implements RechargeListViewer {
    RecyclerView recyclerView;
    TextView titleView;
    RechargePresenter presenter;
    /**
     * These values come from the extras "sourceid", "destinationid", "date" and "id", and both
     * presenter requests reuse them unchanged.
     */
    String userId, sourceId, destinationId, date, tripId;
    /** Null while the boarding points are shown; set when one is tapped. */
    String boardingPointId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boardingpoints);
        recyclerView = findViewById(R.id.mRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        titleView = findViewById(R.id.tv_title);
        titleView.setText("Select boarding point");
        Intent intent = getIntent();
        sourceId = intent.getStringExtra("sourceid");
        destinationId = intent.getStringExtra("destinationid");
        date = intent.getStringExtra("date");
        tripId = intent.getStringExtra("id");
        // The user id is read from the "Reg" preferences and is the empty string if it was never
        // stored.
        userId = getSharedPreferences("Reg", Context.MODE_PRIVATE).getString("user_id", "");
        presenter = new RechargePresenter(this, this);
        // The answer arrives in onsuccessScratchlist, or in onFailure2 on failure.
        presenter.getBoardingPoints(userId, sourceId, destinationId, date, tripId);
    }

    @Override
    public void onsuccessScratchlist(final List<ScratchData> scratchData) {
        // Both lists arrive through this one callback. Each response replaces the adapter, and the
        // listener checks boardingPointId to tell which list is on screen. Taps index the
        // scratchData captured in that response, so a position always maps to a row that is shown.
        recyclerView.setAdapter(new ScratchAdapter(this, scratchData, "", true, new ScratchAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int pos) {
                // First stage: the tapped row's id is kept as the boarding point, the title
                // changes, and the dropping points are requested. Their answer comes back into
                // this same method and replaces the list.
                if (boardingPointId == null) {
                    boardingPointId = scratchData.get(pos).getBpId();
                    titleView.setText("Select dropping point");
                    presenter.getdropping(userId, sourceId, destinationId, date, tripId);
                } else {
                    // Second stage: every extra this screen received is copied forward, so
                    // PassengerDetails gets the trip, cities, date, seats and fares without this
                    // screen knowing their names.
                    Intent intent = new Intent(Boardingpoints.this, PassengerDetails.class);
                    intent.putExtras(getIntent());
                    intent.putExtra("bpid", boardingPointId);
                    // The dropping point's id is also read with getBpId.
                    intent.putExtra("dpid", scratchData.get(pos).getBpId());
                    startActivity(intent);
                }
            }

            @Override
            public void onUpdateQty(int pos, String name) {
            }
        }));
    }

    @Override
    public void onFailure2(String message) {
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
        // Any failure, whether loading boarding or dropping points, shows the message and closes
        // the screen, which returns the user to the previous one.
        finish();
    }

    @Override
    public void showProgressBar2() {
    }

    @Override
    public void hideProgressBar2() {
    }

    @Override
    public void onSuccess2(String message) {
    }

    @Override
    public void onbookticket(String message) {
    }

    @Override
    public void onsuccesssourceList(List<CityData> cityData) {
    }

    @Override
    public void onsuccessStateList(List<StateList> stateList) {
    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> stateList) {
    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeList) {
    }

    @Override
    public void onsuccessAvaillist(List<SeatData> seatData) {
    }

    @Override
    public void onsuccessbabalist(List<BabaData> scratchData) {
    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTripData) {
    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorData) {
    }
}
