/*
 * Copies views from an inflated layout into the fragment's bound fields, and later clears them
 * again. bind looks up each id with findRequiredView and then castView, so the layout must contain
 * every id. unbind sets the same fields back to null. ButterKnife.bind in the fragment's
 * onCreateView runs bind, and ButterKnife.unbind in onDestroyView runs unbind, so the fields are
 * non-null only between those two calls.
 */
package com.quavara.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.quavara.R;

public class DocumentUploadFragment$$ViewBinder<T extends DocumentUploadFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Assigns each target field from the view with the matching id in source, using one
   * findRequiredView and castView pair per field. findRequiredView fails with the given
   * description when an id is missing from the layout, so a renamed or removed id shows up at bind
   * time and not later as a null field.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument appears only in the failure message, where it names the field that could
    // not be found or cast.
    view = finder.findRequiredView(source, R.id.filename_aadhar, "field 'filename_aadhar'");
    target.aadharFileName = finder.castView(view, R.id.filename_aadhar, "field 'filename_aadhar'");
    view = finder.findRequiredView(source, R.id.filename_pancard, "field 'filename_pancard'");
    target.panFileName = finder.castView(view, R.id.filename_pancard, "field 'filename_pancard'");
    view = finder.findRequiredView(source, R.id.filename_bank_statement, "field 'filename_bank_statement'");
    target.bankStatementFileName = finder.castView(view, R.id.filename_bank_statement, "field 'filename_bank_statement'");
    view = finder.findRequiredView(source, R.id.filename_address, "field 'filename_address'");
    target.addressFileName = finder.castView(view, R.id.filename_address, "field 'filename_address'");
    view = finder.findRequiredView(source, R.id.filename_salary_slip, "field 'filename_salary_slip'");
    target.salarySlipFileName = finder.castView(view, R.id.filename_salary_slip, "field 'filename_salary_slip'");
    view = finder.findRequiredView(source, R.id.tvchangeaadhar, "field 'tvchangeaadhar'");
    target.changeAadharButton = finder.castView(view, R.id.tvchangeaadhar, "field 'tvchangeaadhar'");
    view = finder.findRequiredView(source, R.id.tvchangepan, "field 'tvchangepan'");
    target.changePanButton = finder.castView(view, R.id.tvchangepan, "field 'tvchangepan'");
    view = finder.findRequiredView(source, R.id.tvchangeaddress, "field 'tvchangeaddress'");
    target.changeAddressButton = finder.castView(view, R.id.tvchangeaddress, "field 'tvchangeaddress'");
    view = finder.findRequiredView(source, R.id.tvchangesalary, "field 'tvchangesalary'");
    target.changeSalarySlipButton = finder.castView(view, R.id.tvchangesalary, "field 'tvchangesalary'");
    view = finder.findRequiredView(source, R.id.tvchangebankstatement, "field 'tvchangebankstatement'");
    target.changeBankStatementButton = finder.castView(view, R.id.tvchangebankstatement, "field 'tvchangebankstatement'");
    view = finder.findRequiredView(source, R.id.image_aadhar, "field 'image_aadhar'");
    target.aadharImage = finder.castView(view, R.id.image_aadhar, "field 'image_aadhar'");
    view = finder.findRequiredView(source, R.id.image_bankstatement, "field 'image_bankstatement'");
    target.bankStatementImage = finder.castView(view, R.id.image_bankstatement, "field 'image_bankstatement'");
    view = finder.findRequiredView(source, R.id.image_address, "field 'image_address'");
    target.addressImage = finder.castView(view, R.id.image_address, "field 'image_address'");
    view = finder.findRequiredView(source, R.id.image_salaryslip, "field 'image_salaryslip'");
    target.salarySlipImage = finder.castView(view, R.id.image_salaryslip, "field 'image_salaryslip'");
    view = finder.findRequiredView(source, R.id.imageVoter, "field 'imageVoter'");
    target.voterImage = finder.castView(view, R.id.imageVoter, "field 'imageVoter'");
    view = finder.findRequiredView(source, R.id.buttonUpload, "field 'buttonUpload'");
    target.uploadButton = finder.castView(view, R.id.buttonUpload, "field 'buttonUpload'");
    // This target is a LinearLayout, not a text or image view; castView casts to the field's
    // declared type, so a layout element of another type fails here.
    view = finder.findRequiredView(source, R.id.panDetailLinearlayout, "field 'panDetailLinearlayout'");
    target.panDetailLayout = finder.castView(view, R.id.panDetailLinearlayout, "field 'panDetailLinearlayout'");
  }

  /**
   * Nulls each field that bind set, so the fragment keeps no views once its view is destroyed; any
   * code that reads these fields afterwards must check for null.
   */
  @Override
  public void unbind(T target) {
    target.aadharFileName = null;
    target.panFileName = null;
    target.bankStatementFileName = null;
    target.addressFileName = null;
    target.salarySlipFileName = null;
    target.changeAadharButton = null;
    target.changePanButton = null;
    target.changeAddressButton = null;
    target.changeSalarySlipButton = null;
    target.changeBankStatementButton = null;
    target.aadharImage = null;
    target.bankStatementImage = null;
    target.addressImage = null;
    target.salarySlipImage = null;
    target.voterImage = null;
    target.uploadButton = null;
    target.panDetailLayout = null;
  }
}
