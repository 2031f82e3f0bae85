/*
 * Lets the user pick an operator from a list fetched for the "val" extra, then hands the choice
 * back to the activity that started this one. onCreate reads the user id and access token from the
 * "Reg" and "fortoken" preferences, requests the contacts permission, and asks RechargePresenter
 * for the operator list. The presenter answers through the RechargeListViewer callbacks, and only
 * onsuccessbabalist acts on its answer, filling the RecyclerView. Tapping a row stores the
 * operator code in "MyPref", packs the name and code into a result intent and finishes the
 * activity.
 */
package com.quavara;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ListView;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.adapters.BabaAdapter;
import com.quavara.adapters.ContactAdapter;
import com.quavara.datas.AvailableTrip;
import com.quavara.datas.BabaData;
import com.quavara.datas.CityData;
import com.quavara.datas.ContactList;
import com.quavara.datas.OperatorDataList;
import com.quavara.datas.PromocodeData;
import com.quavara.datas.ScratchData;
import com.quavara.datas.SeatData;
import com.quavara.datas.StateList;
import com.quavara.important.CheckPermission;
import com.quavara.rechargepay.DataList.RechargeSuccessData;
import com.quavara.rechargepay.RechargeListViewer;
import com.quavara.rechargepay.RechargePresenter;

import java.util.ArrayList;
import java.util.List;

public class SearchConsumer extends AppCompatActivity implements RechargeListViewer {
    /**
     * Request code passed to CheckPermission when the contacts permission is requested.
     */
    private static final int REQUEST_READ_CONTACTS = 506;
    private static ArrayList<ContactList> arrayList;
    private static ContactAdapter adapter;
    private Handler updateBarHandler;
    private ListView mListView;
    private ProgressDialog pDialog;
    SharedPreferences regPreferences;
    String userId;
    String accessToken;
    RechargePresenter rechargePresenter;
    String intentValue;
    /**
     * Static, and reassigned from the application context on every row tap before it is edited.
     */
    private static SharedPreferences prefs;
    BabaAdapter babaAdapter;
    /**
     * Assigned by ButterKnife.bind through SearchConsumer$$ViewBinder, so it must not be private
     * and stays null until bind runs.
     */
    @Bind(R.id.mRecyclerView)
    RecyclerView recyclerView;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.search_list_view);
        // Must follow setContentView, because the binder looks up mRecyclerView in the inflated
        // layout and fails if the view is missing.
        ButterKnife.bind(this);
        mListView = findViewById(R.id.list);
        recyclerView.setVisibility(View.VISIBLE);
        Intent intent = getIntent();
        // Holds the "val" extra. It selects which operators the presenter fetches and is echoed
        // back unchanged in the result intent.
        intentValue = intent.getStringExtra("val");
        // The activity is passed both as the context and as the viewer that receives the
        // presenter's callbacks.
        rechargePresenter = new RechargePresenter(this, this);
        mListView = findViewById(R.id.list);
        mListView.setVisibility(View.GONE);

        regPreferences = getSharedPreferences("Reg", Context.MODE_PRIVATE);
        // An empty string is used when no user id was stored, and it is still sent to the
        // presenter.
        userId = regPreferences.getString("user_id", "");
        SharedPreferences tokenPreferences = getApplicationContext().getSharedPreferences("fortoken", MODE_PRIVATE);

        accessToken = tokenPreferences.getString("atoken", "");
        CheckPermission.checkGetContactPermission(this, REQUEST_READ_CONTACTS);
        // Issued last because it needs userId and accessToken, which are read just above.
        rechargePresenter.getelectricityoperator(userId, intentValue, accessToken);

    }

    @Override
    public void onbookticket(String message) {

    }

    @Override
    public void onsuccessMyBookedTickets(List<RechargeSuccessData> rechargeSuccessDataList) {

    }

    @Override
    public void onFailure2(String message) {

    }

    @Override
    public void onsuccessbuslist(List<AvailableTrip> availableTripList) {

    }

    /**
     * Builds a new BabaAdapter on each call, replacing any earlier one, and lists babaList in a
     * vertical LinearLayoutManager.
     */
    @Override
    public void onsuccessbabalist(final List<BabaData> babaList) {
        babaAdapter = new BabaAdapter(this.getApplicationContext(), babaList, "", true, new BabaAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int clickItemIndex) {
                // clickItemIndex indexes straight into babaList, so the adapter's positions must
                // match that list's order.
                prefs = getApplicationContext().getSharedPreferences("MyPref", MODE_PRIVATE);
                SharedPreferences.Editor editor = prefs.edit();
                editor.putString("key_name", babaList.get(clickItemIndex).getOperatorcode());
                // commit writes synchronously, so "key_name" is saved before the activity
                // finishes.
                editor.commit();
                Intent intent = new Intent();
                intent.putExtra("val", intentValue);
                intent.putExtra("editTextValue", babaList.get(clickItemIndex).getOperatorname());
                intent.putExtra("bankid", babaList.get(clickItemIndex).getOperatorcode());
                // The result is set before finish so the caller receives "val", "editTextValue"
                // (the operator name) and "bankid" (the operator code).
                setResult(RESULT_OK, intent);
                SearchConsumer.this.finish();
            }

            @Override
            public void onUpdateQty(int pos, String qty) {

            }
        });
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(babaAdapter);

    }

    @Override
    public void onsuccesssourceList(List<CityData> cityDataList) {

    }

    @Override
    public void onsuccessAvaillist(List<SeatData> seatDataList) {

    }

    @Override
    public void onsuccessStateList(List<StateList> stateLists) {

    }

    @Override
    public void showProgressBar2() {

    }

    @Override
    public void hideProgressBar2() {

    }

    @Override
    public void onsuccessOperatorList(List<OperatorDataList> operatorDataList) {

    }

    @Override
    public void onsuccessPromocodeList(List<PromocodeData> promocodeDatumList) {

    }

    @Override
    public void onsuccessScratchlist(List<ScratchData> scratchData) {

    }

    @Override
    public void onSuccess2(String message) {

    }
}
