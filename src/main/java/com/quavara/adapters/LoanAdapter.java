/*
 * Shows loans in a RecyclerView, one row per entry, writing each product id and status into the
 * row's two TextViews. The list handed to the constructor is the one displayed. filter also
 * rewrites that same list in place, rebuilding it from a copy taken at construction, and then
 * redraws. Row taps and long presses report the adapter position to the two listener interfaces
 * supplied by the owner.
 */
package com.quavara.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.R;
import com.quavara.datas.LoanData;
import com.quavara.datas.MYDB;

import java.util.ArrayList;
import java.util.List;

public class LoanAdapter extends RecyclerView.Adapter<LoanAdapter.MyViewHolder> {
    /**
     * Read by getItemCount and onBindViewHolder. It is the same object as resourceList, so
     * whatever filter puts into resourceList is what the rows show.
     */
    private List<LoanData> mDataList;
   Context context;
    private List<LoanData> resourceList;
    /**
     * Copy of the starting entries. filter always reads from here, so entries dropped by one query
     * come back with the next.
     */
    private List<LoanData> loanListTemp;
    private OnItemClickListener listener;
    private OnItemLongClickListener longClickListener;

    /**
     * The list passed in is kept by reference and shown directly, while loanListTemp is a
     * snapshot taken at construction, so later changes to the caller's list are not seen by
     * filter.
     */
    public LoanAdapter(Context context, List<LoanData> mDataList,OnItemClickListener listener,OnItemLongClickListener longClickListener) {
       this.context=context;
       this.mDataList= mDataList;
        this.listener=listener;
        this.longClickListener=longClickListener;
        this.resourceList=mDataList;
        this.loanListTemp=new ArrayList<>();
        this.loanListTemp.addAll(mDataList);
        MYDB myDB = new MYDB(context, "MYDATABASE", null, 1);
    }
    /**
     * Copies only the digit characters, in order. For example, "12-34a" gives "1234", an empty or
     * digit-free input gives "", and a null input throws on input.length().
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

    /**
     * Rebuilds resourceList from the construction-time snapshot; an empty query restores every
     * entry, otherwise the match is a substring test on the lowercased product id and query.
     */
    public void filter(String text) {
        // A null query throws here, since isEmpty is called on it.
        if(text.isEmpty()){
            resourceList.clear();
            resourceList.addAll(loanListTemp);
        } else{
            resourceList.clear();
            // For example, the query "AB" matches product id "xab12", because both become
            // lowercase and "xab12" contains "ab".
            for(LoanData loan: loanListTemp){
                String productId= String.valueOf(loan.getProductId());
                // The product id and the query are both lowercased, so matching ignores case.
                if(loan.getProductId() != null && productId.toLowerCase().contains(text.toLowerCase())){
                    resourceList.add(loan);
                }
            }
        }
        resourceList.isEmpty();
        notifyDataSetChanged();

    }
    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener ,View.OnLongClickListener{
        @Bind(R.id.fullname)
        public TextView fullname;
        @Bind(R.id.loanstatus)
        public TextView loanstatus;

        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            itemView.setOnClickListener(this);
            itemView.setOnLongClickListener(this);
        }


        @Override
        public void onClick(View v) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed or rebound, and that value is passed on as is.
            int position  =  getAdapterPosition();
            listener.onListItemClick(position);
        }

        @Override
        public boolean onLongClick(View v) {
            int position  =  getAdapterPosition();
            longClickListener.onDetailsView(position);
            // Returning false leaves the long press unconsumed, so Android may also deliver a
            // normal click when the finger lifts.
            return false;
        }



    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        final LoanData loanData = mDataList.get(position);
        Typeface type = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");



        LoanData loan = mDataList.get(position);
       holder.fullname.setText(loan.getProductId());
        holder.loanstatus.setText(loan.getStatus());



    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The parent is passed so the row gets its layout parameters, but attachToRoot is false
        // because RecyclerView adds the row itself.
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.row_loan_status, viewGroup, false);
        return new MyViewHolder(view);
    }


    /**
     * Implemented by the owner. MyViewHolder.onClick calls onListItemClick with the tapped row's
     * adapter position.
     */
    public interface OnItemClickListener {
        void onListItemClick(int clickItemIndex);
       void onUpdateQty(int position, String status,double qty,int avQty, int quantity, boolean calculate);
    }
   public interface OnItemLongClickListener{
        void onDetailsView(int clickItemIndex);

    }
   }
