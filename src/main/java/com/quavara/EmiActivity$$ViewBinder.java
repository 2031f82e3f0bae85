/*
 * Binds the two views EmiActivity needs: bind finds each view by id in the source, fails if it is
 * missing, and casts it into the target's field. unbind sets both fields back to null.
 */
package com.quavara;

import butterknife.ButterKnife;

public class EmiActivity$$ViewBinder<T extends EmiActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    target.buttonNext = finder.castView(finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'"), R.id.button_next_one, "field 'button_next_one'");
  }

  @Override public void unbind(T target) {
    target.progressBar = null;
    target.buttonNext = null;
  }
}
