/*
 * Shows contacts as name-and-number rows from an ArrayList the caller owns. The adapter neither
 * copies nor filters that list, so a change to it appears only after the caller sends a notify
 * call. Views are bound with ButterKnife per holder, and a tap sends the row's adapter position to
 * the item listener.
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
import com.quavara.datas.ContactList;

import java.util.ArrayList;

/**
 * RecyclerView adapter for the phone's contacts, showing each contact's name and number.
 */
public class ContactAdapter extends RecyclerView.Adapter<ContactAdapter.MyViewHolder> {

    Context context;
    private ArrayList<ContactList> mDataList;
    private OnItemClickListener listener;

    public ContactAdapter(Context context, ArrayList<ContactList> mDataList, String search, boolean showNumber,
                          OnItemClickListener itemListener) {
        this.context = context;
        this.mDataList = mDataList;
        this.listener = itemListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_contact, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // The element is read from the live list for both texts; the position is valid only while
        // the list matches what the RecyclerView was last told.
        holder.tv_name.setText(mDataList.get(position).getName());
        holder.tv_number.setText(mDataList.get(position).getNumber());
    }

    @Override
    public int getItemCount() {
        return mDataList.size();
    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int position, String qty);
    }

    public class MyViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

        @Bind(R.id.tv_name)
        public TextView tv_name;

        @Bind(R.id.tv_number)
        public TextView tv_number;

        public MyViewHolder(View view) {
            super(view);
            // Resolves tv_name and tv_number for this holder; a missing id in row_contact throws
            // while the holder is being created.
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is NO_POSITION (-1) if the holder has no current position, and it is
            // passed on without change.
            listener.onListItemClick(getAdapterPosition());
        }
    }
}
