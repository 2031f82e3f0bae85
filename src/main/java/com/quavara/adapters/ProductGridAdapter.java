/*
 * Grid adapter showing products with a name, discount, price per unit, description and image, plus
 * an Add button and a minus/plus stepper that tracks how many of each product are chosen. The
 * constructor copies the caller's product list into a snapshot, and filter rebuilds the live list
 * in place from that snapshot by a case-insensitive name match. getView builds each row and marks
 * products already found in the parallel selected id and quantity lists. It also wires the buttons
 * so each change updates the product's net quantity and reports the new count through onUpdateQty.
 * Image taps and detail-area taps go to two separate OnItemClickListener instances.
 */
package com.quavara.adapters;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.quavara.R;
import com.quavara.datas.ProductList;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class ProductGridAdapter extends ArrayAdapter<ProductList> {
    ArrayList<String> selectedQuantities;
    ArrayList<String> selectedProductIds;
    private OnItemClickListener listener;
    private OnItemClickListener detailsListener;
    private OnItemLongClickListener longClickListener;
    private Context mContext;
    private int layoutResourceId;
    /**
     * Live list also handed to ArrayAdapter; filter clears and refills this same object, and
     * getCount and getView read it.
     */
    private List<ProductList> mGridData;
    /**
     * Unfiltered copy taken once in the constructor; filter always rebuilds from it, and
     * setGridData does not refresh it.
     */
    private List<ProductList> searchListTemp;

    public ProductGridAdapter(Context mContext, int layoutResourceId, List<ProductList> mGridData,ArrayList<String> selectedProductIds,ArrayList<String> selectedQuantities, OnItemClickListener listener, ProductGridAdapter.OnItemLongClickListener longClickListener, OnItemClickListener detailsListener) {
        super(mContext, layoutResourceId, mGridData);
        this.layoutResourceId = layoutResourceId;
        this.mContext = mContext;
        this.mGridData = mGridData;
        this.selectedProductIds = selectedProductIds;
        this.selectedQuantities = selectedQuantities;
        searchListTemp = new ArrayList<>();
        searchListTemp.addAll(mGridData);
        this.listener = listener;
        this.detailsListener = detailsListener;
        this.longClickListener = longClickListener;

    }

    //  this method is used to filter the list according to the name
    public void filter(String charText) {
        // Empty text restores every product; a null charText throws here, so callers must pass a
        // string.
        if (charText.isEmpty()) {
            mGridData.clear();
            mGridData.addAll(searchListTemp);
        } else {
            mGridData.clear();
            for (ProductList product : searchListTemp) {
                // Both sides are lowercased, so "ri" matches "Basmati Rice"; products with no name
                // are never shown while a query is active.
                if (product.getProductName() != null && product.getProductName().toLowerCase().contains(charText.toLowerCase())) {
                    mGridData.add(product);
                }
            }
        }
        if (mGridData.isEmpty()) {
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The context must be an Activity, since it is cast to reach its inflater.
        LayoutInflater inflater = ((Activity) mContext).getLayoutInflater();
        // A fresh row is inflated on every call and convertView is not reused, so each row's click
        // handlers close over that row's own holder and item.
        View row = inflater.inflate(layoutResourceId, parent, false);
        final ViewHolder holder = new ViewHolder();
        holder.txtItemName = row.findViewById(R.id.txtItemName);
        holder.txtItemPricediscount = row.findViewById(R.id.txtItemPricediscount);
        holder.selectedV = row.findViewById(R.id.selectedV);
        holder.netQuantity = row.findViewById(R.id.netQuantity);
        holder.priceUnit = row.findViewById(R.id.priceUnit);
        holder.categoryType = row.findViewById(R.id.categoryType);
        holder.txtItemPrice = row.findViewById(R.id.txtItemPrice);
        holder.txtItemtype = row.findViewById(R.id.txtItemtype);
        holder.txtItemDescription = row.findViewById(R.id.txtItemDescription);
        holder.btnMinus = row.findViewById(R.id.buttonMinus);
        holder.btnPlus = row.findViewById(R.id.buttonPlus);
        holder.btnAdd = row.findViewById(R.id.buttonAdd);
        holder.txtQuantity = row.findViewById(R.id.txtQuantity);
        holder.prod_layout_details = row.findViewById(R.id.prod_layout_details);

        // object item based on the position
        final ProductList item = mGridData.get(position);

        holder.txtItemName.setText(item.getProductName());
        holder.txtItemPricediscount.setText("  " + item.getDiscount() + " % Off ");
        holder.txtItemPrice.setText("Rs : " + item.getProductPrice()+ " Per " + item.getUnitValue() + " " + item.getPriceUnit());
        holder.txtItemtype.setVisibility(View.GONE);
        String productDescription = item.getProductDescription();
        holder.txtItemDescription.setText(productDescription);

        Picasso.with(mContext).load(item.getProductImage())
                .config(Bitmap.Config.RGB_565)
                .error(R.drawable.ic_image_black_24dp)
                .fit()
                .centerInside()
                .into(holder.categoryType);

        // Unit value and price unit are joined, then every run of non-letters is removed, so 500
        // and "gm" give "gm"; this label is shown beside the net quantity after each button press.
        String originalString = item.getUnitValue() + item.getPriceUnit();
        String priceUnit = originalString.replaceAll("[^a-zA-Z]+", "");
        final String priceUnitname = priceUnit;

        holder.categoryType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping the image reports the row position to listener; the position indexes the
                // current, possibly filtered mGridData, not the snapshot.
                listener.onListItemClick(position);
            }
        });


        // The match uses equals, so an id such as "12" matches only a selected id "12".
        // The quantity is read from the same index, so both lists must stay aligned.
        for (int i = 0; i < selectedProductIds.size(); i++) {
            if (selectedProductIds.get(i).equals(item.getProductId())) {
                holder.txtQuantity.setText(selectedQuantities.get(i));
                holder.btnAdd.setVisibility(View.GONE);
                holder.btnPlus.setVisibility(View.VISIBLE);
                holder.txtQuantity.setVisibility(View.VISIBLE);
                holder.btnMinus.setVisibility(View.VISIBLE);
                // The first matching id wins, so a duplicate id later in the list is ignored.
                break;
            }
        }

        holder.btnAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                holder.btnAdd.setVisibility(View.GONE);
                holder.btnPlus.setVisibility(View.VISIBLE);
                holder.txtQuantity.setVisibility(View.VISIBLE);
                holder.btnMinus.setVisibility(View.VISIBLE);
                // The count is read back from txtQuantity, which must hold an integer string or
                // parseInt throws NumberFormatException.
                int plus = Integer.parseInt(holder.txtQuantity.getText().toString()) + 1;
                String count = String.valueOf(plus);
                holder.txtQuantity.setText(count);
                String netQ = item.getUnitValue() + item.getPriceUnit();
                // Only the digits of unit value plus price unit are added: with net quantity "0"
                // and unit 500 gm, one press stores "500.0" and the next "1000.0"; a decimal point
                // is dropped too, so 1.5 kg adds 15.
                String stripped = ProductListAdapter.stripNonDigits(netQ);
                double newNetQuantity = Double.parseDouble(item.getNetquantity()) + Double.parseDouble(stripped);
                // The same ProductList object is held by searchListTemp, so the new net quantity
                // survives a later filter.
                item.setNetquantity(String.valueOf(newNetQuantity));
                holder.netQuantity.setText(item.getNetquantity());
                holder.priceUnit.setText(priceUnitname);
                // The listener gets the count as text and the net quantity as a double; nothing in
                // this adapter writes back to selectedProductIds or selectedQuantities.
                listener.onUpdateQty(position, count,Double.parseDouble(item.getNetquantity()));
            }
        });


        holder.btnPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same update as the Add handler, without changing visibility, since the stepper
                // is already showing.
                int plus = Integer.parseInt(holder.txtQuantity.getText().toString()) + 1;
                String count = String.valueOf(plus);
                holder.txtQuantity.setText(count);
                String netQ = item.getUnitValue() + item.getPriceUnit();
                String stripped = ProductListAdapter.stripNonDigits(netQ);
                double newNetQuantity = Double.parseDouble(item.getNetquantity()) + Double.parseDouble(stripped);
                item.setNetquantity(String.valueOf(newNetQuantity));
                holder.netQuantity.setText(item.getNetquantity());
                holder.priceUnit.setText(priceUnitname);
                listener.onUpdateQty(position, count,Double.parseDouble(item.getNetquantity()));
            }
        });

        holder.btnMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int minus = Integer.parseInt(holder.txtQuantity.getText().toString()) - 1;
                String count = String.valueOf(minus);
                holder.txtQuantity.setText(count);
                // At zero the stepper is hidden and Add is shown again, so the minus button cannot
                // be pressed to take the count below zero.
                if (minus == 0) {
                    holder.btnAdd.setVisibility(View.VISIBLE);
                    holder.btnPlus.setVisibility(View.GONE);
                    holder.txtQuantity.setVisibility(View.GONE);
                    holder.btnMinus.setVisibility(View.GONE);
                }
                String netQ = item.getUnitValue() + (item.getPriceUnit());
                String stripped = ProductListAdapter.stripNonDigits(netQ);
                // Subtracts one unit's digits, mirroring the plus path: from "1000.0" with 500 gm
                // it stores "500.0".
                double newNetQuantity = Double.parseDouble(item.getNetquantity()) - Double.parseDouble(stripped);
                item.setNetquantity(String.valueOf(newNetQuantity));
                holder.netQuantity.setText(item.getNetquantity());
                holder.priceUnit.setText(priceUnitname);
                listener.onUpdateQty(position,count,Double.parseDouble(item.getNetquantity()));
            }
        });
        holder.prod_layout_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail area gets the same onListItemClick call as the image tap, so which
                // listener instance fires is what tells the two apart.
                detailsListener.onListItemClick(position);
            }
        });

        row.setTag(holder);

        return row;
    }

    /**
     * Replaces only this field, not ArrayAdapter's own list or searchListTemp, so a later filter
     * refills the new list from the constructor's snapshot.
     */
    public void setGridData(ArrayList<ProductList> mGridData) {
        this.mGridData = mGridData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mGridData.size();
    }

    /**
     * Plain holder of one row's views, filled by findViewById in getView.
     */
    static class ViewHolder {
        public Button btnAdd;
        public Button btnMinus;
        public Button btnPlus;
        public ImageView categoryType;
        public TextView netQuantity;
        public TextView priceUnit;
        public LinearLayout prod_layout_details;
        public LinearLayout selectedV;
        public TextView txtItemDescription;
        public TextView txtItemName;
        public TextView txtItemPrice;
        public TextView txtItemPricediscount;
        public TextView txtItemtype;
        public TextView txtQuantity;
    }


    /**
     * onListItemClick receives a position in the current, possibly filtered list; onUpdateQty
     * receives the new count and the item's net quantity after the change.
     */
    public interface OnItemClickListener {
        void onListItemClick(int position);

        void onUpdateQty(int position, String count,double netQ);
    }

    public interface OnItemLongClickListener {
        void onDetailsView(int position);
    }
}
