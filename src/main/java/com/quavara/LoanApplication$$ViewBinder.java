/*
 * ButterKnife binder for LoanApplication: bind finds the required tv_title view in source, casts
 * it and stores it in titleView, failing if the view is absent; unbind nulls the field.
 */
package com.quavara;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

public class LoanApplication$$ViewBinder<T extends com.quavara.LoanApplication> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override public void unbind(T target) {
    target.titleView = null;
  }
}
