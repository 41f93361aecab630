/*
 * Maps the activity_phone_bind layout onto final fields: two containers, two EditTexts, two
 * ImageViews, two TextViews and the included child_layout as a nested LayoutTitleCommonBinding.
 * inflate produces the view tree and delegates to bind. bind resolves each id in turn under the
 * given root and throws a NullPointerException naming the first id it cannot find. Only a fully
 * resolved set of views reaches the private constructor, so every public field is non-null for the
 * life of the instance.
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

public final class ActivityPhoneBindBinding implements ViewBinding {
  /**
   * Returned from getRoot. This is the object given to bind, narrowed to ConstraintLayout, so any
   * other root type fails with ClassCastException in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A binding for the included title layout, built from the view with id child_layout rather than
   * stored as a raw View.
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  @NonNull
  public final ConstraintLayout clCode;

  @NonNull
  public final ConstraintLayout clPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCodeClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final TextView tvComplete;

  @NonNull
  public final TextView tvSendCode;

  private ActivityPhoneBindBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull ConstraintLayout clCode,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etCode, @NonNull EditText etPhone,
      @NonNull ImageView ivCodeClear, @NonNull ImageView ivPhoneClear, @NonNull TextView tvComplete,
      @NonNull TextView tvSendCode) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.clCode = clCode;
    this.clPhone = clPhone;
    this.etCode = etCode;
    this.etPhone = etPhone;
    this.ivCodeClear = ivCodeClear;
    this.ivPhoneClear = ivPhoneClear;
    this.tvComplete = tvComplete;
    this.tvSendCode = tvSendCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, so the returned root is detached and has no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root instead of
    // parent, which bind needs. The optional attach happens by hand on the next lines and then
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_bind, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneBindBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block gives all failed lookups a single exit. Since id is updated before each
    // search, after a break it names the view that was missing. With both cl_code and tv_send_code
    // absent, the error names cl_code because it is checked first.
    missingId: {
      id = R.id.child_layout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // Built immediately after its container is found. A later failure discards it along with the
      // other partial results.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.cl_code;
      ConstraintLayout clCode = ViewBindings.findChildViewById(rootView, id);
      if (clCode == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_code;
      EditText etCode = ViewBindings.findChildViewById(rootView, id);
      if (etCode == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_code_clear;
      ImageView ivCodeClear = ViewBindings.findChildViewById(rootView, id);
      if (ivCodeClear == null) {
        break missingId;
      }

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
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

      // Reached only after all eight lookups succeed.
      return new ActivityPhoneBindBinding((ConstraintLayout) rootView, binding_childLayout, clCode,
          clPhone, etCode, etPhone, ivCodeClear, ivPhoneClear, tvComplete, tvSendCode);
    }
    // The numeric id is turned back into its package:type/entry resource name so the exception
    // message identifies which layout entry is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
