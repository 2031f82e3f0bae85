/*
 * Feeds an adapter view with category cells built from a layout the caller chooses. Every getView
 * call inflates a fresh row, fills in the name and image, and wires the card so a tap reports that
 * cell's position to the listener.
 */
package com.quavara.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quavara.R;
import com.quavara.datas.CategoryList;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Grid adapter for the categories of a menu: each cell shows the category's name and image, and a
 * tap on the cell gives its position to the listener.
 */
public class CategoryAdapter extends ArrayAdapter<CategoryList> {

    private Context mContext;
    private int layoutResourceId;
    private List<CategoryList> mGridData;
    private OnItemClickListener listener;

    public CategoryAdapter(Context mContext, int layoutResourceId, List<CategoryList> mGridData, OnItemClickListener listener) {
        super(mContext, layoutResourceId, mGridData);
        this.mContext = mContext;
        this.layoutResourceId = layoutResourceId;
        this.mGridData = mGridData;
        this.listener = listener;
    }

    public interface OnItemClickListener {
        void OnItemClickListener(int position);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // mContext must be an Activity, because it is cast to one to reach its inflater; any other
        // Context throws ClassCastException here.
        View row = ((Activity) mContext).getLayoutInflater().inflate(layoutResourceId, parent, false);
        CategoryList item = mGridData.get(position);
        ((TextView) row.findViewById(R.id.tv_menu_name)).setText(item.getCatName());
        ImageView image = row.findViewById(R.id.levelButton2);
        // The image loads only for a non-null, non-empty URL; since the row is new on each call, a
        // skipped load leaves the image view as the layout inflated it, with no stale picture.
        if (item.getCatImage() != null && !item.getCatImage().isEmpty()) {
            Picasso.with(mContext).load(item.getCatImage()).into(image);
        }
        CardView cardView = row.findViewById(R.id.cardview);
        // Only the card takes the tap, and the final position parameter captured here stays fixed
        // for this cell.
        cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                listener.OnItemClickListener(position);
            }
        });
        return row;
    }
}
