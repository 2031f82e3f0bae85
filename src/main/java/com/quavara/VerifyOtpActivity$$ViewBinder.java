/*
 * Connects VerifyOtpActivity's annotated fields to views in its layout. bind looks each id up as a
 * required view and casts it to the field's type, and unbind sets every field back to null.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

/**
 * The type parameter lets the same binder serve subclasses of VerifyOtpActivity. It writes the
 * fields directly, so they must not be private.
 */
public class VerifyOtpActivity$$ViewBinder<T extends VerifyOtpActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with the quoted field description if the id is missing from the
        // layout, so a missing view fails during bind rather than at first use.
        view = finder.findRequiredView(source, R.id.ed_refer_by, "field 'ed_refer_by'");
        target.referByEditText = finder.castView(view, R.id.ed_refer_by, "field 'ed_refer_by'");
        view = finder.findRequiredView(source, R.id.textinput_counter, "field 'textinput_counter'");
        target.resendCounterText = finder.castView(view, R.id.textinput_counter, "field 'textinput_counter'");
        view = finder.findRequiredView(source, R.id.button_next_one, "field 'button_next_one'");
        target.nextButton = finder.castView(view, R.id.button_next_one, "field 'button_next_one'");
        view = finder.findRequiredView(source, R.id.button_resendotp, "field 'button_resendotp'");
        target.resendOtpButton = finder.castView(view, R.id.button_resendotp, "field 'button_resendotp'");
        view = finder.findRequiredView(source, R.id.pin_hidden_edittext, "field 'pin_hidden_edittext'");
        target.hiddenPinInput = finder.castView(view, R.id.pin_hidden_edittext, "field 'pin_hidden_edittext'");
        view = finder.findRequiredView(source, R.id.pin_layout_hidden, "field 'pin_layout_hidden'");
        target.hiddenPinLayout = finder.castView(view, R.id.pin_layout_hidden, "field 'pin_layout_hidden'");
        view = finder.findRequiredView(source, R.id.pin_layout, "field 'pin_layout'");
        target.pinLayout = finder.castView(view, R.id.pin_layout, "field 'pin_layout'");
        view = finder.findRequiredView(source, R.id.refercodeLayout, "field 'refercodeLayout'");
        target.referCodeLayout = finder.castView(view, R.id.refercodeLayout, "field 'refercodeLayout'");
    }

    @Override
    public void unbind(T target) {
        // Setting the fields to null lets the views be released. Any use of them after unbind will
        // throw a NullPointerException.
        target.referByEditText = null;
        target.resendCounterText = null;
        target.nextButton = null;
        target.resendOtpButton = null;
        target.hiddenPinInput = null;
        target.hiddenPinLayout = null;
        target.pinLayout = null;
        target.referCodeLayout = null;
    }
}
