/*
 * Lists MyOrderData items as row_my_orders cards, each with a name, a date and a track button, and
 * filters them by product name. mDataList and resourceList are the caller's list itself, and
 * orderListTemp is a copy taken at construction; filter rebuilds the shared list from that copy.
 * Pressing track swaps the card for a Lottie bike view and, five seconds later, opens TrackOrder
 * with the order id. Row taps and long presses forward the adapter position to the two listeners.
 */
package com.quavara.adapters;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quavara.R;
import com.quavara.TrackOrder;
import com.quavara.datas.MYDB;
import com.quavara.datas.MyOrderData;

import java.util.ArrayList;
import java.util.List;

public class ShowMyAdapter extends RecyclerView.Adapter<ShowMyAdapter.MyViewHolder> {
    Context context;
    private List<MyOrderData> mDataList;
    private OnItemClickListener listener;
    Animation animation;

    private OnItemLongClickListener longClickListener;
    private List<MyOrderData> resourceList;
    private List<MyOrderData> orderListTemp;

    /**
     * Returns only the '0' to '9' characters of input; e.g. "ORD-42/7" gives "427". A null input
     * throws NullPointerException.
     */
    public static String stripNonDigits(
            final CharSequence input) {

        final StringBuilder sb = new StringBuilder(
                input.length());
        for (int i = 0; i < input.length(); i++) {
            final char c = input.charAt(i);
            // keep only the ASCII digits '0'..'9'
            if (c > 47 && c < 58) {
                sb.append(c);
            }
        }
        return sb.toString();
    }

    public ShowMyAdapter(Context context, List<MyOrderData> mDataList, OnItemClickListener listener, OnItemLongClickListener longClickListener) {
        this.context = context;
        // Both fields share the caller's list, so filtering edits that list in place and
        // getItemCount sees the result.
        this.mDataList = mDataList;
        this.resourceList = mDataList;
        this.listener = listener;
        this.longClickListener = longClickListener;
        // Because orderListTemp is a copy, every filter call starts from the items present at
        // construction.
        this.orderListTemp = new ArrayList<MyOrderData>();
        this.orderListTemp.addAll(mDataList);
        MYDB mydb = new MYDB(context, "MYDATABASE", null, 1);
    }

    /**
     * The product name and charText are both lowercased, so matching ignores case. An empty query
     * restores the constructor snapshot.
     */
    public void filter(String charText) {

        if (charText.isEmpty()) {
            resourceList.clear();
            resourceList.addAll(orderListTemp);
        } else {
            resourceList.clear();
            for (MyOrderData order : orderListTemp) {
                String name = String.valueOf(order.getProductName());
                // The null check skips orders with no product name. Without it, String.valueOf
                // would turn null into "null", and a query such as "nu" would match.
                if (order.getProductName() != null && name.toLowerCase().contains(charText.toLowerCase())) {
                    resourceList.add(order);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        MyOrderData mData = mDataList.get(position);
        animation = AnimationUtils.loadAnimation(context, R.anim.move);
        Typeface mytypeFace = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");

        final MyOrderData myorder = mDataList.get(position);
        holder.productName.setText(myorder.getProductName());
        holder.orderDate.setText(myorder.getOrderDate());
        // The card is made visible and the bike view hidden on every bind, because a recycled
        // holder may still show the state left by an earlier track press.
        holder.orderLayout.setVisibility(View.VISIBLE);
        holder.bikeView.setVisibility(View.GONE);
        animation.setRepeatCount(Animation.INFINITE);
        // A new listener is set on each bind and replaces the one from the holder's previous item,
        // so a press uses this position's myorder.
        holder.track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The delayed task keeps the holder and myorder that were captured when the button
                // was pressed.
                holder.orderLayout.setVisibility(View.GONE);
                holder.bikeView.setVisibility(View.VISIBLE);
                // new Handler() uses the looper of the calling thread, here the main thread
                // running the click, so run() executes on that thread.
                Handler handler = new Handler();
                // show the bike animation for five seconds, then open the tracking screen
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        holder.bikeView.setVisibility(View.GONE);
                        // The Intent is built from the adapter's context, and the order id travels
                        // as the "order_id" extra.
                        Intent intent = new Intent(context, TrackOrder.class);
                        intent.putExtra("order_id", myorder.getOrderId());
                        context.startActivity(intent);

                    }
                }, 5000);



            }
        });

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.row_my_orders, parent, false);

        return new MyViewHolder(itemView);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {

        @Bind(R.id.fullname)
        public TextView productName;
        @Bind(R.id.loanstatus)
        public TextView orderDate;
        @Bind(R.id.track)
        TextView track;
        @Bind(R.id.orderlayout)
        CardView orderLayout;
        @Bind(R.id.bikeview)
        LottieAnimationView bikeView;


        public MyViewHolder(View view) {
            super(view);

            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
            view.setOnLongClickListener(this);

        }

        @Override
        public void onClick(View view) {
            // The position may be RecyclerView.NO_POSITION (-1) during pending updates and is
            // passed on unchanged.
            int pos = getAdapterPosition();
            listener.onListItemClick(pos);

        }

        @Override
        public boolean onLongClick(View view) {
            // A long press reports this row's position to longClickListener.onDetailsView.
            int pos = getAdapterPosition();
            longClickListener.onDetailsView(pos);
            // Returning false reports the long press as not consumed.
            return false;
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
