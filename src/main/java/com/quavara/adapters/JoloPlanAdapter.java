/*
 * Shows plan records in a RecyclerView, one row per plan with its amount, validity and
 * description, and reports row taps by position to a listener. The caller's list is shown and
 * edited in place. A copy taken at construction is what filter searches when it rebuilds the shown
 * list from the plans whose description contains the search text.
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
import com.quavara.plantypes.JoloPlanData;

import java.util.ArrayList;
import java.util.List;

public class JoloPlanAdapter extends RecyclerView.Adapter<JoloPlanAdapter.MyViewHolder> {

    Context context;
    private List<JoloPlanData> resourceList;
    private OnItemClickListener listener;
    private List<String> list;
    private List<JoloPlanData> planListTemp;

    public JoloPlanAdapter(Context context, List<JoloPlanData> browsePlanDataList, String talking_amount, boolean talking_variable_amount, OnItemClickListener listener) {
        this.context = context;
        // The caller's list itself is kept, so filter's clear and add calls change it too.
        this.resourceList = browsePlanDataList;
        this.listener = listener;
        this.list = list;
        this.planListTemp = new ArrayList<>();
        this.planListTemp.addAll(browsePlanDataList);
    }

    // Filters the plans by description
    public void filter(String charText) {
        if (charText.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(planListTemp);
        } else {
            resourceList.clear();
            for (JoloPlanData plan : planListTemp) {
                // A null description would become "null"; plans without a description are skipped.
                String desc = String.valueOf(plan.getDesc());

                // Matching is case-sensitive on charText against the lowercased description.
                // "Unlimited Calls" matches "calls" but not "Calls".
                if (plan.getDesc() != null && (desc.toLowerCase().contains(charText))) {
                    resourceList.add(plan);
                }
            }
        }
        if (resourceList.isEmpty()) {
            notifyDataSetChanged();
        } else {
            notifyDataSetChanged();
        }
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // inflate the layout
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_browse_plan, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public int getItemCount() {
        // Follows the current filter, since filter rewrites this same list.
        return resourceList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        final JoloPlanData data = resourceList.get(position);
        // Example: an amount of 199 shows as "₹199".
        holder.tv_amount.setText("\u20B9"+data.getRs());
        holder.tv_validity.setText(data.getValidity());
        holder.tv_details.setText(data.getDesc());
    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int clickedItemIndex, String carrierId);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_validity)
        public TextView tv_validity;
        @Bind(R.id.tv_amount)
        public TextView tv_amount;
        @Bind(R.id.tv_talktime)
        public TextView tv_talktime;
        @Bind(R.id.tv_details)
        public TextView tv_details;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            int position = getAdapterPosition();
            // listener is called without a null check, and position may be
            // RecyclerView.NO_POSITION (-1) while the row is changing.
            listener.onListItemClick(position);

        }

    }
}
