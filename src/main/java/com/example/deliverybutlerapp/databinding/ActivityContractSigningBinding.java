/*
 * Binds the contract-signing layout, whose only referenced child is the included common title bar.
 * bind finds that child by ID and wraps it in a LayoutTitleCommonBinding; if the child is absent,
 * a NullPointerException names the ID.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

/**
 * 合同签署界面的视图绑定类
 * 用于绑定合同签署页面的布局
 */
public final class ActivityContractSigningBinding implements ViewBinding {
  /**
   * Root ConstraintLayout of the inflated layout, exposed through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 子布局 - 通用标题栏布局
   * ID: childLayout
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  private ActivityContractSigningBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout) {
    this.rootView = rootView;
    this.childLayout = childLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityContractSigningBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityContractSigningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns this layout's root rather than parent; parent only supplies layout
    // params.
    View root = inflater.inflate(R.layout.activity_contract_signing, parent, false);
    // A true flag requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityContractSigningBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block and is reported by its ID.
    int id;
    missingId: {
      // With only one lookup, id at the throw below can only be R.id.childLayout.
      id = R.id.childLayout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new ActivityContractSigningBinding((ConstraintLayout) rootView, binding_childLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
