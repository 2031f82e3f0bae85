/*
 * Binds the seven ButterKnife-annotated text views of DetailsHistoryActivity by id and clears them
 * on unbind.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class DetailsHistoryActivity$$ViewBinder<T extends com.quavara.activities.DetailsHistoryActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local holds each found view in turn before it is cast into its field.
    View view;
    // findRequiredView throws when the id is missing from the source, naming the field in the
    // message, so a layout without any of these seven views fails at bind time rather than leaving
    // a null field.
    view = finder.findRequiredView(source, R.id.tv_refername, "field 'refernameView'");
    // castView casts to the field's declared type; the same description identifies the field if
    // the cast fails.
    target.refernameView = finder.castView(view, R.id.tv_refername, "field 'refernameView'");
    view = finder.findRequiredView(source, R.id.tv_prebalance, "field 'prebalanceView'");
    target.prebalanceView = finder.castView(view, R.id.tv_prebalance, "field 'prebalanceView'");
    view = finder.findRequiredView(source, R.id.tv_availablebalance, "field 'availablebalanceView'");
    target.availablebalanceView = finder.castView(view, R.id.tv_availablebalance, "field 'availablebalanceView'");
    view = finder.findRequiredView(source, R.id.tv_creditedamt, "field 'creditedamtView'");
    target.creditedamtView = finder.castView(view, R.id.tv_creditedamt, "field 'creditedamtView'");
    view = finder.findRequiredView(source, R.id.tv_debitedamt, "field 'debitedamtView'");
    target.debitedamtView = finder.castView(view, R.id.tv_debitedamt, "field 'debitedamtView'");
    view = finder.findRequiredView(source, R.id.tv_datetime, "field 'datetimeView'");
    target.datetimeView = finder.castView(view, R.id.tv_datetime, "field 'datetimeView'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'statusView'");
    target.statusView = finder.castView(view, R.id.tv_status, "field 'statusView'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every field drops the target's references to the views bound above; the fields go in
    // the same order as in bind.
    target.refernameView = null;
    target.prebalanceView = null;
    target.availablebalanceView = null;
    target.creditedamtView = null;
    target.debitedamtView = null;
    target.datetimeView = null;
    target.statusView = null;
  }
}
