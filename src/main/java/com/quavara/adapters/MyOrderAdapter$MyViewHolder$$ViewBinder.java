/*
 * Connects the eleven views of an order row to MyOrderAdapter.MyViewHolder. These are the order
 * text fields plus the cancel, delete, view details and view receipt labels that MyOrderAdapter
 * gives click handlers. Each required lookup fails with an error that names the field if the
 * inflated row_order_list layout lacks that id, and unbind clears all eleven.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MyOrderAdapter$MyViewHolder$$ViewBinder<T extends MyOrderAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_order_date, "field 'tv_order_date'");
    target.tv_order_date = finder.castView(view, R.id.tv_order_date, "field 'tv_order_date'");
    // tv_cancel and tv_delete are bound like the text fields even though the adapter uses them as
    // buttons; castView only requires each view to be a TextView.
    view = finder.findRequiredView(source, R.id.tv_cancel, "field 'tv_cancel'");
    target.tv_cancel = finder.castView(view, R.id.tv_cancel, "field 'tv_cancel'");
    view = finder.findRequiredView(source, R.id.tv_delete, "field 'tv_delete'");
    target.tv_delete = finder.castView(view, R.id.tv_delete, "field 'tv_delete'");
    view = finder.findRequiredView(source, R.id.tv_del_date, "field 'tv_del_date'");
    target.tv_del_date = finder.castView(view, R.id.tv_del_date, "field 'tv_del_date'");
    view = finder.findRequiredView(source, R.id.tv_bill_amount, "field 'tv_bill_amount'");
    target.tv_bill_amount = finder.castView(view, R.id.tv_bill_amount, "field 'tv_bill_amount'");
    view = finder.findRequiredView(source, R.id.tv_del_address, "field 'tv_del_address'");
    target.tv_del_address = finder.castView(view, R.id.tv_del_address, "field 'tv_del_address'");
    view = finder.findRequiredView(source, R.id.tv_order_id, "field 'tv_order_id'");
    target.tv_order_id = finder.castView(view, R.id.tv_order_id, "field 'tv_order_id'");
    view = finder.findRequiredView(source, R.id.tv_pay_type, "field 'tv_pay_type'");
    target.tv_pay_type = finder.castView(view, R.id.tv_pay_type, "field 'tv_pay_type'");
    view = finder.findRequiredView(source, R.id.tv_view_details, "field 'tv_view_details'");
    target.tv_view_details = finder.castView(view, R.id.tv_view_details, "field 'tv_view_details'");
    // The id and the field both keep the spelling tv_view_reciept, which has to match the layout
    // and the holder exactly.
    view = finder.findRequiredView(source, R.id.tv_view_reciept, "field 'tv_view_reciept'");
    target.tv_view_reciept = finder.castView(view, R.id.tv_view_reciept, "field 'tv_view_reciept'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
  }

  /**
   * Clearing every field lets the holder release the row's views; any code that reads these fields
   * after unbind gets null.
   */
  @Override public void unbind(T target) {
    target.tv_order_date = null;
    target.tv_cancel = null;
    target.tv_delete = null;
    target.tv_del_date = null;
    target.tv_bill_amount = null;
    target.tv_del_address = null;
    target.tv_order_id = null;
    target.tv_pay_type = null;
    target.tv_view_details = null;
    target.tv_view_reciept = null;
    target.tv_status = null;
  }
}
