/*
 * Wires the dashboard fragment's layout views into its fields and clears them again. bind looks up
 * each required view by resource id in the given source, casts it to the field's declared type and
 * assigns it on the target. unbind sets the same twenty-six fields back to null. bind must run
 * before the fragment reads any of these fields, and ButterKnife.unbind in the fragment's view
 * teardown calls unbind, after which the fields read as null.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.ExpandableHeightGridView;
import com.quavara.R;
import com.daimajia.slider.library.SliderLayout;

/**
 * The binder is generic over the fragment type, so a subclass of DashbordFragment can use it too.
 * It assigns the target's fields directly, so those fields must stay non-private and in this
 * package.
 */
public class DashbordFragment$$ViewBinder<T extends com.quavara.fragment.DashbordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * Each pair of steps follows one pattern. findRequiredView fails with the quoted description
   * when the id is missing from source, so a layout lacking any of these views stops binding at
   * that view instead of leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.scrollView, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.scrollView, "field 'scrollView'");
    view = finder.findRequiredView(source, R.id.vehicleInfo, "field 'vehicleInfo'");
    target.vehicleInfo = finder.castView(view, R.id.vehicleInfo, "field 'vehicleInfo'");
    // The pay_100 id fills the scanPayButton field, but the description string still names
    // pay_100, so an error for this view mentions that id, not the field.
    view = finder.findRequiredView(source, R.id.pay_100, "field 'pay_100'");
    target.scanPayButton = finder.castView(view, R.id.pay_100, "field 'pay_100'");
    view = finder.findRequiredView(source, R.id.pay_500, "field 'pay_500'");
    target.pay_500 = finder.castView(view, R.id.pay_500, "field 'pay_500'");
    view = finder.findRequiredView(source, R.id.pay1000, "field 'pay1000'");
    target.pay1000 = finder.castView(view, R.id.pay1000, "field 'pay1000'");
    view = finder.findRequiredView(source, R.id.paymentGwayButton, "field 'paymentGwayButton'");
    target.paymentGwayButton = finder.castView(view, R.id.paymentGwayButton, "field 'paymentGwayButton'");
    view = finder.findRequiredView(source, R.id.water, "field 'water'");
    target.water = finder.castView(view, R.id.water, "field 'water'");
    view = finder.findRequiredView(source, R.id.landline, "field 'landline'");
    target.landline = finder.castView(view, R.id.landline, "field 'landline'");
    view = finder.findRequiredView(source, R.id.gas, "field 'gas'");
    target.gas = finder.castView(view, R.id.gas, "field 'gas'");
    view = finder.findRequiredView(source, R.id.emi, "field 'emi'");
    target.emi = finder.castView(view, R.id.emi, "field 'emi'");
    view = finder.findRequiredView(source, R.id.tv_prepaid, "field 'tv_prepaid'");
    target.tv_prepaid = finder.castView(view, R.id.tv_prepaid, "field 'tv_prepaid'");
    view = finder.findRequiredView(source, R.id.tv_postpaid, "field 'tv_postpaid'");
    target.tv_postpaid = finder.castView(view, R.id.tv_postpaid, "field 'tv_postpaid'");
    view = finder.findRequiredView(source, R.id.tv_electricity, "field 'tv_electricity'");
    target.tv_electricity = finder.castView(view, R.id.tv_electricity, "field 'tv_electricity'");
    view = finder.findRequiredView(source, R.id.tv_money_transfer, "field 'tv_money_transfer'");
    target.tv_money_transfer = finder.castView(view, R.id.tv_money_transfer, "field 'tv_money_transfer'");
    view = finder.findRequiredView(source, R.id.tv_dth, "field 'tv_dth'");
    target.tv_dth = finder.castView(view, R.id.tv_dth, "field 'tv_dth'");
    view = finder.findRequiredView(source, R.id.tvTrains, "field 'tvTrains'");
    target.tvTrains = finder.castView(view, R.id.tvTrains, "field 'tvTrains'");
    view = finder.findRequiredView(source, R.id.tvBuses, "field 'tvBuses'");
    target.tvBuses = finder.castView(view, R.id.tvBuses, "field 'tvBuses'");
    view = finder.findRequiredView(source, R.id.tvMovies, "field 'tvMovies'");
    target.tvMovies = finder.castView(view, R.id.tvMovies, "field 'tvMovies'");
    view = finder.findRequiredView(source, R.id.bounce, "field 'bounce'");
    target.bounce = finder.castView(view, R.id.bounce, "field 'bounce'");
    // castView checks the found view against the field's declared type, here the project's
    // ExpandableHeightGridView; a view of another class fails with the description instead of
    // assigning.
    view = finder.findRequiredView(source, R.id.gridView2, "field 'gridView2'");
    target.gridView2 = finder.castView(view, R.id.gridView2, "field 'gridView2'");
    view = finder.findRequiredView(source, R.id.bus_ticket, "field 'bus_ticket'");
    target.bus_ticket = finder.castView(view, R.id.bus_ticket, "field 'bus_ticket'");
    view = finder.findRequiredView(source, R.id.offer, "field 'offer'");
    target.offer = finder.castView(view, R.id.offer, "field 'offer'");
    view = finder.findRequiredView(source, R.id.bus_cashback, "field 'bus_cashback'");
    target.bus_cashback = finder.castView(view, R.id.bus_cashback, "field 'bus_cashback'");
    view = finder.findRequiredView(source, R.id.gridView3, "field 'gridView3'");
    target.gridView3 = finder.castView(view, R.id.gridView3, "field 'gridView3'");
    // The slider and slider2 ids fill sliderLayout and sliderLayout2. The fragment's banner
    // callback returns early when sliderLayout is null, which is the state unbind leaves.
    view = finder.findRequiredView(source, R.id.slider, "field 'sliderLayout'");
    target.sliderLayout = finder.castView(view, R.id.slider, "field 'sliderLayout'");
    view = finder.findRequiredView(source, R.id.slider2, "field 'sliderLayout2'");
    target.sliderLayout2 = finder.castView(view, R.id.slider2, "field 'sliderLayout2'");
  }

  /**
   * Clears every field that bind set, in the same order, so the fragment holds no views after its
   * view is destroyed. Late callbacks that check these fields for null see null from here on.
   */
  @Override public void unbind(T target) {
    target.scrollView = null;
    target.vehicleInfo = null;
    target.scanPayButton = null;
    target.pay_500 = null;
    target.pay1000 = null;
    target.paymentGwayButton = null;
    target.water = null;
    target.landline = null;
    target.gas = null;
    target.emi = null;
    target.tv_prepaid = null;
    target.tv_postpaid = null;
    target.tv_electricity = null;
    target.tv_money_transfer = null;
    target.tv_dth = null;
    target.tvTrains = null;
    target.tvBuses = null;
    target.tvMovies = null;
    target.bounce = null;
    target.gridView2 = null;
    target.bus_ticket = null;
    target.offer = null;
    target.bus_cashback = null;
    target.gridView3 = null;
    target.sliderLayout = null;
    target.sliderLayout2 = null;
  }
}
