/*
 * Wires OTNS's five @Bind fields to views in the layout. bind looks up each id in source as a
 * required view, casts it to the field's type and assigns it. unbind nulls the same fields. The
 * string argument names the field in the error raised when an id is absent.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

/**
 * ButterKnife.bind(this) in OTNS.onCreate uses this class, so the field names here must match
 * OTNS's fields.
 */
public class OTNS$$ViewBinder<T extends OTNS> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.edt_amt, "field 'edt_amt'");
    target.amountEdit = finder.castView(view, R.id.edt_amt, "field 'edt_amt'");
    view = finder.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'");
    target.mainLayout = finder.castView(view, R.id.mainlayout, "field 'mainlayout'");
    view = finder.findRequiredView(source, R.id.btn_pay, "field 'btn_pay'");
    target.payButton = finder.castView(view, R.id.btn_pay, "field 'btn_pay'");
  }

  /**
   * Clears the view references so the activity no longer holds them after unbinding.
   */
  @Override public void unbind(T target) {
    target.progressBar = null;
    target.titleText = null;
    target.amountEdit = null;
    target.mainLayout = null;
    target.payButton = null;
  }
}
