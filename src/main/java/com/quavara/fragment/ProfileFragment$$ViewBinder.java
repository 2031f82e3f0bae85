/*
 * Binds fifteen views of the profile layout to fields of a ProfileFragment and later clears them
 * again. bind looks up each view by its resource id in the source, casts it to the field's
 * declared type and stores it on the target. unbind sets the same fifteen fields back to null, so
 * bind must run before the fragment touches any of them.
 */
package com.quavara.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.ButterKnife;

import com.quavara.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Binder for ProfileFragment or any subclass of it, driven through ButterKnife's ViewBinder
 * contract with a Finder that does the lookups.
 */
public class ProfileFragment$$ViewBinder<T extends com.quavara.fragment.ProfileFragment> implements butterknife.ButterKnife.ViewBinder<T> {
  /**
   * Each id is resolved with findRequiredView, so every one of the fifteen ids must exist under
   * source or binding fails with the given field description. castView then gives the view the
   * field's own type, such as CircleImageView for profile_image or SwipeRefreshLayout for
   * swiperefresh.
   */
  @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The local view is reused for each lookup; only the cast result is kept on the target.
    view = finder.findRequiredView(source, com.quavara.R.id.profileImage, "field 'profileImage'");
    target.profileImageView = finder.castView(view, com.quavara.R.id.profileImage, "field 'profileImage'");
    view = finder.findRequiredView(source, com.quavara.R.id.profile_image, "field 'profile_image'");
    target.profileCircleImage = finder.castView(view, com.quavara.R.id.profile_image, "field 'profile_image'");
    view = finder.findRequiredView(source, com.quavara.R.id.profile_page, "field 'profile_page'");
    target.profilePage = finder.castView(view, com.quavara.R.id.profile_page, "field 'profile_page'");
    view = finder.findRequiredView(source, com.quavara.R.id.edit_profile, "field 'edit_profile'");
    target.editProfileLayout = finder.castView(view, com.quavara.R.id.edit_profile, "field 'edit_profile'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_exit, "field 'tv_exit'");
    target.exitText = finder.castView(view, com.quavara.R.id.tv_exit, "field 'tv_exit'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_logout, "field 'tv_logout'");
    target.logoutText = finder.castView(view, com.quavara.R.id.tv_logout, "field 'tv_logout'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_name, "field 'tv_name'");
    target.nameText = finder.castView(view, com.quavara.R.id.tv_name, "field 'tv_name'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_mobile, "field 'tv_mobile'");
    target.mobileText = finder.castView(view, com.quavara.R.id.tv_mobile, "field 'tv_mobile'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_tandc, "field 'tv_tandc'");
    target.termsText = finder.castView(view, com.quavara.R.id.tv_tandc, "field 'tv_tandc'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_faq, "field 'tv_faq'");
    target.faqText = finder.castView(view, com.quavara.R.id.tv_faq, "field 'tv_faq'");
    view = finder.findRequiredView(source, com.quavara.R.id.change_password, "field 'change_password'");
    target.changePasswordText = finder.castView(view, com.quavara.R.id.change_password, "field 'change_password'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_share, "field 'tv_share'");
    target.shareText = finder.castView(view, com.quavara.R.id.tv_share, "field 'tv_share'");
    view = finder.findRequiredView(source, com.quavara.R.id.tvRateUs, "field 'tvRateUs'");
    target.rateUsText = finder.castView(view, com.quavara.R.id.tvRateUs, "field 'tvRateUs'");
    view = finder.findRequiredView(source, com.quavara.R.id.tv_qrcode, "field 'tv_qrcode'");
    target.qrCodeText = finder.castView(view, com.quavara.R.id.tv_qrcode, "field 'tv_qrcode'");
    view = finder.findRequiredView(source, com.quavara.R.id.swiperefresh, "field 'swiperefresh'");
    target.swipeRefresh = finder.castView(view, com.quavara.R.id.swiperefresh, "field 'swiperefresh'");
  }

  /**
   * Nulls exactly the fields that bind filled, so the target holds no views after its view
   * hierarchy is gone.
   */
  @Override public void unbind(T target) {
    target.profileImageView = null;
    target.profileCircleImage = null;
    target.profilePage = null;
    target.editProfileLayout = null;
    target.exitText = null;
    target.logoutText = null;
    target.nameText = null;
    target.mobileText = null;
    target.termsText = null;
    target.faqText = null;
    target.changePasswordText = null;
    target.shareText = null;
    target.rateUsText = null;
    target.qrCodeText = null;
    target.swipeRefresh = null;
  }
}
