/*
 * Wraps R.layout.activity_update_bank_card, a layout with no required child views, so the object
 * holds only its ConstraintLayout root. inflate creates the tree, optionally attaches it, and
 * passes it to bind.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.example.deliverybutlerapp.R;

public final class ActivityUpdateBankCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityUpdateBankCardBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpdateBankCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpdateBankCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes the call return the layout's own root; parent only provides layout
    // params.
    View root = inflater.inflate(R.layout.activity_update_bank_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUpdateBankCardBinding bind(@NonNull View rootView) {
    // With no ids to look up, this check is the only validation, and it rejects a null root with
    // the message rootView.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Any ConstraintLayout is accepted, whatever it contains; a root of another type throws
    // ClassCastException.
    return new ActivityUpdateBankCardBinding((ConstraintLayout) rootView);
  }
}
