/*
 * Adapter that shows each string of pages as one page_item row, putting the text into its TV_Page
 * view.
 */
package com.quavara.adapters;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.quavara.R;

public class About_Adapter extends ArrayAdapter<String> {
    Activity activity;
    String[] pages;
    public About_Adapter(Activity activity, String[] pages) {
        super(activity,R.layout.page_item, pages);
        this.activity=activity;
        this.pages=pages;
    }
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        LayoutInflater layoutInflater=activity.getLayoutInflater();
        // A new row is inflated on every call and convertView is ignored, so no row is reused
        // while scrolling.
        convertView=layoutInflater.inflate(R.layout.page_item, null,true);
        TextView tv=convertView.findViewById(R.id.TV_Page);
        String tx=pages[position];
        tv.setText(tx);
        return convertView;
    }
}
