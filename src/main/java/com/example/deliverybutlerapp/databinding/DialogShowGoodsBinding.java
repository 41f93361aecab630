/*
 * Exposes the dialog_show_goods layout as typed fields: two ImageViews, a LinearLayout, a
 * RecyclerView and five TextViews under a ConstraintLayout root. The inflate overloads parse the
 * layout and delegate to bind, which looks up all nine children in a fixed order. The private
 * constructor runs only after every lookup succeeds, so each public field stays set for the life
 * of the binding. The first missing child instead ends bind with an exception naming its id.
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

public final class DialogShowGoodsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivGoodsCopy;

  @NonNull
  public final ImageView ivOrderCopy;

  @NonNull
  public final LinearLayout llOrderNumber;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvOrderNumber;

  @NonNull
  public final TextView tvOrderNumberLabel;

  @NonNull
  public final TextView tvTitle;

  /**
   * Takes nine children plus the root. Its argument order must match the call in bind, since
   * several arguments share a type and a swap would still compile.
   */
  private DialogShowGoodsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivGoodsCopy, @NonNull ImageView ivOrderCopy,
      @NonNull LinearLayout llOrderNumber, @NonNull RecyclerView rvGoods,
      @NonNull TextView tvCancel, @NonNull TextView tvCount, @NonNull TextView tvOrderNumber,
      @NonNull TextView tvOrderNumberLabel, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivGoodsCopy = ivGoodsCopy;
    this.ivOrderCopy = ivOrderCopy;
    this.llOrderNumber = llOrderNumber;
    this.rvGoods = rvGoods;
    this.tvCancel = tvCancel;
    this.tvCount = tvCount;
    this.tvOrderNumber = tvOrderNumber;
    this.tvOrderNumberLabel = tvOrderNumberLabel;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShowGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShowGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return this layout's root rather than parent. parent is still
    // used for layout params, and attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_show_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShowGoodsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The first failed lookup ends the block: if iv_order_copy and tv_count are both absent,
    // iv_order_copy is reported.
    missingId: {
      id = R.id.iv_goods_copy;
      ImageView ivGoodsCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsCopy == null) {
        break missingId;
      }

      id = R.id.iv_order_copy;
      ImageView ivOrderCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderCopy == null) {
        break missingId;
      }

      id = R.id.ll_order_number;
      LinearLayout llOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (llOrderNumber == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_order_number;
      TextView tvOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumber == null) {
        break missingId;
      }

      id = R.id.tv_order_number_label;
      TextView tvOrderNumberLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNumberLabel == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout as the layout's top element; any other root throws
      // here, after all nine lookups have succeeded.
      return new DialogShowGoodsBinding((ConstraintLayout) rootView, ivGoodsCopy, ivOrderCopy,
          llOrderNumber, rvGoods, tvCancel, tvCount, tvOrderNumber, tvOrderNumberLabel, tvTitle);
    }
    // Reached only by a break, so id is the failed lookup; getResourceName turns it into a
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
