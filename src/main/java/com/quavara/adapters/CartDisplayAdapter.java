/*
 * Binds cart items into RecyclerView rows and narrows them by product name. The adapter keeps two
 * lists: the caller's list, which it displays and rewrites in filter, and cartListTemp, a copy
 * taken at construction that filter reads from. A row tap goes to the listener by adapter
 * position, while each row's remove view starts RemoveItemfromCart on its own.
 */
package com.quavara.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.quavara.R;
import com.quavara.RemoveItemfromCart;
import com.quavara.datas.CartdisplayData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

/**
 * RecyclerView adapter for the online cart rows: name, price, discount, image and a remove link
 * that opens RemoveItemfromCart with the product id.
 */
public class CartDisplayAdapter extends RecyclerView.Adapter<CartDisplayAdapter.MyViewHolder> {

    private List<CartdisplayData> mDataList;
    /**
     * Copy made once in the constructor; items added to the caller's list later are not in it, so
     * the next filter call drops them.
     */
    private List<CartdisplayData> cartListTemp;
    Context context;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public CartDisplayAdapter(Context context, List<CartdisplayData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        cartListTemp = new ArrayList<CartdisplayData>();
        cartListTemp.addAll(mDataList);
    }

    // Filters the caller's list in place, so click positions index it.
    public void filter(String charText) {
        mDataList.clear();
        for (CartdisplayData cartItem : cartListTemp) {
            // charText must be non-null. The match is a case-insensitive substring test, e.g.
            // "cha" keeps "Phone Charger", and an empty text keeps every item; a null name becomes
            // the text "null" through String.valueOf, so it can match as well.
            if (charText.isEmpty() || String.valueOf(cartItem.getProductName()).toLowerCase().contains(charText.toLowerCase())) {
                mDataList.add(cartItem);
            }
        }
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView productImage;
        TextView productName, productPrice, productDiscount, remove;

        public MyViewHolder(View view) {
            super(view);
            productImage = view.findViewById(R.id.operator_image);
            productName = view.findViewById(R.id.tv_operator_name);
            productPrice = view.findViewById(R.id.product_prize);
            productDiscount = view.findViewById(R.id.productdiscount);
            remove = view.findViewById(R.id.tv_remove);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition is RecyclerView.NO_POSITION (-1) while the holder has no current
            // position, such as during removal, and the listener receives that value as is.
            listener.onListItemClick(getAdapterPosition());
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_cart_display, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final CartdisplayData item = mDataList.get(position);
        holder.productName.setText(item.getProductName());
        // Values are joined as they come, with no number formatting: amount 499 and discount 10
        // show as "₹499" and "You Save  10%".
        holder.productPrice.setText("₹" + item.getProdAmount());
        holder.productDiscount.setText("You Save  " + item.getDiscount() + "%");
        Picasso.with(context).load(item.getProductImage()).into(holder.productImage);
        // Holders are recycled, so the listener is set again on every bind; it captures this
        // bind's item, so a tap acts on the row currently shown.
        holder.remove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, RemoveItemfromCart.class);
                intent.putExtra("proid", item.getProductId());
                // context should be an Activity, since starting an activity from a non-Activity
                // context without FLAG_ACTIVITY_NEW_TASK throws.
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int position, String mQuantity, double price, int quantity, int totalquantity, boolean quantity_check);
    }

    public interface OnItemLongClickListener {
        void onDetailsView(int clickedItemIndex2);
    }
}
