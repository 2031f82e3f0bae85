/*
 * Shows products in a RecyclerView, each row with its name in a font loaded from the app's assets,
 * its price after a rupee sign, its discount as a percentage, a fixed footer text and a
 * Picasso-loaded image. Taps and long presses go to the two listeners by adapter position. filter
 * draws from productListTemp, so rows, counts and positions all follow the filtered contents.
 * stripNonDigits is a standalone helper.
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
import com.quavara.datas.HarshalData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class HarshalListAdapter extends RecyclerView.Adapter<HarshalListAdapter.MyViewHolder> {


    Typeface typeface;
    private List<HarshalData> mDataList;
    Context context;
    private OnItemLongClickListener longClickListener;
    private OnItemClickListener listener;
    private List<HarshalData> resourceList;
    private List<HarshalData> productListTemp;


    /**
     * Filters the caller's list in place (resourceList is that list), so positions index it.
     */
    public void filter(String charText) {
        // An empty text restores every product from the copy.
        if (charText.isEmpty()) {

            resourceList.clear();
            resourceList.addAll(productListTemp);
        } else {
            resourceList.clear();
            for (HarshalData product : productListTemp) {
                // String.valueOf turns a null name into "null", so the null check below tests the
                // original value.
                String name = String.valueOf(product.getProductName());
                if (product.getProductName() != null) {
                    // Both sides are lowercased, so "ab" matches a name "Abc Pack".
                    if (name.toLowerCase().contains(charText.toLowerCase())) {
                        resourceList.add(product);
                    }
                }

            }
        }

        notifyDataSetChanged();
    }


    /**
     * productListTemp is a copy of the list at this moment; changes to mDataList later are not
     * seen in it.
     */
    public HarshalListAdapter(Context context, List<HarshalData> mDataList, OnItemClickListener itemListener, OnItemLongClickListener detailsViewListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = itemListener;
        this.longClickListener = detailsViewListener;

        productListTemp = new ArrayList<HarshalData>();
        productListTemp.addAll(mDataList);
        resourceList = mDataList;


    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @Bind(R.id.operator_image)
        public ImageView operator_image;

        @Bind(R.id.tv_operator_name)
        public TextView tv_operator_name;

        @Bind(R.id.product_prize)
        public TextView product_prize;

        @Bind(R.id.productdiscount)
        public TextView productdiscount;
        @Bind(R.id.poweredby)
        public TextView poweredby;


        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            // Both the click and long-click listeners are set on this view.
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

        }


        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            // The position goes to the listener unchecked and can be NO_POSITION (-1) during a
            // layout change.
            listener.onListItemClick(position);


        }

        @Override
        public boolean onLongClick(View v) {
            int position = getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unconsumed, so a click may also reach onClick
            // when the press ends.
            return false;
        }
    }

    /**
     * Keeps only the ASCII digits '0' to '9' (codes 48 to 57) in their order; for example "x9 y8"
     * gives "98".
     */
    public static String stripNonDigits(
            final CharSequence input) {
        final StringBuilder sb = new StringBuilder(
                input.length());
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
        // mDataList and resourceList are the same object, so filtering changes this count.
        return mDataList.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {

        HarshalData recentModel = mDataList.get(position);

        // A Typeface is created from the asset on every bind and is applied only to the name view.
        typeface = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        HarshalData product = mDataList.get(position);
        holder.tv_operator_name.setText(product.getProductName());
        // The price value follows the rupee sign, so 199 shows as "₹199".
        holder.product_prize.setText("₹" + product.getProductPrice());

        // A discount of 10 shows as "You Save  10%", with the two spaces kept from the literal.
        holder.productdiscount.setText("You Save  " + product.getProductDiscount() + "%");
        holder.poweredby.setText("Powered by Examplepay");

        holder.tv_operator_name.setTypeface(typeface);
        Picasso.with(context).load(product.getProductImage()).into(holder.operator_image);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_harshal_list, parent, false);

        return new MyViewHolder(itemView);
    }


    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int position, String mQuantity, double price, int quantity, int totalquantity, boolean quantity_check);
    }


    public interface OnItemLongClickListener {
        void onDetailsView(int clickedItemIndex2);


    }

}
