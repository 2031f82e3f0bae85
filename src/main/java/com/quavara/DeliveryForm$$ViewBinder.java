/*
 * Wires the delivery form's view fields to the views in the inflated layout, and later drops those
 * references again. bind handles one field at a time: it looks up the required view by resource ID
 * through the ButterKnife finder, casts it to the field's declared type and assigns it to the
 * target. unbind sets the same eleven fields back to null. bind has to run after the layout has
 * been set on the source, or the required lookups will fail.
 */
package com.quavara;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

public class DeliveryForm$$ViewBinder<T extends com.quavara.DeliveryForm> implements ButterKnife.ViewBinder<T> {
  /**
   * Each find/cast pair passes a text label that ButterKnife puts into its error message when a
   * view is missing or has the wrong type. The label is a plain string, so it can differ from the
   * Java field name, as with 'buttonPayment' for sendRequestButton.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.send_request, "field 'buttonPayment'");
    target.sendRequestButton = finder.castView(view, R.id.send_request, "field 'buttonPayment'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.ed_pin_code, "field 'ed_pin_code'");
    target.pinCodeField = finder.castView(view, R.id.ed_pin_code, "field 'ed_pin_code'");
    view = finder.findRequiredView(source, R.id.ed_houseno, "field 'ed_houseno'");
    target.houseNoField = finder.castView(view, R.id.ed_houseno, "field 'ed_houseno'");
    view = finder.findRequiredView(source, R.id.ed_area, "field 'ed_area'");
    target.areaField = finder.castView(view, R.id.ed_area, "field 'ed_area'");
    view = finder.findRequiredView(source, R.id.ed_city, "field 'ed_city'");
    target.cityField = finder.castView(view, R.id.ed_city, "field 'ed_city'");
    view = finder.findRequiredView(source, R.id.state, "field 'state'");
    target.stateField = finder.castView(view, R.id.state, "field 'state'");
    view = finder.findRequiredView(source, R.id.ed_landmark, "field 'ed_landmark'");
    target.landmarkField = finder.castView(view, R.id.ed_landmark, "field 'ed_landmark'");
    view = finder.findRequiredView(source, R.id.ed_name, "field 'ed_name'");
    target.nameField = finder.castView(view, R.id.ed_name, "field 'ed_name'");
    view = finder.findRequiredView(source, R.id.ed_mobile, "field 'ed_mobile'");
    target.mobileField = finder.castView(view, R.id.ed_mobile, "field 'ed_mobile'");
    view = finder.findRequiredView(source, R.id.ed_alternative_no, "field 'ed_alternative_no'");
    target.alternativeNoField = finder.castView(view, R.id.ed_alternative_no, "field 'ed_alternative_no'");
  }

  /**
   * Clears every field that bind assigned, so the target stops holding views. Any access to these
   * fields after this call sees null until bind runs again.
   */
  @Override public void unbind(T target) {
    target.sendRequestButton = null;
    target.titleView = null;
    target.pinCodeField = null;
    target.houseNoField = null;
    target.areaField = null;
    target.cityField = null;
    target.stateField = null;
    target.landmarkField = null;
    target.nameField = null;
    target.mobileField = null;
    target.alternativeNoField = null;
  }
}
