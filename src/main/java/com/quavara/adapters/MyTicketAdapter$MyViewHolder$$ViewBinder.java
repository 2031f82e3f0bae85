/*
 * Connects a MyTicketAdapter.MyViewHolder to the five views of its row. bind looks up each view by
 * resource id in the source, casts it and stores it in the matching holder field, and unbind sets
 * those fields back to null. ButterKnife.bind in the holder's constructor runs bind, so the fields
 * are set before onBindViewHolder reads them.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MyTicketAdapter$MyViewHolder$$ViewBinder<T extends MyTicketAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // The quoted text names the field in the exception findRequiredView throws when the id is not
    // in the row layout.
    view = finder.findRequiredView(source, R.id.srctodest, "field 'srctodest'");
    target.srctodest = finder.castView(view, R.id.srctodest, "field 'srctodest'");
    view = finder.findRequiredView(source, R.id.travelsname, "field 'travelsname'");
    target.travelsname = finder.castView(view, R.id.travelsname, "field 'travelsname'");
    view = finder.findRequiredView(source, R.id.date, "field 'date'");
    target.date = finder.castView(view, R.id.date, "field 'date'");
    view = finder.findRequiredView(source, R.id.status, "field 'status'");
    target.status = finder.castView(view, R.id.status, "field 'status'");
    view = finder.findRequiredView(source, R.id.cancel_button, "field 'cancel_button'");
    target.cancel_button = finder.castView(view, R.id.cancel_button, "field 'cancel_button'");
  }

  @Override public void unbind(T target) {
    target.srctodest = null;
    target.travelsname = null;
    target.date = null;
    target.status = null;
    target.cancel_button = null;
  }
}
