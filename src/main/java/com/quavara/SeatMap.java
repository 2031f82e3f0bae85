/*
 * Builds a fixed grid of 30 seat cells, five per row, and shows it through AirplaneAdapter. Each
 * cell's column decides its item type: edge, center or empty. The activity passes itself to the
 * adapter as the OnSeatSelected listener, so the adapter reports the selected count back through
 * onSeatSelected, which rewrites the booking label.
 */
package com.quavara;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class SeatMap extends AppCompatActivity implements OnSeatSelected {

    /**
     * Serves both as the modulus that assigns column types and as the grid's span count, so the
     * two always agree.
     */
    private static final int COLUMNS = 5;

    private TextView txtSeatSelected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_seat_map);

        txtSeatSelected = findViewById(R.id.txt_seat_selected);

        List items = new ArrayList<>();
        // 30 cells at 5 per row gives 6 rows. Each label is the cell's index as a string.
        for (int i = 0; i < 30; i++) {
            // For example, i = 7 gives 7 % 5 = 2, an EmptyItem labelled "7", while i = 9 gives 4,
            // an EdgeItem.
            switch (i % COLUMNS) {
                case 0:
                case 4:
                    items.add(new EdgeItem(String.valueOf(i)));
                    break;
                case 1:
                case 3:
                    items.add(new CenterItem(String.valueOf(i)));
                    break;
                case 2:
                    items.add(new EmptyItem(String.valueOf(i)));
                    break;
            }
        }

        GridLayoutManager mGridLayoutManager = new GridLayoutManager(this, COLUMNS);
        RecyclerView recyclerView = findViewById(R.id.lst_items);
        recyclerView.setLayoutManager(mGridLayoutManager);
        recyclerView.setAdapter(new AirplaneAdapter(this, items));
    }

    @Override
    public void onSeatSelected(int count) {
        // count comes from the adapter. A count of 0 shows "Book 0 seats".
        txtSeatSelected.setText("Book " + count + " seats");
    }
}
