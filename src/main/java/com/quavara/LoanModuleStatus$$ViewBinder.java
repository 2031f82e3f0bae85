/*
 * ButterKnife binder for LoanModuleStatus: bind finds the required progress_bar view in source,
 * casts it and stores it in progressBar, failing if the view is absent; unbind clears that field.
 */
package com.quavara;

import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class LoanModuleStatus$$ViewBinder<T extends com.quavara.LoanModuleStatus> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
  }
}
