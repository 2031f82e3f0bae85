/*
 * Binds the @Bind fields of AvailTrips. bind looks up each required id in the given source, casts
 * it where the field type is narrower than View, and assigns it. unbind sets the same fields back
 * to null. ButterKnife.bind in AvailTrips.onCreate runs bind, so the layout must already be set.
 */
package com.quavara;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

public class AvailTrips$$ViewBinder<T extends AvailTrips> implements ButterKnife.ViewBinder<T> {

  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {

    View view;
    // The quoted field names only appear in the error raised when an id is missing or has the
    // wrong type.
    view = finder.findRequiredView(source, R.id.mRecyclerView, "field 'mRecyclerView'");
    target.seatRecyclerView = finder.castView(view, R.id.mRecyclerView, "field 'mRecyclerView'");

    view = finder.findRequiredView(source, R.id.upperrecycler, "field 'upperrecycler'");
    target.upperRecyclerView = finder.castView(view, R.id.upperrecycler, "field 'upperrecycler'");

    view = finder.findRequiredView(source, R.id.boardingview, "field 'boardingview'");
    // boardingView and droppingView are plain View fields, so no cast is needed.
    target.boardingView = view;

    view = finder.findRequiredView(source, R.id.droppingview, "field 'droppingview'");
    target.droppingView = view;

    view = finder.findRequiredView(source, R.id.fullview, "field 'fullview'");
    target.fullView = finder.castView(view, R.id.fullview, "field 'fullview'");

    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleView = finder.castView(view, R.id.tv_title, "field 'tv_title'");

    view = finder.findRequiredView(source, R.id.seatinfo, "field 'seatinfo'");
    target.seatInfoView = finder.castView(view, R.id.seatinfo, "field 'seatinfo'");

    view = finder.findRequiredView(source, R.id.tv_no_data, "field 'tv_no_data'");
    target.noDataView = finder.castView(view, R.id.tv_no_data, "field 'tv_no_data'");

    view = finder.findRequiredView(source, R.id.upper, "field 'upper'");
    target.upperTab = finder.castView(view, R.id.upper, "field 'upper'");

    view = finder.findRequiredView(source, R.id.lower, "field 'lower'");
    target.lowerTab = finder.castView(view, R.id.lower, "field 'lower'");

    view = finder.findRequiredView(source, R.id.type, "field 'type'");
    target.typeView = finder.castView(view, R.id.type, "field 'type'");
  }

  /**
   * Drops the view references so the target no longer holds the layout. mListView is not listed
   * because AvailTrips sets it with findViewById.
   */
  @Override
  public void unbind(T target) {
    target.seatRecyclerView = null;
    target.upperRecyclerView = null;
    target.boardingView = null;
    target.droppingView = null;
    target.fullView = null;
    target.titleView = null;
    target.seatInfoView = null;
    target.noDataView = null;
    target.upperTab = null;
    target.lowerTab = null;
    target.typeView = null;
  }
}
