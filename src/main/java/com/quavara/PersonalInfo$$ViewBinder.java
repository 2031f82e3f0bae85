/*
 * Binds the views of a PersonalInfo screen to its fields by resource id and clears them again.
 * bind finds each id in source through the ButterKnife Finder and casts it to the type of its
 * field. unbind sets the same twelve fields back to null, so the target stops holding views of a
 * layout it no longer shows.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The type bound T lets one binder serve PersonalInfo and any subclass of it.
 */
public class PersonalInfo$$ViewBinder<T extends PersonalInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws when an id is missing from the layout, and the quoted text names the
   * field in that error. The local view is reused for each pair of find and cast calls.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.chkAndroid, "field 'checkBox'");
    target.sameAddressCheckBox = finder.castView(view, R.id.chkAndroid, "field 'checkBox'");
    view = finder.findRequiredView(source, R.id.firstname, "field 'firstname'");
    target.firstNameEdit = finder.castView(view, R.id.firstname, "field 'firstname'");
    view = finder.findRequiredView(source, R.id.middlename, "field 'middlename'");
    target.middleNameEdit = finder.castView(view, R.id.middlename, "field 'middlename'");
    view = finder.findRequiredView(source, R.id.lastname, "field 'lastname'");
    target.lastNameEdit = finder.castView(view, R.id.lastname, "field 'lastname'");
    view = finder.findRequiredView(source, R.id.mobileno, "field 'mobileno'");
    target.mobileNoEdit = finder.castView(view, R.id.mobileno, "field 'mobileno'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.emailEdit = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.addressEdit = finder.castView(view, R.id.address, "field 'address'");
    view = finder.findRequiredView(source, R.id.paddress, "field 'paddress'");
    target.permanentAddressEdit = finder.castView(view, R.id.paddress, "field 'paddress'");
    view = finder.findRequiredView(source, R.id.save, "field 'save'");
    target.saveButton = finder.castView(view, R.id.save, "field 'save'");
    view = finder.findRequiredView(source, R.id.gender, "field 'gender'");
    target.genderSpinner = finder.castView(view, R.id.gender, "field 'gender'");
    view = finder.findRequiredView(source, R.id.mstatus, "field 'mstatus'");
    target.maritalStatusSpinner = finder.castView(view, R.id.mstatus, "field 'mstatus'");
  }

  /**
   * Drops every reference that bind set, in the same order, so no field keeps a view after
   * unbinding.
   */
  @Override public void unbind(T target) {
    target.titleText = null;
    target.sameAddressCheckBox = null;
    target.firstNameEdit = null;
    target.middleNameEdit = null;
    target.lastNameEdit = null;
    target.mobileNoEdit = null;
    target.emailEdit = null;
    target.addressEdit = null;
    target.permanentAddressEdit = null;
    target.saveButton = null;
    target.genderSpinner = null;
    target.maritalStatusSpinner = null;
  }
}
