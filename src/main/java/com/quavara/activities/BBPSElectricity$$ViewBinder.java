/*
 * Copies the eight views a BBPSElectricity screen needs from its layout into that activity's
 * fields, and clears them again. bind looks up each id through the finder as a required view, then
 * casts it to the field's declared type. unbind nulls the same eight fields, so a field added to
 * bind needs a matching line in unbind.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.quavara.R;

@SuppressWarnings("ALL")
public class BBPSElectricity$$ViewBinder<T extends com.quavara.activities.BBPSElectricity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One view variable is reused for every pair of calls: findRequiredView finds the id in
    // source, and castView converts the result to the target field's type. The quoted text names
    // the field in any error.
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.tv_operator_name, "field 'tv_operator_name'");
    target.operatorNameView = finder.castView(view, R.id.tv_operator_name, "field 'tv_operator_name'");
    view = finder.findRequiredView(source, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    target.balanceView = finder.castView(view, R.id.tv_balanceAmt, "field 'tv_balanceAmt'");
    view = finder.findRequiredView(source, R.id.btn_viewBill, "field 'btn_viewBill'");
    target.viewBillButton = finder.castView(view, R.id.btn_viewBill, "field 'btn_viewBill'");
    view = finder.findRequiredView(source, R.id.mainlayout, "field 'mainlayout'");
    target.mainLayout = finder.castView(view, R.id.mainlayout, "field 'mainlayout'");
    view = finder.findRequiredView(source, R.id.recycle_specific, "field 'recycle_specific'");
    target.specificRecyclerView = finder.castView(view, R.id.recycle_specific, "field 'recycle_specific'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'progress_bar'");
    target.loadingBar = finder.castView(view, R.id.progress_bar, "field 'progress_bar'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");

  }

  @Override
  public void unbind(T target) {
    // Releases the eight references that bind filled, in the same order. Code that reads these
    // fields after this call gets null.
    target.titleView = null;
    target.operatorNameView = null;
    target.balanceView = null;
    target.viewBillButton = null;
    target.mainLayout = null;
    target.specificRecyclerView = null;
    target.loadingBar = null;
    target.progressBar = null;
  }
}
