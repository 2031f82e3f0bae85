/*
 * Connects each bound ProductListActivity field to its view by resource id, and clears those
 * fields again on unbind. bind looks up every view as required and casts it to the field's type,
 * so a missing view or one of the wrong type fails there, not at first use. The quoted strings
 * only name each field in such failure messages.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class ProductListActivity$$ViewBinder<T extends com.quavara.activities.ProductListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for each lookup; every lookup is followed by a cast into the
    // matching field of the target.
    View view;
    view = finder.findRequiredView(source, R.id.serach_itemname, "field 'serach_itemname'");
    target.searchView = finder.castView(view, R.id.serach_itemname, "field 'serach_itemname'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.relativeLayout, "field 'relativeLayout'");
    target.relativeLayout = finder.castView(view, R.id.relativeLayout, "field 'relativeLayout'");
    view = finder.findRequiredView(source, R.id.gridView2, "field 'gridView2'");
    target.gridView = finder.castView(view, R.id.gridView2, "field 'gridView2'");
    // The message names the field textCartItemCount, but the view is stored in cartBadge.
    view = finder.findRequiredView(source, R.id.cart_badge, "field 'textCartItemCount'");
    target.cartBadge = finder.castView(view, R.id.cart_badge, "field 'textCartItemCount'");
    view = finder.findRequiredView(source, R.id.totalcostvalu, "field 'totalcostvalu'");
    target.totalCostButton = finder.castView(view, R.id.totalcostvalu, "field 'totalcostvalu'");
    view = finder.findRequiredView(source, R.id.back_button, "field 'back_button'");
    target.backButton = finder.castView(view, R.id.back_button, "field 'back_button'");
    view = finder.findRequiredView(source, R.id.finalsubmit, "field 'proceedButton'");
    target.proceedButton = finder.castView(view, R.id.finalsubmit, "field 'proceedButton'");
    view = finder.findRequiredView(source, R.id.linearbutton, "field 'linearbutton'");
    target.buttonLayout = finder.castView(view, R.id.linearbutton, "field 'linearbutton'");
    view = finder.findRequiredView(source, R.id.imgNoProduct, "field 'imgNoProduct'");
    target.noProductImage = finder.castView(view, R.id.imgNoProduct, "field 'imgNoProduct'");
    view = finder.findRequiredView(source, R.id.searchlayout, "field 'searchlayout'");
    target.searchLayout = finder.castView(view, R.id.searchlayout, "field 'searchlayout'");
  }

  /**
   * Sets every field that bind filled back to null, so the activity no longer references its views
   * afterward.
   */
  @Override
  public void unbind(T target) {
    target.searchView = null;
    target.progressBar = null;
    target.relativeLayout = null;
    target.gridView = null;
    target.cartBadge = null;
    target.totalCostButton = null;
    target.backButton = null;
    target.proceedButton = null;
    target.buttonLayout = null;
    target.noProductImage = null;
    target.searchLayout = null;
  }
}
