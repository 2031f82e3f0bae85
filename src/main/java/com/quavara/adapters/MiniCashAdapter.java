/*
 * Lists cash providers in a RecyclerView, each row showing interest rate, name, website, a tenure
 * day range and a logo loaded with Picasso. Taps and long presses pass the adapter position to the
 * owner's two listeners. Each bind also parses the row's interest rate into a shared field as a
 * fraction.
 */
package com.quavara.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.CashProviderDataList;
import com.quavara.datas.MYDB;
import com.squareup.picasso.Picasso;

import java.util.List;

public class MiniCashAdapter extends RecyclerView.Adapter<MiniCashAdapter.MyViewHolder> {
    private List<CashProviderDataList> mDataList;
   Context context;
   /**
    * Overwritten on each onBindViewHolder call, so it holds the rate of the most recently bound
    * row as a fraction.
    */
   double interestRate=0;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    public MiniCashAdapter(Context context, List<CashProviderDataList> mDataList,OnItemClickListener listener,OnItemLongClickListener longClickListener) {
       this.context=context;
       this.mDataList= mDataList;
        this.listener=listener;
        this.longClickListener=longClickListener;
        MYDB myDB = new MYDB(context, "MYDATABASE", null, 1);
    }
    /**
     * Keeps only digit characters: "5,000 Rs" gives "5000" and "" gives "". A null input throws on
     * input.length().
     */
    public static String stripNonDigits(
            final CharSequence input){
        final StringBuilder sb = new StringBuilder(
                input.length());
        for(int i = 0; i < input.length(); i++){
            final char c = input.charAt(i);
            // keep only ASCII '0'..'9'
            if(c > 47 && c < 58){
                sb.append(c);
            }
        }
        return sb.toString();
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,View.OnLongClickListener{
        @Bind(R.id.tv_tenure)
        TextView tv_tenure;
        @Bind(R.id.tv_provider_name)
       TextView tv_provider_name;
        @Bind(R.id.tv_website)
       TextView tv_website;
        @Bind(R.id.tv_intrest_rate)
        TextView tv_intrest_rate;
        @Bind(R.id.provider_image)
       ImageView provider_image;
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position  =  getAdapterPosition();
            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View v) {
            // The position may be RecyclerView.NO_POSITION (-1) for a row being removed, and it is
            // passed on unchanged.
            int position  =  getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unconsumed, so a click may also be delivered
            // when the finger lifts.
            return false;
        }



    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final CashProviderDataList provider = mDataList.get(position);
        // The rate string is shown as is with " % " appended, so "12.5" becomes "12.5 % ".
        holder.tv_intrest_rate.setText(provider.getIntrestRate()+" % ");
        holder.tv_provider_name.setText(provider.getCashProviderName());
        holder.tv_website.setText(provider.getCashProviderWebsite());

        // For example, 7 and 30 give "7  to  30 Days", with two spaces on each side of "to".
        holder.tv_tenure.setText(provider.getMinPeriod()+"  to  "+provider.getMaxPeriod()+" Days");

        // The image is loaded only when a non-empty address is present; otherwise any pending load
        // is cancelled and the default image is shown.
        if (provider.getProvImage()!=null&&!provider.getProvImage().isEmpty()&&!provider.getProvImage().equalsIgnoreCase("")){
            Picasso.with(context).load(provider.getProvImage()).placeholder(R.drawable.mini_cash).into(holder.provider_image);
       } else {
            // A recycled holder may still have a load running for an earlier row. Cancelling it
            // keeps that image from landing after the default is set.
            Picasso.with(context).cancelRequest(holder.provider_image);
            holder.provider_image.setImageResource(R.drawable.mini_cash);
       }
// This throws NumberFormatException if the rate is not a number, or NullPointerException if it is
// null, which stops this bind. For example, "12.5" gives 12.5, then 0.125 below.
interestRate =Double.parseDouble(provider.getIntrestRate());
    // Percentage to decimal
        interestRate=interestRate/100;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_minicash_listing, viewGroup, false);
        return new MyViewHolder(view);
    }


    public interface OnItemClickListener {
        void onListItemClick(int clickItemIndex);
       void onUpdateQty(int position, String status,double qty,int avQty, int quantity, boolean calculate);
    }
   public interface OnItemLongClickListener{
        void onDetailsView(int clickItemIndex);

    }
   }
