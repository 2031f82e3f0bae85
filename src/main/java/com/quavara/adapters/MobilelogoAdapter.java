/*
 * Shows a list of BannerData entries as image rows in a RecyclerView, loading each row's image
 * through Picasso from getBrandBrand. The adapter reads rows from the list passed to its
 * constructor. filter clears and refills that same list object from a copy taken at construction,
 * then notifies the view, so the caller's list changes as well. Row taps and long presses are
 * passed on as adapter positions to the two listener interfaces the caller supplies.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.BannerData;
import com.quavara.datas.MYDB;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MobilelogoAdapter extends RecyclerView.Adapter<MobilelogoAdapter.MyViewHolder> {
    private List<BannerData> mDataList;
    Context context;

    private OnItemClickListener listener;

    private OnItemLongClickListener longClickListener;

    /**
     * Copy of the constructor's list that filter refills from; later changes to the caller's list
     * do not reach this copy.
     */
    private List<BannerData> brandListTemp;

    private List<BannerData> resourceList;

    /**
     * Keeps only the characters '0' to '9' (codes 48 to 57), so "+91 98-76" gives "919876". A null
     * input throws NullPointerException at input.length().
     */
    public static String stripNonDigits(final CharSequence input){
        final StringBuilder sb = new StringBuilder(input.length());
        for(int i = 0; i < input.length(); i++){
            final char c = input.charAt(i);
            if(c > 47 && c < 58){
                sb.append(c);
            }
        }
        return sb.toString();
    }
    /**
     * An empty query restores every item from the copy; any other query keeps only the named items
     * whose name contains it, so with names "Alpha" and "Beta" the query "PHA" keeps just "Alpha".
     * A null text throws at isEmpty().
     */
    public void filter(String text) {
        if (text.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(brandListTemp);
        } else {
            resourceList.clear();
            for (BannerData brand : brandListTemp) {
                // String.valueOf turns a null name into "null", so the null check below tests the
                // original value and items without a name are skipped.
                String brandName = String.valueOf(brand.getBrandName());
                // The name and the query are both lowercased, so matching ignores case.
                if (brand.getBrandName() != null && brandName.toLowerCase().contains(text.toLowerCase())) {
                    resourceList.add(brand);
                }
            }
        }
        if (resourceList.isEmpty()) {
        }
        notifyDataSetChanged();
    }


    public MobilelogoAdapter(Context context, List<BannerData> dataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        mDataList = dataList;
        this.listener = listener;
        this.longClickListener = longClickListener;

        brandListTemp = new ArrayList<BannerData>();

        brandListTemp.addAll(dataList);
        // mDataList and resourceList are the same object, so the list that filter rebuilds is the
        // one getItemCount and onBindViewHolder read.
        resourceList = dataList;
        MYDB handler = new MYDB(context,"MYDATABASE", null, 1);

    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);
        void onUpdateQty(int clickedItemIndex, String qty,double price, int Pos, int MRP_Rq,boolean is_cash);

    }

    public interface OnItemLongClickListener {
        void onDetailsView(int clickedItemIndex);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        final BannerData product = mDataList.get(position);

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(),  "fonts/glacial-indifference.regular.otf");

        final BannerData brand = mDataList.get(position);

        // Picasso loads the image asynchronously into the recycled ImageView, and a new request
        // for the same view replaces any pending one, so a reused row does not receive the image
        // of its earlier item.
        Picasso.with(context).load(brand.getBrandBrand()).into(holder.operator_image);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mylogolist, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.operator_image) public ImageView operator_image;



        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the row is no longer in
            // the adapter's data or updates are still pending, and that value is passed on
            // unchanged.
            int clickedPosition = getAdapterPosition();
            listener.onListItemClick(clickedPosition);
        }

        @Override
        public boolean onLongClick(View v) {
            int clickedPosition = getAdapterPosition();
            longClickListener.onDetailsView(clickedPosition);
            // Returning false leaves the long press unconsumed, so the view can also deliver a
            // normal tap when the finger lifts, and onListItemClick may then follow onDetailsView.
            return false;
        }


    }
}
