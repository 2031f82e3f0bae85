/*
 * Shows the offline cart for one user and sends it to checkout. onCreate binds the views, and
 * listView then reads rows from MYDB, splits each row into six fields, and builds
 * OfflineOrderedItemList items for a RecyclerView. While doing so it sums price times quantity
 * into totalValue and prints that total on totalCostButton. setupBadge shows the row count on the
 * cart badge. orderList and totalValue are shared state that listView fills, so listView must run
 * before setupBadge or any checkout click reads them. Three controls open CheckOutActivity with
 * the total and the user id, and each of them closes this screen.
 */
package com.quavara.activities;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.adapters.OfflineOrderedlistAdapter;
import com.quavara.adapters.ProductListAdapter;
import com.quavara.datas.MYDB;
import com.quavara.datas.OfflineOrderedItemList;

import java.util.ArrayList;

public class OfflineOrderListActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    /**
     * Holds the raw database rows, one string per cart line. listView replaces this list on every
     * call, and its size drives both the badge and the empty-cart checks.
     */
    ArrayList<String> orderList;
    private ArrayList<OfflineOrderedItemList> mDataList;
    private OfflineOrderedlistAdapter mAdapter;
    /**
     * itemIds through itemTotals are parallel lists, where index i in each list describes the same
     * row. listView keeps them the same length.
     */
    ArrayList<String> itemIds;
    ArrayList<String> itemNames;
    ArrayList<String> itemCodes;
    ArrayList<String> itemPrices;
    ArrayList<String> itemQuantities;
    ArrayList<String> itemTotals;
    /**
     * Holds the cart total as the sum of price times quantity over all rows. listView resets it to
     * zero before summing.
     */
    double totalValue;
    String shopkeeper;
    String userId;
    MYDB database;


    public OfflineOrderListActivity(){}
    @Bind(R.id.linearLayoutTabelno)
    LinearLayout tableNoLayout;
    @Bind(R.id.printHeader)
    LinearLayout printHeaderLayout;
    @Bind(R.id.linearbutton)
    LinearLayout buttonLayout;
    @Bind(R.id.buttonsend)
    Button sendButton;
    @Bind(R.id.texttabelname)
    TextView tableNameText;
    @Bind(R.id.noitemSelected)
    TextView noItemText;
    @Bind(R.id.txtSelectedQty)
    TextView selectedQtyText;
    @Bind(R.id.txtSelectedBill)
    TextView selectedBillText;
    @Bind(R.id.tv_title)
    TextView titleText;
    @Bind(R.id.totalcostvalu)
    Button totalCostButton;
    @Bind(R.id.buttonPaidLast)
    Button paidLastButton;
    @Bind(R.id.totalsum)
    TextView totalSumText;
    @Bind(R.id.cart_badge)
    TextView cartBadge;

    /**
     * recyclerView is looked up by hand rather than through ButterKnife. This method must run
     * before listView, which sets the adapter on recyclerView.
     */
    private void initView() {
        recyclerView = findViewById(R.id.mainlistview);

    }

    /**
     * Rebuilds every list from a fresh query, so calling it again after a change shows the current
     * cart rather than appending to the old one.
     */
    private void listView() {
        totalValue = 0;
        itemIds = new ArrayList<String>();
        itemPrices = new ArrayList<String>();
        itemQuantities = new ArrayList<String>();
        itemNames = new ArrayList<String>();
        itemCodes = new ArrayList<>();
        itemTotals = new ArrayList<String>();
        orderList = new ArrayList<String>();
        // The query result replaces the empty list created on the line above. The key passed is
        // shopkeeper, which onCreate has set to userId.
        orderList = database.offlineselectedOrderList(shopkeeper);
        // A row with fewer than six fields throws inside this try. The loop then stops at that
        // row, so earlier rows are kept and later rows are dropped.
        try {
            for (int j = 0; j < orderList.size(); j++) {
                Log.d("j", String.valueOf(j));
                // Field order within a row is id, name, code, price, quantity, total. For example,
                // the row 7@&#;&@Tea@&#;&@T01@&#;&@12.5@&#;&@2@&#;&@25 gives id 7, name Tea, code
                // T01, price 12.5, quantity 2 and total 25.
                String[] orderValues = orderList.get(j).split("@&#;&@");
                // Index 5 is read before anything is added to the lists, so a short row fails
                // before touching any list and the parallel lists stay equal in length.
                String itemTotal = orderValues[5];
                itemIds.add(orderValues[0]);
                itemNames.add(orderValues[1]);
                itemPrices.add(orderValues[3]);
                itemCodes.add(orderValues[2]);
                itemQuantities.add(orderValues[4]);
                itemTotals.add(itemTotal);
            }
        } catch (Exception e) {
            Log.d("", String.valueOf(e));
        }
        mDataList = new ArrayList<OfflineOrderedItemList>();
        for (int i = 0; i < itemIds.size(); i++) {
            // The constructor takes price before code, which is not the order in which the fields
            // appear in the row.
            OfflineOrderedItemList listData = new OfflineOrderedItemList(itemIds.get(i), itemNames.get(i), itemPrices.get(i), itemCodes.get(i), itemQuantities.get(i), itemTotals.get(i));
            // The total is recomputed from price and quantity, not taken from the stored total
            // column. These parses sit outside the try, so a non-numeric price or quantity throws
            // out of listView. For example, 12.5 × 2 gives 25.
            double fullValue = Double.parseDouble(itemPrices.get(i)) * Double.parseDouble(itemQuantities.get(i));
            totalValue = totalValue + fullValue;
            Log.e("tre....", itemPrices.get(i));
            mDataList.add(listData);
        }
        // Formats the total to two decimals. For example, rows worth 25 and 4 display as "Total :
        // 29.00 ".
        totalCostButton.setText("Total : " + String.format("%.2f", totalValue) + " ");

        // set it to adapter
        ProductListAdapter mAdapter = new ProductListAdapter(this, mDataList, new ProductListAdapter.OnItemClickListener() {
            @Override
            public void onListItemClick(int itemId) {
                listView();
                setupBadge();

            }

            public void onUpdateQty(int mId,String mTotal,double mBill) {
            }
        }, new ProductListAdapter.OnItemLongClickListener() {
            @Override
            public void onDetailsView(int itemId) {
            }
        });
        // Each call installs a new layout manager and a new adapter, replacing whatever the
        // RecyclerView held before.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setBackgroundResource(R.color.white);
        recyclerView.setAdapter(mAdapter);


    }

    /**
     * Reads orderList, so it must follow listView. The badge is hidden for an empty cart;
     * otherwise it shows the row count capped at 99, so 150 rows display as "99". Visibility is
     * changed only when it differs from the current state.
     */
    private void setupBadge() {

        if (cartBadge != null) {
            if (orderList.size() == 0) {
                if (cartBadge.getVisibility() != View.GONE) {
                    cartBadge.setVisibility(View.GONE);
                }
            } else {
                cartBadge.setText(String.valueOf(Math.min(orderList.size(), 99)));
                if (cartBadge.getVisibility() != View.VISIBLE) {
                    cartBadge.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * The order of steps matters here: views must be bound before their visibility is changed, and
     * initView must come before listView, which must come before setupBadge.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.offlineorder);

        // Opens the local database named MYDATABASE at version 1.
        database = new MYDB(getApplicationContext(), "MYDATABASE", null, 1);
        final Intent intent = getIntent();

        String cityId = intent.getStringExtra("cityId");
        userId = intent.getStringExtra("userId");
        String discount = intent.getStringExtra("discount");
        String dcharge = intent.getStringExtra("dcharge");
        shopkeeper = intent.getStringExtra("shopkeeper");
        String minimumOrder = intent.getStringExtra("minimumOrder");

        // The shopkeeper extra read above is overwritten, so the cart query is keyed by the user
        // id.
        shopkeeper = userId;
        // The bind must run after setContentView, because the ids resolve against the inflated
        // layout.
        ButterKnife.bind(OfflineOrderListActivity.this);
        printHeaderLayout.setVisibility(View.GONE);
        tableNameText.setVisibility(View.GONE);

        initView();
        listView();
        setupBadge();
        database.composeJSONfromSQLiteOfflineOrderCart("", "");
        // Checkout passes totalValue as a double extra. finish runs in both branches, so an empty
        // cart shows the toast and also closes this screen.
        paidLastButton.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                if (orderList.size() > 0) {
                    Intent in = new Intent(OfflineOrderListActivity.this, CheckOutActivity.class);
                    in.putExtra("totalvalue", totalValue);
                    in.putExtra("userId", userId);
                    startActivity(in);
                } else {
                    Toast.makeText(getApplicationContext(), "Cart is Empty please Add Products", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });

        // Uses the same checkout rule as paidLastButton, applied to the total button.
        totalCostButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (orderList.size() > 0) {
                    Intent in = new Intent(OfflineOrderListActivity.this, CheckOutActivity.class);
                    in.putExtra("totalvalue", totalValue);
                    in.putExtra("userId", userId);
                    startActivity(in);
                } else {
                    Toast.makeText(getApplicationContext(), "Cart is Empty please Add Products", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
        // Uses the same checkout rule again, applied to taps on the button row.
        buttonLayout.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (orderList.size() > 0) {
                    Intent in = new Intent(OfflineOrderListActivity.this, CheckOutActivity.class);
                    in.putExtra("totalvalue", totalValue);
                    in.putExtra("userId", userId);
                    startActivity(in);
                } else {
                    Toast.makeText(getApplicationContext(), "Cart is Empty please Add Products", Toast.LENGTH_SHORT).show();
                }
                finish();
            }
        });
        // Tapping the title closes the screen without going to checkout.
        titleText.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
                finish();
            }
        });

    }

}
