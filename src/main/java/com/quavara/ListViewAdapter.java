/*
 * Shows one row per Brand. getView inflates row_brand_list and Picasso loads the brand's image URL
 * into the row's ImageView. Only the image is bound; the brand's id is not shown.
 */
package com.quavara;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;

import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * ListView adapter showing each brand's image (Brandlist).
 */
public class ListViewAdapter extends ArrayAdapter<Brand> {

    private List<Brand> brandList;
    private Context mCtx;

    public ListViewAdapter(List<Brand> brandList, Context mCtx) {
        super(mCtx, R.layout.row_brand_list, brandList);
        this.brandList = brandList;
        this.mCtx = mCtx;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so a row never carries
        // an image left over from another position while Picasso loads.
        View listViewItem = LayoutInflater.from(mCtx).inflate(R.layout.row_brand_list, parent, false);
        ImageView imageView = listViewItem.findViewById(R.id.operator_image);
        Picasso.with(mCtx).load(brandList.get(position).getImageUrl()).into(imageView);
        return listViewItem;
    }
}
