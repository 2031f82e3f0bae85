/*
 * Assigns the eight @Bind fields of LoginActivity from the inflated layout, and clears them on
 * unbind. Each id is fetched with findRequiredView, which fails with the quoted field name if the
 * layout lacks that id. castView then casts the view to the field's type: EditText, TextView,
 * LinearLayout or ScrollView.
 */
package com.quavara;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

/**
 * T may be LoginActivity or a subclass. Direct assignment works because the fields are
 * package-private and this class is in com.quavara.
 */
public class LoginActivity$$ViewBinder<T extends com.quavara.LoginActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch variable holds each found view until it is cast and stored.
    View view;
    view = finder.findRequiredView(source, R.id.ed_user_name, "field 'ed_user_name'");
    target.ed_user_name = finder.castView(view, R.id.ed_user_name, "field 'ed_user_name'");
    view = finder.findRequiredView(source, R.id.ed_password, "field 'ed_password'");
    target.ed_password = finder.castView(view, R.id.ed_password, "field 'ed_password'");
    view = finder.findRequiredView(source, R.id.buttonForgotPassword, "field 'buttonForgotPassword'");
    target.buttonForgotPassword = finder.castView(view, R.id.buttonForgotPassword, "field 'buttonForgotPassword'");
    view = finder.findRequiredView(source, R.id.registernow, "field 'registernow'");
    target.registernow = finder.castView(view, R.id.registernow, "field 'registernow'");
    view = finder.findRequiredView(source, R.id.formlayout, "field 'formlayout'");
    target.formlayout = finder.castView(view, R.id.formlayout, "field 'formlayout'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.button_signin, "field 'button_signin'");
    target.button_signin = finder.castView(view, R.id.button_signin, "field 'button_signin'");
    view = finder.findRequiredView(source, R.id.button_register, "field 'button_register'");
    target.button_register = finder.castView(view, R.id.button_register, "field 'button_register'");
  }

  /**
   * Nulling the fields releases the views. Click and focus listeners that read them, such as the
   * sign-in length checks, must not run after this.
   */
  @Override
  public void unbind(T target) {
    target.ed_user_name = null;
    target.ed_password = null;
    target.buttonForgotPassword = null;
    target.registernow = null;
    target.formlayout = null;
    target.scrollView = null;
    target.button_signin = null;
    target.button_register = null;
  }
}
