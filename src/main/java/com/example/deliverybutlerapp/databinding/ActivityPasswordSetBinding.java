/*
 * Gives typed access to the views of the activity_password_set layout, found once when the binding
 * is created. inflate builds the view tree and forwards its root to bind. bind resolves the eight
 * required views under that root, and the private constructor stores them, together with the root,
 * in final fields. Unlike the bindings here that include child_layout, this one has no nested
 * LayoutTitleCommonBinding, and every field is a plain view.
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

public final class ActivityPasswordSetBinding implements ViewBinding {
  /**
   * Returned by getRoot. It holds the View given to bind after a cast to ConstraintLayout, which
   * fails with ClassCastException if the layout root is any other type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivClear;

  @NonNull
  public final ImageView ivEyesSwitch;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView tvCodeInfo;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitleTip;

  private ActivityPasswordSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPassword, @NonNull EditText etPassword, @NonNull ImageView ivClear,
      @NonNull ImageView ivEyesSwitch, @NonNull ImageView mBack, @NonNull TextView tvCodeInfo,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleTip) {
    this.rootView = rootView;
    this.clPassword = clPassword;
    this.etPassword = etPassword;
    this.ivClear = ivClear;
    this.ivEyesSwitch = ivEyesSwitch;
    this.mBack = mBack;
    this.tvCodeInfo = tvCodeInfo;
    this.tvSubmit = tvSubmit;
    this.tvTitleTip = tvTitleTip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, leaving the caller to place the returned
    // root, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the inflated root instead of parent.
    // When attachment is requested, addView does it just after, which then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.activity_password_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordSetBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null lookup breaks out of this block with id still set to the id being searched, so the
    // code after the block can report exactly which view was absent. When several are missing, the
    // first one in this sequence is reported.
    missingId: {
      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      id = R.id.iv_eyes_switch;
      ImageView ivEyesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEyesSwitch == null) {
        break missingId;
      }

      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.tv_code_info;
      TextView tvCodeInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeInfo == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_tip;
      TextView tvTitleTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTip == null) {
        break missingId;
      }

      // Reached only when all eight lookups returned a view, so the constructor never stores null.
      return new ActivityPasswordSetBinding((ConstraintLayout) rootView, clPassword, etPassword,
          ivClear, ivEyesSwitch, mBack, tvCodeInfo, tvSubmit, tvTitleTip);
    }
    // A NullPointerException is thrown rather than returning null, so callers never hold a binding
    // with unset views. The message ends with the resolved resource name of the missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
