/*
 * Wires the four text views of a BrowsePlanAdapter row holder: bind finds the amount, validity,
 * talktime and details ids in the source view and casts each one into its field, and unbind clears
 * them all.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class BrowsePlanAdapter$MyViewHolder$$ViewBinder<T extends BrowsePlanAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so if the layout lacks any of these ids, bind fails instead of
    // leaving a field null.
    view = finder.findRequiredView(source, R.id.tv_amount, "field 'tv_amount'");
    target.tv_amount = finder.castView(view, R.id.tv_amount, "field 'tv_amount'");
    view = finder.findRequiredView(source, R.id.tv_validity, "field 'tv_validity'");
    target.tv_validity = finder.castView(view, R.id.tv_validity, "field 'tv_validity'");
    view = finder.findRequiredView(source, R.id.tv_talktime, "field 'tv_talktime'");
    target.tv_talktime = finder.castView(view, R.id.tv_talktime, "field 'tv_talktime'");
    view = finder.findRequiredView(source, R.id.tv_details, "field 'tv_details'");
    target.tv_details = finder.castView(view, R.id.tv_details, "field 'tv_details'");
  }

  /**
   * Nulling the fields drops the holder's references to the row's views.
   */
  @Override public void unbind(T target) {
    target.tv_amount = null;
    target.tv_validity = null;
    target.tv_talktime = null;
    target.tv_details = null;
  }
}
