/*
 * Lists StateList items as row_operator_list rows that show only the state name in a custom font,
 * with the operator image hidden, and filters them by state name. The caller's list is held as
 * resourceList and is also copied into stateListTemp, tempCustomer and suggestions. filter clears
 * resourceList and refills it from stateListTemp, so the caller's list changes too. A tap sends
 * the row's adapter position to onListItemClick.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.StateList;

import java.util.ArrayList;
import java.util.List;

public class StateAdapter extends RecyclerView.Adapter<StateAdapter.MyViewHolder> {
    Context context;
    Typeface typeface;
    private OnItemClickListener listener;
  private ArrayList<StateList> tempCustomer;
    private ArrayList<StateList> suggestions;
    private List<StateList> resourceList;
    private ArrayList<StateList> employ;
    private List<StateList> stateListTemp;
    private List<String> list;

    public StateAdapter(Context context, List<StateList> resourceList, String constant, boolean b, OnItemClickListener listener) {

        this.context = context;
        this.resourceList = resourceList;
        this.listener = listener;
        this.list = list;
        this.stateListTemp = new ArrayList<StateList>();
        this.stateListTemp.addAll(resourceList);
      this.tempCustomer = new ArrayList<StateList>(resourceList);
      this.suggestions  = new ArrayList<StateList>(resourceList);
    }

    /**
     * An empty query restores the snapshot. Otherwise a state stays when its lowercased name
     * contains charText as given; e.g. "Kerala" matches "ker". States with a null name never match
     * a non-empty query.
     */
    public void filter(String charText) {

        if (charText.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(stateListTemp);
        } else {
            resourceList.clear();
            for (StateList state : stateListTemp) {
                String stateName = String.valueOf(state.getStateName());
                if (state.getStateName() != null && stateName.toLowerCase().contains(charText)) {
                    resourceList.add(state);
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
        // The font is loaded from assets on every bind and stored in the typeface field before it
        // is applied to the name.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        StateList state = resourceList.get(position);
        holder.tv_operator_name.setText(state.getStateName());
        holder.tv_operator_name.setTypeface(typeface);
        // The image view is hidden on every bind, so rows show text only.
        holder.operator_image.setVisibility(View.GONE);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_operator_list, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_operator_name)
        public TextView tv_operator_name;

        @Bind(R.id.operator_image)
        public ImageView operator_image;

        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);

            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) during pending updates; it is
            // passed on unchanged.
            int pos = getAdapterPosition();
            listener.onListItemClick(pos);

        }

    }

    public interface OnItemClickListener {
        void onListItemClick(int pos);

        void onUpdateQty(int pos, String employeeName);

    }


}
