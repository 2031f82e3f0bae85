/*
 * Connects each view field of an ElectricityBBPS to the view with the matching resource id inside
 * a source, and clears those fields again. bind looks up each id through the Finder as a required
 * view, casts it to the field's declared type and stores it on the target. unbind sets the same
 * twenty-three fields back to null. bind has to run before the activity reads any of these fields,
 * and after unbind they hold null again.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The bound on T lets this binder write straight into the target's fields, which have package
 * access, so it has to stay in com.quavara.
 */
public class ElectricityBBPS$$ViewBinder<T extends ElectricityBBPS> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws, with the description string, as soon as an id is not found under
   * source, so a layout missing any of these ids stops binding at that entry and the later fields
   * stay unset.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup; each castView result is stored before the next
    // findRequiredView overwrites it.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
    target.button_next_one = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
    // The resource id is spelled firstlable while the field is firstlabel; the description names
    // the field, so a binding error points at the Java side.
    view = finder.findRequiredView(source, R.id.firstlable, "field 'firstlabel'");
    target.firstlabel = finder.castView(view, R.id.firstlable, "field 'firstlabel'");
    view = finder.findRequiredView(source, R.id.fourthlabeltext, "field 'fourthlabeltext'");
    target.fourthlabeltext = finder.castView(view, R.id.fourthlabeltext, "field 'fourthlabeltext'");
    view = finder.findRequiredView(source, R.id.firstedittext, "field 'firstedittext'");
    target.firstedittext = finder.castView(view, R.id.firstedittext, "field 'firstedittext'");
    view = finder.findRequiredView(source, R.id.fourthlabel, "field 'fourthlabel'");
    target.fourthlabel = finder.castView(view, R.id.fourthlabel, "field 'fourthlabel'");
    view = finder.findRequiredView(source, R.id.fourthedittext, "field 'fourthedittext'");
    target.fourthedittext = finder.castView(view, R.id.fourthedittext, "field 'fourthedittext'");
    view = finder.findRequiredView(source, R.id.fifthlabel, "field 'fifthlabel'");
    target.fifthlabel = finder.castView(view, R.id.fifthlabel, "field 'fifthlabel'");
    view = finder.findRequiredView(source, R.id.fifthedittext, "field 'fifthedittext'");
    target.fifthedittext = finder.castView(view, R.id.fifthedittext, "field 'fifthedittext'");
    // fifthedittextedit is cast to EditText while fifthedittext is a LinearLayout; castView takes
    // the type from the field being assigned.
    view = finder.findRequiredView(source, R.id.fifthedittextedit, "field 'fifthedittextedit'");
    target.fifthedittextedit = finder.castView(view, R.id.fifthedittextedit, "field 'fifthedittextedit'");
    view = finder.findRequiredView(source, R.id.secondlabel, "field 'secondlabel'");
    target.secondlabel = finder.castView(view, R.id.secondlabel, "field 'secondlabel'");
    view = finder.findRequiredView(source, R.id.fifthlabeltext, "field 'fifthlabeltext'");
    target.fifthlabeltext = finder.castView(view, R.id.fifthlabeltext, "field 'fifthlabeltext'");
    view = finder.findRequiredView(source, R.id.pin_second_edittext, "field 'pin_second_edittext'");
    target.pin_second_edittext = finder.castView(view, R.id.pin_second_edittext, "field 'pin_second_edittext'");
    view = finder.findRequiredView(source, R.id.thirdlabel, "field 'thirdlabel'");
    target.thirdlabel = finder.castView(view, R.id.thirdlabel, "field 'thirdlabel'");
    view = finder.findRequiredView(source, R.id.thirdedittext, "field 'thirdedittext'");
    target.thirdedittext = finder.castView(view, R.id.thirdedittext, "field 'thirdedittext'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.ed_mobile_no = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.billingunit, "field 'billingunit'");
    target.billingunit = finder.castView(view, R.id.billingunit, "field 'billingunit'");
    view = finder.findRequiredView(source, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    target.ed_recharge_amount = finder.castView(view, R.id.ed_recharge_amount, "field 'ed_recharge_amount'");
    view = finder.findRequiredView(source, R.id.pcnumber, "field 'pcnumber'");
    target.pcnumber = finder.castView(view, R.id.pcnumber, "field 'pcnumber'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.tv_operator_name = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    // The RecyclerView is bound last; the activity changes its visibility and scrolling only after
    // bind has returned.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.mRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");
  }

  /**
   * Only the target's references are cleared; the views themselves and any listeners set on them
   * are left untouched.
   */
  @Override public void unbind(T target) {
    target.tv_title = null;
    target.progressBar = null;
    target.scrollView = null;
    target.button_next_one = null;
    target.firstlabel = null;
    target.fourthlabeltext = null;
    target.firstedittext = null;
    target.fourthlabel = null;
    target.fourthedittext = null;
    target.fifthlabel = null;
    target.fifthedittext = null;
    target.fifthedittextedit = null;
    target.secondlabel = null;
    target.fifthlabeltext = null;
    target.pin_second_edittext = null;
    target.thirdlabel = null;
    target.thirdedittext = null;
    target.ed_mobile_no = null;
    target.billingunit = null;
    target.ed_recharge_amount = null;
    target.pcnumber = null;
    target.tv_operator_name = null;
    target.mRecyclerView = null;
  }
}
