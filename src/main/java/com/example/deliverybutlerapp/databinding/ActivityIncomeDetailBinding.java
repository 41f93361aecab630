/*
 * Holds typed references to the views of the income-detail layout, so a screen can reach them
 * without its own lookups. Either inflate overload turns the layout into views and hands the root
 * to bind. bind resolves each id in turn and passes the results to the private constructor. bind
 * can also be called alone on a root inflated elsewhere. Instances are built only through bind,
 * and the references never change after that.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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
 * Binding for activity_income_detail (one bill's income detail). Every bound view is required:
 * bind throws naming the first missing id.
 */
public final class ActivityIncomeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final RelativeLayout rlMeituan;

  @NonNull
  public final RecyclerView rvGoods;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMeituanPrice;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvMoneyCome;

  /**
   * Arguments are positional and four of them are TextViews, so the order here must match the call
   * in bind; swapping tvMoney and tvMoneyCome would still compile but point each name at the other
   * view.
   */
  private ActivityIncomeDetailBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView mBack,
      @NonNull RelativeLayout rlMeituan, @NonNull RecyclerView rvGoods, @NonNull TextView tvDate,
      @NonNull TextView tvMeituanPrice, @NonNull TextView tvMoney, @NonNull TextView tvMoneyCome) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.rlMeituan = rlMeituan;
    this.rvGoods = rvGoods;
    this.tvDate = tvDate;
    this.tvMeituanPrice = tvMeituanPrice;
    this.tvMoney = tvMoney;
    this.tvMoneyCome = tvMoneyCome;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build LayoutParams from, so the root's own
    // layout_width and layout_height are not applied here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because inflating straight into the parent would return the
    // parent instead of the layout root, and bind needs the root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_income_detail, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each failed lookup breaks out of this block to the throw below; id is written before each
    // lookup, so it still holds the id that was not found.
    missingId: {
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.rl_meituan;
      RelativeLayout rlMeituan = ViewBindings.findChildViewById(rootView, id);
      if (rlMeituan == null) {
        break missingId;
      }

      id = R.id.rv_goods;
      RecyclerView rvGoods = ViewBindings.findChildViewById(rootView, id);
      if (rvGoods == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_meituan_price;
      TextView tvMeituanPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvMeituanPrice == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_money_come;
      TextView tvMoneyCome = ViewBindings.findChildViewById(rootView, id);
      if (tvMoneyCome == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // all lookups have passed, rather than the missing-id error.
      return new ActivityIncomeDetailBinding((ConstraintLayout) rootView, mBack, rlMeituan, rvGoods,
          tvDate, tvMeituanPrice, tvMoney, tvMoneyCome);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
