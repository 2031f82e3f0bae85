/*
 * Binds the one WebView field of OnlineAccountOpening to the webview id, which throws if the id is
 * missing. unbind nulls that field again so the view reference is released.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class OnlineAccountOpening$$ViewBinder<T extends com.quavara.activities.OnlineAccountOpening> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.webview, "field 'webview'");
    target.webView = finder.castView(view, R.id.webview, "field 'webview'");
  }

  @Override
  public void unbind(T target) {
    target.webView = null;
  }
}
