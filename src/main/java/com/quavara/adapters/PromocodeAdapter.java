/*
 * RecyclerView adapter listing promo codes with their descriptions. The constructor keeps the
 * caller's list as the live resourceList and copies it into promocodeListTemp. filter rebuilds the
 * live list in place from that copy, and row taps report the adapter position to the listener.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.PromocodeData;

import java.util.ArrayList;
import java.util.List;

public class PromocodeAdapter extends RecyclerView.Adapter<PromocodeAdapter.MyViewHolder> {
    Context context;
    private OnItemClickListener listener;
    private List<String> list;
    private List<PromocodeData> promocodeListTemp;
    private List<PromocodeData> resourceList;

    public PromocodeAdapter(Context context, List<PromocodeData> mDataList, String quantity, boolean rrr, OnItemClickListener listener) {
        this.context = context;
        // resourceList is the caller's list itself, so filter's clear and refill also change what
        // the caller holds.
        this.resourceList = mDataList;
        this.listener = listener;
        this.list = list;

        promocodeListTemp = new ArrayList<>();
        promocodeListTemp.addAll(mDataList);

    }

    //  this method is used to filter the list according to the name
    public void filter(String charText) {

        // Empty text restores every promo code from the snapshot.
        if (charText.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(promocodeListTemp);
        } else {
            resourceList.clear();
            for (PromocodeData promo : promocodeListTemp) {
                // String.valueOf never returns null, so a null code would become "null"; entries
                // without a code are skipped.
                String code = String.valueOf(promo.getPromoCode());
                // Only the code is lowercased, so the query must already be lower case to match:
                // "save" finds "SAVE10", but "SAVE" finds nothing.
                if (promo.getPromoCode() != null && code.toLowerCase().contains(charText)) {
                    resourceList.add(promo);
                }
            }
        }
        if (resourceList.isEmpty()) {
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        // Reads from resourceList, so positions refer to the current filtered list.
        final PromocodeData data = resourceList.get(position);

        holder.promocode.setText(data.getPromoCode());
        holder.promocode_description.setText(data.getDescription());
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every row is inflated from row_promocode_list.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_promocode_list, viewGroup, false);
        return new MyViewHolder(itemView);
    }

    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int position, String s);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        @Bind(R.id.promocode)
        public TextView promocode;

        @Bind(R.id.promocode_description)
        public TextView promocode_description;


        /**
         * Only a plain click is registered on the row; there is no long-click handling.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);


        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending,
            // and it reaches onListItemClick unchanged.
            int position = getAdapterPosition();
            listener.onListItemClick(position);
        }

    }
}
