/*
 * ListView adapter for the items of an offline order. Each row shows the item name, unit price,
 * quantity controls, line total and the total amount in the item's unit. The plus and minus
 * buttons change the shown quantity and write the new quantity and total through MYDB to the cart
 * row keyed by item id. Taking a quantity to zero removes the item from both the list and the
 * database. Price, quantity and the digits of the category must parse as numbers.
 */
package com.quavara.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.quavara.R;
import com.quavara.datas.MYDB;
import com.quavara.datas.OfflineOrderedItemList;

import java.util.ArrayList;

public class OfflineOrderedlistAdapter extends BaseAdapter {

    private Context  mContext 							= null;
    private ArrayList<OfflineOrderedItemList> mDataList = null;
    private LayoutInflater mInflater					= null;
    private int listId = 100;
    private final String tabelId;



    MYDB database;



    /**
     * Keeps only the digits '0' to '9', so "500gm" gives "500"; it pulls the size number out of
     * the category.
     */
    public static String stripNonDigits(final CharSequence input){
        final StringBuilder sb = new StringBuilder(input.length());
        for(int i = 0; i < input.length(); i++){
            final char c = input.charAt(i);
            if(c > 0x2F && c < 0x3A){
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * The list is held by reference, so removals made by the minus button also change the caller's
     * list.
     */
    public OfflineOrderedlistAdapter(Context context, ArrayList<OfflineOrderedItemList> dataList, String tabeID,int selectedlist) {
        this.mContext = context;
        this.mDataList = dataList;
        this.listId = selectedlist ;
        this.tabelId = tabeID;
        mInflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
        database = new MYDB(mContext, "MYDATABASE", null, 1);
    }

    @Override
    public int getCount() {
        return mDataList.size();
    }

    @Override
    public OfflineOrderedItemList getItem(int position) {
        return mDataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the very list the adapter edits, with rows removed by the minus button already gone.
     */
    public ArrayList<OfflineOrderedItemList> getSelectedList(){
        return mDataList;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {



        // A new row is inflated on every call, so the listeners below capture this row's own
        // views, data item and position.
        View view 			= mInflater.inflate(R.layout.row_offline_selected, null);
        TextView textViewItemname 	= view.findViewById(R.id.txtItemName);
        final TextView textViewPrice = view.findViewById(R.id.txtItemPrice);
        final TextView txtQuantity 	= view.findViewById(R.id.txtQuantity);
        final TextView textViewCat 	= view.findViewById(R.id.txtItemtype);
        final TextView textViewDescription 	= view.findViewById(R.id.txtItemDescription);
        final Button buttonAdd 	= view.findViewById(R.id.buttonAdd);
        final Button buttonPlus 	= view.findViewById(R.id.buttonPlus);
        final Button buttonMinus 	= view.findViewById(R.id.buttonMinus);



        final OfflineOrderedItemList data = mDataList.get(position);
        textViewItemname.setText(data.getItemname());

        // For example, price "40" and category "500gm" give "Rs : 40 per 500gm".
        StringBuilder itemprice=new StringBuilder();
        itemprice.append("Rs : ");
        itemprice.append(data.getItemprice());
        itemprice.append(" per ");
        itemprice.append(data.getCategory());

        textViewPrice.setText(itemprice);

        // Quantity "3" at price "40" shows "Total price : 120.00". The listeners later format
        // totals with String.valueOf, which shows "120.0".
        double ItemPrice=Double.parseDouble(data.getItemprice());
        double TotalPrice=Double.parseDouble(data.getQuantity())*ItemPrice;
        textViewDescription.setText("Total price : "+String.format("%.2f", TotalPrice));


        // Letters of the category give the unit and its digits the size, so "500gm" with quantity
        // 3 shows "1500.0 gm". A category with no digits leaves numericPart empty, and parseDouble
        // throws NumberFormatException.
        String cat=data.getCategory();
        final String unit = cat.replaceAll("[^a-zA-Z]+","");
        final String numericPart = stripNonDigits(cat);
        double result = Double.parseDouble(data.getQuantity())*Double.parseDouble(numericPart);
        textViewCat.setText(String.valueOf(result)+" "+unit);



        // The plus, minus and quantity views are hidden only when the quantity is exactly "0". The
        // add button is hidden on every row.
        boolean quantityIsZero=data.getQuantity().equals("0");
        buttonAdd.setVisibility(View.GONE);
        if(quantityIsZero)
        {
            buttonPlus.setVisibility(View.GONE);
            txtQuantity.setVisibility(View.GONE);
            buttonMinus.setVisibility(View.GONE);
        }
        else
        {
            buttonPlus.setVisibility(View.VISIBLE);
            txtQuantity.setVisibility(View.VISIBLE);
            txtQuantity.setText(data.getQuantity());
            buttonMinus.setVisibility(View.VISIBLE);
        }

        final double newPrice = (Double.parseDouble(mDataList.get(position).getItemprice().toString()))*(Integer.parseInt(mDataList.get(position).getQuantity()));
        final  double price=Double.parseDouble(data.getItemprice());
        buttonPlus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The quantity is read back from txtQuantity, not from data, so repeated taps
                // build on the last shown value. The data item keeps its original quantity.
                int newQuantity = Integer.parseInt(txtQuantity.getText().toString()) + 1;
                // Since newQuantity is always at least 1 plus a shown quantity of 1 or more, this is
                // true for every row where the plus button is visible.
                if (newQuantity > 1) {
                    String quantity=String.valueOf(newQuantity);
                    txtQuantity.setText(quantity);
                    double total = price * (Double.parseDouble(quantity));
                    textViewDescription.setText("Total price : "+String.valueOf(total));
                    double totalprice=Double.parseDouble(String.valueOf(total));
                    // Writes the new quantity text and total to the database row with this item
                    // id.
                    database.updateCartItem(data.getItemid(),quantity,totalprice);


                    double subTotal=Double.parseDouble(quantity)*Double.parseDouble(numericPart);
                    textViewCat.setText(String.valueOf(subTotal)+" "+unit);

                }

            }
        });
        buttonMinus.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                int newQuantity = Integer.parseInt(txtQuantity.getText().toString()) - 1;
                // Going from 1 to 0 removes the item at the position captured when this row was
                // built and deletes its database row. notifyDataSetChanged then rebuilds every row
                // with fresh positions.
                if (newQuantity == 0) {
                    mDataList.remove(position);
                    database.deleteItem(data.getItemid());
                    notifyDataSetChanged();
                }
                else

                {
                    // Otherwise this makes the same view and database updates as the plus button,
                    // with one unit fewer.
                    String quantity=String.valueOf(newQuantity);
                    txtQuantity.setText(quantity);
                    double total = price * (Double.parseDouble(quantity));
                    textViewDescription.setText("Total price : "+String.valueOf(total));
                    database.updateCartItem(data.getItemid(),quantity,total);


                    double subTotal=Double.parseDouble(quantity)*Double.parseDouble(numericPart);
                    textViewCat.setText(String.valueOf(subTotal)+" "+unit);

                }

            }
        });

        // The row's view id becomes its position in the list.
        view.setId(position);
        return view;
    }
}
