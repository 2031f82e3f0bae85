/*
 * Fills the @Bind fields of LandlineBroadActivity from its layout when ButterKnife.bind(this)
 * runs, and clears them again in unbind. bind looks up each id with findRequiredView, which fails
 * with the quoted field description if the view is absent, and then casts the view to the field's
 * declared type with castView.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class LandlineBroadActivity$$ViewBinder<T extends com.quavara.activities.LandlineBroadActivity>
    implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.tv_operator_name = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.scrollview, "field 'scrollview'");
    target.scrollview = finder.castView(view, R.id.scrollview, "field 'scrollview'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.button_next_one = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    view = finder.findRequiredView(source, R.id.servicenumber, "field 'servicenumber'");
    // The servicenumber view goes into the serviceNumberInput field; the description names the id rather
    // than the field.
    target.serviceNumberInput = finder.castView(view, R.id.servicenumber, "field 'servicenumber'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.account_no, "field 'account_no'");
    target.account_no = finder.castView(view, R.id.account_no, "field 'account_no'");
    view = finder.findRequiredView(source, R.id.stdcode, "field 'stdcode'");
    target.stdcode = finder.castView(view, R.id.stdcode, "field 'stdcode'");
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amount = finder.castView(view, R.id.amount, "field 'amount'");
  }

  /**
   * Clearing the references lets the views be released; after this, every bound field of the
   * activity is null, and any listener or callback still using one would fail.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.tv_operator_name = null;
    target.scrollview = null;
    target.button_next_one = null;
    target.serviceNumberInput = null;
    target.progressBar = null;
    target.account_no = null;
    target.stdcode = null;
    target.amount = null;
  }
}
