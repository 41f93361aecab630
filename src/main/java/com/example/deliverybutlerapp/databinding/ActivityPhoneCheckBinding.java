/*
 * Collects the views of the activity_phone_check layout into one object with a final field for
 * each. Both inflate overloads inflate that layout and end in bind. bind locates the included
 * child_layout, wraps it as a LayoutTitleCommonBinding, then resolves the seven remaining views in
 * a fixed order. Only when all are present does it call the private constructor; otherwise it
 * throws a NullPointerException naming the first id it could not find.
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

public final class ActivityPhoneCheckBinding implements ViewBinding {
  /**
   * Handed out by getRoot. bind casts the incoming view to ConstraintLayout, so the layout's root
   * element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding over the view with id child_layout. Views inside that title layout are
   * reached through it, not through fields here.
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final TextView tvCheckTips;

  @NonNull
  public final TextView tvCheckTitle;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSendCode;

  private ActivityPhoneCheckBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull ConstraintLayout clCode,
      @NonNull EditText etCode, @NonNull ImageView ivCodeClear, @NonNull TextView tvCheckTips,
      @NonNull TextView tvCheckTitle, @NonNull TextView tvComplete, @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.clCode = clCode;
    this.etCode = etCode;
    this.ivCodeClear = ivCodeClear;
    this.tvCheckTips = tvCheckTips;
    this.tvCheckTitle = tvCheckTitle;
    this.tvComplete = tvComplete;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller receives a detached root without container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the inflated root and not parent.
    // Attachment, when requested, is done by addView just below and then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_phone_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneCheckBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed lookup leaves this block through the label with id still holding the failing
    // id. The code after the block therefore reports exactly one missing view, the earliest in
    // this order.
    missingId: {
      id = R.id.child_layout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // Created as soon as the included view is found, before the other lookups. If any later one
      // fails, this object is dropped.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.tv_check_tips;
      TextView tvCheckTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTips == null) {
        break missingId;
      }

      id = R.id.tv_check_title;
      TextView tvCheckTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckTitle == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when all lookups returned a view, so none of the @NonNull fields is ever
      // assigned null.
      return new ActivityPhoneCheckBinding((ConstraintLayout) rootView, binding_childLayout, clCode,
          etCode, ivCodeClear, tvCheckTips, tvCheckTitle, tvComplete, tvSendCode);
    }
    // getResourceName resolves the numeric id into its package:type/entry name, so the thrown
    // message identifies the missing layout entry by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
