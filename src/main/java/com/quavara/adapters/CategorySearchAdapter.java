/*
 * Lists categories as image-and-name rows and narrows them by category name. The caller's list is
 * what gets displayed, and filter rewrites it from categoryListTemp, a copy taken when the adapter
 * is built. A tap passes the row's adapter position to the click listener, and that position
 * indexes the current filtered list.
 */
package com.quavara.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.R;
import com.quavara.datas.CategoryList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the service and shop categories of the search screen.
 */
public class CategorySearchAdapter extends RecyclerView.Adapter<CategorySearchAdapter.MyViewHolder> {

    private List<CategoryList> mDataList;
    private List<CategoryList> categoryListTemp;
    Context context;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public CategorySearchAdapter(Context context, List<CategoryList> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        // Later changes to the caller's list are not copied here, so the next filter call rebuilds
        // without them.
        categoryListTemp = new ArrayList<CategoryList>();
        categoryListTemp.addAll(mDataList);
    }

    // Filters the caller's list in place on cat_name, so click positions index it.
    public void filter(String charText) {
        mDataList.clear();
        for (CategoryList category : categoryListTemp) {
            // charText must be non-null. The match is case-insensitive, so "fo" keeps "Food" and
            // an empty text keeps all; a null name compares as the text "null".
            if (charText.isEmpty() || String.valueOf(category.getCatName()).toLowerCase().contains(charText.toLowerCase())) {
                mDataList.add(category);
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView categoryImage;
        TextView categoryName;

        public MyViewHolder(View view) {
            super(view);
            categoryImage = view.findViewById(R.id.operator_image);
            categoryName = view.findViewById(R.id.tv_operator_name);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The listener can receive RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, for example while it is being removed.
            listener.onListItemClick(getAdapterPosition());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_category_search, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        CategoryList item = mDataList.get(position);
        holder.categoryName.setText(item.getCatName());
        if (item.getCatImage() != null && !item.getCatImage().isEmpty()) {
            Picasso.with(context).load(item.getCatImage()).into(holder.categoryImage);
        } else {
            // A recycled holder may still have a load in flight or show an earlier row's image;
            // cancelling and clearing keeps either from appearing on a row that has no image.
            Picasso.with(context).cancelRequest(holder.categoryImage);
            holder.categoryImage.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int position, String mQuantity, double price, int quantity, int totalquantity, boolean quantity_check);
    }

    public interface OnItemLongClickListener {
        void onDetailsView(int clickedItemIndex2);
    }
}
