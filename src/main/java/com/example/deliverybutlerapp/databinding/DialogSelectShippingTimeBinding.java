/*
 * Exposes the dialog_select_shipping_time layout as typed fields: a RelativeLayout, four TextViews
 * and four WheelView pickers. An inflate overload parses the layout, bind looks up each of the
 * nine required children under the root, and the private constructor stores them once all are
 * present. A missing child aborts bind with an exception naming its id, so a returned binding has
 * every field set.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.zyyoona7.wheel.WheelView;

public final class DialogSelectShippingTimeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCenter;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvTitle;

  /**
   * The four wheels are bound as plain widgets; this class sets no data or listeners on them.
   */
  @NonNull
  public final WheelView wheelEndHour;

  @NonNull
  public final WheelView wheelEndMinute;

  @NonNull
  public final WheelView wheelStartHour;

  @NonNull
  public final WheelView wheelStartMinute;

  /**
   * Private; reachable only from bind, which passes each view after its null check.
   */
  private DialogSelectShippingTimeBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlTop, @NonNull TextView tvCancel, @NonNull TextView tvCenter,
      @NonNull TextView tvConfirm, @NonNull TextView tvTitle, @NonNull WheelView wheelEndHour,
      @NonNull WheelView wheelEndMinute, @NonNull WheelView wheelStartHour,
      @NonNull WheelView wheelStartMinute) {
    this.rootView = rootView;
    this.rlTop = rlTop;
    this.tvCancel = tvCancel;
    this.tvCenter = tvCenter;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.wheelEndHour = wheelEndHour;
    this.wheelEndMinute = wheelEndMinute;
    this.wheelStartHour = wheelStartHour;
    this.wheelStartMinute = wheelStartMinute;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectShippingTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root comes back detached and without
    // container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectShippingTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false here makes inflate return the layout's own root instead of parent. Attaching
    // happens separately below and requires parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_select_shipping_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectShippingTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // The lookups walk the ids in a fixed order and stop at the first miss: if wheel_end_hour and
    // wheel_start_minute are both absent, only wheel_end_hour is reported.
    missingId: {
      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_center;
      TextView tvCenter = ViewBindings.findChildViewById(rootView, id);
      if (tvCenter == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.wheel_end_hour;
      WheelView wheelEndHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelEndHour == null) {
        break missingId;
      }

      id = R.id.wheel_end_minute;
      WheelView wheelEndMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelEndMinute == null) {
        break missingId;
      }

      id = R.id.wheel_start_hour;
      WheelView wheelStartHour = ViewBindings.findChildViewById(rootView, id);
      if (wheelStartHour == null) {
        break missingId;
      }

      id = R.id.wheel_start_minute;
      WheelView wheelStartMinute = ViewBindings.findChildViewById(rootView, id);
      if (wheelStartMinute == null) {
        break missingId;
      }

      // Casting assumes the layout's top element is a ConstraintLayout; another root type fails
      // here with a ClassCastException.
      return new DialogSelectShippingTimeBinding((ConstraintLayout) rootView, rlTop, tvCancel,
          tvCenter, tvConfirm, tvTitle, wheelEndHour, wheelEndMinute, wheelStartHour,
          wheelStartMinute);
    }
    // id still holds the failing lookup, since only a break reaches this line; getResourceName
    // turns it into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
