/*
 * Shows a transaction history as rows with an amount, a direction icon, ids and balances, and
 * filters the rows by transaction type. The constructor keeps the caller's list as the displayed
 * list and a copy as the filter source. filter() refills the displayed list from that copy and
 * notifies the RecyclerView, which then re-reads getItemCount and onBindViewHolder.
 * onBindViewHolder chooses what to show from the type (friend, money or anything else) and from
 * whether the credited amount is the string "0". Holders forward taps and long presses to the two
 * listeners with the current position.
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
import com.quavara.datas.TransactionData;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the transaction history list. resourceList aliases mDataList, so filter() changes
 * the rows shown. transactionListTemp is a copy made once in the constructor.
 */
public class TransactionAdapter extends RecyclerView.Adapter<TransactionAdapter.MyViewHolder> {

    private List<TransactionData> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    private List<TransactionData> resourceList;
    /**
     * Filled once in the constructor, so later filtering only draws on transactions present at
     * that time.
     */
    private List<TransactionData> transactionListTemp;
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener{

        @Bind(R.id.tv_pre_balance)
        TextView previousBalanceText;
        @Bind(R.id.tv_credited)
        TextView creditedText;
        @Bind(R.id.tv_debited)
        TextView debitedText;
        @Bind(R.id.tv_available)
        TextView availableBalanceText;
        @Bind(R.id.tv_transId)
        TextView transIdText;
        @Bind(R.id.tv_amount)
        TextView amountText;
        @Bind(R.id.tv_date)
        TextView dateText;
        @Bind(R.id.tv_type)
        TextView typeText;
        @Bind(R.id.tv_status)
        TextView statusText;
        @Bind(R.id.tv_reference)
        TextView referenceText;
        @Bind(R.id.imageIcon)
        ImageView iconImage;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // After filter(), this index refers to the filtered list, not to transactionListTemp.
            int position = getAdapterPosition();

            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unhandled, so a click can still follow it.
            return false;
        }
    }


    public TransactionAdapter(Context context,List<TransactionData> mDataList ,OnItemClickListener listener,OnItemLongClickListener longClickListener) {
        this.mDataList = mDataList;
        this.listener=listener;
        this.resourceList=mDataList;
        // The copy constructor gives an independent list, which is why clearing mDataList in
        // filter() leaves it whole.
        this.transactionListTemp=new ArrayList<TransactionData>(mDataList);
        this.longClickListener = longClickListener;
        new MYDB(context,"MYDATABASE",null,1);
    }
    /**
     * Keeps characters 48 to 57, the ASCII digits, in order. For example, "Rs 1,250" gives "1250",
     * and null input throws on input.length().
     */
    public static String stripNonDigits(final CharSequence input){
        final StringBuilder sb = new StringBuilder(input.length());
        for(int i = 0; i < input.length(); i++){
            final char c = input.charAt(i);
            if(c > 47 && c < 58){
                sb.append(c);
            }
        }
        return sb.toString();
    }

    // Keeps only the transactions whose type contains the given text
    public void filter(String charText) {
        // A null charText throws here. Clearing resourceList also empties the caller's list,
        // because the adapter shares that object.
        if (charText.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(transactionListTemp);
        } else {
            resourceList.clear();
            for (TransactionData transaction : transactionListTemp) {
                String type = String.valueOf(transaction.getType());
                // Transactions with a null type are skipped, even though String.valueOf has
                // already made type the text "null".
                if (transaction.getType() != null) {

                    // Only the type is lowercased, so the query "ban" matches a type of "Bank" but
                    // "Ban" does not.
                    if (type.toLowerCase().contains(charText)) {

                        resourceList.add(transaction);
                    }

                }
            }


        }
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position ) {
        final TransactionData transaction = mDataList.get(position);

       // getType() is dereferenced with no null check, so every displayed transaction needs a
       // non-null type.
       if (transaction.getType().equalsIgnoreCase("bank"))
       {
           // For "bank", the later non-money branch sets transIdText to getTrans_no(), so this
           // blank does not last.
           holder.transIdText.setText("");
       }
        else
       {
           // Only a friend transfer with a credited amount keeps this reference name as the shown
           // id; every other path overwrites it.
           holder.transIdText.setText(transaction.getRefername());
       }
       holder.referenceText.setText(transaction.getRefername());

        if (transaction.getType().equalsIgnoreCase("friend")) {
            holder.typeText.setText(transaction.getType());

            // The test is on the exact string "0", so a credited amount of "0.00" counts as
            // credited and shows "₹ 0.00".
            if (!transaction.getCreditedAmt().equalsIgnoreCase("0"))
            {
                holder.amountText.setText("₹ "+transaction.getCreditedAmt());
                holder.iconImage.setImageResource(com.quavara.R.drawable.ic_call_received_black_24dp);


            }
            else
            {
                holder.amountText.setText("₹ "+transaction.getDebitedAmt());
                holder.transIdText.setText(transaction.getTrans_no());
            holder.iconImage.setImageResource(com.quavara.R.drawable.ic_call_missed_outgoing_black_24dp);
        }

        }
        else if (!transaction.getType().equalsIgnoreCase("money"))
        {
            // Any type other than friend or money, bank included, lands here. A credited amount of
            // "0" is treated as a debit.
            if (transaction.getCreditedAmt().equalsIgnoreCase("0"))
            {
                holder.amountText.setText("₹ " +transaction.getDebitedAmt());
                holder.transIdText.setText(transaction.getTrans_no());
                holder.typeText.setText(transaction.getType());
                holder.iconImage.setImageResource(R.drawable.ic_call_missed_black_24dp);
            }
            else
            {
                holder.amountText.setText("₹ " +transaction.getCreditedAmt());
                holder.transIdText.setText(transaction.getTrans_no());
                holder.typeText.setText(transaction.getType());
                holder.iconImage.setImageResource(com.quavara.R.drawable.ic_call_received_black_24dp);
            }

        }
        else
        {
            if (!transaction.getCreditedAmt().equalsIgnoreCase("0")){
                holder.amountText.setText("₹ "+transaction.getCreditedAmt());
                holder.typeText.setText(transaction.getType());
                holder.transIdText.setText(transaction.getTrans_no());
                holder.iconImage.setImageResource(com.quavara.R.drawable.ic_call_received_black_24dp);

            }
            else {
                // Money debits show getTransId(), while the other paths show getTrans_no() or
                // getRefername().
                holder.transIdText.setText(transaction.getTransId());
                holder.amountText.setText("₹ "+transaction.getDebitedAmt());
                holder.typeText.setText(transaction.getType());
                holder.iconImage.setImageResource(R.drawable.ic_call_missed_outgoing_black_24dp);

            }

        }

       // Every branch above sets the amount, type, icon and id, and these lines set the rest, so a
       // recycled holder keeps nothing from its previous row.
       holder.dateText.setText(transaction.getDateTime());
       holder.statusText.setText(transaction.getStatus());
        // The status colour is this fixed green whatever getStatus() returns.
        holder.statusText.setTextColor(Color.parseColor("#70BD00"));
        holder.previousBalanceText.setText(transaction.getPreviousBalance());
        holder.creditedText.setText(transaction.getCreditedAmt());
        holder.debitedText.setText(transaction.getDebitedAmt());

        holder.availableBalanceText.setText(transaction.getAvailableBalance());


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself, while parent still
        // supplies the layout params.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_transaction_history, parent, false);

        return new MyViewHolder(itemView);
    }

    public interface OnItemClickListener {
        /**
         * Receives the holder's adapter position on a tap.
         */
        void onListItemClick(int position);

        void onUpdateQty(int postion, String qty, double price, int cartId, int type, boolean isDiscounted);
    }

    public interface OnItemLongClickListener {
        /**
         * Receives the holder's adapter position on a long press.
         */
        void onDetailsView(int position);

    }

}
