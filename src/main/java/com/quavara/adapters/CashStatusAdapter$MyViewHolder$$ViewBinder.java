/*
 * Fills and clears the two text fields of a CashStatusAdapter row holder for ButterKnife: bind
 * finds each required id in the source, failing if it is absent, and casts it to the field's type.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class CashStatusAdapter$MyViewHolder$$ViewBinder<T extends CashStatusAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fullname, "field 'fullname'");
    target.fullname = finder.castView(view, R.id.fullname, "field 'fullname'");
    view = finder.findRequiredView(source, R.id.loanstatus, "field 'loanstatus'");
    target.loanstatus = finder.castView(view, R.id.loanstatus, "field 'loanstatus'");
  }

  /**
   * Nulling both fields drops the holder's references to the row views.
   */
  @Override public void unbind(T target) {
    target.fullname = null;
    target.loanstatus = null;
  }
}
