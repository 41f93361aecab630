/*
 * Binds the adapter_goods_review layout: a ConstraintLayout root with a goods image, a status
 * image, a fail-reason container and its text, and texts for price, price label, time and title.
 * bind looks up the eight views in field order and builds the instance only when every one is
 * found. inflate creates the tree and calls bind, and the binding holds references only, setting
 * no text, image or visibility.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class AdapterGoodsReviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodImage;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Required like every other field, so bind fails without it whether or not callers ever show it.
   */
  @NonNull
  public final LinearLayout llFailReason;

  @NonNull
  public final TextView tvFailReason;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameter order mirrors the lookup order in bind. The five TextView parameters share a type,
   * so only their position keeps them apart; the compiler will not catch a swap.
   */
  private AdapterGoodsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodImage, @NonNull ImageView ivStatus,
      @NonNull LinearLayout llFailReason, @NonNull TextView tvFailReason, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodImage = ivGoodImage;
    this.ivStatus = ivStatus;
    this.llFailReason = llFailReason;
    this.tvFailReason = tvFailReason;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent and attachToParent false, the root gets layout params from that parent without
    // being added; with true, addView adds it, and a null parent throws there.
    View root = inflater.inflate(R.layout.adapter_goods_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsReviewBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_good_image;
      ImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // A layout that has both images but lacks ll_fail_reason stops here, leaving tv_fail_reason
      // and the four ids after it unchecked.
      id = R.id.ll_fail_reason;
      LinearLayout llFailReason = ViewBindings.findChildViewById(rootView, id);
      if (llFailReason == null) {
        break missingId;
      }

      id = R.id.tv_fail_reason;
      TextView tvFailReason = ViewBindings.findChildViewById(rootView, id);
      if (tvFailReason == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException
      // after all lookups have passed.
      return new AdapterGoodsReviewBinding((ConstraintLayout) rootView, ivGoodImage, ivStatus,
          llFailReason, tvFailReason, tvPrice, tvPriceLabel, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
