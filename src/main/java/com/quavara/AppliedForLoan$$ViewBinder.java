/*
 * Generated ButterKnife binder that fills the seven annotated view fields of AppliedForLoan from
 * the inflated layout and clears them again. bind looks each id up in the source, casts the view
 * to the field's type and assigns it, and fails when a required view is absent. unbind nulls the
 * same fields, so it should only run after bind, once the views are no longer needed.
 */
package com.quavara;

import butterknife.ButterKnife;

public class AppliedForLoan$$ViewBinder<T extends com.quavara.AppliedForLoan> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Each string argument names the field for the error message produced when the id is missing
    // or the cast fails.
    target.recordText = finder.castView(finder.findRequiredView(source, R.id.record, "field 'record'"), R.id.record, "field 'record'");
    target.notifyText = finder.castView(finder.findRequiredView(source, R.id.notify, "field 'notify'"), R.id.notify, "field 'notify'");
    target.gotoDetailsText = finder.castView(finder.findRequiredView(source, R.id.gotodetails, "field 'gotodetails'"), R.id.gotodetails, "field 'gotodetails'");
    target.shareAnimation = finder.castView(finder.findRequiredView(source, R.id.share, "field 'share'"), R.id.share, "field 'share'");
    target.notifyAnimation = finder.castView(finder.findRequiredView(source, R.id.notifyanim, "field 'notifyanim'"), R.id.notifyanim, "field 'notifyanim'");
    target.rejectedAnimation = finder.castView(finder.findRequiredView(source, R.id.rejected, "field 'rejected'"), R.id.rejected, "field 'rejected'");
    target.acceptedAnimation = finder.castView(finder.findRequiredView(source, R.id.baba, "field 'baba'"), R.id.baba, "field 'baba'");
  }

  @Override
  public void unbind(T target) {
    target.recordText = null;
    target.notifyText = null;
    target.gotoDetailsText = null;
    target.shareAnimation = null;
    target.notifyAnimation = null;
    target.rejectedAnimation = null;
    target.acceptedAnimation = null;
  }
}
