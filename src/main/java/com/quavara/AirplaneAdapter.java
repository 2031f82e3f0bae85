/*
 * Shows SeatMap's cells: edge and centre items are seats that a tap selects or frees, empty items
 * are the aisle. After each tap the number of selected seats goes to the context, which is the
 * OnSeatSelected activity.
 */
package com.quavara;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AirplaneAdapter extends RecyclerView.Adapter<AirplaneAdapter.SeatHolder> {

    private final Context context;
    private final List<AbstractItem> items;
    /**
     * Positions of the seats that are selected now. A position is in the set only while its seat
     * is selected, and the set's size is the count passed to onSeatSelected.
     */
    private final Set<Integer> selected = new HashSet<>();

    public AirplaneAdapter(Context context, List<AbstractItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getType();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public SeatHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SeatHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.row_airplane_seat, parent, false));
    }

    @Override
    public void onBindViewHolder(final SeatHolder holder, int position) {
        // Aisle cells (type 2) are kept in the grid but made invisible, so the columns stay lined
        // up. The listener is cleared because holders are recycled: a holder that once showed a
        // seat would otherwise still respond to taps.
        if (getItemViewType(position) == 2) {
            holder.seat.setVisibility(View.INVISIBLE);
            holder.seat.setOnClickListener(null);
            return;
        }
        holder.seat.setVisibility(View.VISIBLE);
        holder.seat.setText(items.get(position).getName());
        // The colour is taken from the selected set, not from the view, so a recycled holder shows
        // the state of the position it now holds.
        holder.seat.setBackgroundResource(selected.contains(position) ? R.color.seatergreen : R.drawable.seatviicon);
        holder.seat.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The holder's position is read when the tap happens, not when the row was bound,
                // so it still points to the right cell after rebinding.
                int pos = holder.getAdapterPosition();
                // remove returns false when the seat was not selected, so this one step toggles
                // it. For example, the first tap on position 5 adds it (count 1), and a second tap
                // removes it (count 0).
                if (!selected.remove(pos)) {
                    selected.add(pos);
                }
                // Only that cell is rebound, so only its background is redrawn.
                notifyItemChanged(pos);
                ((OnSeatSelected) context).onSeatSelected(selected.size());
            }
        });
    }

    static class SeatHolder extends RecyclerView.ViewHolder {
        TextView seat;

        SeatHolder(View itemView) {
            super(itemView);
            seat = itemView.findViewById(R.id.seat_name);
        }
    }
}
