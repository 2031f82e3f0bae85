/*
 * Generated ButterKnife binder that assigns ApplyForMiniCash's title view from the layout by id in
 * bind and clears it in unbind.
 */
package com.quavara;

import butterknife.ButterKnife;

public class ApplyForMiniCash$$ViewBinder<T extends com.quavara.ApplyForMiniCash> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
  }

  @Override
  public void unbind(T target) {
    target.titleView = null;
  }
}
