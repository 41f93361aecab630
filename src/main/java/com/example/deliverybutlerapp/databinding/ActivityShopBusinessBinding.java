/*
 * Binds the shop business screen's layout to typed fields: two icons, a platform list and three
 * text views. inflate builds the tree from R.layout.activity_shop_business and hands the root to
 * bind. bind finds the six children by id in the order they are declared and stores them with the
 * root. Because construction only happens after every lookup succeeds, the public fields of a
 * returned binding are all non-null views from that one tree.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class ActivityShopBusinessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAllOperate;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RecyclerView rvPlatform;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTimeUpdate;

  @NonNull
  public final TextView tvTitle;

  private ActivityShopBusinessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAllOperate, @NonNull ImageView mBack, @NonNull RecyclerView rvPlatform,
      @NonNull TextView tvTime, @NonNull TextView tvTimeUpdate, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivAllOperate = ivAllOperate;
    this.mBack = mBack;
    this.rvPlatform = rvPlatform;
    this.tvTime = tvTime;
    this.tvTimeUpdate = tvTimeUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopBusinessBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the caller must place getRoot() itself, typically with
    // setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopBusinessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attaching happens through
    // addView below, and a null parent with attachToParent true would fail there.
    View root = inflater.inflate(R.layout.activity_shop_business, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopBusinessBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Each lookup overwrites id before searching, so at a break id is exactly the view that was
      // not found. If iv_all_operate is missing, the later five are never searched.
      id = R.id.iv_all_operate;
      ImageView ivAllOperate = ViewBindings.findChildViewById(rootView, id);
      if (ivAllOperate == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.rv_platform;
      RecyclerView rvPlatform = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatform == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_time_update;
      TextView tvTimeUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvTimeUpdate == null) {
        break missingId;
      }

      // Last of six lookups. Reaching the constructor means all of iv_all_operate, mBack,
      // rv_platform, tv_time, tv_time_update and tv_title exist under rootView.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout is deferred until here, so a layout with a different
      // root type gives ClassCastException only when all children are present.
      return new ActivityShopBusinessBinding((ConstraintLayout) rootView, ivAllOperate, mBack,
          rvPlatform, tvTime, tvTimeUpdate, tvTitle);
    }
    // The resource name turns the int id into readable text, so a missing tv_time_update produces
    // a message ending in id/tv_time_update.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
