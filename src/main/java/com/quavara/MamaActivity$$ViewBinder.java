/*
 * Binds MamaActivity's four cards, four edit icons and Done text from the layout in bind, and
 * clears those same nine fields in unbind.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class MamaActivity$$ViewBinder<T extends com.quavara.MamaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One scratch reference is reused for every lookup; only the cast result is kept on the
    // target.
    View view;
    // findRequiredView throws if the id is absent from the source, and the quoted field text goes
    // into that error; castView then casts to the declared field type, failing the same way on a
    // mismatch.
    view = finder.findRequiredView(source, R.id.personalinfo, "field 'personalinfo'");
    target.personalInfoCard = finder.castView(view, R.id.personalinfo, "field 'personalinfo'");
    view = finder.findRequiredView(source, R.id.officialinfo, "field 'officialinfo'");
    target.officialInfoCard = finder.castView(view, R.id.officialinfo, "field 'officialinfo'");
    view = finder.findRequiredView(source, R.id.bankdetails, "field 'bankdetails'");
    target.bankDetailsCard = finder.castView(view, R.id.bankdetails, "field 'bankdetails'");
    view = finder.findRequiredView(source, R.id.referalinfo, "field 'referalinfo'");
    target.referalInfoCard = finder.castView(view, R.id.referalinfo, "field 'referalinfo'");
    view = finder.findRequiredView(source, R.id.pedit, "field 'pedit'");
    target.personalEditIcon = finder.castView(view, R.id.pedit, "field 'pedit'");
    view = finder.findRequiredView(source, R.id.oedit, "field 'oedit'");
    target.officialEditIcon = finder.castView(view, R.id.oedit, "field 'oedit'");
    view = finder.findRequiredView(source, R.id.bedit, "field 'bedit'");
    target.bankEditIcon = finder.castView(view, R.id.bedit, "field 'bedit'");
    view = finder.findRequiredView(source, R.id.redit, "field 'redit'");
    target.referalEditIcon = finder.castView(view, R.id.redit, "field 'redit'");
    view = finder.findRequiredView(source, R.id.done, "field 'done'");
    target.doneText = finder.castView(view, R.id.done, "field 'done'");
  }

  @Override
  public void unbind(T target) {
    // Nulling every bound field lets the views be released once the activity is done with them;
    // any access to these fields after unbind sees null.
    target.personalInfoCard = null;
    target.officialInfoCard = null;
    target.bankDetailsCard = null;
    target.referalInfoCard = null;
    target.personalEditIcon = null;
    target.officialEditIcon = null;
    target.bankEditIcon = null;
    target.referalEditIcon = null;
    target.doneText = null;
  }
}
