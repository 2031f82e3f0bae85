/*
 * Copies view references from the inflated layout into the package-private fields of a LoanModule
 * instance, and clears them again. bind looks up each id through the ButterKnife Finder against
 * the given source, fails if the id is absent, casts the view to the field's declared type and
 * assigns it. unbind sets the same fields back to null. The activity calls ButterKnife.bind(this)
 * after setContentView, so every id below must exist in that layout at that moment.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter T extends LoanModule, so the assignments compile directly against the
 * activity's fields. This works only because this class lives in the same package, com.quavara,
 * and those fields have no private modifier; making any of them private breaks this class.
 */
public class LoanModule$$ViewBinder<T extends com.quavara.LoanModule> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs one lookup-then-cast pair per field, in a fixed sequence. The first id that is missing or
   * has the wrong type stops binding with an exception, and the fields after it stay unset.
   * Visibility is never checked, so hidden views such as the salaried and self-employed panels are
   * bound just like visible ones.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument is only a description. ButterKnife puts it into the error message when
    // the view cannot be found or cast, so a failure names the field that was being bound.
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tvTitle = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    // amount, personal, professional and reference are the four step panels, and the activity
    // moves between them by switching their visibility.
    view = finder.findRequiredView(source, R.id.amount, "field 'amount'");
    target.amountLayout = finder.castView(view, R.id.amount, "field 'amount'");
    view = finder.findRequiredView(source, R.id.personal, "field 'personal'");
    target.personalLayout = finder.castView(view, R.id.personal, "field 'personal'");
    view = finder.findRequiredView(source, R.id.professional, "field 'professional'");
    target.professionalLayout = finder.castView(view, R.id.professional, "field 'professional'");
    // The layout id is spelled forselfemplyoeed and must stay that way to match. It is bound to
    // selfEmployedLayout, which the activity toggles against salaryLayout when the employment type
    // changes.
    view = finder.findRequiredView(source, R.id.forselfemplyoeed, "field 'forselfemplyoeed'");
    target.selfEmployedLayout = finder.castView(view, R.id.forselfemplyoeed, "field 'forselfemplyoeed'");
    view = finder.findRequiredView(source, R.id.forsalary, "field 'forsalary'");
    target.salaryLayout = finder.castView(view, R.id.forsalary, "field 'forsalary'");
    view = finder.findRequiredView(source, R.id.reference, "field 'reference'");
    target.referenceLayout = finder.castView(view, R.id.reference, "field 'reference'");
    // These four step rows, together with the four labels and four icons bound further down, form
    // the progress indicator that the activity recolours as the user moves between steps.
    view = finder.findRequiredView(source, R.id.first, "field 'first'");
    target.firstLayout = finder.castView(view, R.id.first, "field 'first'");
    view = finder.findRequiredView(source, R.id.second, "field 'second'");
    target.secondLayout = finder.castView(view, R.id.second, "field 'second'");
    view = finder.findRequiredView(source, R.id.third, "field 'third'");
    target.thirdLayout = finder.castView(view, R.id.third, "field 'third'");
    view = finder.findRequiredView(source, R.id.fourth, "field 'fourth'");
    target.fourthLayout = finder.castView(view, R.id.fourth, "field 'fourth'");
    // Personal-details inputs. The activity trims their text only for validation and sends it
    // untrimmed.
    view = finder.findRequiredView(source, R.id.firstname, "field 'firstname'");
    target.firstName = finder.castView(view, R.id.firstname, "field 'firstname'");
    view = finder.findRequiredView(source, R.id.middlename, "field 'middlename'");
    target.middleName = finder.castView(view, R.id.middlename, "field 'middlename'");
    view = finder.findRequiredView(source, R.id.lastname, "field 'lastname'");
    target.lastName = finder.castView(view, R.id.lastname, "field 'lastname'");
    view = finder.findRequiredView(source, R.id.mobileno, "field 'mobileno'");
    target.mobileNo = finder.castView(view, R.id.mobileno, "field 'mobileno'");
    view = finder.findRequiredView(source, R.id.email, "field 'email'");
    target.email = finder.castView(view, R.id.email, "field 'email'");
    view = finder.findRequiredView(source, R.id.address, "field 'address'");
    target.address = finder.castView(view, R.id.address, "field 'address'");
    // Salaried inputs, bound even when the self-employed panel is the one shown.
    view = finder.findRequiredView(source, R.id.salarypermonth, "field 'salarypermonth'");
    target.salaryPerMonth = finder.castView(view, R.id.salarypermonth, "field 'salarypermonth'");
    view = finder.findRequiredView(source, R.id.companyname, "field 'companyname'");
    target.companyName = finder.castView(view, R.id.companyname, "field 'companyname'");
    view = finder.findRequiredView(source, R.id.jobrole, "field 'jobrole'");
    target.jobRole = finder.castView(view, R.id.jobrole, "field 'jobrole'");
    view = finder.findRequiredView(source, R.id.officeaddress, "field 'officeaddress'");
    target.officeAddress = finder.castView(view, R.id.officeaddress, "field 'officeaddress'");
    view = finder.findRequiredView(source, R.id.officenumber, "field 'officenumber'");
    target.officeNumber = finder.castView(view, R.id.officenumber, "field 'officenumber'");
    view = finder.findRequiredView(source, R.id.officewebsite, "field 'officewebsite'");
    target.officeWebsite = finder.castView(view, R.id.officewebsite, "field 'officewebsite'");
    view = finder.findRequiredView(source, R.id.totalworkexp, "field 'totalworkexp'");
    target.totalWorkExperience = finder.castView(view, R.id.totalworkexp, "field 'totalworkexp'");
    view = finder.findRequiredView(source, R.id.monthlyincome, "field 'monthlyincome'");
    target.monthlyIncome = finder.castView(view, R.id.monthlyincome, "field 'monthlyincome'");
    // Self-employed inputs. Their ids are looked up unconditionally, so the layout must define
    // them even while this panel is gone.
    view = finder.findRequiredView(source, R.id.business, "field 'business'");
    target.business = finder.castView(view, R.id.business, "field 'business'");
    view = finder.findRequiredView(source, R.id.businesstype, "field 'businesstype'");
    target.businessType = finder.castView(view, R.id.businesstype, "field 'businesstype'");
    view = finder.findRequiredView(source, R.id.businesslocation, "field 'businesslocation'");
    target.businessLocation = finder.castView(view, R.id.businesslocation, "field 'businesslocation'");
    view = finder.findRequiredView(source, R.id.selfofficenumber, "field 'selfofficenumber'");
    target.selfOfficeNumber = finder.castView(view, R.id.selfofficenumber, "field 'selfofficenumber'");
    view = finder.findRequiredView(source, R.id.selfofficelink, "field 'selfofficelink'");
    target.selfOfficeLink = finder.castView(view, R.id.selfofficelink, "field 'selfofficelink'");
    // Reference-step inputs for a friend and a family member.
    view = finder.findRequiredView(source, R.id.friendname, "field 'friendname'");
    target.friendName = finder.castView(view, R.id.friendname, "field 'friendname'");
    view = finder.findRequiredView(source, R.id.relationwithfrnd, "field 'relationwithfrnd'");
    target.relationWithFriend = finder.castView(view, R.id.relationwithfrnd, "field 'relationwithfrnd'");
    view = finder.findRequiredView(source, R.id.frndsmobno, "field 'frndsmobno'");
    target.friendMobileNo = finder.castView(view, R.id.frndsmobno, "field 'frndsmobno'");
    view = finder.findRequiredView(source, R.id.familymembname, "field 'familymembname'");
    target.familyMemberName = finder.castView(view, R.id.familymembname, "field 'familymembname'");
    view = finder.findRequiredView(source, R.id.familyrelation, "field 'familyrelation'");
    target.familyRelation = finder.castView(view, R.id.familyrelation, "field 'familyrelation'");
    view = finder.findRequiredView(source, R.id.mobilefamily, "field 'mobilefamily'");
    target.familyMobileNo = finder.castView(view, R.id.mobilefamily, "field 'mobilefamily'");
    // Labels of the step rows. Their text colour switches between white and black to mark a step
    // as done or not done.
    view = finder.findRequiredView(source, R.id.firsttextview, "field 'firsttextview'");
    target.firstTextView = finder.castView(view, R.id.firsttextview, "field 'firsttextview'");
    view = finder.findRequiredView(source, R.id.secondtextview, "field 'secondtextview'");
    target.secondTextView = finder.castView(view, R.id.secondtextview, "field 'secondtextview'");
    view = finder.findRequiredView(source, R.id.thirdtextview, "field 'thirdtextview'");
    target.thirdTextView = finder.castView(view, R.id.thirdtextview, "field 'thirdtextview'");
    view = finder.findRequiredView(source, R.id.fourthtextview, "field 'fourthtextview'");
    target.fourthTextView = finder.castView(view, R.id.fourthtextview, "field 'fourthtextview'");
    // Spinners are bound as plain references. Their adapters and selection listeners are attached
    // by the activity after this call returns.
    view = finder.findRequiredView(source, R.id.loanamount, "field 'loanamount'");
    target.loanAmountSpinner = finder.castView(view, R.id.loanamount, "field 'loanamount'");
    view = finder.findRequiredView(source, R.id.tenure, "field 'tenure'");
    target.tenureSpinner = finder.castView(view, R.id.tenure, "field 'tenure'");
    view = finder.findRequiredView(source, R.id.gender, "field 'gender'");
    target.genderSpinner = finder.castView(view, R.id.gender, "field 'gender'");
    view = finder.findRequiredView(source, R.id.mstatus, "field 'mstatus'");
    target.maritalStatusSpinner = finder.castView(view, R.id.mstatus, "field 'mstatus'");
    // The id harshal is bound to employmentTypeSpinner. The activity uses only the field name, so
    // the id and the field name can differ without affecting the rest of the code.
    view = finder.findRequiredView(source, R.id.harshal, "field 'harshal'");
    target.employmentTypeSpinner = finder.castView(view, R.id.harshal, "field 'harshal'");
    // Navigation buttons. Each one gets its own click listener in onCreate after binding.
    view = finder.findRequiredView(source, R.id.next, "field 'next'");
    target.nextButton = finder.castView(view, R.id.next, "field 'next'");
    view = finder.findRequiredView(source, R.id.prevtopersonal, "field 'prevtopersonal'");
    target.prevToPersonalButton = finder.castView(view, R.id.prevtopersonal, "field 'prevtopersonal'");
    view = finder.findRequiredView(source, R.id.nexttoreference, "field 'nexttoreference'");
    target.nextToReferenceButton = finder.castView(view, R.id.nexttoreference, "field 'nexttoreference'");
    view = finder.findRequiredView(source, R.id.nexttodocumentupload, "field 'nexttodocumentupload'");
    target.nextToDocumentUploadButton = finder.castView(view, R.id.nexttodocumentupload, "field 'nexttodocumentupload'");
    view = finder.findRequiredView(source, R.id.prevtoprofessional, "field 'prevtoprofessional'");
    target.prevToProfessionalButton = finder.castView(view, R.id.prevtoprofessional, "field 'prevtoprofessional'");
    view = finder.findRequiredView(source, R.id.prevtoamount, "field 'prevtoamount'");
    target.prevToAmountButton = finder.castView(view, R.id.prevtoamount, "field 'prevtoamount'");
    view = finder.findRequiredView(source, R.id.nexttoproffesional, "field 'nexttoproffesional'");
    target.nextToProfessionalButton = finder.castView(view, R.id.nexttoproffesional, "field 'nexttoproffesional'");
    // Step icons that show a tick drawable once their step is done and are cleared again by the
    // back buttons.
    view = finder.findRequiredView(source, R.id.firststep, "field 'firststep'");
    target.firstStepIcon = finder.castView(view, R.id.firststep, "field 'firststep'");
    view = finder.findRequiredView(source, R.id.secondstep, "field 'secondstep'");
    target.secondStepIcon = finder.castView(view, R.id.secondstep, "field 'secondstep'");
    view = finder.findRequiredView(source, R.id.thirdstep, "field 'thirdstep'");
    target.thirdStepIcon = finder.castView(view, R.id.thirdstep, "field 'thirdstep'");
    view = finder.findRequiredView(source, R.id.fourthstep, "field 'fourthstep'");
    target.fourthStepIcon = finder.castView(view, R.id.fourthstep, "field 'fourthstep'");
  }

  /**
   * Sets to null every field that bind assigned, which drops the activity's references into the
   * view hierarchy. Any handler that touches one of these fields after this call would get a
   * NullPointerException, so unbinding belongs after the views are no longer used.
   */
  @Override public void unbind(T target) {
    target.tvTitle = null;
    target.amountLayout = null;
    target.personalLayout = null;
    target.professionalLayout = null;
    target.selfEmployedLayout = null;
    target.salaryLayout = null;
    target.referenceLayout = null;
    target.firstLayout = null;
    target.secondLayout = null;
    target.thirdLayout = null;
    target.fourthLayout = null;
    target.firstName = null;
    target.middleName = null;
    target.lastName = null;
    target.mobileNo = null;
    target.email = null;
    target.address = null;
    target.salaryPerMonth = null;
    target.companyName = null;
    target.jobRole = null;
    target.officeAddress = null;
    target.officeNumber = null;
    target.officeWebsite = null;
    target.totalWorkExperience = null;
    target.monthlyIncome = null;
    target.business = null;
    target.businessType = null;
    target.businessLocation = null;
    target.selfOfficeNumber = null;
    target.selfOfficeLink = null;
    target.friendName = null;
    target.relationWithFriend = null;
    target.friendMobileNo = null;
    target.familyMemberName = null;
    target.familyRelation = null;
    target.familyMobileNo = null;
    target.firstTextView = null;
    target.secondTextView = null;
    target.thirdTextView = null;
    target.fourthTextView = null;
    target.loanAmountSpinner = null;
    target.tenureSpinner = null;
    target.genderSpinner = null;
    target.maritalStatusSpinner = null;
    target.employmentTypeSpinner = null;
    target.nextButton = null;
    target.prevToPersonalButton = null;
    target.nextToReferenceButton = null;
    target.nextToDocumentUploadButton = null;
    target.prevToProfessionalButton = null;
    target.prevToAmountButton = null;
    target.nextToProfessionalButton = null;
    target.firstStepIcon = null;
    target.secondStepIcon = null;
    target.thirdStepIcon = null;
    target.fourthStepIcon = null;
  }
}
