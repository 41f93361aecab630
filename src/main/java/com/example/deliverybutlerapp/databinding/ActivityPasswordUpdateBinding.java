/*
 * Binds the activity_password_update layout, which holds sixteen required views plus the included
 * child_layout sub-layout, into one object with a public final field for each. Callers obtain an
 * instance through inflate, which inflates the layout and calls bind, or by calling bind directly
 * on a view tree that already exists. bind checks each id in a fixed sequence, builds the nested
 * LayoutTitleCommonBinding first, and calls the private constructor only once nothing is missing.
 * A missing id aborts with a NullPointerException naming that id, so a binding is either complete
 * or never created.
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

public final class ActivityPasswordUpdateBinding implements ViewBinding {
  /**
   * The view passed to bind, kept private and handed out by getRoot. The cast in bind requires the
   * layout's root element to be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view found under id child_layout. The title sub-layout's own views are reached
   * through this nested binding, not through fields of this class.
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  @NonNull
  public final ConstraintLayout clCheckCode;

  @NonNull
  public final ConstraintLayout clPasswordNew;

  @NonNull
  public final ConstraintLayout clPasswordOld;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etNewPassword;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final ImageView ivEyesNewSwitch;

  @NonNull
  public final ImageView ivEyesSwitch;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPasswordNewClear;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvForget;

  @NonNull
  public final TextView tvPasswordLabel;

  @NonNull
  public final TextView tvPasswordNewLabel;

  @NonNull
  public final TextView tvSendCode;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null. The parameter order must match the call at the end of bind. Many parameters share a
   * type, so swapping, say, etNewPassword and etPassword would still compile but bind the wrong
   * views.
   */
  private ActivityPasswordUpdateBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull ConstraintLayout clCheckCode,
      @NonNull ConstraintLayout clPasswordNew, @NonNull ConstraintLayout clPasswordOld,
      @NonNull EditText etCheckCode, @NonNull EditText etNewPassword, @NonNull EditText etPassword,
      @NonNull ImageView ivEyesNewSwitch, @NonNull ImageView ivEyesSwitch,
      @NonNull ImageView ivPasswordClear, @NonNull ImageView ivPasswordNewClear,
      @NonNull TextView tvCheckCode, @NonNull TextView tvComplete, @NonNull TextView tvForget,
      @NonNull TextView tvPasswordLabel, @NonNull TextView tvPasswordNewLabel,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.clCheckCode = clCheckCode;
    this.clPasswordNew = clPasswordNew;
    this.clPasswordOld = clPasswordOld;
    this.etCheckCode = etCheckCode;
    this.etNewPassword = etNewPassword;
    this.etPassword = etPassword;
    this.ivEyesNewSwitch = ivEyesNewSwitch;
    this.ivEyesSwitch = ivEyesSwitch;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPasswordNewClear = ivPasswordNewClear;
    this.tvCheckCode = tvCheckCode;
    this.tvComplete = tvComplete;
    this.tvForget = tvForget;
    this.tvPasswordLabel = tvPasswordLabel;
    this.tvPasswordNewLabel = tvPasswordNewLabel;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the root gets no parent-derived layout params and
    // is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPasswordUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the inflated root rather than parent. When
    // attachment is asked for, addView below does it, and parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_password_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPasswordUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each failed lookup breaks out of this labelled block. Because id is reassigned before every
    // lookup, it still holds the failing id afterwards, and the error names the first missing view
    // in the order listed here.
    missingId: {
      id = R.id.child_layout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // The nested binding is created as soon as the included view is found, before the remaining
      // lookups. If a later lookup fails, this object is simply discarded.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.cl_check_code;
      ConstraintLayout clCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (clCheckCode == null) {
        break missingId;
      }

      id = R.id.cl_password_new;
      ConstraintLayout clPasswordNew = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordNew == null) {
        break missingId;
      }

      id = R.id.cl_password_old;
      ConstraintLayout clPasswordOld = ViewBindings.findChildViewById(rootView, id);
      if (clPasswordOld == null) {
        break missingId;
      }

      id = R.id.et_check_code;
      EditText etCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.et_new_password;
      EditText etNewPassword = ViewBindings.findChildViewById(rootView, id);
      if (etNewPassword == null) {
        break missingId;
      }

      // et_password is also looked up by the activity_password_set binding. The reuse is harmless
      // because each bind searches only the tree under its own rootView.
      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.iv_eyes_new_switch;
      ImageView ivEyesNewSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEyesNewSwitch == null) {
        break missingId;
      }

      id = R.id.iv_eyes_switch;
      ImageView ivEyesSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivEyesSwitch == null) {
        break missingId;
      }

      id = R.id.iv_password_clear;
      ImageView ivPasswordClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordClear == null) {
        break missingId;
      }

      id = R.id.iv_password_new_clear;
      ImageView ivPasswordNewClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPasswordNewClear == null) {
        break missingId;
      }

      id = R.id.tv_check_code;
      TextView tvCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCode == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      TextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      id = R.id.tv_forget;
      TextView tvForget = ViewBindings.findChildViewById(rootView, id);
      if (tvForget == null) {
        break missingId;
      }

      id = R.id.tv_password_label;
      TextView tvPasswordLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLabel == null) {
        break missingId;
      }

      id = R.id.tv_password_new_label;
      TextView tvPasswordNewLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordNewLabel == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The argument order pairs each found
      // view with the constructor parameter meant for it.
      return new ActivityPasswordUpdateBinding((ConstraintLayout) rootView, binding_childLayout,
          clCheckCode, clPasswordNew, clPasswordOld, etCheckCode, etNewPassword, etPassword,
          ivEyesNewSwitch, ivEyesSwitch, ivPasswordClear, ivPasswordNewClear, tvCheckCode,
          tvComplete, tvForget, tvPasswordLabel, tvPasswordNewLabel, tvSendCode);
    }
    // getResourceName converts the numeric id into its package:type/entry form, so the exception
    // text identifies the layout id by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
