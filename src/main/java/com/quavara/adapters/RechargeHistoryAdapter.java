/*
 * Shows wallet transactions in a RecyclerView, one row_recharge_history row per TransactionData,
 * and narrows the list by transaction type. The constructor keeps the caller's list as both
 * mDataList and resourceList, which are the same object, plus a copied snapshot. filter rebuilds
 * that shared list from the snapshot and notifies the view, so getItemCount and onBindViewHolder
 * read the filtered result. MyViewHolder forwards the adapter position of a tapped or long-pressed
 * row to the two listener interfaces.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.MYDB;
import com.quavara.datas.TransactionData;

import java.util.ArrayList;
import java.util.List;

public class RechargeHistoryAdapter extends RecyclerView.Adapter<RechargeHistoryAdapter.MyViewHolder> {
    private List<TransactionData> mDataList;
    private OnItemClickListener listener;
    private List<TransactionData> resourceList;
    private OnItemLongClickListener longClickListener;
    private List<TransactionData> transactionListTemp;

    /**
     * Returns input with every character except '0' to '9' removed; e.g. "Rs 1,250.00" gives
     * "125000". A null input throws NullPointerException when length() is called.
     */
    public static String stripNonDigits(
            final CharSequence input) {
        // The capacity is input.length(), the most characters the result can hold.
        final StringBuilder sb = new StringBuilder(
                input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            // keep only the ASCII digits '0'..'9'
            if (c > 47 && c < 58) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * transactionListTemp is a snapshot taken at construction and is the source for every filter
     * pass. Items the caller adds to mDataList afterwards are lost on the next filter() call.
     */
    public RechargeHistoryAdapter(Context context, List<TransactionData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {

        // mDataList and resourceList point at the same list, so filter() edits the caller's list
        // in place.
        this.mDataList = mDataList;
        this.listener = listener;
        this.resourceList = mDataList;
        this.transactionListTemp = new ArrayList<TransactionData>(mDataList);
        this.longClickListener = longClickListener;

        MYDB mydb = new MYDB(context, "MYDATABASE", null, 1);
    }

    /**
     * An empty query restores every snapshot item. Any other query keeps the items whose
     * lowercased type contains charText, with charText used as passed; e.g. type "Mobile" matches
     * the query "mob". A null charText throws on isEmpty().
     */
    public void filter(String charText) {

        if (charText.isEmpty()) {
            // clear() runs before addAll, so repeated calls never stack duplicate copies of the
            // snapshot.
            resourceList.clear();
            resourceList.addAll(transactionListTemp);
        } else {
            resourceList.clear();
            for (TransactionData transaction : transactionListTemp) {
                // String.valueOf never returns null, so a null type would become "null"; the null
                // check below tests the original value.
                String type = String.valueOf(transaction.getType());
                if (transaction.getType() != null && type.toLowerCase().contains(charText)) {
                    resourceList.add(transaction);
                }
            }
        }
        // notifyDataSetChanged rebinds all rows, since any number of items may have been added or
        // removed.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Reads mDataList, which is the same list that filter rewrites, so the count follows the
        // last filter.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        TransactionData mData = mDataList.get(position);

        holder.transId.setText(mData.getServiceno());
        holder.reference.setText(mData.getReferenceId());
        // A credited amount of exactly "0" marks the row as a debit, shown as "- Rs " plus the
        // debited amount in dark grey. Anything else, even "0.00", counts as a credit and is shown
        // in green. A null credited amount throws NullPointerException.
        if (mData.getCreditedAmt().equalsIgnoreCase("0")) {
            holder.amount.setText("- Rs " + mData.getDebitedAmt());
            holder.amount.setTextColor(Color.parseColor("#333333"));
        } else {
            holder.amount.setText("+ Rs " + mData.getCreditedAmt());
            holder.amount.setTextColor(Color.parseColor("#70BD00"));
        }
        holder.date.setText("Last recharge on " + mData.getDateTime());
        holder.type.setText("Used for " + mData.getRefername());
        // Status "1" shows Success in green and "2" shows Pending in black; any other value shows
        // Cancel in red. A null status throws.
        if (mData.getStatus().equalsIgnoreCase("1")) {
            holder.status.setText("Success");
            holder.status.setTextColor(Color.parseColor("#70BD00"));
        } else if (mData.getStatus().equalsIgnoreCase("2")) {
            holder.status.setText("Pending");
            holder.status.setTextColor(Color.parseColor("#000000"));
        } else {
            holder.status.setText("Cancel");
            holder.status.setTextColor(Color.parseColor("#AA0000"));
        }
        // The four balance fields are shown as raw strings with no currency prefix.
        holder.previousBalance.setText(mData.getPreviousBalance());
        holder.credited.setText(mData.getCreditedAmt());
        holder.debited.setText(mData.getDebitedAmt());
        holder.available.setText(mData.getAvailableBalance());
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with attachToRoot false leaves RecyclerView to attach the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_recharge_history, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @Bind(R.id.tv_pre_balance)
        TextView previousBalance;

        @Bind(R.id.tv_credited)
        TextView credited;

        @Bind(R.id.tv_debited)
        TextView debited;

        @Bind(R.id.tv_available)
        TextView available;

        @Bind(R.id.tv_transId)
        TextView transId;

        @Bind(R.id.tv_amount)
        TextView amount;

        @Bind(R.id.tv_date)
        TextView date;

        @Bind(R.id.tv_type)
        TextView type;
        @Bind(R.id.tv_status)
        TextView status;
        @Bind(R.id.tv_reference)
        TextView reference;

        public MyViewHolder(View view) {
            super(view);

            // The fields are filled here, before any onBindViewHolder call uses them; the whole
            // row view receives both clicks and long clicks.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while an update is
            // pending; the value is passed on unchanged.
            int pos = getAdapterPosition();
            listener.onListItemClick(pos);

        }

        @Override
        public boolean onLongClick(View view) {
            int pos = getAdapterPosition();
            longClickListener.onDetailsView(pos);
            // Returning false reports the long press as not consumed.
            return false;
        }
    }

    public interface OnItemClickListener {
        void onListItemClick(int pos);

        void onUpdateQty(int pos, String orderId, double price, int qty, int productqty, boolean checked);

    }

    /**
     * Receives the adapter position of a long-pressed row.
     */
    public interface OnItemLongClickListener {
        void onDetailsView(int pos);

    }
}
