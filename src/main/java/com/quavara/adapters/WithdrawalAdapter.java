/*
 * Shows withdrawal history, with one inflated row per WithdrawalData giving the account number,
 * IFSC code, bank name, amount, status, and a bank image loaded by Picasso. The constructor keeps
 * the caller's list as both mDataList and resourceList, plus a copy in withdrawalListTemp. filter
 * rewrites the shared list from that copy by bank name, and getItemCount and onBindViewHolder read
 * that same list. Clicks and long clicks report the adapter position to the two listeners.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.MYDB;
import com.quavara.datas.WithdrawalData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class WithdrawalAdapter extends RecyclerView.Adapter<WithdrawalAdapter.MyViewHolder> {

    private List<WithdrawalData> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private List<WithdrawalData> resourceList;
    private List<WithdrawalData> withdrawalListTemp;
    Context context;

    /**
     * Keeps only the ASCII digits of input, so "A/C 0012-34" gives "001234"; a null input throws.
     */
    public static String stripNonDigits(
            final CharSequence input) {
        final StringBuilder sb = new StringBuilder(
                input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            // keep only '0'..'9'
            if (c > 47 && c < 58) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Rebuilds resourceList from withdrawalListTemp by bank name. resourceList is the constructor's
     * list itself, so the clear also affects the source; withdrawalListTemp is a copy.
     */
    public void filter(String text) {

        // An empty query restores the whole copy in its original order. Otherwise an entry stays
        // when its bank name contains the query ignoring case, so "ANK" matches "first bank".
        // Entries with a null bank name are dropped: String.valueOf turns null into the text
        // "null", and the null check excludes it.
        if (text.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(withdrawalListTemp);
        } else {
            resourceList.clear();
            for (WithdrawalData withdrawal : withdrawalListTemp) {

                String bankName = String.valueOf(withdrawal.getBankName());
                if (withdrawal.getBankName() != null && bankName.toLowerCase().contains(text.toLowerCase())) {

                    resourceList.add(withdrawal);

                }
            }
        }
        // Redraws all rows, since filtering may remove or restore any number of entries.
        notifyDataSetChanged();
    }


    /**
     * resourceList and mDataList are the caller's list object; withdrawalListTemp is a copy of it.
     */
    public WithdrawalAdapter(Context context, List<WithdrawalData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = listener;
        this.resourceList = mDataList;
        this.withdrawalListTemp = new ArrayList<>(mDataList);
        this.longClickListener = longClickListener;
        new MYDB(context, "MYDATABASE", null, 1);

    }


    @Override
    public int getItemCount() {
        // Reads mDataList, the same object that filter rewrites, so this is the filtered count.
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(WithdrawalAdapter.MyViewHolder holder, int position) {

        final WithdrawalData withdrawal = mDataList.get(position);
        holder.accountNo.setText(withdrawal.getAccountNo());
        holder.ifscCode.setText(withdrawal.getBankIfsc());
        holder.bankName.setText(withdrawal.getBankName());
        holder.amount.setText("Rs "+withdrawal.getAmount());
        holder.status.setText(withdrawal.getStatus());
        // Every status is drawn in the same green, whatever its text.
        holder.status.setTextColor(Color.parseColor("#70BD00"));
        // Picasso shows mini_cash until the bank image loads. A new into call on the same
        // ImageView replaces its earlier request, so a recycled row does not receive the previous
        // row's image.
        Picasso.with(context).load(withdrawal.getBankImage()).placeholder(R.drawable.mini_cash).into(holder.bankImage);
    }
    @Override
    public WithdrawalAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_withdrawal_history, parent, false);
        return new MyViewHolder(view);
    }

    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int position, String operator_id, double amount, int status, int orderid, boolean cancel);
    }

    public interface OnItemLongClickListener {
        void onDetailsView(int position);
    }

    /**
     * Clicks go to listener and long clicks go to longClickListener, both registered on itemView.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.tv_account_no)
        TextView accountNo;
        @Bind(R.id.tv_ifsccode)
        TextView ifscCode;
        @Bind(R.id.tv_bankname)
        TextView bankName;
        @Bind(R.id.tv_amount)
        TextView amount;
        @Bind(R.id.tv_status)
        TextView status;
        @Bind(R.id.imageIcon)
        ImageView bankImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position;
            position = getAdapterPosition();
            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View view) {
            int position;
            position = getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unconsumed, so lifting the finger may also
            // send onClick to listener.
            return false;
        }
    }
}
