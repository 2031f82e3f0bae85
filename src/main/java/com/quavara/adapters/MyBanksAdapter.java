/*
 * Lists MyBankAccData bank accounts in a RecyclerView, showing the bank name, IFSC code and
 * account number as text and the bank image through Picasso. As in MobilelogoAdapter, filter
 * rebuilds the displayed list in place from a copy taken at construction, and that displayed list
 * is the constructor's own list object. Taps go to OnItemClickListener as adapter positions. Long
 * presses go through an anonymous listener that logs the layout position and then calls the
 * holder's onLongClick, which reports to OnItemLongClickListener.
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
import com.quavara.datas.MYDB;
import com.quavara.datas.MyBankAccData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MyBanksAdapter extends RecyclerView.Adapter<MyBanksAdapter.MyViewHolder> {
    private List<MyBankAccData> mDataList;
    Context context;

    private OnItemClickListener listener;

    private OnItemLongClickListener longClickListener;

    /**
     * Copy of the constructor's accounts that filter refills from; it is not updated when the
     * caller's list changes later.
     */
    private List<MyBankAccData> accountListTemp;

    private List<MyBankAccData> resourceList;

    /**
     * Works the same digit filter as MobilelogoAdapter.stripNonDigits, so "IFSC-0012 34" gives
     * "001234".
     */
    public static String stripNonDigits(
            final CharSequence input){
        final StringBuilder sb = new StringBuilder(
                input.length());
        for(int i = 0; i < input.length(); i++){
            final char c = input.charAt(i);
            if(c > 47 && c < 58){
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * An empty query restores every account. Otherwise an account stays when its lowercased bank
     * name contains the query as given, so the name "First Bank" matches the query "bank".
     * Accounts with a null name are always dropped.
     */
    public void filter(String text) {
        if (text.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(accountListTemp);
        } else {
            resourceList.clear();
            for (MyBankAccData account : accountListTemp) {
                // A null bank name becomes the string "null" here, so the null check below tests
                // the original name.
                String bankName = String.valueOf(account.getBankName());

                if (account.getBankName() != null && bankName.toLowerCase().contains(text)) {
                    resourceList.add(account);
                }
            }
        }

        if (resourceList.isEmpty()) {
        }
        notifyDataSetChanged();
    }


    public MyBanksAdapter(Context context, List<MyBankAccData> dataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        mDataList = dataList;
        this.listener = listener;
        this.longClickListener = longClickListener;

        accountListTemp = new ArrayList<MyBankAccData>();


        accountListTemp.addAll(dataList);
        // resourceList and mDataList point at one list, so filter's clear and add calls change the
        // rows that getItemCount and onBindViewHolder see, and the caller's list too.
        resourceList = mDataList;
        MYDB handler = new MYDB(context,"MYDATABASE", null, 1);
    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);
        void onUpdateQty(int clickedItemIndex, String qty,double price, int Pos, int MRP_Rq,boolean is_cash);

    }

    public interface OnItemLongClickListener {
        void onDetailsView(int clickedItemIndex);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        final MyBankAccData list = mDataList.get(position);

        Typeface custom_font = Typeface.createFromAsset(context.getAssets(),  "fonts/glacial-indifference.regular.otf");

        final MyBankAccData account = mDataList.get(position);



        holder.tv_bank_name.setText(account.getBankName());
        holder.tv_ifsccode.setText(account.getBankIfsc());
        holder.tv_account_no.setText(account.getAccountNo());


        String imageURL = account.getBankImage();
        // The mini_cash placeholder is shown until Picasso finishes loading imageURL, which also
        // replaces any image left behind by the row this holder showed before.
        Picasso.with(context).load(imageURL).placeholder(R.drawable.mini_cash).into(holder.ivBankImage);
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_accounts, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.tv_account_no) public TextView tv_account_no;
        @Bind(R.id.tv_bank_name) public TextView tv_bank_name;
        @Bind(R.id.tv_ifsccode) public TextView tv_ifsccode;
        @Bind(R.id.ivBankImage) public ImageView ivBankImage;


        public MyViewHolder(View itemView) {
            super(itemView);

            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);

            // This anonymous listener returns true, so it consumes the long press. The holder's
            // own onLongClick is called from it rather than attached to the view.
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // getLayoutPosition can differ from the getAdapterPosition used in onLongClick
                    // while adapter changes wait for the next layout pass; only the log line uses
                    // it.
                    int layoutPosition = getLayoutPosition();
                    System.out.println("LongClick: " + layoutPosition);
                    MyViewHolder.this.onLongClick(v);
                    return true;
                }
            });
        }

        @Override
        public void onClick(View v) {
            int clickedPosition = getAdapterPosition();
            // The index passed on is the adapter position, or RecyclerView.NO_POSITION (-1) if the
            // row is no longer in the adapter's data.
            listener.onListItemClick(clickedPosition);
        }

        @Override
        public boolean onLongClick(View v) {
            int clickedPosition = getAdapterPosition();
            longClickListener.onDetailsView(clickedPosition);
            return false;
        }


    }
}
