/*
 * Binds AboutUs.tv_title to the view with id tv_title and fails if that view is missing; unbind
 * clears the field so the view is no longer held.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class AboutUs$$ViewBinder<T extends AboutUs> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.tv_title = null;
  }
}
