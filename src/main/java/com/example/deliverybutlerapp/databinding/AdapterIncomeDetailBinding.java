/*
 * Binds the adapter_income_detail layout: inflate builds the view tree from the layout resource
 * and passes its root to bind, which looks up twelve descendants by id (five RelativeLayout rows,
 * one RecyclerView and six TextViews). bind either returns a binding with every field filled or
 * throws on the first missing id. It casts the root to ConstraintLayout only after all lookups
 * succeed. Callers read the public final fields instead of searching the tree themselves.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

/**
 * 收入子内容模块 */
public final class AdapterIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RelativeLayout rlOrderFinishTime;

  @NonNull
  public final RelativeLayout rlOrderGetMoney;

  @NonNull
  public final RelativeLayout rlOrderNumber;

  @NonNull
  public final RelativeLayout rlOrderTime;

  @NonNull
  public final RelativeLayout rlOrderUpdateMoney;

  /**
   * A nested list inside this layout; nothing here gives it an adapter or layout manager, so the
   * code using the binding must supply both before it shows items.
   */
  @NonNull
  public final RecyclerView rvGoodsInfo;

  @NonNull
  public final TextView tvOrderException;

  @NonNull
  public final TextView tvOrderFinishTime;

  @NonNull
  public final TextView tvOrderGetMoney;

  @NonNull
  public final TextView tvOrderNo;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderUpdateMoney;

  /**
   * Private, so instances come only from bind, which has already checked that every argument was
   * found.
   */
  private AdapterIncomeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull RelativeLayout rlOrderFinishTime, @NonNull RelativeLayout rlOrderGetMoney,
      @NonNull RelativeLayout rlOrderNumber, @NonNull RelativeLayout rlOrderTime,
      @NonNull RelativeLayout rlOrderUpdateMoney, @NonNull RecyclerView rvGoodsInfo,
      @NonNull TextView tvOrderException, @NonNull TextView tvOrderFinishTime,
      @NonNull TextView tvOrderGetMoney, @NonNull TextView tvOrderNo,
      @NonNull TextView tvOrderTime, @NonNull TextView tvOrderUpdateMoney) {
    this.rootView = rootView;
    this.rlOrderFinishTime = rlOrderFinishTime;
    this.rlOrderGetMoney = rlOrderGetMoney;
    this.rlOrderNumber = rlOrderNumber;
    this.rlOrderTime = rlOrderTime;
    this.rlOrderUpdateMoney = rlOrderUpdateMoney;
    this.rvGoodsInfo = rvGoodsInfo;
    this.tvOrderException = tvOrderException;
    this.tvOrderFinishTime = tvOrderFinishTime;
    this.tvOrderGetMoney = tvOrderGetMoney;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderUpdateMoney = tvOrderUpdateMoney;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout_width and layout_height into
    // layout params, and the root is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the parent only shapes layout params; addView attaches
    // afterwards and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.adapter_income_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterIncomeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in field order and set id first, e.g. in a layout lacking both tv_order_no and
    // tv_order_time, the message names tv_order_no and tv_order_time is never searched.
    missingId: {
      id = R.id.rl_order_finish_time;
      RelativeLayout rlOrderFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.rl_order_get_money;
      RelativeLayout rlOrderGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderGetMoney == null) {
        break missingId;
      }

      id = R.id.rl_order_number;
      RelativeLayout rlOrderNumber = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderNumber == null) {
        break missingId;
      }

      id = R.id.rl_order_time;
      RelativeLayout rlOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderTime == null) {
        break missingId;
      }

      id = R.id.rl_order_update_money;
      RelativeLayout rlOrderUpdateMoney = ViewBindings.findChildViewById(rootView, id);
      if (rlOrderUpdateMoney == null) {
        break missingId;
      }

      // Like every lookup, this one is unchecked generic inference, so a view with this id that is
      // not a RecyclerView throws ClassCastException at this assignment.
      id = R.id.rv_goods_info;
      RecyclerView rvGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (rvGoodsInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_exception;
      TextView tvOrderException = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderException == null) {
        break missingId;
      }

      id = R.id.tv_order_finish_time;
      TextView tvOrderFinishTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderFinishTime == null) {
        break missingId;
      }

      id = R.id.tv_order_get_money;
      TextView tvOrderGetMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderGetMoney == null) {
        break missingId;
      }

      id = R.id.tv_order_no;
      TextView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_order_update_money;
      TextView tvOrderUpdateMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderUpdateMoney == null) {
        break missingId;
      }

      // All twelve children were found; a root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view NullPointerException.
      return new AdapterIncomeDetailBinding((ConstraintLayout) rootView, rlOrderFinishTime,
          rlOrderGetMoney, rlOrderNumber, rlOrderTime, rlOrderUpdateMoney, rvGoodsInfo,
          tvOrderException, tvOrderFinishTime, tvOrderGetMoney, tvOrderNo, tvOrderTime,
          tvOrderUpdateMoney);
    }
    // Runs only after a break and turns the numeric id still held in id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
