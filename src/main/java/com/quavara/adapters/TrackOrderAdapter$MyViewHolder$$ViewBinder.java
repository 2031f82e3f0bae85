/*
 * Copies the eleven views of a track-order row into the public fields of
 * TrackOrderAdapter.MyViewHolder, and unbind() clears them again. ButterKnife.bind(this, view) in
 * the holder's constructor reaches bind(). For each field, bind() looks up the view by id with
 * findRequiredView and casts it to the field's declared type with castView. unbind() sets the same
 * eleven fields back to null.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class TrackOrderAdapter$MyViewHolder$$ViewBinder<T extends TrackOrderAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument names the field in the error raised when the row layout has no view with
    // this id. findRequiredView fails rather than returning null, so every field refers to a view
    // once bind() returns.
    view = finder.findRequiredView(source, R.id.firststep, "field 'firststep'");
    target.firststep = finder.castView(view, R.id.firststep, "field 'firststep'");
    view = finder.findRequiredView(source, R.id.secondstep, "field 'secondstep'");
    target.secondstep = finder.castView(view, R.id.secondstep, "field 'secondstep'");
    view = finder.findRequiredView(source, R.id.thirdstep, "field 'thirdstep'");
    target.thirdstep = finder.castView(view, R.id.thirdstep, "field 'thirdstep'");
    view = finder.findRequiredView(source, R.id.fourthstep, "field 'fourthstep'");
    target.fourthstep = finder.castView(view, R.id.fourthstep, "field 'fourthstep'");
    view = finder.findRequiredView(source, R.id.fifthstep, "field 'fifthstep'");
    target.fifthstep = finder.castView(view, R.id.fifthstep, "field 'fifthstep'");
    view = finder.findRequiredView(source, R.id.orderid, "field 'orderid'");
    target.orderid = finder.castView(view, R.id.orderid, "field 'orderid'");
    view = finder.findRequiredView(source, R.id.firstimage, "field 'firstimage'");
    target.firstimage = finder.castView(view, R.id.firstimage, "field 'firstimage'");
    view = finder.findRequiredView(source, R.id.secondimage, "field 'secondimage'");
    target.secondimage = finder.castView(view, R.id.secondimage, "field 'secondimage'");
    view = finder.findRequiredView(source, R.id.thirdimage, "field 'thirdimage'");
    target.thirdimage = finder.castView(view, R.id.thirdimage, "field 'thirdimage'");
    view = finder.findRequiredView(source, R.id.fourthimage, "field 'fourthimage'");
    target.fourthimage = finder.castView(view, R.id.fourthimage, "field 'fourthimage'");
    view = finder.findRequiredView(source, R.id.fifthimage, "field 'fifthimage'");
    target.fifthimage = finder.castView(view, R.id.fifthimage, "field 'fifthimage'");
  }

  /**
   * Nulls every field that bind() set, so the holder no longer refers to the row's views; reading
   * a field after this gives null.
   */
  @Override
  public void unbind(T target) {
    target.firststep = null;
    target.secondstep = null;
    target.thirdstep = null;
    target.fourthstep = null;
    target.fifthstep = null;
    target.orderid = null;
    target.firstimage = null;
    target.secondimage = null;
    target.thirdimage = null;
    target.fourthimage = null;
    target.fifthimage = null;
  }
}
