/*
 * Displays ApplicationData loan applications as rows with the employment status, provider id,
 * residence and office addresses, and a colored status label. This adapter has no filter and keeps
 * neither a copy of the list nor the Context, so rows come straight from the list given to the
 * constructor. Row taps and long presses report adapter positions to the two listeners the caller
 * supplies.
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
import com.quavara.datas.ApplicationData;
import com.quavara.datas.MYDB;

import java.util.List;

public class MyLoanAppAdapter extends RecyclerView.Adapter<MyLoanAppAdapter.MyViewHolder> {
    private List<ApplicationData> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    /**
     * Returns only the ASCII digits of input, so "APP-17/3" becomes "173"; a null input throws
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


    public MyLoanAppAdapter(Context context, List<ApplicationData> dataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {

        mDataList = dataList;
        this.listener = listener;
        this.longClickListener = longClickListener;

        new MYDB(context,"MYDATABASE", null, 1);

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
        final ApplicationData applicationData = mDataList.get(position);
        holder.employment.setText(applicationData.getSalaryStatus());
        holder.providerName.setText(applicationData.getProviderId());
        holder.residence.setText(applicationData.getResidenceAddress());
        holder.officeAddress.setText(applicationData.getOfficeAddress());
        // Status "1", in any case, shows Pending in red (#AA0000); every other value shows
        // Processed in green (#00AA00). getStatus must not return null here, because
        // equalsIgnoreCase is called on it.
        if(applicationData.getStatus().equalsIgnoreCase("1")) {
            holder.status.setText("Pending ");
            holder.status.setTextColor(Color.parseColor("#AA0000"));


        }else{
            // Both branches set both the text and the color, because a recycled holder keeps
            // whatever the previous row set.
            holder.status.setText("Processed ");
            holder.status.setTextColor(Color.parseColor("#00AA00"));

        }

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_my_loan_application, parent, false);
        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
        @Bind(R.id.tv_employment) TextView employment;
        @Bind(R.id.tv_provider_name) TextView providerName;
        @Bind(R.id.tv_residence) TextView residence;
        @Bind(R.id.tv_officeaddress) TextView officeAddress;
        @Bind(R.id.tv_status) TextView status;
        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position is read when the tap happens, not when the row was bound, and is
            // RecyclerView.NO_POSITION (-1) if the row has left the data.
            int clickedPosition = getAdapterPosition();
            listener.onListItemClick(clickedPosition);
        }

        @Override
        public boolean onLongClick(View v) {
            int clickedPosition = getAdapterPosition();
            longClickListener.onDetailsView(clickedPosition);
            // Returning false keeps the long press unconsumed, so a tap's onListItemClick can
            // follow onDetailsView when the finger lifts.
            return false;
        }


    }
}
