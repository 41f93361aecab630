/*
 * Gives typed references to the five views of the add-goods dialog layout: an EditText, an
 * ImageView, two TextViews and the ConstraintLayout root. Both inflate overloads end in bind,
 * which looks up each child by id once and builds an instance only when all four children are
 * found. Callers then read the public fields and show getRoot.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

/**
 * Binding for dialog_add_goods (the add-goods dialog). Every bound view is required: bind throws
 * naming the first missing id.
 */
public final class DialogAddGoodsBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot. Its type is fixed by the cast in bind, so a
   * layout whose root is not a ConstraintLayout fails there with ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etGoodsName;

  @NonNull
  public final ImageView ivGoodsImage;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSubmit;

  private DialogAddGoodsBinding(@NonNull ConstraintLayout rootView, @NonNull EditText etGoodsName,
      @NonNull ImageView ivGoodsImage, @NonNull TextView tvCancel, @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etGoodsName = etGoodsName;
    this.ivGoodsImage = ivGoodsImage;
    this.tvCancel = tvCancel;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAddGoodsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached, so parent only supplies layout params. Attaching
    // is done by addView below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_add_goods, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAddGoodsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labelled block lets every missing child exit to one throw. id always holds the last id
    // tried, so if et_goods_name is found but iv_goods_image is not, the message names
    // iv_goods_image.
    missingId: {
      id = R.id.et_goods_name;
      EditText etGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (etGoodsName == null) {
        break missingId;
      }

      id = R.id.iv_goods_image;
      ImageView ivGoodsImage = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsImage == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new DialogAddGoodsBinding((ConstraintLayout) rootView, etGoodsName, ivGoodsImage,
          tvCancel, tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
