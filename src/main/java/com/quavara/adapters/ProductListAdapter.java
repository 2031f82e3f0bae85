/*
 * RecyclerView adapter for offline cart items; each row shows an item's name, its price per
 * category and its total price, with a minus/plus stepper. Quantity changes are written to the
 * local MYDB cart through updateCartItem. A count reaching zero removes the entry from mDataList
 * and deletes it with deleteItem before refreshing, and every press then calls onListItemClick.
 * Row views come from the ButterKnife-bound MyViewHolder, whose own click and long click route to
 * the two listeners. stripNonDigits is static and also serves ProductGridAdapter's quantity
 * arithmetic.
 */
package com.quavara.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.MYDB;
import com.quavara.datas.OfflineOrderedItemList;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ProductListAdapter extends RecyclerView.Adapter<ProductListAdapter.MyViewHolder> {
    MYDB database;
    Context context;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;
    /**
     * Held by reference from the caller, so removals in the minus handler also change the caller's
     * list.
     */
    private List<OfflineOrderedItemList> mDataList;

    public ProductListAdapter(Context mContext, List<OfflineOrderedItemList> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = mContext;
        this.mDataList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        // Each adapter opens its own MYDB helper named "MYDATABASE" at version 1; the click
        // handlers use it for every quantity change.
        database = new MYDB(context, "MYDATABASE", null, 1);

    }

    /**
     * Keeps only chars 48 to 57, the ASCII digits '0' to '9', in their order: "500gm" gives "500",
     * and "1.5kg" gives "15" because the decimal point is dropped.
     */
    public static String stripNonDigits(final CharSequence input) {
        final StringBuilder sb = new StringBuilder(input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            if (c > 47 && c < 58) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        final OfflineOrderedItemList item = mDataList.get(position);


        holder.txtItemName.setText(item.getItemname());
        holder.txtItemPrice.setText("Rs : " + item.getItemprice() + " per " + item.getCategory());
        // Price and quantity must both parse as numbers; the final price is captured by the click
        // handlers, and price 45.5 with quantity 2 shows "Total price : 91.0".
        final double price = Double.parseDouble(item.getItemprice());
        final double quantity = Double.parseDouble(item.getQuantity());
        final double totalPrice = quantity * price;
        holder.txtItemDescription.setText("Total price : " + String.valueOf(totalPrice));
        String input = item.getCategory();
        input.replaceAll("[^a-zA-Z]+", "");
        final String strippedquantity = stripNonDigits(input);
        double parsedQuantity = Double.parseDouble(item.getQuantity());
        double updatedQuantity = Double.parseDouble(strippedquantity) * parsedQuantity;

        // Only the exact string "0" hides every control; any other quantity shows the stepper with
        // that value, and Add stays hidden in both cases.
        if (item.getQuantity().equals("0")) {
            holder.btnAdd.setVisibility(View.GONE);
            holder.btnPlus.setVisibility(View.GONE);
            holder.txtQuantity.setVisibility(View.GONE);
            holder.btnMinus.setVisibility(View.GONE);

        } else {
            holder.btnAdd.setVisibility(View.GONE);
            holder.btnPlus.setVisibility(View.VISIBLE);
            holder.txtQuantity.setVisibility(View.VISIBLE);
            holder.txtQuantity.setText(item.getQuantity());
            holder.btnMinus.setVisibility(View.VISIBLE);
        }

        // Integer.parseInt requires a whole-number quantity string here, so "2.0", which parsed as
        // a double above, would throw.
        final String totalPriceString = String.valueOf(Double.parseDouble(mDataList.get(position).getItemprice().toString())
                * Integer.parseInt(mDataList.get(position).getQuantity()));

        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The new count is read from txtQuantity, then the total is recomputed from the
                // captured unit price: going to 3 at 45.5 writes 136.5 to the cart record.
                int plus = Integer.parseInt(holder.txtQuantity.getText().toString()) + 1;
                if (plus > 1) {
                    String count = String.valueOf(plus);
                    holder.txtQuantity.setText(count);
                    double nettotal = price * Double.parseDouble(count);
                    holder.txtItemDescription.setText("Total price : " + String.valueOf(nettotal));
                    double netTotalValue = Double.parseDouble(String.valueOf(nettotal));
                    database.updateCartItem(item.getItemid(), count, netTotalValue);
                    double parsedQuantity = Double.parseDouble(count);
                    double updatedQuantity = Double.parseDouble(strippedquantity) * parsedQuantity;

                }

                // The listener is notified after every press, whether or not the database changed.
                listener.onListItemClick(position);

            }
        });

        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int minus = Integer.parseInt(holder.txtQuantity.getText().toString()) - 1;
                // A count of zero removes the entry at the position captured when this row was
                // bound, deletes its database record, and refreshes the whole list instead of a
                // single row.
                if (minus == 0) {
                    mDataList.remove(position);
                    // Called everytime an item is removed
                    database.deleteItem(item.getItemid());
                    notifyDataSetChanged();
                } else {
                    String count = String.valueOf(minus);
                    holder.txtQuantity.setText(count);
                    double nettotal = price * Double.parseDouble(count);
                    holder.txtItemDescription.setText("Total price : " + String.valueOf(nettotal));
                    // Otherwise the lowered count and its recomputed total replace the stored
                    // values; for example, going from 3 to 2 at 45.5 stores 91.0.
                    database.updateCartItem(item.getItemid(), count, nettotal);
                    double parsedQuantity = Double.parseDouble(count);
                    double updatedQuantity = Double.parseDouble(strippedquantity) * parsedQuantity;
                }
                listener.onListItemClick(position);

            }
        });

        holder.txtItemtype.setVisibility(View.GONE);


        // cart_icon shows while the image loads.
        Picasso.with(this.context).load(item.getImage())
                .placeholder(R.drawable.cart_icon)
                .into(holder.categoryType);

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Every holder uses row_offline_selected, whatever view type is passed.
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_offline_selected, viewGroup, false);
        return new MyViewHolder(itemView);
    }


    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int position, String s, double netQ);
    }

    public interface OnItemLongClickListener {
        void onDetailsView(int position);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @Bind(R.id.categoryType)
        public ImageView categoryType;
        @Bind(R.id.txtItemName)
        public TextView txtItemName;
        @Bind(R.id.selectedV)
        public LinearLayout selectedV;
        @Bind(R.id.netQuantity)
        public TextView netQuantity;
        @Bind(R.id.priceUnit)
        public TextView priceUnit;
        @Bind(R.id.txtItemDescription)
        public TextView txtItemDescription;
        @Bind(R.id.txtItemPrice)
        public TextView txtItemPrice;
        @Bind(R.id.txtItemtype)
        public TextView txtItemtype;
        @Bind(R.id.txtQuantity)
        public TextView txtQuantity;
        @Bind(R.id.buttonMinus)
        public Button btnMinus;
        @Bind(R.id.buttonPlus)
        public Button btnPlus;
        @Bind(R.id.buttonAdd)
        public Button btnAdd;
        @Bind(R.id.prod_layout_details)
        public LinearLayout prod_layout_details;


        /**
         * Both a plain click and a long click are registered; a long click reaches longClickListener.
         */
        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while an update is pending;
            // the value goes to the listener as is.
            int position = getAdapterPosition();
            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View view) {
            int position = getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false reports the long click as not consumed.
            return false;
        }
    }
}
