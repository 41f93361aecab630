/*
 * Holds typed references to the views of the activity_my_shop_info layout, so callers do not
 * repeat findViewById calls. Both inflate overloads inflate the layout and pass the resulting root
 * to bind. bind looks up each required view by id in a fixed order, wraps the included
 * child_layout in its own LayoutTitleCommonBinding, and hands everything to the private
 * constructor. Every field is final and assigned once there, so an instance never changes which
 * views it points at. If any required view is absent, bind throws instead of returning a partly
 * filled binding.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class ActivityMyShopInfoBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same View object given to bind, cast to
   * ConstraintLayout, so the layout's root element must be a ConstraintLayout or the cast in bind
   * throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is a nested binding rather than a View. bind finds the view with id child_layout and lets
   * LayoutTitleCommonBinding.bind resolve that sub-layout's own views, which are reached through
   * this object rather than through fields of this class.
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final RelativeLayout rlAboutUs;

  @NonNull
  public final RelativeLayout rlBindPhone;

  @NonNull
  public final RelativeLayout rlClose;

  @NonNull
  public final RelativeLayout rlUpdatePassword;

  @NonNull
  public final RelativeLayout rlUpdateX5;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPhone;

  private ActivityMyShopInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull ConstraintLayout clTop,
      @NonNull ImageView ivHeadImage, @NonNull RelativeLayout rlAboutUs,
      @NonNull RelativeLayout rlBindPhone, @NonNull RelativeLayout rlClose,
      @NonNull RelativeLayout rlUpdatePassword, @NonNull RelativeLayout rlUpdateX5,
      @NonNull TextView tvContent, @NonNull TextView tvPhone) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.clTop = clTop;
    this.ivHeadImage = ivHeadImage;
    this.rlAboutUs = rlAboutUs;
    this.rlBindPhone = rlBindPhone;
    this.rlClose = rlClose;
    this.rlUpdatePassword = rlUpdatePassword;
    this.rlUpdateX5 = rlUpdateX5;
    this.tvContent = tvContent;
    this.tvPhone = tvPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyShopInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to generate layout params from, so the root
    // carries none until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyShopInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because the inflater would otherwise return the parent,
    // and bind needs the inflated root. The parent still supplies layout params, and the view is
    // attached by hand below.
    View root = inflater.inflate(R.layout.activity_my_shop_info, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which therefore needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyShopInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup jumps out of this labelled block to the same error code. id always holds
    // the id of the lookup that just failed, so the message names the first missing view in the
    // order below. For example, with both cl_top and tv_phone absent, only cl_top is reported.
    missingId: {
      id = R.id.child_layout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.rl_about_us;
      RelativeLayout rlAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (rlAboutUs == null) {
        break missingId;
      }

      id = R.id.rl_bind_phone;
      RelativeLayout rlBindPhone = ViewBindings.findChildViewById(rootView, id);
      if (rlBindPhone == null) {
        break missingId;
      }

      id = R.id.rl_close;
      RelativeLayout rlClose = ViewBindings.findChildViewById(rootView, id);
      if (rlClose == null) {
        break missingId;
      }

      id = R.id.rl_update_password;
      RelativeLayout rlUpdatePassword = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdatePassword == null) {
        break missingId;
      }

      id = R.id.rl_update_x5;
      RelativeLayout rlUpdateX5 = ViewBindings.findChildViewById(rootView, id);
      if (rlUpdateX5 == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so none of the @NonNull fields receives null.
      return new ActivityMyShopInfoBinding((ConstraintLayout) rootView, binding_childLayout, clTop,
          ivHeadImage, rlAboutUs, rlBindPhone, rlClose, rlUpdatePassword, rlUpdateX5, tvContent,
          tvPhone);
    }
    // getResourceName turns the numeric id back into its package:type/entry name, so the message
    // shows the id's declared name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
