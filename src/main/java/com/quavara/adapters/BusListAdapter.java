/*
 * Lists bus trips in a RecyclerView and narrows them by the travels name. resourceList is the
 * displayed list, and tripListTemp is a copy taken at construction that every filter pass
 * searches. publishResults swaps resourceList for the filter result and redraws. Binding turns
 * departure and arrival minute counts into HH:mm text and sets the AC and seat-type labels and
 * icons. A row click passes the adapter position to the listener.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.AvailableTrip;

import java.util.ArrayList;
import java.util.List;

public class BusListAdapter extends RecyclerView.Adapter<BusListAdapter.MyViewHolder> implements Filterable {
    Context context;
    /**
     * resourceList is indexed by onBindViewHolder and sized by getItemCount; tripListTemp must
     * keep the full set for filtering.
     */
    private List<AvailableTrip> resourceList, tripListTemp;
    private List<String> list;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_operator_name)
        public TextView tv_operator_name;
        @Bind(R.id.btime)
        public TextView btime;
        @Bind(R.id.bustype)
        public TextView bustype;
        @Bind(R.id.atime)
        public TextView atime;
        @Bind(R.id.seats)
        public TextView seats;
        @Bind(R.id.stops)
        public TextView stops;
        @Bind(R.id.price)
        public TextView price;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION (-1) while data is changing and is
            // forwarded unchanged.
            int adapterPosition = getAdapterPosition();
            mListener.onListItemClick(adapterPosition);
        }
    }

    /**
     * onListItemClick receives the clicked row's adapter position, which indexes the current
     * resourceList.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int position, String HsnCode);

    }

    private OnItemClickListener mListener;

    public BusListAdapter(Context context, List<AvailableTrip> resourceList, String HsnCode, boolean isManageStock, OnItemClickListener listener) {
        this.context = context;
        this.resourceList = resourceList;
        mListener = listener;
        list = list;
        tripListTemp = new ArrayList<>();
        // Copying keeps the full trip set available after publishResults replaces resourceList.
        tripListTemp.addAll(resourceList);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                String charString = charSequence.toString();
                List<AvailableTrip> filtered;
                if (charString.isEmpty()) {
                    // An empty query returns tripListTemp itself, so resourceList and tripListTemp
                    // then refer to the same list.
                    filtered = tripListTemp;
                } else {
                    List<AvailableTrip> filteredList = new ArrayList<>();
                    for (AvailableTrip row : tripListTemp) {

                        // The lowercased comparison ignores case, so "ace" keeps a trip whose
                        // travels name is "ACE Travels". Matches stay in tripListTemp order.
                        if (row.getTravels().toLowerCase().contains(charString.toLowerCase()) || row.getTravels().contains(charSequence)) {
                            filteredList.add(row);
                        }
                    }

                    filtered = filteredList;
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filtered;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // The reference is replaced rather than the list changed, so the caller's original
                // list keeps all its trips.
                resourceList = (ArrayList<AvailableTrip>) filterResults.values;
                notifyDataSetChanged();
            }
        };
    }


    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Typeface typeFaceName = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");

        AvailableTrip resource = resourceList.get(position);

        // Rows whose bus type is "1101" have their views cleared instead of filled.
        if (!resource.getBusType().equalsIgnoreCase("1101")) {
            holder.tv_operator_name.setText(resource.getTravels());
            // times are given in minutes
            int hours = Integer.parseInt(resource.getDepartureTime()) / 60;
            // Departure must parse as a decimal integer or parseInt throws. For example, "1530"
            // gives 25 hours and 30 minutes.
            int minutes = Integer.parseInt(resource.getDepartureTime()) % 60;

            // hours % 24 wraps past midnight and %02d pads to two digits, so 1530 minutes shows as
            // "01:30" and the day is dropped.
            String hoursText = String.format("%02d", hours % 24);
            String minutesText = String.format("%02d", minutes);
            holder.btime.setText(hoursText + ":" + minutesText);
            // Arrival is converted the same way, for example "2880" becomes 48 hours and 0 minutes
            // and shows as "00:00".
            int hoursArr = Integer.parseInt(resource.getArrivalTime()) / 60;
            int minutesArr = Integer.parseInt(resource.getArrivalTime()) % 60;

            String hoursArrText = String.format("%02d", hoursArr % 24);
            String minutesArrText = String.format("%02d", minutesArr);
            holder.atime.setText(hoursArrText + ":" + minutesArrText);
            holder.bustype.setText(resource.getBusType());
            holder.stops.setText(resource.getAvailableSeats());
            // The selected state is what a TextView with marquee ellipsizing needs before its text
            // scrolls.
            holder.bustype.setSelected(true);

            // If the AC value is neither "true" nor "false", ignoring case, neither branch runs
            // and price keeps the text and icon from the row this holder showed before.
            if (resource.getAC().equalsIgnoreCase("true")) {
                holder.price.setText("AC");
                holder.price.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_ac, 0, 0);
            }
            if (resource.getAC().equalsIgnoreCase("false")) {
                holder.price.setText("NON-AC");
                holder.price.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_non_ac, 0, 0);
            }

            if (resource.getSleeper().equalsIgnoreCase("true")) {
                holder.seats.setText("sleeper");
                holder.seats.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_bed, 0, 0);
            }
            // This check runs after the sleeper check, so a trip marked both sleeper and seater
            // ends up showing "seater". One marked neither keeps the seats text from an earlier
            // bind.
            if (resource.getSeater().equalsIgnoreCase("true")) {
                holder.seats.setText("seater");
                holder.seats.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_seater, 0, 0);
            }


        } else {
            holder.tv_operator_name.setText("");
            holder.btime.setText("");
            holder.atime.setText("");
            holder.bustype.setText("");
            holder.stops.setText("");
            holder.price.setText("");
            // Passing 0 for every side removes any icon left from an earlier row bound to this
            // reused holder.
            holder.price.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            holder.seats.setText("");
            holder.seats.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_bus_list, parent, false);
        return new MyViewHolder(itemView);
    }
}
