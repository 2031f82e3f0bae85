/*
 * Fills an OfferAdapter.MyViewHolder from its row. bind finds each view by id, casts it to the
 * field's type (one ImageView and five TextViews) and stores it. unbind sets all six fields back
 * to null. The holder's constructor triggers this through ButterKnife.bind, and the fields are
 * package-private, so this class assigns them from the same package.
 */
package com.quavara.adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quavara.R;

public class OfferAdapter$MyViewHolder$$ViewBinder<T extends OfferAdapter.MyViewHolder> implements ButterKnife.ViewBinder<T>{
  @Override public void bind(final ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Field names differ from the view ids: tv_offername goes to productName, img_offer to
    // productImage, and so on. The error text passed to the finder quotes the id names.
    view = finder.findRequiredView(source, R.id.tv_offername, "field 'tv_offername'");
    target.productName = finder.castView(view, R.id.tv_offername, "field 'tv_offername'");
    view = finder.findRequiredView(source, R.id.img_offer, "field 'img_offer'");
    target.productImage = finder.castView(view, R.id.img_offer, "field 'img_offer'");
    view = finder.findRequiredView(source, R.id.tv_offer_description, "field 'tv_offer_description'");
    target.productDescription = finder.castView(view, R.id.tv_offer_description, "field 'tv_offer_description'");
    view = finder.findRequiredView(source, R.id.tv_mainprice, "field 'tv_mainprice'");
    target.mainPrice = finder.castView(view, R.id.tv_mainprice, "field 'tv_mainprice'");
    view = finder.findRequiredView(source, R.id.tv_offerprice, "field 'tv_offerprice'");
    target.offerPrice = finder.castView(view, R.id.tv_offerprice, "field 'tv_offerprice'");
    view = finder.findRequiredView(source, R.id.tv_offer_percent, "field 'tv_offer_percent'");
    target.discountPercent = finder.castView(view, R.id.tv_offer_percent, "field 'tv_offer_percent'");
  }

  @Override public void unbind(T target) {
    target.productName = null;
    target.productImage = null;
    target.productDescription = null;
    target.mainPrice = null;
    target.offerPrice = null;
    target.discountPercent = null;
  }
}
