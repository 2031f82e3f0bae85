/*
 * Shows mobile plans as rows with amount, validity and details text, and filters them in place by
 * description. The list the caller passes in is the displayed list. planListTemp is a copy taken
 * at construction that filter rebuilds it from each time. A row click passes the holder's adapter
 * position to the listener.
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
import com.quavara.plantypes.PlanDataList;

import java.util.ArrayList;
import java.util.List;

public class BrowsePlanAdapter extends RecyclerView.Adapter<BrowsePlanAdapter.MyViewHolder> {
    Context context;
    private List<PlanDataList> resourceList, planListTemp;
    private List<String> list;

    /**
     * Filters in place: the list the caller passed in is cleared and refilled, so the caller sees
     * the same changes, while planListTemp keeps the full copy.
     */
    public void filter(String text) {
        // An empty query restores every plan from the snapshot in its original order.
        if (text.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(planListTemp);
        } else {
            resourceList.clear();
            for (PlanDataList planDataList : planListTemp) {
                // A null description stays null, so the null check below skips those plans.
                String planDesc = planDataList.getDesc();
                if (planDesc != null) {
                    // The match ignores case, so "data" keeps a plan whose description contains
                    // "Unlimited DATA".
                    if (planDesc.toLowerCase().contains(text.toLowerCase())) {

                        resourceList.add(planDataList);
                    }

                }
            }
        }

        if (resourceList.isEmpty()) {


        }

        // A full refresh is used because any number of rows may have been added or removed.
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_amount)
        public TextView tv_amount;
        @Bind(R.id.tv_details)
        public TextView tv_details;
        @Bind(R.id.tv_validity)
        public TextView tv_validity;
        @Bind(R.id.tv_talktime)
        public TextView tv_talktime;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) during data changes and is passed
            // on as is.
            int adapterPosition = getAdapterPosition();
            mListener.onListItemClick(adapterPosition);
        }
    }

    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int position, String HsnCode);
    }

    private OnItemClickListener mListener;

    public BrowsePlanAdapter(Context context, List<PlanDataList> resourceList, String HsnCode, boolean isManageStock, OnItemClickListener listener) {
        this.context = context;
        this.resourceList = resourceList;
        mListener = listener;
        list = list;
        // The snapshot is taken only here, so plans the caller adds to the list later are not part
        // of what filter restores or searches.
        planListTemp = new ArrayList<>();
        planListTemp.addAll(resourceList);
    }


    @Override
    public int getItemCount() {
        return resourceList.size();

    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        Typeface typeFaceName = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        PlanDataList plan = resourceList.get(position);

        // A value of 199 from getRs shows as "Rs 199"; validity and details get their own fixed
        // prefixes the same way.
        holder.tv_amount.setText("Rs "+ plan.getRs());
        holder.tv_validity.setText("Validity : " + plan.getValidity());
        holder.tv_details.setText("Details : " +plan.getDesc() );



    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_browse_plan, parent, false);
        return new MyViewHolder(itemView);
    }



}
