/*
 * Lists the products of an order, with one inflated row per OrderProductList showing name, unit
 * price, quantity and a computed line total. The holder fills its four text fields through
 * ButterKnife and reports clicks to OnItemClickListener with the row's adapter position.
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
import com.quavara.datas.OrderProductList;

import java.util.List;

public class ViewProductAdapter extends RecyclerView.Adapter<ViewProductAdapter.MyViewHolder> {

    private List<OrderProductList> mDataList;
    private OnItemClickListener listener;

    /**
     * Keeps only the ASCII digits of input, so "Qty: 12 kg" gives "12"; a null input throws.
     */
    public static String stripNonDigits(
            final CharSequence input) {
        final StringBuilder sb = new StringBuilder(
                input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            // keep only '0'..'9'
            if (c > 47 && c < 58) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public ViewProductAdapter(Context context, List<OrderProductList> mDataList, OnItemClickListener listener) {
        this.mDataList = mDataList;
        this.listener = listener;
        new MYDB(context, "MYDATABASE", null, 1);
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(ViewProductAdapter.MyViewHolder holder, int i) {

        final OrderProductList productList_ = mDataList.get(i);
        holder.tv_pro_name.setText(productList_.getProduct_name());
        // Joins price and unit around a slash, so "40" and "kg" give "40 /  kg", with two spaces
        // after the slash.
        holder.tv_pro_price.setText(productList_.getProductPrice()+" /  "+productList_.getUnit());
        holder.tv_pro_quantity.setText(productList_.getQuantity());
        // Both strings must parse as doubles, or parseDouble throws NumberFormatException. For
        // example, "12.5" times "4" shows as "50.0". String.valueOf prints the full double, so "3"
        // times "0.1" shows as "0.30000000000000004".
        double totalPrice=Double.parseDouble(productList_.getProductPrice()) * Double.parseDouble(productList_.getQuantity());
        holder.tv_pro_totalprice.setText(String.valueOf(totalPrice));


    }

    @Override
    public ViewProductAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_order_product_list, parent, false);
        return new MyViewHolder(view);
    }


    public interface OnItemClickListener {
        void onListItemClick(int position);

    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_pro_name)
        public TextView tv_pro_name;
        @Bind(R.id.tv_pro_price)
        public TextView tv_pro_price;
        @Bind(R.id.tv_pro_quantity)
        public TextView tv_pro_quantity;
        @Bind(R.id.tv_pro_totalprice)
        public TextView tv_pro_totalprice;


        public MyViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position;
            // Passes NO_POSITION (-1) along unchanged when the row has no current adapter
            // position.
            position = getAdapterPosition();
            listener.onListItemClick(position);
        }
    }
}
