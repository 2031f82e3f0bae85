/*
 * Sets the fragment's hotelNameText to the required txtHotelName view found in the given source,
 * failing when that view is missing, and sets the field back to null on unbind.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class BarcodeScanFragment$$ViewBinder<T extends BarcodeScanFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.txtHotelName, "field 'txtHotelName'");
    target.hotelNameText = finder.castView(view, R.id.txtHotelName, "field 'txtHotelName'");
  }

  @Override
  public void unbind(T target) {
    // After unbind the field is null, so fragment code that runs later must check it.
    target.hotelNameText = null;
  }
}
