/*
 * Binds ApplyFragment's widget fields to views from an inflated layout and clears them again. bind
 * looks up each id in source, casts the view to the field's type and assigns it to the target, in
 * the same order the fields are declared. ButterKnife.bind(this, view) in
 * ApplyFragment.onCreateView finds this class by its name, the target class name followed by
 * $$ViewBinder. The fields are package-private in ApplyFragment, so this class in the same package
 * can assign them directly. unbind sets the same fields back to null.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

/**
 * T may be ApplyFragment or a subclass of it, so one binder serves both.
 */
public class ApplyFragment$$ViewBinder<T extends ApplyFragment> implements ButterKnife.ViewBinder<T> {
/**
 * findRequiredView throws when an id is not in the layout, and castView throws when the view found
 * is not of the field's type. Either failure stops binding, so fields after the failing one stay
 * unassigned.
 */
@Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
// One local holds each looked-up view in turn until castView assigns it.
View view;
// The quoted field description is used only to name the field in the error if the lookup or cast
// fails.
view = finder.findRequiredView(source, R.id.tv_docrequire, "field 'tv_docrequire'");
target.tv_docrequire = finder.castView(view, R.id.tv_docrequire, "field 'tv_docrequire'");
view = finder.findRequiredView(source, R.id.tv_residence, "field 'tv_residence'");
target.tv_residence = finder.castView(view, R.id.tv_residence, "field 'tv_residence'");
view = finder.findRequiredView(source, R.id.ed_organization, "field 'ed_organization'");
target.ed_organization = finder.castView(view, R.id.ed_organization, "field 'ed_organization'");
view = finder.findRequiredView(source, R.id.ed_salary_amt, "field 'ed_salary_amt'");
target.ed_salary_amt = finder.castView(view, R.id.ed_salary_amt, "field 'ed_salary_amt'");
view = finder.findRequiredView(source, R.id.ed_residence_address1, "field 'ed_residence_address1'");
target.ed_residence_address1 = finder.castView(view, R.id.ed_residence_address1, "field 'ed_residence_address1'");
view = finder.findRequiredView(source, R.id.ed_landmark, "field 'ed_landmark'");
target.ed_landmark = finder.castView(view, R.id.ed_landmark, "field 'ed_landmark'");
view = finder.findRequiredView(source, R.id.ed_resi_pinno, "field 'ed_resi_pinno'");
target.ed_resi_pinno = finder.castView(view, R.id.ed_resi_pinno, "field 'ed_resi_pinno'");
view = finder.findRequiredView(source, R.id.ed_aadhar, "field 'ed_aadhar'");
target.ed_aadhar = finder.castView(view, R.id.ed_aadhar, "field 'ed_aadhar'");
view = finder.findRequiredView(source, R.id.ed_pan_no, "field 'ed_pan_no'");
target.ed_pan_no = finder.castView(view, R.id.ed_pan_no, "field 'ed_pan_no'");
view = finder.findRequiredView(source, R.id.ed_city, "field 'ed_city'");
target.ed_city = finder.castView(view, R.id.ed_city, "field 'ed_city'");
view = finder.findRequiredView(source, R.id.ed_official_address, "field 'ed_official_address'");
target.ed_official_address = finder.castView(view, R.id.ed_official_address, "field 'ed_official_address'");
// Both radio buttons are bound, though ApplyFragment only attaches a listener to rdb_salary.
view = finder.findRequiredView(source, R.id.rdb_salary, "field 'rdb_salary'");
target.rdb_salary = finder.castView(view, R.id.rdb_salary, "field 'rdb_salary'");
view = finder.findRequiredView(source, R.id.rdb_selfemp, "field 'rdb_selfemp'");
target.rdb_selfemp = finder.castView(view, R.id.rdb_selfemp, "field 'rdb_selfemp'");
view = finder.findRequiredView(source, R.id.button_apply, "field 'button_apply'");
target.button_apply = finder.castView(view, R.id.button_apply, "field 'button_apply'");
// Bound last, so a failure on any earlier id leaves the progress bar unset and showProgressBar
// would then find it null.
view = finder.findRequiredView(source, R.id.progressBar2, "field 'progressBar2'");
target.progressBar2 = finder.castView(view, R.id.progressBar2, "field 'progressBar2'");
}

/**
 * Clears the same fifteen fields that bind set, so the fragment holds no view references
 * afterwards. Any fragment method that touches them after this call sees null.
 */
@Override public void unbind(T target) {
target.tv_docrequire = null;
target.tv_residence = null;
target.ed_organization = null;
target.ed_salary_amt = null;
target.ed_residence_address1 = null;
target.ed_landmark = null;
target.ed_resi_pinno = null;
target.ed_aadhar = null;
target.ed_pan_no = null;
target.ed_city = null;
target.ed_official_address = null;
target.rdb_salary = null;
target.rdb_selfemp = null;
target.button_apply = null;
target.progressBar2 = null;
}
}
