/*
 * Connects the @Bind fields of LoanTenureActivity to views in the inflated layout, and clears them
 * again. bind looks up each id with findRequiredView, which fails with the given field description
 * when the id is missing, then castView casts the view to the field's type. unbind sets every
 * bound field back to null, so the activity no longer holds the views.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * Generic over T, so the same binder serves LoanTenureActivity and its subclasses. The fields are
 * package-private, which lets this class assign them directly.
 */
public class LoanTenureActivity$$ViewBinder<T extends com.quavara.LoanTenureActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable is reused for every lookup before its cast.
    View view;
    view = finder.findRequiredView(source, R.id.downpemend, "field 'downpemend'");
    target.downpemend = finder.castView(view, R.id.downpemend, "field 'downpemend'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_proname, "field 'tv_proname'");
    target.tv_proname = finder.castView(view, R.id.tv_proname, "field 'tv_proname'");
    view = finder.findRequiredView(source, R.id.actual_prize, "field 'actual_prize'");
    target.actual_prize = finder.castView(view, R.id.actual_prize, "field 'actual_prize'");
    view = finder.findRequiredView(source, R.id.send_request, "field 'send_request'");
    target.send_request = finder.castView(view, R.id.send_request, "field 'send_request'");
    view = finder.findRequiredView(source, R.id.months, "field 'months'");
    target.months = finder.castView(view, R.id.months, "field 'months'");
    view = finder.findRequiredView(source, R.id.installment, "field 'installment'");
    target.installment = finder.castView(view, R.id.installment, "field 'installment'");
    view = finder.findRequiredView(source, R.id.price_per_installment, "field 'price_per_installment'");
    target.price_per_installment = finder.castView(view, R.id.price_per_installment, "field 'price_per_installment'");
  }

  /**
   * After this runs, code that touches these fields would meet null views, for example Calculate
   * writing to price_per_installment.
   */
  @Override
  public void unbind(T target) {
    target.downpemend = null;
    target.tv_title = null;
    target.tv_proname = null;
    target.actual_prize = null;
    target.send_request = null;
    target.months = null;
    target.installment = null;
    target.price_per_installment = null;
  }
}
