/*
 * Displays a list of bills, one row per entry, with no filtering. The list is held by reference
 * and read only in getItemCount and onBindViewHolder, so the caller must call a notify method
 * after changing it. A tap on a row reports its adapter position through OnItemClickListener.
 */
package com.quavara.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.R;
import com.quavara.datas.ConsumerData;

import java.util.List;

/** Rows of a consumer's bills: name, amount, bill date and due date. */
public class ConsumerAdapter extends RecyclerView.Adapter<ConsumerAdapter.MyViewHolder> {
    private Context context;
    private List<ConsumerData> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public ConsumerAdapter(Context context, List<ConsumerData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the adapter's stored context, not the parent's; attachToRoot false leaves
        // adding the row to the RecyclerView.
        return new MyViewHolder(LayoutInflater.from(context).inflate(R.layout.row_consumer_list, parent, false));
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        ConsumerData data = mDataList.get(position);
        holder.name.setText(data.getCustomerName());
        // Each value is set exactly as the data object returns it, with no currency or date
        // formatting here.
        holder.amount.setText(data.getBillamount());
        holder.billDate.setText(data.getBilldate());
        holder.dueDate.setText(data.getDuedate());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView name, amount, billDate, dueDate;

        public MyViewHolder(View itemView) {
            super(itemView);
            name = itemView.findViewById(R.id.tv_customer_name);
            amount = itemView.findViewById(R.id.tv_amount);
            billDate = itemView.findViewById(R.id.tv_date);
            dueDate = itemView.findViewById(R.id.tv_due_date);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition gives RecyclerView.NO_POSITION (-1) when the holder has no
            // current position, and that value reaches the listener unchanged.
            listener.onListItemClick(getAdapterPosition());
        }
    }

    public interface OnItemClickListener {
        void onListItemClick(int pos);

        void onUpdateQty(int pos, String orderId, double price, int qty, int productqty, boolean checked);
    }

    public interface OnItemLongClickListener {
        void onDetailsView(int pos);
    }
}
