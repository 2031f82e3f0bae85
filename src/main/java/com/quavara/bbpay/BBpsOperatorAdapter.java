/*
 * Binds a list of BBpayOperator rows into a RecyclerView, showing each operator's name and an
 * image loaded by Picasso, and narrows the rows by name. The constructor copies the given list
 * into allOperators as the full set. filter rebuilds the caller's resourceList from that copy
 * and redraws every row. A tap on a row is forwarded to the OnItemClickListener with that row's
 * adapter position.
 */
package com.quavara.bbpay;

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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BBpsOperatorAdapter extends RecyclerView.Adapter<BBpsOperatorAdapter.MyViewHolder>  {
    Context context;
    private List<BBpayOperator> resourceList;
    private List<String> list;
    private OnItemClickListener listener;
    /**
     * The full set is captured once in the constructor, so later changes to the caller's list are
     * not seen by filter, which always starts again from this copy.
     */
    private List<BBpayOperator> allOperators;


    public BBpsOperatorAdapter(Context context, List<BBpayOperator> resourceList, String catchmentarea, boolean iswalkthrough,OnItemClickListener listener) {
        this.context = context;
        // The list is kept by reference, so filter clears and refills the caller's own list
        // object.
        this.resourceList = resourceList;
        this.listener = listener;
        this.list = list;
        allOperators = new ArrayList<>();
        allOperators.addAll(resourceList);

    }

    /**
     * charText must not be null. Names and charText are both lowercased, so matching ignores case.
     * With names "Airtel" and "Jio", "air" and "Air" both keep only Airtel, and "" restores both.
     */
    public void filter(String charText) {
        if (charText.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(allOperators);
        } else {
            resourceList.clear();
            for (BBpayOperator bean : allOperators) {
                String resourceName = String.valueOf(bean.getOperatorName());

                if (resourceName != null && resourceName.toLowerCase().contains(charText.toLowerCase())) {
                    resourceList.add(bean);
                }

            }
        }
        if (resourceList.isEmpty()) {

        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return resourceList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        Typeface font = Typeface.createFromAsset(context.getAssets(), "fonts/" + "glacial-indifference.regular.otf");
        BBpayOperator rowBean = resourceList.get(position);
        holder.product_prize.setText(rowBean.getOperatorName());
        // Picasso shows mini_cash while the image loads or if no image arrives, and puts the
        // result into operator_image.
        Picasso.with(context)
                .load(rowBean.getOperatorImage())
                .placeholder(R.drawable.mini_cash) //placeholder image
                .into(holder.operator_image);
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_operator_list, parent, false);
        return new MyViewHolder(itemView);
    }


    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        @Bind(R.id.tv_operator_name) public TextView tv_operator_name;
        @Bind(R.id.product_prize) public TextView product_prize;
        @Bind(R.id.operator_image) public ImageView operator_image;
        public MyViewHolder(View view)
        {


            super(view);
            ButterKnife.bind(this,view);
            view.setOnClickListener(this);

        }


        @Override
        public void onClick(View v) {
            // The position is read at click time, so it indexes the current, possibly filtered,
            // resourceList rather than the full set.
            int position =getAdapterPosition();
            // Send a message to the UI that the item was clicked
            listener.onListItemClick(position);

        }





    }
    public interface OnItemClickListener {

        void onListItemClick(int position);

        void onUpdateQty(int position, String qty);
    }
}
