/*
 * Connects an AvailAdapter row holder to the views of its inflated row. bind looks up five views
 * by id in the source, casts each one to its field's type and stores it on the holder. unbind sets
 * those same five fields back to null. Each lookup is a required one, so a row layout that lacks
 * any of these ids makes bind fail instead of leaving a field null.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class AvailAdapter$MyViewHolder$$ViewBinder<T extends AvailAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lower, "field 'lower'");
    target.lower = finder.castView(view, R.id.lower, "field 'lower'");
    view = finder.findRequiredView(source, R.id.seat, "field 'seat'");
    target.seat = finder.castView(view, R.id.seat, "field 'seat'");
    view = finder.findRequiredView(source, R.id.seaterlayout, "field 'seaterlayout'");
    target.seaterlayout = finder.castView(view, R.id.seaterlayout, "field 'seaterlayout'");
    view = finder.findRequiredView(source, R.id.sleeperlayout, "field 'sleeperlayout'");
    target.sleeperlayout = finder.castView(view, R.id.sleeperlayout, "field 'sleeperlayout'");
    // The view with id imh is stored in the field seatImage. The description string names the id,
    // not the field.
    view = finder.findRequiredView(source, R.id.imh, "field 'imh'");
    target.seatImage = finder.castView(view, R.id.imh, "field 'imh'");
  }

  @Override public void unbind(T target) {
    target.lower = null;
    target.seat = null;
    target.seaterlayout = null;
    target.sleeperlayout = null;
    target.seatImage = null;
  }
}
