/*
 * Gives typed, final references to the login layout's input rows, their text fields, their icons
 * and the text views around them, so a login screen can read input and attach listeners without
 * its own lookups. inflate turns the layout into views and hands the root to bind. bind resolves
 * each id under that root in a fixed order and passes all views to the private constructor at
 * once. bind is the only route to an instance, so a binding never holds some of its views but not
 * others.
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
 * Binding for activity_login (the login screen: phone, password and image-code rows, the mode
 * switch and the agreement line). Every bound view is required: bind throws naming the first
 * missing id.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clImageCode, clPassword and clPhone share the root's class but are looked up by their own ids;
   * rootView itself is never looked up, it is the view handed to bind.
   */
  @NonNull
  public final ConstraintLayout clImageCode;

  @NonNull
  public final ConstraintLayout clPassword;

  @NonNull
  public final ConstraintLayout clPhone;

  /**
   * The EditText references are final, but the text inside stays editable; a caller reads it with,
   * for example, etPhone.getText().toString().
   */
  @NonNull
  public final EditText etImageCode;

  @NonNull
  public final EditText etPassword;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final ImageView ivCheckPic;

  @NonNull
  public final ImageView ivEyesSwitch;

  @NonNull
  public final ImageView ivPasswordClear;

  @NonNull
  public final ImageView ivPhoneClear;

  @NonNull
  public final TextView tvChange;

  @NonNull
  public final TextView tvForgetPass;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvNeedKnow;

  @NonNull
  public final TextView tvPhoneError;

  /**
   * Positional, with runs of one type after the root (three ConstraintLayouts, three EditTexts,
   * four ImageViews, five TextViews), so the order must match the call in bind; swapping
   * etPassword and etPhone would compile and bind each to the other's view.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImageCode, @NonNull ConstraintLayout clPassword,
      @NonNull ConstraintLayout clPhone, @NonNull EditText etImageCode,
      @NonNull EditText etPassword, @NonNull EditText etPhone, @NonNull ImageView ivCheckPic,
      @NonNull ImageView ivEyesSwitch, @NonNull ImageView ivPasswordClear,
      @NonNull ImageView ivPhoneClear, @NonNull TextView tvChange, @NonNull TextView tvForgetPass,
      @NonNull TextView tvLogin, @NonNull TextView tvNeedKnow, @NonNull TextView tvPhoneError) {
    this.rootView = rootView;
    this.clImageCode = clImageCode;
    this.clPassword = clPassword;
    this.clPhone = clPhone;
    this.etImageCode = etImageCode;
    this.etPassword = etPassword;
    this.etPhone = etPhone;
    this.ivCheckPic = ivCheckPic;
    this.ivEyesSwitch = ivEyesSwitch;
    this.ivPasswordClear = ivPasswordClear;
    this.ivPhoneClear = ivPhoneClear;
    this.tvChange = tvChange;
    this.tvForgetPass = tvForgetPass;
    this.tvLogin = tvLogin;
    this.tvNeedKnow = tvNeedKnow;
    this.tvPhoneError = tvPhoneError;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_width and layout_height are not turned into
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned value is the inflated root that bind needs; with
    // true the inflater would return parent.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, otherwise NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A failed lookup breaks out of this block to the throw, and id, set before each lookup, names
    // the one that failed; with both et_phone and tv_login missing, the message names et_phone,
    // which is checked first.
    missingId: {
      id = R.id.cl_image_code;
      ConstraintLayout clImageCode = ViewBindings.findChildViewById(rootView, id);
      if (clImageCode == null) {
        break missingId;
      }

      id = R.id.cl_password;
      ConstraintLayout clPassword = ViewBindings.findChildViewById(rootView, id);
      if (clPassword == null) {
        break missingId;
      }

      id = R.id.cl_phone;
      ConstraintLayout clPhone = ViewBindings.findChildViewById(rootView, id);
      if (clPhone == null) {
        break missingId;
      }

      id = R.id.et_image_code;
      // If et_image_code exists but is not an EditText, this assignment throws ClassCastException
      // before the null check.
      EditText etImageCode = ViewBindings.findChildViewById(rootView, id);
      if (etImageCode == null) {
        break missingId;
      }

      id = R.id.et_password;
      EditText etPassword = ViewBindings.findChildViewById(rootView, id);
      if (etPassword == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.iv_check_pic;
      ImageView ivCheckPic = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckPic == null) {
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

      id = R.id.iv_phone_clear;
      ImageView ivPhoneClear = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoneClear == null) {
        break missingId;
      }

      id = R.id.tv_change;
      TextView tvChange = ViewBindings.findChildViewById(rootView, id);
      if (tvChange == null) {
        break missingId;
      }

      id = R.id.tv_forget_pass;
      TextView tvForgetPass = ViewBindings.findChildViewById(rootView, id);
      if (tvForgetPass == null) {
        break missingId;
      }

      id = R.id.tv_login;
      TextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_need_know;
      TextView tvNeedKnow = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedKnow == null) {
        break missingId;
      }

      id = R.id.tv_phone_error;
      TextView tvPhoneError = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneError == null) {
        break missingId;
      }

      // rootView is cast only here, so a root that is not a ConstraintLayout passes every lookup
      // and then throws ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, clImageCode, clPassword, clPhone,
          etImageCode, etPassword, etPhone, ivCheckPic, ivEyesSwitch, ivPasswordClear, ivPhoneClear,
          tvChange, tvForgetPass, tvLogin, tvNeedKnow, tvPhoneError);
    }
    // Gives, for example, com.example.deliverybutlerapp:id/tv_login when that is the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
