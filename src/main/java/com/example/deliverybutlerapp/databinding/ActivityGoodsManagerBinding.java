/*
 * Binds the goods-manager screen layout to typed fields so callers avoid repeated findViewById
 * calls. Both inflate overloads build the tree from R.layout.activity_goods_manager and pass it to
 * bind. bind looks up each required child by ID and returns a binding only when all of them exist.
 * Otherwise it throws and names the first missing ID. The fields are final, so a binding always
 * refers to the one tree it was built from; callers show getRoot() and reach the children through
 * the public fields.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsManagerBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, which the ViewBinding interface requires; its type
   * matches the cast performed in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding rather than a plain View, built in bind from the view with ID childLayout, so
   * the title's own widgets are reached through its fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  @NonNull
  public final ImageView ivGoodsLibrary;

  @NonNull
  public final ImageView ivGoodsReview;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final RecyclerView rvTitle;

  @NonNull
  public final TextView tvTitleName;

  /**
   * Private so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private ActivityGoodsManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull ImageView ivGoodsLibrary,
      @NonNull ImageView ivGoodsReview, @NonNull LinearLayout llTop,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvTitleName) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.ivGoodsLibrary = ivGoodsLibrary;
    this.ivGoodsReview = ivGoodsReview;
    this.llTop = llTop;
    this.refreshLayout = refreshLayout;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.tvTitleName = tvTitleName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so no layout params are generated for the root and nothing is attached;
    // the caller decides where the root goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout's own root rather than
    // parent; parent, when given, only supplies layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.activity_goods_manager, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true; a null parent here throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsManagerBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Views are checked in the order written, so when several are missing only the first one's
      // ID is reported.
      id = R.id.childLayout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.iv_goods_library;
      ImageView ivGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.iv_goods_review;
      ImageView ivGoodsReview = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsReview == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_content;
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout; any other root type throws
      // ClassCastException here.
      return new ActivityGoodsManagerBinding((ConstraintLayout) rootView, binding_childLayout,
          ivGoodsLibrary, ivGoodsReview, llTop, refreshLayout, rvContent, rvTitle, tvTitleName);
    }
    // getResourceName gives the ID in package:type/entry form, so a missing rv_title produces a
    // message ending in ":id/rv_title".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
