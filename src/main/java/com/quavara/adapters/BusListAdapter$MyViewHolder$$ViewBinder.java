/*
 * Wires the seven text views of a BusListAdapter row holder, covering operator name, departure and
 * arrival time, bus type, seats, stops and price. bind finds each required id in the source view
 * and casts it into the matching field, and unbind clears every one of those fields again.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class BusListAdapter$MyViewHolder$$ViewBinder<T extends BusListAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the id is not in the row layout, so a
    // missing view shows up at bind time instead of as a null field.
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.tv_operator_name = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.btime, "field 'btime'");
    target.btime = finder.castView(view, R.id.btime, "field 'btime'");
    view = finder.findRequiredView(source, R.id.bustype, "field 'bustype'");
    target.bustype = finder.castView(view, R.id.bustype, "field 'bustype'");
    view = finder.findRequiredView(source, R.id.atime, "field 'atime'");
    target.atime = finder.castView(view, R.id.atime, "field 'atime'");
    view = finder.findRequiredView(source, R.id.seats, "field 'seats'");
    target.seats = finder.castView(view, R.id.seats, "field 'seats'");
    view = finder.findRequiredView(source, R.id.stops, "field 'stops'");
    target.stops = finder.castView(view, R.id.stops, "field 'stops'");
    view = finder.findRequiredView(source, R.id.price, "field 'price'");
    target.price = finder.castView(view, R.id.price, "field 'price'");
  }

  /**
   * The fields are cleared in the same order they were bound, leaving the holder with no view
   * references.
   */
  @Override public void unbind(T target) {
    target.tv_operator_name = null;
    target.btime = null;
    target.bustype = null;
    target.atime = null;
    target.seats = null;
    target.stops = null;
    target.price = null;
  }
}
