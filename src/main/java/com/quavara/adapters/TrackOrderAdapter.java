/*
 * Shows a list of orders as rows with five tracking steps and an icon per step, and filters that
 * list by order id. The constructor keeps the caller's list for display and a separate snapshot
 * for filtering. filter() rebuilds the shown list from the snapshot and calls
 * notifyDataSetChanged, after which RecyclerView reads getItemCount and onBindViewHolder over the
 * new contents. Each holder, created in onCreateViewHolder, forwards taps and long presses to the
 * two listeners with the row's current position.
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
import com.quavara.datas.TrackOrderData;

import java.util.ArrayList;
import java.util.List;

/**
 * Adapter for the order tracking list. resourceList and mDataList are the same list object, so
 * filter() changes what getItemCount() and onBindViewHolder() see. orderListTemp is a separate
 * copy of every order.
 */
public class TrackOrderAdapter extends RecyclerView.Adapter<TrackOrderAdapter.MyViewHolder> {
    Context context ;
    private List<TrackOrderData> resourceList;
    private List<TrackOrderData> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Filled once in the constructor, so filter() can only show orders that were in the list at
     * that moment.
     */
    private List<TrackOrderData> orderListTemp;

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener,View.OnLongClickListener {
       @Bind(R.id.firststep)
        public TextView firststep;
        @Bind(R.id.secondstep)
        public TextView secondstep;
        @Bind(R.id.thirdstep)
        public TextView thirdstep;
        @Bind(R.id.fourthstep)
        public TextView fourthstep;
        @Bind(R.id.fifthstep)
        public TextView fifthstep;
        @Bind(R.id.firstimage)
        public ImageView firstimage;
        @Bind(R.id.secondimage)
        public ImageView secondimage;
        @Bind(R.id.thirdimage)
        public ImageView thirdimage;
        @Bind(R.id.fourthimage)
        public ImageView fourthimage;
        @Bind(R.id.fifthimage)
        public ImageView fifthimage;
        @Bind(R.id.orderid)
        public TextView orderid;
        public MyViewHolder(View view) {
            super(view);
            // Fills the @Bind fields through the generated ViewBinder before any onBindViewHolder
            // call reads them.
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View view) {
            // After filter(), this position indexes the filtered list, not orderListTemp.
            int position = getAdapterPosition();

            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unhandled, so Android can still deliver
            // onClick when the finger lifts.
            return false;
        }
    }


    public TrackOrderAdapter(Context context, List<TrackOrderData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.resourceList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        this.orderListTemp = new ArrayList<TrackOrderData>();
        // Copying the elements rather than the reference keeps this snapshot whole when filter()
        // clears mDataList.
        this.orderListTemp.addAll(mDataList);
        new MYDB(context,"MYDATABASE",null,1);
    }
    /**
     * Keeps only characters with codes 48 to 57, the ASCII digits, in their order. For example,
     * "A-12b3" gives "123", input with no digits gives an empty string, and null input throws on
     * input.length().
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

    // Keeps only the orders whose id contains the given text
    public void filter(String charText) {
        // A null charText throws here. Both branches clear resourceList first, which also empties
        // the list the caller passed to the constructor.
        if (charText.isEmpty()) {
            resourceList.clear();
            // An empty query restores every order from the snapshot.
            resourceList.addAll(orderListTemp);
        } else {
            resourceList.clear();
            for (TrackOrderData order : orderListTemp) {
                String orderId = String.valueOf(order.getOrderId());
                // String.valueOf has already turned a null id into "null", so this check is what
                // keeps such orders out. For example, ids 1023, 2045 and 310 with query "02" leave
                // 1023 and 2045.
                if (order.getOrderId() != null) {

                    // The order id and charText are both lowercased, so matching ignores case.
                    if (orderId.toLowerCase().contains(charText.toLowerCase())) {

                        resourceList.add(order);
                    }

                }
            }


        }

        if (resourceList.isEmpty()){
        }
        // Rebinds every row, since any number of rows may have been removed or restored.
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        TrackOrderData item = mDataList.get(position);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");

        final TrackOrderData order= mDataList.get(position);

        // order is the same element as item.
        holder.orderid.setText("Order Number "+order.getOrderId());
        // The status texts fill steps one to four; firstimage is not set in this method.
        holder.firststep.setText(order.getStatus());
        holder.secondstep.setText(order.getStatus1());
        holder.thirdstep.setText(order.getStatus2());
        holder.fourthstep.setText(order.getStatus3());

        // A step counts as reached when its trimmed text is longer than one character, so a single
        // character such as "-" shows the pending icon again.
        if ((holder.secondstep.getText().toString().trim().length())>1)
        {

            // For example, a status1 of "Packed" trims to length 6 and shows the confirm icon,
            // while an empty or blank status shows the pending icon.
            holder.secondimage.setImageResource(R.drawable.ic_confirm);
        } else {
            holder.secondimage.setImageResource(R.drawable.shopping_step_pending);
        }
            if ((holder.thirdstep.getText().toString().trim().length())>1)
            {
                holder.thirdimage.setImageResource(R.drawable.ic_confirm);
            } else {
                holder.thirdimage.setImageResource(R.drawable.shopping_step_pending);
            }
        if ((holder.fourthstep.getText().toString().trim().length())>1)
        {
            holder.fourthimage.setImageResource(R.drawable.ic_confirm);
        } else {
            holder.fourthimage.setImageResource(R.drawable.shopping_step_pending);
        }
        // fifthstep gets no text in this method, so this test reads whatever text the view already
        // holds, including text left on a recycled holder.
        if ((holder.fifthstep.getText().toString().trim().length())>1)
        {
            holder.fifthimage.setImageResource(R.drawable.ic_confirm);
        } else {
            holder.fifthimage.setImageResource(R.drawable.shopping_step_pending);
        }



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false lets the row take the parent's layout params
        // while RecyclerView attaches the row itself.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_track_order, parent, false);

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
