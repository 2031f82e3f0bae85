/*
 * Lists products in a RecyclerView, each row showing a name and an image loaded with Picasso. Taps
 * and long presses are reported by adapter position to the owner's listeners. The constructor's
 * list is the one shown, and it is also resourceList. filter therefore clears that list, refills
 * it from a copy made at construction by matching names against the query, then redraws every row.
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
import com.quavara.datas.MYDB;
import com.quavara.datas.Prolist;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class MobilelistAdapter extends RecyclerView.Adapter<MobilelistAdapter.MyViewHolder> {
    /**
     * Same object as resourceList and as the caller's list, so filtering changes the list the
     * caller holds as well.
     */
    private List<Prolist> mDataList;
   Context context;
    private List<Prolist> resourceList;
    /**
     * Copy of the starting products. Each filter call reads from it, so a later query can bring
     * back products an earlier one removed.
     */
    private List<Prolist> productListTemp;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    public MobilelistAdapter(Context context, List<Prolist> mDataList,OnItemClickListener listener,OnItemLongClickListener longClickListener) {
       this.context=context;
       this.mDataList= mDataList;
        this.resourceList= mDataList;
        this.listener=listener;
        this.longClickListener=longClickListener;
        this.productListTemp=new ArrayList<>();
        this.productListTemp.addAll(mDataList);
        MYDB myDB = new MYDB(context, "MYDATABASE", null, 1);
    }
    /**
     * Keeps only digits, in order: "+91 98-76" gives "919876". A null input throws on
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

    public void filter(String text) {
        // An empty query restores every starting product. A null query throws here.
        if(text.isEmpty()){
            resourceList.clear();
            resourceList.addAll(productListTemp);
        } else{
            resourceList.clear();
            for(Prolist product: productListTemp){
                // String.valueOf turns a null name into "null", so the null check that follows
                // tests the original value and entries without a name are skipped.
                String productName= String.valueOf(product.getProductName());
                // Only the name is lowercased. For example, the query "gold" matches the name
                // "Gold Plan" through "gold plan".
                if(product.getProductName() != null && productName.toLowerCase().contains(text)){
                    resourceList.add(product);
                }
            }
        }
        resourceList.isEmpty();
        // Rows come from mDataList, the same list as resourceList, so this redraw shows the filter.
        notifyDataSetChanged();

    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,View.OnLongClickListener{
        @Bind(R.id.tv_operator_name)
        public TextView tv_operator_name;
        @Bind(R.id.operator_image)
        public ImageView operator_image;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            int position  =  getAdapterPosition();
            // The position may be RecyclerView.NO_POSITION (-1) if the row is no longer bound, and
            // it is forwarded unchanged.
            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View v) {
            int position  =  getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unconsumed, so Android may also deliver a
            // click when the finger lifts.
            return false;
        }



    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final Prolist loanData = mDataList.get(position);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");



        Prolist product = mDataList.get(position);
       holder.tv_operator_name.setText(product.getProductName());
        // Picasso is given this holder's ImageView as the target, so a later load into the same
        // recycled view replaces an earlier one.
        Picasso.with(context).load(product.getProductImage()).into(holder.operator_image);


    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent only
        // supplies layout parameters.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_operator_list, viewGroup, false);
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
