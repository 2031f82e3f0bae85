/*
 * Lists banks in a RecyclerView with each row's name and a Picasso-loaded image, reports taps and
 * long presses by adapter position to two listeners, and filters by bank name. mDataList and
 * resourceList are the same caller list. filter refills resourceList from bankListTemp, a copy
 * taken in the constructor, so it changes what getItemCount and onBindViewHolder read and also the
 * caller's list.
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
import com.quavara.datas.BankDataList;
import com.quavara.datas.MYDB;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BankdataAdapter extends RecyclerView.Adapter<BankdataAdapter.MyViewHolder> {

    Context context;
    private List<BankDataList> mDataList;
    private OnItemLongClickListener longClickListener;
    private OnItemClickListener listener;
    private List<BankDataList> resourceList;
    private List<BankDataList> bankListTemp;
    /**
     * Keeps only the ASCII digits 0 to 9 in their order; for example "A1-2 b3" gives "123". An
     * input with no digits gives an empty string.
     */
    public static String stripNonDigits(
            final CharSequence input) {
        final StringBuilder sb = new StringBuilder(
                input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            // 48 to 57 are the codes of the characters '0' to '9'.
            if (c > 47 && c < 58) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * resourceList is the displayed list, so filter() updates what is shown.
     */
    public void filter(String charText) {
        // An empty text restores every bank from bankListTemp.
        if (charText.isEmpty()) {

            resourceList.clear();
            resourceList.addAll(bankListTemp);
        } else {
            resourceList.clear();
            for (BankDataList bank : bankListTemp) {
                // String.valueOf never returns null, so a missing bank name would become "null";
                // the null check below tests the original value.
                String name = String.valueOf(bank.getBankName());
                if (bank.getBankName() != null) {
                    // Only the name is lowercased and charText is compared as given, so "ab"
                    // matches a name "ABC" while "AB" does not.
                    if (name.toLowerCase().contains(charText)) {
                        resourceList.add(bank);
                    }
                }

            }
        }

        notifyDataSetChanged();
    }






    @Override
    public int getItemCount() {
        // The list shown is mDataList, which filter() updates in place through resourceList.
        return mDataList.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        BankDataList recentModel = mDataList.get(position);

        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");

        BankDataList bank = mDataList.get(position);
        holder.tv_operator_name.setText(bank.getBankName());


        // The image is loaded straight from the bank's image value, with no base URL added.
        Picasso.with(context).load(bank.getBankImage()).into(holder.operator_image);

    }



    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_operator_list, parent, false);

        return new MyViewHolder(itemView);
    }


    /**
     * bankListTemp is a copy of the list at this moment, and filter uses it as the full set.
     */
    public BankdataAdapter(Context context, List<BankDataList> mDataList, OnItemClickListener itemListener, OnItemLongClickListener detailsViewListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.resourceList = mDataList;
        this.listener = itemListener;
        this.longClickListener = detailsViewListener;

        bankListTemp = new ArrayList<BankDataList>();
        bankListTemp.addAll(mDataList);
        new MYDB(context,"MYDATABASE",null,1);


    }


    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int position, String bankNo, double bankId, int bankName, int totalbanknumber, boolean bankImage);
    }


    public interface OnItemLongClickListener {
      void onDetailsView(int clickedItemIndex2);

    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @Bind(R.id.operator_image)
        public ImageView operator_image;

        @Bind(R.id.product_prize)
        public TextView tv_operator_name;


        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
           // A long press on a row triggers onDetailsView.
           view.setOnClickListener(this);
           view.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The position is passed on unchecked, so during a layout change a listener can
            // receive NO_POSITION (-1).
            int position = getAdapterPosition();
            listener.onListItemClick(position);

        }

        @Override
        public boolean onLongClick(View v) {
            // Returning false leaves the long press unconsumed, so the view may still deliver a
            // click to onClick when the press ends.
            int position = getAdapterPosition();
            longClickListener. onDetailsView(position);
            return false;
        }
    }
}
