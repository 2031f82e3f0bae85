/*
 * Binds the two TextViews of a scratch-list row, bpname and btime, into
 * ScratchAdapter.MyViewHolder's bpName and bpTime fields, and nulls both on unbind. Both views are
 * required, so a layout lacking either id makes findRequiredView fail with the quoted field
 * description.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class ScratchAdapter$MyViewHolder$$ViewBinder<T extends ScratchAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.bpname, "field 'bpname'");
    target.bpName = finder.castView(view, R.id.bpname, "field 'bpname'");
    view = finder.findRequiredView(source, R.id.btime, "field 'btime'");
    target.bpTime = finder.castView(view, R.id.btime, "field 'btime'");
  }

  @Override
  public void unbind(T target) {
    target.bpName = null;
    target.bpTime = null;
  }
}
