/*
 * Attaches a MiniCashAdapter.MyViewHolder to its row by finding the tenure, provider name, website
 * and interest rate TextViews and the provider ImageView by id. It writes straight into the
 * holder's package-private fields, which works because both classes are in the same package.
 * unbind sets all five fields back to null.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MiniCashAdapter$MyViewHolder$$ViewBinder<T extends MiniCashAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each required lookup stops binding with an error naming the field if its id is absent from
    // the row. castView then converts the View to the field's type.
    view = finder.findRequiredView(source, R.id.tv_tenure, "field 'tv_tenure'");
    target.tv_tenure = finder.castView(view, R.id.tv_tenure, "field 'tv_tenure'");
    view = finder.findRequiredView(source, R.id.tv_provider_name, "field 'tv_provider_name'");
    target.tv_provider_name = finder.castView(view, R.id.tv_provider_name, "field 'tv_provider_name'");
    view = finder.findRequiredView(source, R.id.tv_website, "field 'tv_website'");
    target.tv_website = finder.castView(view, R.id.tv_website, "field 'tv_website'");
    view = finder.findRequiredView(source, R.id.tv_intrest_rate, "field 'tv_intrest_rate'");
    target.tv_intrest_rate = finder.castView(view, R.id.tv_intrest_rate, "field 'tv_intrest_rate'");
    view = finder.findRequiredView(source, R.id.provider_image, "field 'provider_image'");
    target.provider_image = finder.castView(view, R.id.provider_image, "field 'provider_image'");
  }

  @Override public void unbind(T target) {
    target.tv_tenure = null;
    target.tv_provider_name = null;
    target.tv_website = null;
    target.tv_intrest_rate = null;
    target.provider_image = null;
  }
}
