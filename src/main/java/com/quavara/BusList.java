/*
 * Lists the buses between the two cities on the date that BusFrontmodule chose
 * (RechargePresenter.getbuslist). Tapping a bus opens its seat map in AvailTrips, with the trip,
 * the cities and the date under the names AvailTrips reads; the trip's busTypeId is the seat layout
 * code (101, 110 seater, 1001 sleeper).
 */
package com.quavara;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.quavara.adapters.BusListAdapter;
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
 * The whole RechargeListViewer interface is implemented, but only onsuccessbuslist and onFailure2
 * do any work.
 */
public class BusList extends AppCompatActivity implements RechargeListViewer {
    RecyclerView recyclerView;
    TextView noDataView;
    /**
     * The city names, city ids and date are read from the extras once and passed on unchanged to
     * the presenter and to AvailTrips.
     */
    String source, sourceId, destination, destinationId, date;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bus_list);
        recyclerView = findViewById(R.id.mRecyclerView);
        noDataView = findViewById(R.id.tv_no_data);
        Intent intent = getIntent();
        source = intent.getStringExtra("source");
        sourceId = intent.getStringExtra("sourceid");
        destination = intent.getStringExtra("destination");
        destinationId = intent.getStringExtra("destinationid");
        date = intent.getStringExtra("date");
        ((TextView) findViewById(R.id.tv_title)).setText(source + " to " + destination);
        ((TextView) findViewById(R.id.date)).setText(date);
        String userId = getSharedPreferences("Reg", Context.MODE_PRIVATE).getString("user_id", "");
        // The presenter is not kept. It answers through onsuccessbuslist, or onFailure2 on
        // failure.
        new RechargePresenter(this, this).getbuslist(userId, sourceId, destinationId, date);
    }

    @Override
    public void onsuccessbuslist(final List<AvailableTrip> availableTripData) {
        // A null or empty list shows the no-data view and sets no adapter, so the list stays
        // blank.
        if (availableTripData == null || availableTripData.isEmpty()) {
            noDataView.setVisibility(View.VISIBLE);
            return;
        }
        // The layout manager is set only when there are trips to show.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The click listener indexes the list captured from this response, so a tapped position
        // maps directly to the trip in that row.
        recyclerView.setAdapter(new BusListAdapter(this, availableTripData, "", true, new BusListAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int position) {
                AvailableTrip trip = availableTripData.get(position);
                Intent intent = new Intent(BusList.this, AvailTrips.class);
                // The extra names must match what AvailTrips reads; renaming one side alone breaks
                // the hand-off. "id", "sourceid", "destinationid" and "date" are also the names
                // Boardingpoints reads.
                intent.putExtra("travels", trip.getTravels());
                intent.putExtra("type", trip.getBusType());
                intent.putExtra("id", trip.getId());
                intent.putExtra("sourceid", sourceId);
                intent.putExtra("destinationid", destinationId);
                intent.putExtra("typeid", trip.getBusTypeId());
                intent.putExtra("date", date);
                // The city names arrive as "source" and "destination" but go out as "sourcename"
                // and "destinationname".
                intent.putExtra("sourcename", source);
                intent.putExtra("destinationname", destination);
                startActivity(intent);
            }

            @Override
            public void onUpdateQty(int position, String HsnCode) {
            }
        }));
    }

    @Override
    public void onFailure2(String message) {
        // A failure also shows the no-data view, but the screen stays open.
        noDataView.setVisibility(View.VISIBLE);
        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_LONG).show();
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
    public void onsuccessScratchlist(List<ScratchData> scratchData) {
    }

    @Override
    public void onsuccessbabalist(List<BabaData> scratchData) {
    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorData) {
    }
}
