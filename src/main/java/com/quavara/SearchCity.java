/*
 * Bus city picker for BusFrontmodule: lists the bus cities from RechargePresenter.getSourceList,
 * filters them by the search box, and hands the tapped city back with its name in "val" and its id
 * in "editTextValue".
 */
package com.quavara;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.SearchView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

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

import java.util.ArrayList;
import java.util.List;

public class SearchCity extends AppCompatActivity implements RechargeListViewer {
    ListView mListView;
    ArrayAdapter<String> cityAdapter;
    /**
     * The full city list from the last response. The adapter holds only names, so a tapped city's
     * id is looked up here by name.
     */
    List<CityData> cities = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_view);
        // The shared layout also has a RecyclerView; it is hidden, and this screen uses the
        // ListView.
        findViewById(R.id.mRecyclerView).setVisibility(View.GONE);
        ((TextView) findViewById(R.id.tv_title)).setText("Select " + getIntent().getStringExtra("val") + " city");
        mListView = findViewById(R.id.list);
        // The adapter starts empty and is filled when the cities arrive.
        cityAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, new ArrayList<String>());
        mListView.setAdapter(cityAdapter);
        mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // getItem reads the filtered list, so after a search the position matches the name
                // on screen.
                String name = cityAdapter.getItem(position);
                // The first city with exactly that name wins: two cities sharing a name always
                // return the first one's id. If none matches, the tap does nothing.
                for (CityData city : cities) {
                    if (city.getName().equals(name)) {
                        Intent intent = new Intent();
                        intent.putExtra("val", city.getName());
                        intent.putExtra("editTextValue", city.getId());
                        setResult(RESULT_OK, intent);
                        // The result goes back to the opener with the name in "val" and the id in
                        // "editTextValue", and the picker closes.
                        finish();
                        return;
                    }
                }
            }
        });
        ((SearchView) findViewById(R.id.mySearchView)).setOnQueryTextListener(new SearchView.OnQueryTextListener() {
            @Override
            public boolean onQueryTextSubmit(String query) {
                // Returning false leaves the submit to SearchView's default handling; filtering
                // already happens on every change.
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {
                // ArrayAdapter filters asynchronously and ignores case. It keeps names that start
                // with the text or have a word that starts with it.
                cityAdapter.getFilter().filter(newText);
                return true;
            }
        });
        new RechargePresenter(this, this).getSourceList();
    }

    @Override
    public void onsuccesssourceList(List<CityData> cityData) {
        // A null list leaves the adapter and cities unchanged.
        if (cityData == null) {
            return;
        }
        // Names are appended without clearing the adapter, so every name of each response is added
        // to what is already listed.
        cities = cityData;
        for (CityData city : cityData) {
            cityAdapter.add(city.getName());
        }
    }

    @Override
    public void onFailure2(String message) {
        // On failure the screen stays open with whatever list it has.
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
    public void onsuccessStateList(List<StateList> stateList) {
    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> rechargeList) {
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
    public void onsuccessbabalist(List<BabaData> babaList) {
    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTripData) {
    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorData) {
    }
}
