/*
 * Binds the nine entries of the services bottom sheet into bottomSheetDialog's fields and hooks
 * each one's click to the matching go method. Each view is looked up by id, cast to TextView and
 * stored, then given a DebouncingOnClickListener that calls the target. That listener ignores
 * further clicks until a re-enable step posted after the first one has run, so a quick double tap
 * starts one screen instead of two. unbind clears the fields but leaves the listeners on the
 * views.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quavara.R;

public class bottomSheetDialog$$ViewBinder<T extends com.quavara.fragment.bottomSheetDialog> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names both the field and the method, so an error for a missing id reports
    // both. The go methods must be reachable from this class, which is why they are public.
    view = finder.findRequiredView(source, R.id.dismiss, "field 'dismiss' and method 'godismiss'");
    target.dismissText = finder.castView(view, R.id.dismiss, "field 'dismiss'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.godismiss();
      }
    });
    view = finder.findRequiredView(source, R.id.tvBuses, "field 'tvBuses' and method 'gobus'");
    target.busesText = finder.castView(view, R.id.tvBuses, "field 'tvBuses'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gobus();
      }
    });
    // Each remaining block follows the same pattern: find, cast, store, then attach a debounced
    // listener that calls one go method on the target.
    view = finder.findRequiredView(source, R.id.tvTrains, "field 'tvTrains' and method 'gotrains'");
    target.trainsText = finder.castView(view, R.id.tvTrains, "field 'tvTrains'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotrains();
      }
    });
    view = finder.findRequiredView(source, R.id.tvMovies, "field 'tvMovies' and method 'gomovies'");
    target.moviesText = finder.castView(view, R.id.tvMovies, "field 'tvMovies'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gomovies();
      }
    });
    view = finder.findRequiredView(source, R.id.hotel, "field 'hotel' and method 'gohotel'");
    target.hotelText = finder.castView(view, R.id.hotel, "field 'hotel'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gohotel();
      }
    });
    view = finder.findRequiredView(source, R.id.taxi, "field 'taxi' and method 'gotaxi'");
    target.taxiText = finder.castView(view, R.id.taxi, "field 'taxi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotaxi();
      }
    });
    view = finder.findRequiredView(source, R.id.creditcard, "field 'creditcard' and method 'gocreditcard'");
    target.creditCardText = finder.castView(view, R.id.creditcard, "field 'creditcard'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gocreditcard();
      }
    });
    view = finder.findRequiredView(source, R.id.insurance, "field 'insurance' and method 'goinsurance'");
    target.insuranceText = finder.castView(view, R.id.insurance, "field 'insurance'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goinsurance();
      }
    });
    view = finder.findRequiredView(source, R.id.emi, "field 'emi' and method 'goemi'");
    target.emiText = finder.castView(view, R.id.emi, "field 'emi'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.goemi();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.dismissText = null;
    target.busesText = null;
    target.trainsText = null;
    target.moviesText = null;
    target.hotelText = null;
    target.taxiText = null;
    target.creditCardText = null;
    target.insuranceText = null;
    target.emiText = null;
  }
}
