/*
 * Shows offers in a RecyclerView. Each row holds the name, description, discount, the full price
 * struck through next to the offer price, and the offer's first image loaded with Picasso.
 * ButterKnife fills the holder's views through OfferAdapter$MyViewHolder$$ViewBinder. Taps and
 * long presses pass the row's adapter position to two separate listener interfaces.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Paint;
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
import com.quavara.datas.OfferDataList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class OfferAdapter extends RecyclerView.Adapter<OfferAdapter.MyViewHolder>  {
    private List<OfferDataList> mDataList;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    Context context;



    /**
     * Keeps only the characters '0' to '9', in order: "Rs 1,250" gives "1250", and input with no
     * digits gives an empty string.
     */
    public static String stripNonDigits(final CharSequence input){
        final StringBuilder sb = new StringBuilder(input.length());
        for(int i = 0; i < input.length(); i++){
            final char c = input.charAt(i);
            if(c > 0x2F && c < 0x3A){
                sb.append(c);
            }
        }
        return sb.toString();
    }


    /**
     * The list is held by reference, so the caller's later changes to it show after a notify call.
     */
    public OfferAdapter(Context context, List<OfferDataList> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        new MYDB(context, "MYDATABASE", null, 1);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        final OfferDataList data =  mDataList.get(position);

        holder.productName.setText(data.getProductName());
        holder.productDescription.setText(data.getProductDescription());
        // For example, a discount of 20 shows "20 % off", and both prices are prefixed with "Rs ".
        holder.discountPercent.setText(data.getDiscount() + " % off");
        holder.mainPrice.setText("Rs "+ data.getTotalPrice());
        holder.offerPrice.setText("Rs "+ data.getOfferPrice());
        holder.mainPrice.setPaintFlags(holder.offerPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // Only the first image URL is used, so an empty image list makes get(0) throw
        // IndexOutOfBoundsException. mini_cash shows until the download finishes.
        Picasso.with(context)
                .load(data.getImages().get(0))
                .placeholder(R.drawable.mini_cash)
                .into(holder.productImage);



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_offers, parent, false);

        return new MyViewHolder(itemView);
    }

    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int jTotal, String fproductId, double fproductPrice, int fCount, int fOfferId,boolean fLength);
    }

    /**
     * Receives the adapter position of a long-pressed row.
     */
    public interface OnItemLongClickListener{
        void onDetailsView(int pos);
    }

    /**
     * Both the click and long-click listeners are registered on the item view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,View.OnLongClickListener{

        @Bind(R.id.tv_offername)
        TextView productName;

        @Bind(R.id.img_offer)
        ImageView productImage;

        @Bind(R.id.tv_offer_description)
        TextView productDescription;

        @Bind(R.id.tv_mainprice)
        TextView mainPrice;

        @Bind(R.id.tv_offerprice)
        TextView offerPrice;

        @Bind(R.id.tv_offer_percent)
        TextView discountPercent;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder has no
            // current position; the listener gets it unchanged.
            int pos = getAdapterPosition();
            listener.onListItemClick(pos);
        }


        @Override
        public boolean onLongClick(View view) {
            int pos = getAdapterPosition();
            longClickListener.onDetailsView(pos);
            // Returning false tells the view the long press was not consumed.
            return false;
        }
    }
}
