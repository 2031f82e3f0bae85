/*
 * Binds five views of a my-orders row into ShowMyAdapter.MyViewHolder: the fullname and loanstatus
 * TextViews, the track TextView, a CardView and a LottieAnimationView. castView casts each lookup
 * to the field's declared type, so the layout's view classes must match those types. The
 * loanstatus view is stored in the orderDate field. unbind clears all five fields.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quavara.R;

public class ShowMyAdapter$MyViewHolder$$ViewBinder<T extends ShowMyAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup is required: a missing id makes findRequiredView fail with the quoted field
   * description.
   */
  @Override
  @SuppressWarnings({"unchecked", "UnnecessaryLocalVariable"})
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.fullname, "field 'fullname'");
    target.productName = finder.castView(view, R.id.fullname, "field 'fullname'");
    view = finder.findRequiredView(source, R.id.loanstatus, "field 'loanstatus'");
    target.orderDate = finder.castView(view, R.id.loanstatus, "field 'loanstatus'");
    view = finder.findRequiredView(source, R.id.track, "field 'track'");
    target.track = finder.castView(view, R.id.track, "field 'track'");
    view = finder.findRequiredView(source, R.id.orderlayout, "field 'orderlayout'");
    target.orderLayout = finder.castView(view, R.id.orderlayout, "field 'orderlayout'");
    view = finder.findRequiredView(source, R.id.bikeview, "field 'bikeview'");
    target.bikeView = finder.castView(view, R.id.bikeview, "field 'bikeview'");
  }

  @Override
  public void unbind(T target) {
    target.productName = null;
    target.orderDate = null;
    target.track = null;
    target.orderLayout = null;
    target.bikeView = null;
  }
}
