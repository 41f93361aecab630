/*
 * Binds the history-order screen layout to typed fields: its own title row with back and search
 * icons, order-type and order-status filters, week, month and custom time filters, and a
 * refreshable order list. Both inflate overloads load R.layout.activity_history_order and delegate
 * to bind. bind looks up all thirteen children by ID in a fixed order. It returns a binding only
 * when every one is present and otherwise throws with the first missing ID's resource name. The
 * resulting fields are final, so one binding belongs to exactly one inflated tree.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityHistoryOrderBinding implements ViewBinding {
  /**
   * Private; callers get it through getRoot, and bind supplies it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTimeFilter;

  /**
   * Unlike the goods screens, the title here is a plain ConstraintLayout whose back and search
   * icons are bound directly as fields of this class, not through a nested binding.
   */
  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final LinearLayout llConditionFilter;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlFilterTime;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvFilterMonth;

  @NonNull
  public final TextView tvFilterTime;

  @NonNull
  public final TextView tvFilterWeek;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderType;

  /**
   * Private so bind is the only way to build a binding, which guarantees that no argument is null.
   */
  private ActivityHistoryOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTimeFilter, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView ivBack, @NonNull ImageView ivSearch,
      @NonNull LinearLayout llConditionFilter, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlFilterTime, @NonNull RecyclerView rvOrderList,
      @NonNull TextView tvFilterMonth, @NonNull TextView tvFilterTime,
      @NonNull TextView tvFilterWeek, @NonNull TextView tvOrderStatus,
      @NonNull TextView tvOrderType) {
    this.rootView = rootView;
    this.clTimeFilter = clTimeFilter;
    this.clTitle = clTitle;
    this.ivBack = ivBack;
    this.ivSearch = ivSearch;
    this.llConditionFilter = llConditionFilter;
    this.refreshLayout = refreshLayout;
    this.rlFilterTime = rlFilterTime;
    this.rvOrderList = rvOrderList;
    this.tvFilterMonth = tvFilterMonth;
    this.tvFilterTime = tvFilterTime;
    this.tvFilterWeek = tvFilterWeek;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderType = tvOrderType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, leaving the root without parent layout params until the
    // caller places it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so the inflated root, not parent, is returned and can be
    // bound; parent only contributes layout params here.
    View root = inflater.inflate(R.layout.activity_history_order, parent, false);
    if (attachToParent) {
      // This path assumes parent is non-null; passing null with attachToParent true throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrderBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // Lookups run in the order written, and each one overwrites id, so whatever id holds at the
      // first break names the view that was not found.
      id = R.id.cl_time_filter;
      ConstraintLayout clTimeFilter = ViewBindings.findChildViewById(rootView, id);
      if (clTimeFilter == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = ViewBindings.findChildViewById(rootView, id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.ll_condition_filter;
      LinearLayout llConditionFilter = ViewBindings.findChildViewById(rootView, id);
      if (llConditionFilter == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_filter_time;
      RelativeLayout rlFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (rlFilterTime == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_filter_month;
      TextView tvFilterMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterMonth == null) {
        break missingId;
      }

      id = R.id.tv_filter_time;
      TextView tvFilterTime = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterTime == null) {
        break missingId;
      }

      id = R.id.tv_filter_week;
      TextView tvFilterWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterWeek == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      TextView tvOrderType = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderType == null) {
        break missingId;
      }

      // The root is cast without a type check, so a layout whose root is not a ConstraintLayout
      // throws ClassCastException here.
      return new ActivityHistoryOrderBinding((ConstraintLayout) rootView, clTimeFilter, clTitle,
          ivBack, ivSearch, llConditionFilter, refreshLayout, rlFilterTime, rvOrderList,
          tvFilterMonth, tvFilterTime, tvFilterWeek, tvOrderStatus, tvOrderType);
    }
    // getResourceName maps the int back to package:type/entry form, e.g. a missing rl_filter_time
    // gives a message ending in ":id/rl_filter_time".
    String missingId = rootView.getResources().getResourceName(id);
    // Raised as NullPointerException, which matches the non-null contract the fields would
    // otherwise break.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
