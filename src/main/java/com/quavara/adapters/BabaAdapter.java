/*
 * Shows operators in a RecyclerView, each row with its name and an image that Picasso loads from a
 * URL built by Constant.url plus the item's image path. A tap passes the position to the listener
 * and saves that image URL under "url" in "MyPref". resourceList is the caller's list and the one
 * rows are drawn from, while operatorListTemp and suggestions begin as copies of it. filter
 * rewrites resourceList in place from operatorListTemp, and getFilteredResultsNew points
 * resourceList at a list built from suggestions. The Filter from getFilter searches suggestions
 * and stores its result in operatorListTemp, which becomes the source for the next filter call.
 */
package com.quavara.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quavara.mvps.Constant;
import com.quavara.R;
import com.quavara.SearchConsumer;
import com.quavara.datas.BabaData;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

public class BabaAdapter extends RecyclerView.Adapter<BabaAdapter.MyViewHolder> implements Filterable {
    private List<BabaData> resourceList;
    Context context;
    String imageUrl;
    private List<String> list;
    private static SharedPreferences prefs;
    private OnItemClickListener listener;
    private List<BabaData> operatorListTemp;


    private List<BabaData>  suggestions;
    private List<BabaData>  tempCustomer;
    private Filter myFilter;

    /**
     * Returns a new list of the items in suggestions whose name contains query, ignoring case; for
     * example "al" keeps "Alpha". Every item needs a non-null name, because a null one throws
     * NullPointerException here.
     */
    protected List<BabaData> findSuggestions(String query)
    {
        List<BabaData>  suggestions=new ArrayList<BabaData> ();

        String s = query.toString();

        for(BabaData h:this.suggestions){
            if(h.getOperatorname().toLowerCase().contains(s.toLowerCase()) || h.getOperatorname().contains(query)){
                Log.e("xxxxx","xxxxsds"+h.getOperatorname());
                suggestions.add(h);
            }
        }
        return suggestions;
    }

    /**
     * charText is lowercased and matched against the lowercased name and code, so matching ignores
     * case.
     */
    public void filter(String charText) {
        // An empty text restores every item from operatorListTemp.
        if (charText.isEmpty()) {

            // resourceList is the caller's list object, so clearing and refilling it changes that
            // list too.
            resourceList.clear();
            resourceList.addAll(operatorListTemp);
        } else {
            resourceList.clear();
            for (BabaData operator : operatorListTemp) {
                // Items with a null name are skipped; a null operator code matches by name only.
                if (operator.getOperatorname() != null) {
                    if (operator.getOperatorname().toLowerCase().contains(charText.toLowerCase()) || (operator.getOperatorcode() != null && operator.getOperatorcode().toLowerCase().contains(charText.toLowerCase()))) {
                        resourceList.add(operator);
                    }
                }

            }
        }

        notifyDataSetChanged();
    }

    @Override
    public Filter getFilter() { //RETURN FILTER OBJ
        // Created on the first request and reused afterwards.
        if (myFilter == null)
            myFilter = new myFilter();
        return myFilter;
    }

    /**
     * With an empty constraint the shown list becomes a copy of suggestions. When nothing matches,
     * the full suggestions list is shown instead of an empty one, so "zz" with no matching names
     * leaves every item visible.
     */
    public List<BabaData> getFilteredResultsNew(String constraint) {

        if (constraint.equals("")) {
            resourceList = new ArrayList<BabaData>(suggestions);
            notifyDataSetChanged();
        } else {
            List<BabaData> filteredList = new ArrayList<BabaData>();

            for (BabaData h : suggestions) {
                if (h.getOperatorname().toLowerCase().contains(constraint.toLowerCase()) || h.getOperatorname().contains(constraint)) {
                    filteredList.add(h);
                }
            }

            if (filteredList.isEmpty()) {
                resourceList = new ArrayList<BabaData>(suggestions);

            } else {
                // The old list object, possibly the caller's, is emptied before the field is
                // pointed at the new matches.
                resourceList.clear();
                resourceList=filteredList;

            }
            notifyDataSetChanged();
        }

        return resourceList;
    }

    /**
     * All three copies reflect resourceList at this moment; later changes to the caller's list
     * appear in rows but not in the copies.
     */
    public BabaAdapter(Context context, List<BabaData> resourceList, String callback, boolean b, OnItemClickListener listener) {
        new SearchConsumer();
        this.context = context;

        this.resourceList = resourceList;
        this.listener = listener;
        this.list = list;


        tempCustomer = new ArrayList<BabaData>(resourceList);

        this.suggestions = new ArrayList<BabaData>(resourceList);
        operatorListTemp = new ArrayList<>();
        operatorListTemp.addAll(resourceList);

    }



    public class MyViewHolder extends RecyclerView.ViewHolder implements  View.OnClickListener {
        @Bind(R.id.tv_operator_name)
        public TextView tv_operator_name;

        @Bind(R.id.operator_image)
        public ImageView operator_image;

        @Bind(R.id.product_prize)
        public TextView product_prize;

        @Bind(R.id.ln)
        public LinearLayout lnn;


        public MyViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            int position = getAdapterPosition();
            if (position == RecyclerView.NO_POSITION) return;
            listener.onListItemClick(position);
            // A position of NO_POSITION (-1) during a layout change is skipped above.
            imageUrl = Constant.url("https://app.example/webapi/") + resourceList.get(position).getOperatorImage();
            prefs = context.getSharedPreferences("MyPref", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("url", imageUrl);
            // commit writes to storage synchronously before it returns.
            editor.commit();
        }

    }


    @Override
    public int getItemCount() {
        return resourceList.size();
    }


    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {


        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "fonts/glacial-indifference.regular.otf");

        BabaData operator = resourceList.get(position);
        holder.product_prize.setText(operator.getOperatorname());

        imageUrl = Constant.url("https://app.example/webapi/") + resourceList.get(position).getOperatorImage();
        Picasso.with(context).load(imageUrl).into(holder.operator_image);
        // The row's tag records its position at bind time and is not refreshed if items move
        // without a rebind.
        holder.lnn.setTag(position);

    }




    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching lets the row take the parent's layout params.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_operator_list, parent, false);
        return new MyViewHolder(itemView);
    }

    public interface OnItemClickListener {
        void onListItemClick(int clickedItemIndex);

        void onUpdateQty(int position, String mQuantity);
    }



    class myFilter extends Filter {


        @Override
        public CharSequence convertResultToString(Object resultValue) {
            // Returns the name twice with a space between, for example "Alpha Alpha".
            String str = ((BabaData)(resultValue)).getOperatorname();

            return str + " " + ((BabaData)(resultValue)).getOperatorname();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            List<BabaData> suggestions = (constraint.length() == 0 ? BabaAdapter.this.suggestions :
                    findSuggestions(constraint.toString().toLowerCase()));

            FilterResults filterResults = new FilterResults();
            filterResults.values = suggestions;
            return filterResults;
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            // Runs on the main thread; the cast holds because both sources in performFiltering are
            // ArrayLists.
            operatorListTemp = (ArrayList<BabaData>) results.values;
            if (results.count > 0)
                notifyDataSetChanged();

            // Each publish appends results not already in suggestions.
            for(BabaData b:operatorListTemp)
                if (!suggestions.contains(b))
                    suggestions.add(b);
        }
    }
}
