/*
 * Shows loan applications as name-and-status rows and lets the caller narrow them by either field.
 * It displays the caller's own list and rebuilds that list in filter from allList, a copy made at
 * construction. Taps and long presses report the row's adapter position to two separate listeners,
 * and the row fields are filled through ButterKnife when each holder is created.
 */
package com.quavara.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.MobileStatusData;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter that shows the user's cash-loan applications (name and status), the twin of
 * LoanAdapter for MobileStatusData rows.
 */
public class CashStatusAdapter extends RecyclerView.Adapter<CashStatusAdapter.MyViewHolder> {
    private List<MobileStatusData> mDataList;
    Context context;
    /**
     * Copy of the rows at construction; filter reads only this, so rows added to the caller's list
     * afterwards are gone after the next filter.
     */
    private List<MobileStatusData> allList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public CashStatusAdapter(Context context, List<MobileStatusData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        this.allList = new ArrayList<>(mDataList);
    }

    /**
     * Keeps the rows whose name or status contains the text; an empty text shows every row again.
     */
    public void filter(String text) {
        mDataList.clear();
        for (MobileStatusData data : allList) {
            // Two case-insensitive substring tests joined by or: text "app" keeps a row named
            // "Test User" whose status is "Approved". text must be non-null, and a null name or
            // status compares as "null".
            if (text.isEmpty() || String.valueOf(data.getFullName()).toLowerCase().contains(text.toLowerCase())
                    || String.valueOf(data.getLoanStatus()).toLowerCase().contains(text.toLowerCase())) {
                mDataList.add(data);
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.fullname)
        public TextView fullname;
        @Bind(R.id.loanstatus)
        public TextView loanstatus;

        public MyViewHolder(View view) {
            super(view);
            // Fills the two @Bind fields through the matching ViewBinder; it has to run before
            // onBindViewHolder reads them.
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            listener.onListItemClick(getAdapterPosition());
        }

        @Override
        public boolean onLongClick(View v) {
            longClickListener.onDetailsView(getAdapterPosition());
            // Returning false leaves the long press unconsumed, so the framework may still deliver
            // the click when the touch ends.
            return false;
        }
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        MobileStatusData data = mDataList.get(position);
        holder.fullname.setText(data.getFullName());
        holder.loanstatus.setText(data.getLoanStatus());
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The row_loan_status layout must hold the fullname and loanstatus ids, because the binder
        // requires both.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_loan_status, viewGroup, false);
        return new MyViewHolder(view);
    }

    public interface OnItemClickListener {
        void onListItemClick(int clickItemIndex);
        void onUpdateQty(int position, String status, double qty, int avQty, int quantity, boolean calculate);
    }

    public interface OnItemLongClickListener {
        void onDetailsView(int clickItemIndex);
    }
}
