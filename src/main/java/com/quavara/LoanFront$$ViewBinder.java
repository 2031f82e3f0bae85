/*
 * ButterKnife binder for LoanFront: bind finds the required button_next_one view, casts it and
 * stores it in nextButton, failing if absent; unbind nulls that field.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

public class LoanFront$$ViewBinder<T extends com.quavara.LoanFront> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'apply'");
    target.nextButton = finder.castView(view, R.id.button_next_one, "field 'apply'");
  }

  @Override public void unbind(T target) {
    target.nextButton = null;
  }
}
