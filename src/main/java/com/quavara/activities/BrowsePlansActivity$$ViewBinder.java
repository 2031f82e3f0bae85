/*
 * Connects BrowsePlansActivity's three bound view fields to views in its layout and clears them
 * again. bind looks up each id with findRequiredView, which fails when the view is absent, and
 * casts it to the field's type. unbind nulls the same three fields so the activity stops holding
 * its views.
 */
package com.quavara.activities;

import android.view.View;
import android.widget.Button;

import androidx.viewpager.widget.ViewPager;

import butterknife.ButterKnife;

import com.quavara.R;
import com.google.android.material.tabs.TabLayout;

public class BrowsePlansActivity$$ViewBinder<T extends BrowsePlansActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tabs, "field 'tabLayout'");
    target.tabLayout = finder.castView(view, R.id.tabs, "field 'tabLayout'");
    view = finder.findRequiredView(source, R.id.viewpager, "field 'viewpager'");
    target.viewPager = finder.castView(view, R.id.viewpager, "field 'viewpager'");
    view = finder.findRequiredView(source, R.id.applyButton, "field 'applyButton'");
    target.applyButton = finder.castView(view, R.id.applyButton, "field 'applyButton'");
  }

  @Override
  public void unbind(T target) {
    target.tabLayout = null;
    target.viewPager = null;
    target.applyButton = null;
  }
}
