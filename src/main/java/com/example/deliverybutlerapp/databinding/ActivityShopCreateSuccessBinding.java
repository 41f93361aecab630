/*
 * Gives direct references to the seven required views of R.layout.activity_shop_create_success,
 * whose root must be a ConstraintLayout. inflate builds the tree and then calls bind. bind checks
 * each id in field order and builds the object only when all are found; otherwise it throws a
 * NullPointerException naming the first missing id.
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

public final class ActivityShopCreateSuccessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEnterMain;

  @NonNull
  public final TextView tvRefresh;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdate;

  private ActivityShopCreateSuccessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStatus, @NonNull LinearLayout llTop, @NonNull TextView tvContent,
      @NonNull TextView tvEnterMain, @NonNull TextView tvRefresh, @NonNull TextView tvStatus,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.llTop = llTop;
    this.tvContent = tvContent;
    this.tvEnterMain = tvEnterMain;
    this.tvRefresh = tvRefresh;
    this.tvStatus = tvStatus;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCreateSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the tree detached and without parent layout params, because the parent is null and
    // attachToParent is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCreateSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root because attachToRoot is false; parent, when not null, only
    // supplies layout params until addView attaches it.
    View root = inflater.inflate(R.layout.activity_shop_create_success, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShopCreateSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // id is set before each lookup, so after a break it holds the id that was not found. For
    // example, a layout lacking tv_refresh breaks there with id equal to R.id.tv_refresh, and
    // tv_status and tv_update are never checked.
    missingId: {
      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_enter_main;
      TextView tvEnterMain = ViewBindings.findChildViewById(rootView, id);
      if (tvEnterMain == null) {
        break missingId;
      }

      id = R.id.tv_refresh;
      TextView tvRefresh = ViewBindings.findChildViewById(rootView, id);
      if (tvRefresh == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // Reached only after all seven lookups succeeded. The root cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ActivityShopCreateSuccessBinding((ConstraintLayout) rootView, ivStatus, llTop,
          tvContent, tvEnterMain, tvRefresh, tvStatus, tvUpdate);
    }
    // getResourceName gives the package:id/entry form, so the message reads the view's name
    // instead of its number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
