/*
 * Binds the nine BillInfoPage views that display a fetched bill (customer, dates, numbers, amount,
 * progress bar, next button and the container layout). Each view is looked up by id, cast to its
 * field type, and assigned to the activity's field. unbind sets all nine fields back to null.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

public class BillInfoPage$$ViewBinder<T extends BillInfoPage> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView is used for every entry, so each id must exist in the layout being bound.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.customername, "field 'customername'");
    target.customerName = finder.castView(view, R.id.customername, "field 'customername'");
    view = finder.findRequiredView(source, R.id.billdate, "field 'billdate'");
    target.billDate = finder.castView(view, R.id.billdate, "field 'billdate'");
    // The layout id is progress_bar, while both the label and the field use the progressBar
    // spelling.
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.billnumber, "field 'billnumber'");
    target.billNumber = finder.castView(view, R.id.billnumber, "field 'billnumber'");
    view = finder.findRequiredView(source, R.id.billamount, "field 'billamount'");
    target.billAmount = finder.castView(view, R.id.billamount, "field 'billamount'");
    // The view with id button_next_one becomes the nextButton field that BillInfoPage uses to move
    // on to payment.
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.duedate, "field 'duedate'");
    target.dueDate = finder.castView(view, R.id.duedate, "field 'duedate'");
    view = finder.findRequiredView(source, R.id.consumernumber, "field 'consumernumber'");
    target.consumerNumber = finder.castView(view, R.id.consumernumber, "field 'consumernumber'");
    // billPage is the container that BillInfoPage makes visible only after a successful fetch.
    view = finder.findRequiredView(source, R.id.billpage, "field 'billpage'");
    target.billPage = finder.castView(view, R.id.billpage, "field 'billpage'");
  }

  /**
   * Clears exactly the fields that bind assigned, so no views are used through them after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.customerName = null;
    target.billDate = null;
    target.progressBar = null;
    target.billNumber = null;
    target.billAmount = null;
    target.nextButton = null;
    target.dueDate = null;
    target.consumerNumber = null;
    target.billPage = null;
  }
}
