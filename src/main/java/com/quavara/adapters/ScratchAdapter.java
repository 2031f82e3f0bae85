/*
 * Lists ScratchData items as row_scratch_list rows that show a name and a minute count formatted
 * as a clock time, and filters them by bpId. The constructor keeps the caller's list as
 * resourceList and copies it into scratchListTemp. filter clears resourceList and refills it from
 * that copy, so the caller's list changes too. A tap calls OnItemClickListener.onListItemClick
 * with the row's position.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.ScratchData;

import java.util.ArrayList;
import java.util.List;

public class ScratchAdapter extends RecyclerView.Adapter<ScratchAdapter.MyViewHolder> {
    Context context;
    private List<ScratchData> resourceList;
    private OnItemClickListener listener;

    private List<String> list;
    private List<ScratchData> scratchListTemp;
    public ScratchAdapter(Context context, List<ScratchData> resourceList, String constant, boolean b, OnItemClickListener listener) {

        this.context = context;
        this.resourceList = resourceList;
        this.listener = listener;
        this.list = list;
        this.scratchListTemp = new ArrayList<ScratchData>();
        this.scratchListTemp.addAll(resourceList);

    }
    /**
     * An empty query restores the whole snapshot. Otherwise an item stays when its bpId,
     * lowercased, contains charText as given. Items with a null bpId are dropped whenever the
     * query is non-empty.
     */
    public void filter(String charText) {

        if (charText.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(scratchListTemp);
        } else {
            resourceList.clear();
            for (ScratchData scratch : scratchListTemp) {
                String bpId = String.valueOf(scratch.getBpId());
                if (scratch.getBpId() != null && bpId.toLowerCase().contains(charText)) {
                    resourceList.add(scratch);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        Typeface mytypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        ScratchData scratchData = resourceList.get(position);
        // the stored time is a count of minutes, shown as HH:mm
        int minutes = Integer.parseInt(scratchData.getTime());
        int hours = minutes / 60;
        int remainingMinutes = minutes % 60;
        hours = hours % 24;
        // %02d pads single digits, so 7 becomes "07".
        String hoursString = String.format("%02d", hours);
        String minutesString = String.format("%02d", remainingMinutes);
         holder.bpTime.setText(hoursString+":"+minutesString);
        holder.bpName.setText(scratchData.getBpName());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_scratch_list, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
        @Bind(R.id.bpname)
        TextView bpName;
        @Bind(R.id.btime)
        TextView bpTime;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) while the row is being removed; it
            // is passed on and logged unchanged.
            int pos = getAdapterPosition();
            listener.onListItemClick(pos);
            Log.e("Position",String.valueOf(pos));

        }


    }

    public interface OnItemClickListener {
        void onListItemClick(int pos);

        void onUpdateQty(int pos, String name);

    }

}
