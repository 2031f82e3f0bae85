/*
 * Shows OrderDescription orders as rows with the order date, number, payment type, delivery date
 * and address, status and amount. Besides the row tap and long press, each bind attaches four
 * action listeners that call OnItemClickListener.onUpdateQty with the bound position and an action
 * code string, and the caller decides what each code does. The list from the constructor is read
 * directly, with no filtering and no copy.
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
import com.quavara.datas.MYDB;
import com.quavara.datas.OrderDescription;

import java.util.List;

public class MyOrderAdapter extends RecyclerView.Adapter<MyOrderAdapter.MyViewHolder> {
    private List<OrderDescription> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    /**
     * Keeps only the characters '0' to '9', so "ORD-20/7" gives "207"; a null input throws
     * NullPointerException.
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


    public MyOrderAdapter(Context context, List<OrderDescription> dataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {

        mDataList = dataList;
        this.listener = listener;
        this.longClickListener = longClickListener;

        new MYDB(context,"MYDATABASE", null, 1);

    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);
        /**
         * This version takes only three arguments, unlike the interfaces of the same name in the
         * other adapters, so listeners written for those do not fit this one.
         */
        void onUpdateQty(int clickedItemIndex, String qty,double price);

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

        final OrderDescription order = mDataList.get(position);

        holder.tv_order_date.setText(order.getOrderDate());
        // The labels are prefixed by concatenation, so order id 1045 shows as "ORDER NO 1045", and
        // the amount is shown after "Rs ".
        holder.tv_order_id.setText("ORDER NO "+order.getOrderId());
        holder.tv_pay_type.setText(order.getPaymentType());
        holder.tv_del_date.setText(order.getDeliveryDate());
        holder.tv_status.setText(order.getStatus());
        holder.tv_del_address.setText(order.getDeliveryAddress());
        holder.tv_bill_amount.setText("Rs "+order.getOrderAmount());
        // getStatus must not be null. A status equal to "cancelled", in any case, hides the cancel
        // label and every other status shows it; both branches are needed because a recycled row
        // keeps its previous visibility.
        if(order.getStatus().equalsIgnoreCase("cancelled"))
            holder.tv_cancel.setVisibility(View.GONE);
        else
            holder.tv_cancel.setVisibility(View.VISIBLE);



        // Action codes go in the qty argument: "0" for view details, "2" for delete, "1" for
        // cancel and "4" for receipt, with the price always 1.00. Each listener is replaced on
        // every bind and captures position from this call, so the index it sends is the row's
        // position at its last bind.
        holder.tv_view_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUpdateQty(position,"0",1.00);


            }
        });

        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUpdateQty(position,"2",1.00);


            }
        });
        holder.tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUpdateQty(position,"1",1.00);


            }
        });

        holder.tv_view_reciept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUpdateQty(position,"4",1.00);


            }
        });
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_list, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.tv_order_date) public TextView tv_order_date;
        @Bind(R.id.tv_cancel) public TextView tv_cancel;
        @Bind(R.id.tv_delete) public TextView tv_delete;
        @Bind(R.id.tv_del_date) public TextView tv_del_date;
        @Bind(R.id.tv_bill_amount) public TextView tv_bill_amount;
        @Bind(R.id.tv_del_address) public TextView tv_del_address;
        @Bind(R.id.tv_order_id) public TextView tv_order_id;
        @Bind(R.id.tv_pay_type) public TextView tv_pay_type;
        @Bind(R.id.tv_view_details) public TextView tv_view_details;
        @Bind(R.id.tv_view_reciept) public TextView tv_view_reciept;
        @Bind(R.id.tv_status) public TextView tv_status;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The adapter position is read at tap time and is RecyclerView.NO_POSITION (-1) if the
            // row has left the data.
            int clickedPosition = getAdapterPosition();
            listener.onListItemClick(clickedPosition);
        }

        @Override
        public boolean onLongClick(View v) {
            int clickedPosition = getAdapterPosition();
            longClickListener.onDetailsView(clickedPosition);
            // Returning false leaves the long press unconsumed, so onListItemClick can also fire
            // after onDetailsView when the finger lifts.
            return false;
        }


    }
}
