/*
 * Connects every view field of OfficialInfo to the view with the matching id in the inflated
 * layout, and clears those fields again. bind looks up each id in source as a required view and
 * casts it to the field's declared type. unbind sets the same fields back to null. The list of ids
 * here has to stay in step with the @Bind annotations in OfficialInfo, which ButterKnife.bind
 * relies on.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * The type bound is T extends OfficialInfo, so a subclass of the activity can be bound with the
 * same binder.
 */
public class OfficialInfo$$ViewBinder<T extends OfficialInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the given description when the id is missing from source, and
   * castView fails when the view is not of the field's type, so a layout change shows up at bind
   * time rather than as a null field later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local variable is reused for every lookup, since each view is stored in its target field
    // straight away.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleview = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // The spinner field is filled from the harshal id, and the description string passed with it
    // is used as it stands in any failure message.
    view = finder.findRequiredView(source, R.id.harshal, "field 'morgan'");
    target.employmentspinner = finder.castView(view, R.id.harshal, "field 'morgan'");
    view = finder.findRequiredView(source, R.id.forselfemplyoeed, "field 'forselfemplyoeed'");
    target.selfemployedlayout = finder.castView(view, R.id.forselfemplyoeed, "field 'forselfemplyoeed'");
    view = finder.findRequiredView(source, R.id.forsalary, "field 'forsalary'");
    target.salariedlayout = finder.castView(view, R.id.forsalary, "field 'forsalary'");
    view = finder.findRequiredView(source, R.id.salarypermonth, "field 'salarypermonth'");
    target.salarypermonth = finder.castView(view, R.id.salarypermonth, "field 'salarypermonth'");
    view = finder.findRequiredView(source, R.id.companyname, "field 'companyname'");
    target.companyname = finder.castView(view, R.id.companyname, "field 'companyname'");
    view = finder.findRequiredView(source, R.id.jobrole, "field 'jobrole'");
    target.jobrole = finder.castView(view, R.id.jobrole, "field 'jobrole'");
    view = finder.findRequiredView(source, R.id.officeaddress, "field 'officeaddress'");
    target.officeaddress = finder.castView(view, R.id.officeaddress, "field 'officeaddress'");
    view = finder.findRequiredView(source, R.id.officenumber, "field 'officenumber'");
    target.officenumber = finder.castView(view, R.id.officenumber, "field 'officenumber'");
    view = finder.findRequiredView(source, R.id.officewebsite, "field 'officewebsite'");
    target.officewebsite = finder.castView(view, R.id.officewebsite, "field 'officewebsite'");
    view = finder.findRequiredView(source, R.id.totalworkexp, "field 'totalworkexp'");
    target.totalworkexp = finder.castView(view, R.id.totalworkexp, "field 'totalworkexp'");
    // From here down are the self-employed fields; they are required like all the others, even
    // while their section is hidden.
    view = finder.findRequiredView(source, R.id.monthlyincome, "field 'monthlyincome'");
    target.monthlyincome = finder.castView(view, R.id.monthlyincome, "field 'monthlyincome'");
    view = finder.findRequiredView(source, R.id.business, "field 'business'");
    target.business = finder.castView(view, R.id.business, "field 'business'");
    view = finder.findRequiredView(source, R.id.businesstype, "field 'businesstype'");
    target.businesstype = finder.castView(view, R.id.businesstype, "field 'businesstype'");
    view = finder.findRequiredView(source, R.id.businesslocation, "field 'businesslocation'");
    target.businesslocation = finder.castView(view, R.id.businesslocation, "field 'businesslocation'");
    view = finder.findRequiredView(source, R.id.selfofficenumber, "field 'selfofficenumber'");
    target.selfofficenumber = finder.castView(view, R.id.selfofficenumber, "field 'selfofficenumber'");
    view = finder.findRequiredView(source, R.id.selfofficelink, "field 'selfofficelink'");
    target.selfofficelink = finder.castView(view, R.id.selfofficelink, "field 'selfofficelink'");
    // The Next button is bound last; onCreate attaches its click listener only after bind has
    // returned.
    view = finder.findRequiredView(source, R.id.nexttoreference, "field 'nexttoreference'");
    target.nexttoreference = finder.castView(view, R.id.nexttoreference, "field 'nexttoreference'");
  }

  /**
   * Every field filled in by bind is set back to null, so the activity no longer holds the views;
   * any code that reads these fields afterwards gets null.
   */
  @Override public void unbind(T target) {
    target.titleview = null;
    target.employmentspinner = null;
    target.selfemployedlayout = null;
    target.salariedlayout = null;
    target.salarypermonth = null;
    target.companyname = null;
    target.jobrole = null;
    target.officeaddress = null;
    target.officenumber = null;
    target.officewebsite = null;
    target.totalworkexp = null;
    target.monthlyincome = null;
    target.business = null;
    target.businesstype = null;
    target.businesslocation = null;
    target.selfofficenumber = null;
    target.selfofficelink = null;
    target.nexttoreference = null;
  }
}
