/*
 * Fills a LoanAdapter.MyViewHolder with the fullname and loanstatus TextViews found in its row,
 * and sets both fields back to null in unbind.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class LoanAdapter$MyViewHolder$$ViewBinder<T extends LoanAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given field description if the id is absent from the row,
    // rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.fullname, "field 'fullname'");
    target.fullname = finder.castView(view, R.id.fullname, "field 'fullname'");
    view = finder.findRequiredView(source, R.id.loanstatus, "field 'loanstatus'");
    target.loanstatus = finder.castView(view, R.id.loanstatus, "field 'loanstatus'");
  }

  @Override public void unbind(T target) {
    target.fullname = null;
    target.loanstatus = null;
  }
}
