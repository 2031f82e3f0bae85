/*
 * Connects the eight view fields of ReferalInfo to views in the inflated layout and clears them
 * again. bind looks up each id in the given source with findRequiredView and casts the result to
 * the field's declared type. The quoted field name is only used in the message if a lookup or cast
 * fails. unbind nulls the same eight fields so the activity stops holding its views.
 */
package com.quavara;

import android.view.View;

import butterknife.ButterKnife;

public class ReferalInfo$$ViewBinder<T extends com.quavara.ReferalInfo> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field is set by a lookup followed by a cast, reusing one local view. The cast target
   * comes from the field's type, so a layout view of another type fails here rather than later.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.tv_title = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.friendname, "field 'friendname'");
    target.friendname = finder.castView(view, R.id.friendname, "field 'friendname'");
    view = finder.findRequiredView(source, R.id.relationwithfrnd, "field 'relationwithfrnd'");
    target.relationwithfrnd = finder.castView(view, R.id.relationwithfrnd, "field 'relationwithfrnd'");
    view = finder.findRequiredView(source, R.id.frndsmobno, "field 'frndsmobno'");
    target.frndsmobno = finder.castView(view, R.id.frndsmobno, "field 'frndsmobno'");
    view = finder.findRequiredView(source, R.id.familymembname, "field 'familymembname'");
    target.familymembname = finder.castView(view, R.id.familymembname, "field 'familymembname'");
    view = finder.findRequiredView(source, R.id.familyrelation, "field 'familyrelation'");
    target.familyrelation = finder.castView(view, R.id.familyrelation, "field 'familyrelation'");
    view = finder.findRequiredView(source, R.id.nexttodocumentupload, "field 'nexttodocumentupload'");
    target.nexttodocumentupload = finder.castView(view, R.id.nexttodocumentupload, "field 'nexttodocumentupload'");
    view = finder.findRequiredView(source, R.id.mobilefamily, "field 'mobilefamily'");
    target.mobilefamily = finder.castView(view, R.id.mobilefamily, "field 'mobilefamily'");
  }

  @Override public void unbind(T target) {
    target.tv_title = null;
    target.friendname = null;
    target.relationwithfrnd = null;
    target.frndsmobno = null;
    target.familymembname = null;
    target.familyrelation = null;
    target.nexttodocumentupload = null;
    target.mobilefamily = null;
  }
}
