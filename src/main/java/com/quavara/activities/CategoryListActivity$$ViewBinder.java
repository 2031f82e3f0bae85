/*
 * Connects CategoryListActivity's four bound fields to views in its layout and releases them. bind
 * finds each id with findRequiredView, which fails if the view is absent, and casts it to the
 * field's type. gridView is found by the gridView2 id and titleText by tv_title. unbind nulls all
 * four fields so the activity stops referencing its views.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.ExpandableHeightGridView;
import com.quavara.R;

public class CategoryListActivity$$ViewBinder<T extends CategoryListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.constraintLayout, "field 'constraintLayout'");
    target.rootLayout = finder.castView(view, R.id.constraintLayout, "field 'constraintLayout'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'tv_title'");
    target.titleText = finder.castView(view, R.id.tv_title, "field 'tv_title'");
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.gridView2, "field 'gridView2'");
    target.gridView = finder.castView(view, R.id.gridView2, "field 'gridView2'");
  }

  @Override
  public void unbind(T target) {
    target.rootLayout = null;
    target.titleText = null;
    target.scrollView = null;
    target.gridView = null;
  }
}
