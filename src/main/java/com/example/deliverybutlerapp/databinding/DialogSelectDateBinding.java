/*
 * Gives typed references to the date picker layout: the cancel and confirm TextViews and three
 * WheelView columns for day, month and year, under a ConstraintLayout root. inflate builds
 * dialog_select_date and passes it to bind, which finds the five children by id before building
 * anything. As a result, a constructed instance never holds a null field.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.zyyoona7.wheel.WheelView;

/**
 * Binding for dialog_select_date (the year, month and day picker, shared by SelectDateDialog and
 * SelectMonthDialog). Every bound view is required: bind throws naming the first missing id.
 */
public final class DialogSelectDateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final WheelView wheelDay;

  @NonNull
  public final WheelView wheelMonth;

  @NonNull
  public final WheelView wheelYear;

  /**
   * Private, so the only ways to get an instance are inflate and bind, and both check every child
   * first.
   */
  private DialogSelectDateBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull WheelView wheelDay, @NonNull WheelView wheelMonth,
      @NonNull WheelView wheelYear) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.wheelDay = wheelDay;
    this.wheelMonth = wheelMonth;
    this.wheelYear = wheelYear;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_select_date, parent, false);
    if (attachToParent) {
      // Calling addView on a null parent throws NullPointerException, so attachToParent may only
      // be true when a parent is given. When it is false, the parent serves just for layout
      // params.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectDateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The wheels are looked up day, month, year, after both buttons. With several children
      // missing, the message names the first in this order, e.g. wheel_day before wheel_year.
      id = R.id.wheel_day;
      WheelView wheelDay = ViewBindings.findChildViewById(rootView, id);
      if (wheelDay == null) {
        break missingId;
      }

      id = R.id.wheel_month;
      WheelView wheelMonth = ViewBindings.findChildViewById(rootView, id);
      if (wheelMonth == null) {
        break missingId;
      }

      id = R.id.wheel_year;
      WheelView wheelYear = ViewBindings.findChildViewById(rootView, id);
      if (wheelYear == null) {
        break missingId;
      }

      return new DialogSelectDateBinding((ConstraintLayout) rootView, tvCancel, tvConfirm, wheelDay,
          wheelMonth, wheelYear);
    }
    // Reached only through a break. A layout missing wheel_month fails here with its resource name
    // instead of later on a null field.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
