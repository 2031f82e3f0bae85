/*
 * Builds cells for menu entries, each showing a name and an image inside a card. Tapping either
 * the image or the card calls the owner's listener with the cell's position. getCount and getItem
 * read the adapter's own list field, which setGridData can swap for a new list before redrawing.
 */
package com.quavara.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.quavara.R;
import com.quavara.datas.MenuListData;

import java.util.ArrayList;
import java.util.List;

public class MenuAdapter extends ArrayAdapter<MenuListData> {

    private Context mContext;
    private int layoutResourceId;
    private List<MenuListData> mGridData;
   /**
    * Holds the three views of one cell. getView stores it as the row's tag.
    */
   static  class ViewHolder {
        TextView menuName;
        CardView cardView;
        ImageView levelImage;
    }

    public MenuAdapter(Context mContext, int layoutResourceId, List<MenuListData> mGridData, OnItemClickListener listener) {
        super(mContext, layoutResourceId, mGridData);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.mGridData = mGridData;
        this.listener = listener;

    }
   public interface OnItemClickListener{
        void OnItemClickListener(int clickItemIndex);
   }
   OnItemClickListener listener;
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        final ViewHolder holder;
        // mContext must be an Activity, or this cast throws ClassCastException.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // Each call inflates a new row from layoutResourceId, with the parent used only for layout
        // parameters.
        row = inflater.inflate(layoutResourceId, parent, false);
        holder = new ViewHolder();
        holder.levelImage = row.findViewById(R.id.levelButton2);
        final MenuListData item = mGridData.get(position);
        holder.menuName = row.findViewById(R.id.tv_menu_name);
        holder.cardView = row.findViewById(R.id.cardview);
        holder.menuName.setText(item.getMenu());
        holder.levelImage.setImageResource(item.getMenuImg());
        // Both listeners capture the final position, so each tap reports the index of the item
        // this row was built for.
        holder.levelImage.setOnClickListener(new View.OnClickListener() {

            public void onClick(View v) {
               listener.OnItemClickListener(position);
            }
        });
        holder.cardView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
               listener.OnItemClickListener(position);
            }
        });
        row.setTag(holder);
        return row;
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    @Override
    public MenuListData getItem(int position) {
        return mGridData.get(position);
    }

    /**
     * Only this field is replaced; the list held by the ArrayAdapter superclass is not, but
     * getCount and getItem read this field, so they use the new data.
     */
    public void setGridData(ArrayList<MenuListData> mGridData) {
        this.mGridData = mGridData;
        notifyDataSetChanged();
    }
}
