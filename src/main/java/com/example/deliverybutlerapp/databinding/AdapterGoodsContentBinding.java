/*
 * Binds the adapter_goods_content layout: a ConstraintLayout root with a goods image, title, price
 * label, price and update-price texts, plus a RelativeLayout and a TextView both named for shop
 * down. bind resolves the seven views in field order and stops at the first missing one, and
 * inflate creates the tree and routes it to bind. All fields are final and assigned once, so each
 * binding stays tied to one view tree.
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

public final class AdapterGoodsContentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodImage;

  /**
   * The only container-typed view in this binding; bind requires it to exist whatever its
   * visibility, since the lookup ignores visibility.
   */
  @NonNull
  public final RelativeLayout rlShopDown;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvShopDown;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUpdatePrice;

  /**
   * Parameters arrive in the same order bind looks them up. Five of them are TextViews, so a
   * reordering among those would compile unnoticed.
   */
  private AdapterGoodsContentBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodImage, @NonNull RelativeLayout rlShopDown, @NonNull TextView tvPrice,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvShopDown, @NonNull TextView tvTitle,
      @NonNull TextView tvUpdatePrice) {
    this.rootView = rootView;
    this.ivGoodImage = ivGoodImage;
    this.rlShopDown = rlShopDown;
    this.tvPrice = tvPrice;
    this.tvPriceLabel = tvPriceLabel;
    this.tvShopDown = tvShopDown;
    this.tvTitle = tvTitle;
    this.tvUpdatePrice = tvUpdatePrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGoodsContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGoodsContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater receives parent only for layout params; a true attachToParent with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.adapter_goods_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGoodsContentBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.iv_good_image;
      ImageView ivGoodImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodImage == null) {
        break missingId;
      }

      // If iv_good_image was found but rl_shop_down is missing, the error names rl_shop_down and
      // the five later ids go unchecked.
      id = R.id.rl_shop_down;
      RelativeLayout rlShopDown = ViewBindings.findChildViewById(rootView, id);
      if (rlShopDown == null) {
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

      id = R.id.tv_shop_down;
      TextView tvShopDown = ViewBindings.findChildViewById(rootView, id);
      if (tvShopDown == null) {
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

      // The cast requires a ConstraintLayout root; any other type throws ClassCastException even
      // after every lookup has passed.
      return new AdapterGoodsContentBinding((ConstraintLayout) rootView, ivGoodImage, rlShopDown,
          tvPrice, tvPriceLabel, tvShopDown, tvTitle, tvUpdatePrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
