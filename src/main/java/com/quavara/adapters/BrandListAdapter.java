/*
 * Shows brand images in a RecyclerView and narrows them by brand name. mDataList is the list that
 * rows read by position, while brandListTemp holds the full set that getFilter searches.
 * publishResults swaps mDataList for the filter result and redraws every row. A row's click and
 * long click pass the holder's adapter position to the listeners given to the second constructor.
 * Rows are inflated from row_brand_list, and each brand image is loaded into its row with Picasso.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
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

public class BrandListAdapter extends RecyclerView.Adapter<BrandListAdapter.MyViewHolder> implements Filterable {
    Context context;
    /**
     * mDataList is what getItemCount and onBindViewHolder index into; brandListTemp is the source
     * every filter pass reads, so it must keep the full set.
     */
    private List<BannerData> mDataList, resourceList, brandListTemp;
    private ContactsAdapterListener contactsListener;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @Bind(R.id.operator_image)
        public ImageView operator_image;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the data is being
            // changed, and that value is passed to the listener unchanged.
            int adapterPosition = getAdapterPosition();
            if (mListener != null) {
                mListener.onListItemClick(adapterPosition);
            }
        }

        @Override
        public boolean onLongClick(View v) {

            int adapterPosition = getAdapterPosition();
            if (mLongClickListener != null) {
                mLongClickListener.onDetailsView(adapterPosition);
            }
            // Returning false leaves the long press unconsumed, so the view may still deliver
            // onClick when the finger lifts and both listeners can fire for one press.
            return false;

        }



    }


    /**
     * This constructor leaves the click listeners null, so tapping a row does nothing on an
     * adapter built this way.
     */
    public BrandListAdapter(Context context, List<BannerData> resourceList, ContactsAdapterListener listener) {
        this.context = context;
        this.brandListTemp = resourceList;
        this.mDataList = resourceList;
        contactsListener = listener;
    }

    /**
     * Both listeners stay null when the other constructor is used, which is why the holder checks
     * them before calling.
     */
    private OnItemClickListener mListener;
    private OnItemLongClickListener mLongClickListener;

    public BrandListAdapter(Context context, List<BannerData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        mListener = listener;
        mLongClickListener = longClickListener;
        // Copying into a new list keeps the full set for filtering after publishResults replaces
        // mDataList, and it leaves the caller's list untouched.
        brandListTemp = new ArrayList<>();
        brandListTemp.addAll(mDataList);
        MYDB mydb = new MYDB(context, "MYDATABASE", null, 1);
    }

    /**
     * Keeps only the characters '0' to '9' (codes 48 to 57) in their original order, so "+91
     * 98-76" gives "919876". Empty input gives "", and a null input throws on input.length().
     */
    public static String stripNonDigits(
            final CharSequence input) {
        final StringBuilder sb = new StringBuilder(
                input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            if (c > 47 && c < 58) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<BannerData> result;
                // An empty query returns brandListTemp itself rather than a copy, so afterwards
                // mDataList and brandListTemp are the same object.
                if (charString.isEmpty()) {
                    // The result stays local to the background filter thread; publishResults
                    // assigns it on the main thread before calling notifyDataSetChanged.
                    result = brandListTemp;
                } else {
                    List<BannerData> filteredList = new ArrayList<>();
                    // Rows keep their order from brandListTemp. For example, the query "ac" keeps
                    // a row named "Acme" through the lowercased comparison.
                    for (BannerData row : brandListTemp) {

                        // brand name match, case-insensitive or exact
                        if (row.getBrandName().toLowerCase().contains(charString.toLowerCase()) || row.getBrandName().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    result = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = result;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // This replaces the reference instead of changing any list, so the filtered rows
                // never reach the lists held by the caller or by brandListTemp.
                mDataList = (ArrayList<BannerData>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        // The count follows the current filter result, not the full set.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        BannerData resource = mDataList.get(position);

        Typeface typeFaceName = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");

        BannerData bannerData = mDataList.get(position);
        // Picasso loads the image asynchronously and ties the request to the target view, so a
        // recycled holder drops its earlier request when it is bound again.
        Picasso.with(context).load(bannerData.getBrandImage()).into(holder.operator_image);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_brand_list, parent, false);
        return new MyViewHolder(itemView);
    }


    /**
     * Receives the adapter position of a long-pressed row, which can be -1.
     */
    public interface OnItemLongClickListener {
        void onDetailsView(int posi);
    }


    /**
     * onListItemClick receives the clicked row's adapter position, which indexes mDataList.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int position, String HsnCode, double Rate, int defaultQty, int availableSatosk, boolean isActive);
    }

    public interface ContactsAdapterListener {
        void onContactSelected(BannerData resources);
    }
}
