/*
 * Connects the order-list screen's thirteen view fields to their widgets in the inflated layout,
 * and detaches them again. For each field, bind looks up the id in the source with
 * findRequiredView, which throws if the widget is absent, and then castView assigns the view to
 * the field with the field's declared type. The quoted text passed with each lookup names the
 * field in that error message. unbind sets every bound field back to null, so the activity no
 * longer holds references to its views.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class OfflineOrderListActivity$$ViewBinder<T extends com.quavara.activities.OfflineOrderListActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Called through ButterKnife.bind in the activity's onCreate after setContentView; until it
   * runs, every field below is null. The order of lookups does not matter, but each id must exist
   * in the layout.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.linearLayoutTabelno, "field 'linearLayoutTabelno'");
    target.tableNoLayout = finder.castView(view, R.id.linearLayoutTabelno, "field 'linearLayoutTabelno'");
    view = finder.findRequiredView(source, R.id.printHeader, "field 'printHeader'");
    target.printHeaderLayout = finder.castView(view, R.id.printHeader, "field 'printHeader'");
    view = finder.findRequiredView(source, R.id.linearbutton, "field 'linearbutton'");
    target.buttonLayout = finder.castView(view, R.id.linearbutton, "field 'linearbutton'");
    view = finder.findRequiredView(source, R.id.buttonsend, "field 'buttonsend'");
    target.sendButton = finder.castView(view, R.id.buttonsend, "field 'buttonsend'");
    view = finder.findRequiredView(source, R.id.texttabelname, "field 'texttabelname'");
    target.tableNameText = finder.castView(view, R.id.texttabelname, "field 'texttabelname'");
    view = finder.findRequiredView(source, R.id.noitemSelected, "field 'noitemSelected'");
    target.noItemText = finder.castView(view, R.id.noitemSelected, "field 'noitemSelected'");
    view = finder.findRequiredView(source, R.id.txtSelectedQty, "field 'txtSelectedQty'");
    target.selectedQtyText = finder.castView(view, R.id.txtSelectedQty, "field 'txtSelectedQty'");
    view = finder.findRequiredView(source, R.id.txtSelectedBill, "field 'txtSelectedBill'");
    target.selectedBillText = finder.castView(view, R.id.txtSelectedBill, "field 'txtSelectedBill'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.totalcostvalu, "field 'totalcostvalu'");
    // The id totalcostvalu is cast to a Button here because the target field is declared as
    // Button. A widget of another type in the layout would fail at this cast.
    target.totalCostButton = finder.castView(view, R.id.totalcostvalu, "field 'totalcostvalu'");
    view = finder.findRequiredView(source, R.id.buttonPaidLast, "field 'buttonPaidLast'");
    target.paidLastButton = finder.castView(view, R.id.buttonPaidLast, "field 'buttonPaidLast'");
    view = finder.findRequiredView(source, R.id.totalsum, "field 'totalsum'");
    target.totalSumText = finder.castView(view, R.id.totalsum, "field 'totalsum'");
    view = finder.findRequiredView(source, R.id.cart_badge, "field 'textCartItemCount'");
    target.cartBadge = finder.castView(view, R.id.cart_badge, "field 'textCartItemCount'");
  }

  /**
   * Resets the same thirteen fields that bind assigned. Any field added to bind needs a matching
   * null here.
   */
  @Override
  public void unbind(T target) {
    target.tableNoLayout = null;
    target.printHeaderLayout = null;
    target.buttonLayout = null;
    target.sendButton = null;
    target.tableNameText = null;
    target.noItemText = null;
    target.selectedQtyText = null;
    target.selectedBillText = null;
    target.titleText = null;
    target.totalCostButton = null;
    target.paidLastButton = null;
    target.totalSumText = null;
    target.cartBadge = null;
  }
}
