/*
 * Shows transactions grouped by date in a RecyclerView: each TransactionCategory becomes one
 * inflated row, with its date label above rows built in code, one per TransactionData. The
 * constructor keeps the caller's list as both mDataList and resourceList, plus a copy in
 * categoryListTemp. filter rewrites resourceList from that copy, and getItemCount and
 * onBindViewHolder read mDataList, which is the same object, so the filtered contents are what
 * gets shown. Clicks and long clicks on a row report its adapter position to the two listener
 * interfaces.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableRow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.MYDB;
import com.quavara.datas.TransactionCategory;
import com.quavara.datas.TransactionData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class TransactionNewAdapter extends RecyclerView.Adapter<TransactionNewAdapter.MyViewHolder> {

    private List<TransactionCategory> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private List<TransactionCategory> resourceList;
    private List<TransactionCategory> categoryListTemp;
    Context context;

    /**
     * Returns input with every character other than an ASCII digit removed, so "Rs 1,250.00" gives
     * "125000" and "" gives "". A null input throws, because input.length() is called on it.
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
     * Rebuilds resourceList from categoryListTemp, then redraws. resourceList and mDataList are the
     * list given to the constructor; categoryListTemp is a copy of it taken there.
     */
    public void filter(String text) {

        // An empty query puts every entry of categoryListTemp back in its original order. Any
        // other text keeps the entries whose date contains it, ignoring case, so "AB" matches a
        // date text "xaby".
        if (text.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(categoryListTemp);
        } else {
            resourceList.clear();
            for (TransactionCategory category : categoryListTemp) {

                // String.valueOf never returns null, so a null date would become the text "null";
                // entries without a date are skipped.
                String date = String.valueOf(category.getDate());
                if (category.getDate() != null && date.toLowerCase().contains(text.toLowerCase())) {

                    resourceList.add(category);

                }
            }
        }
        // Redraws every row, since filtering can remove or restore any number of entries at once.
        notifyDataSetChanged();
    }


    /**
     * resourceList and mDataList hold the caller's list itself, so changes made by the caller or by
     * filter show up in both of them; categoryListTemp is a copy taken here.
     */
    public TransactionNewAdapter(Context context, List<TransactionCategory> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = listener;
        this.resourceList = mDataList;
        this.categoryListTemp = new ArrayList<>(mDataList);
        this.longClickListener = longClickListener;
        new MYDB(context, "MYDATABASE", null, 1);

    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(TransactionNewAdapter.MyViewHolder holder, int position) {

        final TransactionCategory category = mDataList.get(position);
        holder.date.setText(category.getDate());
        List<TransactionData> tempList = category.getTransactionlist();
        // Clears the rows added by an earlier bind, because a recycled holder still holds the
        // children of the category it last showed.
        holder.dynamicLayout.removeAllViews();
        holder.dynamicLayout.setOrientation(LinearLayout.VERTICAL);

        // Builds one horizontal row per transaction: a 45 by 45 pixel icon with no weight, then
        // type and amount with zero width and weights 4 and 5. Type and amount therefore split the
        // width left after the icon in the ratio 4:5.
        for (int i = 0; i < tempList.size(); i++) {
            // row for one transaction
            LinearLayout rowLayout = new LinearLayout(context);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            rowLayout.setOrientation(LinearLayout.HORIZONTAL);
            rowLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));


            // Each pass points the holder's profileImage, type and amount fields at new views, so
            // after the loop they refer to the last row's views, not to the ones found in the
            // inflated layout.
            holder.profileImage = new CircleImageView(context);
            TableRow.LayoutParams iconParams = new TableRow.LayoutParams(45, 45, 0f);
            holder.profileImage.setLayoutParams(iconParams);

            holder.type = new TextView(context);
            TableRow.LayoutParams typeParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 4f);
            holder.type.setLayoutParams(typeParams);

            holder.amount = new TextView(context);
            TableRow.LayoutParams amountParams = new TableRow.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 5.0f);
            holder.amount.setLayoutParams(amountParams);
            holder.amount.setPadding(8, 10, 8, 10);
            holder.amount.setText(tempList.get(i).getDebitedAmt());
            holder.profileImage.setBackgroundResource(R.drawable.money_transfer);
            // The debited text set just above is always overwritten here. A credited amount of
            // exactly "0" shows the debit instead, so a debited "250" becomes "- Rs 250" in dark
            // grey. Any other credited value, including "0.00", shows "+ Rs" followed by that
            // value, in green.
            if (tempList.get(i).getCreditedAmt().equalsIgnoreCase("0")) {
                holder.amount.setText("- Rs " + tempList.get(i).getDebitedAmt());
                holder.amount.setTextColor(Color.parseColor("#333333"));
            } else {
                holder.amount.setText("+ Rs " + tempList.get(i).getCreditedAmt());
                holder.amount.setTextColor(Color.parseColor("#70BD00"));

            }
            holder.type.setText(tempList.get(i).getType());
            rowLayout.addView(holder.profileImage);
            rowLayout.addView(holder.type);
            rowLayout.addView(holder.amount);
            holder.dynamicLayout.addView(rowLayout);
        }


    }

    @Override
    public TransactionNewAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_new_transaction, parent, false);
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
     * Item clicks go to listener; long clicks go to longClickListener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.dynamicLayout)
        public LinearLayout dynamicLayout;
        @Bind(R.id.tv_transId)
        TextView transId;
        @Bind(R.id.tv_amount)
        TextView amount;
        @Bind(R.id.tv_date)
        TextView date;
        @Bind(R.id.tv_type)
        TextView type;
        @Bind(R.id.profile_image)
        CircleImageView profileImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Fills the @Bind fields through TransactionNewAdapter$MyViewHolder$$ViewBinder; this
            // must happen before any bind reads them.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position;
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the row has no
            // current position, and that value is passed on unchanged.
            position = getAdapterPosition();
            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View view) {
            int position;
            position = getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unconsumed, so lifting the finger can also
            // deliver onClick to listener.
            return false;
        }
    }
}
