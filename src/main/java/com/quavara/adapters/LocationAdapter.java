/*
 * Lists locations in a RecyclerView, each row showing location, city and state names, and reports
 * row taps by adapter position to the owner's listener. The list passed to the constructor is
 * displayed directly. filter clears and refills that list from a copy kept at construction, then
 * redraws every row.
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
import com.quavara.datas.LocationDataList;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.MyViewHolder> {
    Context context;
    /**
     * Shown by getItemCount and onBindViewHolder, and rewritten by filter. It is the caller's list
     * object, so the caller sees the filtered contents too.
     */
    private List<com.quavara.datas.LocationDataList> resourceList;
    private List<String> list;
    private List<com.quavara.datas.LocationDataList> locationListTemp;
    private OnItemClickListener listener;

    /**
     * reCheck and b are accepted but not stored; locationListTemp keeps a copy of the starting
     * items and is the source for every filter.
     */
    public LocationAdapter(Context context, List<com.quavara.datas.LocationDataList> resourceList, String reCheck,boolean b,OnItemClickListener listener) {
        this.context = context;
       this.resourceList=resourceList;
        this.listener=listener;
        this.locationListTemp=new ArrayList<>();
        this.locationListTemp.addAll(resourceList);
    }

    /**
     * An empty query restores all starting entries. A null query throws on isEmpty.
     */
    public void filter(String text) {
        if(text.isEmpty()){
            resourceList.clear();
            resourceList.addAll(locationListTemp);
        } else{
            resourceList.clear();
            for(com.quavara.datas.LocationDataList location: locationListTemp){
                // The key is the state name followed by the city name and the location name, so
                // all three are searched.
                String searchKey= location.getStateName()+String.valueOf(location.getCityName()+location.getLocationName());
                // Only the key is lowercased. For example, state "Goa", city "Panaji" and location
                // "Miramar" give "goapanajimiramar", which contains the query "panaji".
                if(searchKey != null && searchKey.toLowerCase().contains(text)){
                    resourceList.add(location);
                }
            }
        }
        resourceList.isEmpty();
        notifyDataSetChanged();

    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_location_name)
        public TextView tv_location_name;
        @Bind(R.id.tv_city_name)
        public TextView tv_city_name;
        @Bind(R.id.tv_state_name)
        public TextView tv_state_name;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) if the row is no longer bound, and
            // it is forwarded unchanged.
            int position = getAdapterPosition();
            listener.onListItemClick(position);
        }

    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    @Override
    public void onBindViewHolder(final LocationAdapter.MyViewHolder holder, final int position) {
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        LocationDataList location = resourceList.get(position);
        holder.tv_location_name.setText(location.getLocationName());
        holder.tv_city_name.setText(location.getCityName());
        holder.tv_state_name.setText(location.getStateName());
    }

    @Override
    public LocationAdapter.MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row; the parent only supplies
        // layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_location_list, viewGroup, false);
        return new MyViewHolder(view);
    }

    /**
     * Implemented by the owner. MyViewHolder.onClick calls onListItemClick with the tapped row's
     * position.
     */
    public interface OnItemClickListener {
        void onListItemClick(int clickItemIndex);
        void onUpdateQty(int position,String id);
    }

}
