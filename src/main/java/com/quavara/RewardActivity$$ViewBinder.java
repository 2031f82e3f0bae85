/*
 * Binds RewardActivity's five TextView fields to the layout's views and clears them again. For
 * each id, bind pairs a required lookup with a cast to the field's type and names the field for
 * any error. unbind sets all five back to null.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class RewardActivity$$ViewBinder<T extends com.quavara.RewardActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_tandc, "field 'tv_tandc'");
    target.tv_tandc = finder.castView(view, R.id.tv_tandc, "field 'tv_tandc'");
    view = finder.findRequiredView(source, R.id.tvRateUs, "field 'tvRateUs'");
    target.tvRateUs = finder.castView(view, R.id.tvRateUs, "field 'tvRateUs'");
    view = finder.findRequiredView(source, R.id.tv_share, "field 'tv_share'");
    target.tv_share = finder.castView(view, R.id.tv_share, "field 'tv_share'");
    view = finder.findRequiredView(source, R.id.goldearning, "field 'goldearning'");
    target.goldearning = finder.castView(view, R.id.goldearning, "field 'goldearning'");
    view = finder.findRequiredView(source, R.id.platinumearning, "field 'platinumearning'");
    target.platinumearning = finder.castView(view, R.id.platinumearning, "field 'platinumearning'");
  }

  /**
   * Runs when the binding is released, so the activity no longer references its views.
   */
  @Override public void unbind(T target) {
    target.tv_tandc = null;
    target.tvRateUs = null;
    target.tv_share = null;
    target.goldearning = null;
    target.platinumearning = null;
  }
}
