/*
 * Binds Signupdob's Next button and date text to their layout ids, failing at bind time if either
 * is missing, and nulls both fields on unbind.
 */
package com.quavara;

import butterknife.ButterKnife;

public class Signupdob$$ViewBinder<T extends Signupdob> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // Same button id that Signup1 binds, but here it is cast to Button instead of TextView.
    target.nextButton = finder.castView(finder.findRequiredView(source, R.id.button_next_one,
        "field 'button_next_one'"), R.id.button_next_one, "field 'button_next_one'");
    target.dobText = finder.castView(finder.findRequiredView(source, R.id.ed_dob,
        "field 'ed_dob'"), R.id.ed_dob, "field 'ed_dob'");
  }

  @Override
  public void unbind(T target) {
    target.nextButton = null;
    target.dobText = null;
  }
}
