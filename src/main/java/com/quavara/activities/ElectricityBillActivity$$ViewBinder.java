/*
 * Connects ElectricityBillActivity's five view fields to layout views by resource id. bind looks
 * up each id and casts the view to the field's type, and unbind sets each field back to null.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class ElectricityBillActivity$$ViewBinder<T extends ElectricityBillActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup throws when its id is missing from source, with the description string naming the
   * field in the error.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_states, "field 'tv_states'");
    target.statesView = finder.castView(view, R.id.tv_states, "field 'tv_states'");
    view = finder.findRequiredView(source, R.id.tv_provider, "field 'tv_provider'");
    target.providerView = finder.castView(view, R.id.tv_provider, "field 'tv_provider'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.account_no, "field 'account_no'");
    target.accountNoInput = finder.castView(view, R.id.account_no, "field 'account_no'");
  }

  /**
   * Nulls exactly the fields that bind set, so a field added to one method needs a matching line
   * in the other.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.statesView = null;
    target.providerView = null;
    target.nextButton = null;
    target.accountNoInput = null;
  }
}
