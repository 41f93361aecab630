/*
 * Gives typed, final references to the code-entry screen's views: a VerifyEditText, a back image
 * and an info text. inflate turns the layout into views and passes the root to bind. bind finds
 * the three ids in order and hands them to the private constructor. bind is the only way to obtain
 * an instance.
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
import com.example.deliverybutlerapp.ui.view.VerifyEditText;

/**
 * Binding for activity_login_code (the SMS code login screen). Every bound view is required:
 * bind throws naming the first missing id.
 */
public final class ActivityLoginCodeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * et_verify must hold a VerifyEditText or a subclass; a plain EditText under that id fails at
   * the assignment in bind with ClassCastException before the null check is reached.
   */
  @NonNull
  public final VerifyEditText etVerify;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final TextView tvCodeInfo;

  private ActivityLoginCodeBinding(@NonNull ConstraintLayout rootView,
      @NonNull VerifyEditText etVerify, @NonNull ImageView mBack, @NonNull TextView tvCodeInfo) {
    this.rootView = rootView;
    this.etVerify = etVerify;
    this.mBack = mBack;
    this.tvCodeInfo = tvCodeInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflated root, not parent, comes back for bind; attaching with
    // a null parent throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_login_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, so a break leaves it naming the missing view, for example
    // tv_code_info when only that one is absent.
    missingId: {
      id = R.id.et_verify;
      VerifyEditText etVerify = ViewBindings.findChildViewById(rootView, id);
      if (etVerify == null) {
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

      // The root is cast only here; a root of another class fails with ClassCastException after
      // all three lookups succeed.
      return new ActivityLoginCodeBinding((ConstraintLayout) rootView, etVerify, mBack, tvCodeInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
