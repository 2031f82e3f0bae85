/*
 * ButterKnife binder for the rating activity: bind looks up R.id.scrollView in the source as a
 * required view and stores it in the target's scrollView field, and unbind sets that field back to
 * null.
 */
package com.quavara.activities;

import android.view.View;

import androidx.core.widget.NestedScrollView;

import butterknife.ButterKnife;

import com.quavara.R;

public class rating$$ViewBinder<T extends rating> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
  }

  @Override
  public void unbind(T target) {
    target.scrollView = null;
  }
}
