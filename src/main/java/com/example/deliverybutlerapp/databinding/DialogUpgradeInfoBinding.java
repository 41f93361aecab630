/*
 * Wraps the upgrade dialog layout so callers get each of its eleven child views as a typed,
 * non-null field without repeated lookups. Either inflate overload creates the layout and hands
 * its root to bind, which finds every child by id and builds the binding in one step. bind can
 * also wrap a root that was inflated elsewhere. If any expected child is absent, bind throws
 * instead of returning a partly filled binding, so every public field can be used without a null
 * check.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.example.deliverybutlerapp.ui.view.SimpleProgressView;

public final class DialogUpgradeInfoBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as a ConstraintLayout because
   * bind casts the root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelGradeBtn;

  /**
   * This Group and downloadingModeGroup are ConstraintLayout helpers, so changing a Group's
   * visibility shows or hides all the views it references at once.
   */
  @NonNull
  public final Group commonModeGroup;

  @NonNull
  public final Group downloadingModeGroup;

  @NonNull
  public final TextView mProgressAlert;

  @NonNull
  public final TextView mProgressTv;

  /**
   * The app's own progress view type, which bind looks up like the platform widgets.
   */
  @NonNull
  public final SimpleProgressView mSimpleProgressView;

  @NonNull
  public final TextView newVersionDes;

  @NonNull
  public final TextView newVersionName;

  @NonNull
  public final TextView newVersionTitle;

  /**
   * Held as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View replaceView;

  @NonNull
  public final TextView upGradeBtn;

  private DialogUpgradeInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView cancelGradeBtn, @NonNull Group commonModeGroup,
      @NonNull Group downloadingModeGroup, @NonNull TextView mProgressAlert,
      @NonNull TextView mProgressTv, @NonNull SimpleProgressView mSimpleProgressView,
      @NonNull TextView newVersionDes, @NonNull TextView newVersionName,
      @NonNull TextView newVersionTitle, @NonNull View replaceView,
      @NonNull TextView upGradeBtn) {
    this.rootView = rootView;
    this.cancelGradeBtn = cancelGradeBtn;
    this.commonModeGroup = commonModeGroup;
    this.downloadingModeGroup = downloadingModeGroup;
    this.mProgressAlert = mProgressAlert;
    this.mProgressTv = mProgressTv;
    this.mSimpleProgressView = mSimpleProgressView;
    this.newVersionDes = newVersionDes;
    this.newVersionName = newVersionName;
    this.newVersionTitle = newVersionTitle;
    this.replaceView = replaceView;
    this.upGradeBtn = upGradeBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so no parent can turn the root's layout_ attributes
    // into LayoutParams; a caller that adds the root to a container later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpgradeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false so the inflater itself never attaches the view and bind receives the
    // layout root rather than the parent; the parent is still given so the root gets matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_upgrade_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpgradeInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores the id before it searches, so a break leaves id naming the view that was
    // not found; the lookups run in field order, so only the first missing view is reported.
    missingId: {
      id = R.id.cancelGradeBtn;
      TextView cancelGradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelGradeBtn == null) {
        break missingId;
      }

      id = R.id.commonModeGroup;
      Group commonModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (commonModeGroup == null) {
        break missingId;
      }

      id = R.id.downloadingModeGroup;
      Group downloadingModeGroup = ViewBindings.findChildViewById(rootView, id);
      if (downloadingModeGroup == null) {
        break missingId;
      }

      id = R.id.mProgressAlert;
      TextView mProgressAlert = ViewBindings.findChildViewById(rootView, id);
      if (mProgressAlert == null) {
        break missingId;
      }

      id = R.id.mProgressTv;
      TextView mProgressTv = ViewBindings.findChildViewById(rootView, id);
      if (mProgressTv == null) {
        break missingId;
      }

      id = R.id.mSimpleProgressView;
      SimpleProgressView mSimpleProgressView = ViewBindings.findChildViewById(rootView, id);
      if (mSimpleProgressView == null) {
        break missingId;
      }

      id = R.id.newVersionDes;
      TextView newVersionDes = ViewBindings.findChildViewById(rootView, id);
      if (newVersionDes == null) {
        break missingId;
      }

      id = R.id.newVersionName;
      TextView newVersionName = ViewBindings.findChildViewById(rootView, id);
      if (newVersionName == null) {
        break missingId;
      }

      id = R.id.newVersionTitle;
      TextView newVersionTitle = ViewBindings.findChildViewById(rootView, id);
      if (newVersionTitle == null) {
        break missingId;
      }

      id = R.id.replaceView;
      View replaceView = ViewBindings.findChildViewById(rootView, id);
      if (replaceView == null) {
        break missingId;
      }

      id = R.id.upGradeBtn;
      TextView upGradeBtn = ViewBindings.findChildViewById(rootView, id);
      if (upGradeBtn == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new DialogUpgradeInfoBinding((ConstraintLayout) rootView, cancelGradeBtn,
          commonModeGroup, downloadingModeGroup, mProgressAlert, mProgressTv, mSimpleProgressView,
          newVersionDes, newVersionName, newVersionTitle, replaceView, upGradeBtn);
    }
    // For example, if every view up to mProgressAlert is found but mProgressTv is not, id still
    // holds R.id.mProgressTv, and its full resource name, ending in id/mProgressTv, is appended to
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
