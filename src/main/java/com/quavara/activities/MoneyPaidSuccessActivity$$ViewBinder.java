/*
 * Looks up the three views of MoneyPaidSuccessActivity by layout id, casts each to its field's
 * type and stores it; a missing id fails the bind. unbind sets the same fields back to null.
 */
package com.quavara.activities;

import butterknife.ButterKnife;

import com.quavara.R;

public class MoneyPaidSuccessActivity$$ViewBinder<T extends MoneyPaidSuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    target.titleView = finder.castView(finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'"), R.id.tv_title, "field 'tv_title'");
    target.messageView = finder.castView(finder.findRequiredView(source, R.id.tv_message, "field 'tv_message'"), R.id.tv_message, "field 'tv_message'");
    target.nextButton = finder.castView(finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'"), R.id.button_next_one, "field 'button_next_one'");
  }

  /**
   * After this runs, the activity's view fields are null until bind is called again.
   */
  @Override public void unbind(T target) {
    target.titleView = null;
    target.messageView = null;
    target.nextButton = null;
  }
}
