/*
 * Lists operators in a RecyclerView; each row shows the operator's name and its logo loaded with
 * Picasso. The list shown is the caller's own list. filter rewrites it in place from a snapshot
 * taken in the constructor, then refreshes every row. A tap passes the row's adapter position to
 * OnItemClickListener.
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
import com.quavara.datas.OperatorDataList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class OperatorAdapter extends RecyclerView.Adapter<OperatorAdapter.MyViewHolder> {
    Context context;
    private List<OperatorDataList> resourceList;
    private List<String> list;
    private OnItemClickListener listener;

    /**
     * Copy of the list's contents made at construction. filter rebuilds from it, so entries added
     * to the caller's list later are dropped by the next filter call.
     */
    private List<OperatorDataList> operatorListTemp;

    public OperatorAdapter(Context context, List<OperatorDataList> resourceList, String flg, boolean isActivated, OnItemClickListener listener) {
        this.context = context;
        this.resourceList = resourceList;
        this.listener = listener;
        this.list = list;
        operatorListTemp = new ArrayList<>();
        operatorListTemp.addAll(resourceList);
    }


    @Override
    public int getItemCount() {
        return resourceList.size();
    }


    /**
     * An empty query restores the full snapshot. Any other query keeps the entries whose
     * lowercased logo text contains the query as given. The query itself is not lowercased, so
     * "ABC" matches nothing, while "abc" matches a logo ending in "Abc.png". The caller sees the
     * filtered contents too, because resourceList is its list.
     */
    public void filter(String query) {

        if (query.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(operatorListTemp);
        } else {
            resourceList.clear();
            for (OperatorDataList operator : operatorListTemp) {
                // String.valueOf turns a null logo into "null", so the null check after it tests
                // the original value and entries with no logo are skipped.
                String logo = String.valueOf(operator.getLogo());
                if (operator.getLogo() != null && logo.toLowerCase().contains(query)) {
                    resourceList.add(operator);
                }
            }
        }
            if (resourceList.isEmpty()) {
            }
        // Redraws all rows, since the whole list may have changed.
        notifyDataSetChanged();
    }
    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Typeface fontguj = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");
        OperatorDataList operator = resourceList.get(position);
        // The name goes into product_prize, and the logo URL loads into operator_image, with
        // mini_cash shown until the image arrives.
        holder.product_prize.setText(operator.getName());
        Picasso.with(context)
                .load(operator.getLogo())
                .placeholder(R.drawable.mini_cash)
                .into(holder.operator_image);

    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_operator_list, parent, false);

        return new MyViewHolder(itemView);
    }

    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int jTotal, String resultperson);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.product_prize)
        public TextView product_prize;
        @Bind(R.id.tv_operator_name)
        public TextView tv_operator_name;
        @Bind(R.id.operator_image)
        public ImageView operator_image;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the holder has no
            // current position; the listener gets it unchanged.
            int pos = getAdapterPosition();
            listener.onListItemClick(pos);
        }
    }
}
