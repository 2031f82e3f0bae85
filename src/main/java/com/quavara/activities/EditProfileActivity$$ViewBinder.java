/*
 * Connects EditProfileActivity's view fields to views in the inflated layout by resource id. bind
 * looks up each id with findRequiredView and casts it to the field's type. unbind sets every one
 * of those fields back to null. Both methods must list the same fields.
 */
package com.quavara.activities;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class EditProfileActivity$$ViewBinder<T extends EditProfileActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is absent from source; the description string names the
   * field in that error. castView checks the view against the field's declared type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_dob, "field 'tv_dob'");
    target.dobView = finder.castView(view, R.id.tv_dob, "field 'tv_dob'");
    view = finder.findRequiredView(source, R.id.ed_your_name, "field 'ed_your_name'");
    target.nameInput = finder.castView(view, R.id.ed_your_name, "field 'ed_your_name'");
    view = finder.findRequiredView(source, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    target.mobileView = finder.castView(view, R.id.ed_mobile_no, "field 'ed_mobile_no'");
    view = finder.findRequiredView(source, R.id.ed_mail_id, "field 'ed_mail_id'");
    target.mailInput = finder.castView(view, R.id.ed_mail_id, "field 'ed_mail_id'");
    view = finder.findRequiredView(source, R.id.ed_address, "field 'ed_address'");
    target.addressInput = finder.castView(view, R.id.ed_address, "field 'ed_address'");
    view = finder.findRequiredView(source, R.id.ed_pin_code, "field 'ed_pin_code'");
    target.pinCodeInput = finder.castView(view, R.id.ed_pin_code, "field 'ed_pin_code'");
    view = finder.findRequiredView(source, R.id.ed_city_name, "field 'ed_city_name'");
    target.cityInput = finder.castView(view, R.id.ed_city_name, "field 'ed_city_name'");
    view = finder.findRequiredView(source, R.id.button_update, "field 'button_update'");
    target.updateButton = finder.castView(view, R.id.button_update, "field 'button_update'");
  }

  /**
   * Clears the same eight fields that bind set, so the target no longer holds references to the
   * views.
   */
  @Override public void unbind(T target) {
    target.dobView = null;
    target.nameInput = null;
    target.mobileView = null;
    target.mailInput = null;
    target.addressInput = null;
    target.pinCodeInput = null;
    target.cityInput = null;
    target.updateButton = null;
  }
}
