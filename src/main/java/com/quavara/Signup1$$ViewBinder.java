/*
 * Binds the nine Signup1 view fields to their layout ids and clears them again. bind looks up each
 * id in the source with findRequiredView, casts the view to the field's declared type, and assigns
 * it straight to the target field. That direct assignment is why those fields carry no private
 * modifier. unbind sets every field back to null so the activity no longer references its views.
 */
package com.quavara;

import butterknife.ButterKnife;

public class Signup1$$ViewBinder<T extends Signup1> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, T target, Object source) {
    // The quoted field names go into the error raised when an id is missing from the layout or the
    // view has another type. A layout change that drops one of these ids therefore fails at bind
    // time rather than later, at first use.
    target.nextButton = finder.castView(finder.findRequiredView(source, R.id.button_next_one,
        "field 'button_next_one'"), R.id.button_next_one, "field 'button_next_one'");
    target.firstNameField = finder.castView(finder.findRequiredView(source, R.id.ed_first_name,
        "field 'ed_first_name'"), R.id.ed_first_name, "field 'ed_first_name'");
    target.lastNameField = finder.castView(finder.findRequiredView(source, R.id.ed_last_name,
        "field 'ed_last_name'"), R.id.ed_last_name, "field 'ed_last_name'");
    target.mobileField = finder.castView(finder.findRequiredView(source, R.id.ed_mobile_no,
        "field 'ed_mobile_no'"), R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mailField = finder.castView(finder.findRequiredView(source, R.id.ed_mail_id,
        "field 'ed_mail_id'"), R.id.ed_mail_id, "field 'ed_mail_id'");
    target.referralCodeField = finder.castView(finder.findRequiredView(source, R.id.ed_referal_code,
        "field 'ed_referal_code'"), R.id.ed_referal_code, "field 'ed_referal_code'");
    target.passwordField = finder.castView(finder.findRequiredView(source, R.id.ed_password,
        "field 'ed_password'"), R.id.ed_password, "field 'ed_password'");
    target.alreadyRegisteredText = finder.castView(finder.findRequiredView(source, R.id.tv_already_register,
        "field 'tv_already_register'"), R.id.tv_already_register, "field 'tv_already_register'");
    target.loginNowText = finder.castView(finder.findRequiredView(source, R.id.loginnow,
        "field 'loginnow'"), R.id.loginnow, "field 'loginnow'");
  }

  @Override
  public void unbind(T target) {
    target.nextButton = null;
    target.firstNameField = null;
    target.lastNameField = null;
    target.mobileField = null;
    target.mailField = null;
    target.referralCodeField = null;
    target.passwordField = null;
    target.alreadyRegisteredText = null;
    target.loginNowText = null;
  }
}
