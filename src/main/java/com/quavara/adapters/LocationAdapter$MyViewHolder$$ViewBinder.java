/*
 * Connects a LocationAdapter.MyViewHolder to its row by finding the location, city and state
 * TextViews by id and assigning them to the holder's public fields. unbind nulls the same three
 * fields, so the holder no longer references the row's views.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class LocationAdapter$MyViewHolder$$ViewBinder<T extends LocationAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a row layout lacking any of these ids fails at bind time instead
    // of leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_location_name, "field 'tv_location_name'");
    target.tv_location_name = finder.castView(view, R.id.tv_location_name, "field 'tv_location_name'");
    view = finder.findRequiredView(source, R.id.tv_city_name, "field 'tv_city_name'");
    target.tv_city_name = finder.castView(view, R.id.tv_city_name, "field 'tv_city_name'");
    view = finder.findRequiredView(source, R.id.tv_state_name, "field 'tv_state_name'");
    target.tv_state_name = finder.castView(view, R.id.tv_state_name, "field 'tv_state_name'");
  }

  @Override public void unbind(T target) {
    target.tv_location_name = null;
    target.tv_city_name = null;
    target.tv_state_name = null;
  }
}
