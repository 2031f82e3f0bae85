/*
 * Binds the View_bill screen's widgets. bind looks up each of eleven view ids in the source, casts
 * it to the type of the matching field and stores it on the target activity. unbind sets those
 * same fields back to null. The activity calls ButterKnife.bind(this) right after setContentView,
 * so the activity_view_bill layout must already be inflated when bind runs.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class View_bill$$ViewBinder<T extends View_bill> implements ButterKnife.ViewBinder<T> {
  /**
   * Each id is looked up with findRequiredView, so a layout that lacks one of these ids fails here
   * with a message naming the field in quotes, rather than leaving a null field to fail later in
   * onCreate.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text appears only in that error message and need not match the Java field name it
    // is assigned to.
    view = finder.findRequiredView(source, R.id.cust_name, "field 'view_customer_name'");
    target.customerNameView = finder.castView(view, R.id.cust_name, "field 'view_customer_name'");
    view = finder.findRequiredView(source, R.id.operator_key, "field 'operator_key'");
    target.operatorKeyView = finder.castView(view, R.id.operator_key, "field 'operator_key'");
    view = finder.findRequiredView(source, R.id.operator_value, "field 'operator_value'");
    target.operatorValueView = finder.castView(view, R.id.operator_value, "field 'operator_value'");
    view = finder.findRequiredView(source, R.id.operator_image, "field 'operator_image'");
    target.operatorImageView = finder.castView(view, R.id.operator_image, "field 'operator_image'");
    view = finder.findRequiredView(source, R.id.view_bill_date, "field 'view_bill_date'");
    target.billDateView = finder.castView(view, R.id.view_bill_date, "field 'view_bill_date'");
    view = finder.findRequiredView(source, R.id.view_due_date1, "field 'view_due_date1'");
    target.dueDateView = finder.castView(view, R.id.view_due_date1, "field 'view_due_date1'");
    view = finder.findRequiredView(source, R.id.multiply, "field 'multiply'");
    target.multiplyView = finder.castView(view, R.id.multiply, "field 'multiply'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amountView = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.view_total_amount, "field 'view_total_amount'");
    target.totalAmountView = finder.castView(view, R.id.view_total_amount, "field 'view_total_amount'");
    view = finder.findRequiredView(source, R.id.btn_back, "field 'btn_back'");
    target.backButton = finder.castView(view, R.id.btn_back, "field 'btn_back'");
  }

  /**
   * Releases the view references so the target no longer holds the widgets; any field added to
   * bind needs a matching null here.
   */
  @Override public void unbind(T target) {
    target.customerNameView = null;
    target.operatorKeyView = null;
    target.operatorValueView = null;
    target.operatorImageView = null;
    target.billDateView = null;
    target.dueDateView = null;
    target.multiplyView = null;
    target.amountView = null;
    target.titleView = null;
    target.totalAmountView = null;
    target.backButton = null;
  }
}
