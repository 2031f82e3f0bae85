/*
 * Assigns the five TextViews of a MyLoanAppAdapter row from the item view and clears them on
 * unbind. The layout ids keep their tv_ names while the holder fields use other names, for example
 * tv_officeaddress goes to officeAddress. Renaming either side means the matching lines here must
 * change too.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class MyLoanAppAdapter$MyViewHolder$$ViewBinder<T extends MyLoanAppAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The holder fields have no access modifier, so this binder can set them only because it sits
    // in the same package, com.quavara.adapters.
    view = finder.findRequiredView(source, R.id.tv_provider_name, "field 'tv_provider_name'");
    target.providerName = finder.castView(view, R.id.tv_provider_name, "field 'tv_provider_name'");
    view = finder.findRequiredView(source, R.id.tv_employment, "field 'tv_employment'");
    target.employment = finder.castView(view, R.id.tv_employment, "field 'tv_employment'");
    view = finder.findRequiredView(source, R.id.tv_residence, "field 'tv_residence'");
    target.residence = finder.castView(view, R.id.tv_residence, "field 'tv_residence'");
    view = finder.findRequiredView(source, R.id.tv_officeaddress, "field 'tv_officeaddress'");
    target.officeAddress = finder.castView(view, R.id.tv_officeaddress, "field 'tv_officeaddress'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
  }

  @Override public void unbind(T target) {
    target.providerName = null;
    target.employment = null;
    target.residence = null;
    target.officeAddress = null;
    target.status = null;
  }
}
