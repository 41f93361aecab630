/*
 * Gives typed, final references to the income-statement layout's views: a back image, a
 * SmartRefreshLayout, a RecyclerView and four text views. inflate turns the layout into views and
 * passes the root to bind. bind resolves each id under that root in a fixed order and gives the
 * results, by position, to the private constructor. An instance exists only after every lookup has
 * succeeded.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_income_statement (the income statement: balance, bank card, month and the
 * bill list). Every bound view is required: bind throws naming the first missing id.
 */
public final class ActivityIncomeStatementBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  /**
   * This class attaches no listeners to the SmartRefreshLayout; refresh and load-more handling is
   * set up by the caller.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * No LayoutManager or adapter is set here; the caller must set both before any rows appear.
   */
  @NonNull
  public final RecyclerView rvPlatformContent;

  @NonNull
  public final TextView tvIncomeCard;

  @NonNull
  public final TextView tvIncomePrice;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvStatementDesc;

  /**
   * Four TextView parameters sit side by side, so their order must match the call in bind;
   * swapping tvIncomePrice and tvMonth would compile and mix up the two views.
   */
  private ActivityIncomeStatementBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBack, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RecyclerView rvPlatformContent, @NonNull TextView tvIncomeCard,
      @NonNull TextView tvIncomePrice, @NonNull TextView tvMonth,
      @NonNull TextView tvStatementDesc) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.refreshLayout = refreshLayout;
    this.rvPlatformContent = rvPlatformContent;
    this.tvIncomeCard = tvIncomeCard;
    this.tvIncomePrice = tvIncomePrice;
    this.tvMonth = tvMonth;
    this.tvStatementDesc = tvStatementDesc;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncomeStatementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncomeStatementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the inflated root that bind needs, not parent;
    // the parent, when given, still supplies LayoutParams.
    View root = inflater.inflate(R.layout.activity_income_statement, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true, else NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncomeStatementBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is set before each lookup, and a failed one breaks to the throw with id unchanged; in
    // this order, a layout lacking both refreshLayout and tv_month reports refreshLayout.
    missingId: {
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // If refreshLayout exists but is not a SmartRefreshLayout, this assignment throws
      // ClassCastException instead of the missing-id error.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_platform_content;
      RecyclerView rvPlatformContent = ViewBindings.findChildViewById(rootView, id);
      if (rvPlatformContent == null) {
        break missingId;
      }

      id = R.id.tv_income_card;
      TextView tvIncomeCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeCard == null) {
        break missingId;
      }

      id = R.id.tv_income_price;
      TextView tvIncomePrice = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomePrice == null) {
        break missingId;
      }

      id = R.id.tv_month;
      TextView tvMonth = ViewBindings.findChildViewById(rootView, id);
      if (tvMonth == null) {
        break missingId;
      }

      id = R.id.tv_statement_desc;
      TextView tvStatementDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvStatementDesc == null) {
        break missingId;
      }

      return new ActivityIncomeStatementBinding((ConstraintLayout) rootView, mBack, refreshLayout,
          rvPlatformContent, tvIncomeCard, tvIncomePrice, tvMonth, tvStatementDesc);
    }
    // For example, this gives com.example.deliverybutlerapp:id/tv_month when tv_month is the
    // failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
