/*
 * Binds the adapter_goods_library layout: a ConstraintLayout root with eight required views. They
 * are a goods image, a status image, texts for title, status, price, price label and update price,
 * and an image under tv_price_go. bind checks them one by one in field order and builds the
 * instance only when all eight exist; inflate builds the tree first and then delegates to bind.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class AdapterGoodsLibraryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodImage;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvPrice;

  /**
   * Typed ImageView despite its tv prefix, matching what bind looks up under tv_price_go, so
   * callers must treat it as an image.
   */
  @NonNull
  public final ImageView tvPriceGo;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatePrice;

  /**
   * Three parameters are ImageViews and five are TextViews, passed in lookup order; swapping two
   * of the same type compiles but binds the wrong view.
   */
  private AdapterGoodsLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodImage, @NonNull ImageView ivStatus, @NonNull TextView tvPrice,
      @NonNull ImageView tvPriceGo, @NonNull TextView tvPriceLabel, @NonNull TextView tvStatus,
      @NonNull TextView tvTitle, @NonNull TextView tvUpdatePrice) {
    this.rootView = rootView;
    this.ivGoodImage = ivGoodImage;
    this.ivStatus = ivStatus;
    this.tvPrice = tvPrice;
    this.tvPriceGo = tvPriceGo;
    this.tvPriceLabel = tvPriceLabel;
    this.tvStatus = tvStatus;
    this.tvTitle = tvTitle;
    this.tvUpdatePrice = tvUpdatePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only informs layout params here; attachment, when requested, goes through addView and
    // so needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_goods_library, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsLibraryBinding bind(@NonNull View rootView) {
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

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      // If tv_price_go exists but is not an ImageView, the lookup does not return null; the
      // mismatch shows up as a ClassCastException at this assignment instead.
      id = R.id.tv_price_go;
      ImageView tvPriceGo = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceGo == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_update_price;
      TextView tvUpdatePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdatePrice == null) {
        break missingId;
      }

      return new AdapterGoodsLibraryBinding((ConstraintLayout) rootView, ivGoodImage, ivStatus,
          tvPrice, tvPriceGo, tvPriceLabel, tvStatus, tvTitle, tvUpdatePrice);
    }
    // The name shown is that of the first missing id in field order, for example iv_status when
    // only the goods image was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
