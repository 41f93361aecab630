/*
 * Binds the goods-review screen layout, with a title section, a filter bar, review-status tabs and
 * a refreshable list, to typed fields. The inflate overloads create the tree from
 * R.layout.activity_goods_review and hand it to bind. bind resolves each required view by ID and
 * builds the binding only if every lookup succeeds. The first ID that cannot be found is turned
 * into its resource name and thrown in a NullPointerException. Every field is final and non-null,
 * so code holding a binding can use any field without null checks.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class ActivityGoodsReviewBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the passed root to this type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Wraps the view with ID childLayout in its own binding, so the title's widgets are reached as
   * childLayout's fields rather than looked up here.
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  @NonNull
  public final ConstraintLayout clConditionFilter;

  @NonNull
  public final LinearLayout llReviewStatus;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RecyclerView rvReview;

  @NonNull
  public final TextView tvFilterGoods;

  @NonNull
  public final TextView tvFilterPrice;

  @NonNull
  public final TextView tvReviewIng;

  @NonNull
  public final TextView tvReviewReject;

  @NonNull
  public final TextView tvReviewSuccess;

  /**
   * Typed as plain View, so the element with ID view can be of any view class in the layout.
   */
  @NonNull
  public final View view;

  /**
   * Only bind calls this, after all twelve views have been found.
   */
  private ActivityGoodsReviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout,
      @NonNull ConstraintLayout clConditionFilter, @NonNull LinearLayout llReviewStatus,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull RecyclerView rvReview,
      @NonNull TextView tvFilterGoods, @NonNull TextView tvFilterPrice,
      @NonNull TextView tvReviewIng, @NonNull TextView tvReviewReject,
      @NonNull TextView tvReviewSuccess, @NonNull View view) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.clConditionFilter = clConditionFilter;
    this.llReviewStatus = llReviewStatus;
    this.refreshLayout = refreshLayout;
    this.rvReview = rvReview;
    this.tvFilterGoods = tvFilterGoods;
    this.tvFilterPrice = tvFilterPrice;
    this.tvReviewIng = tvReviewIng;
    this.tvReviewReject = tvReviewReject;
    this.tvReviewSuccess = tvReviewSuccess;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root gets no parent-generated layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given; the parent only shapes layout
    // params, and the return value is the layout's root, which bind needs.
    View root = inflater.inflate(R.layout.activity_goods_review, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true; otherwise this line throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsReviewBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      id = R.id.childLayout;
      // Lookups stop at the first null, so a later missing view goes unreported until the earlier
      // one exists.
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // The nested binding is created before the remaining lookups, so it is built even when a
      // later view turns out to be missing and the call throws.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.cl_condition_filter;
      ConstraintLayout clConditionFilter = ViewBindings.findChildViewById(rootView, id);
      if (clConditionFilter == null) {
        break missingId;
      }

      id = R.id.ll_review_status;
      LinearLayout llReviewStatus = ViewBindings.findChildViewById(rootView, id);
      if (llReviewStatus == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rv_review;
      RecyclerView rvReview = ViewBindings.findChildViewById(rootView, id);
      if (rvReview == null) {
        break missingId;
      }

      id = R.id.tv_filter_goods;
      TextView tvFilterGoods = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterGoods == null) {
        break missingId;
      }

      id = R.id.tv_filter_price;
      TextView tvFilterPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPrice == null) {
        break missingId;
      }

      id = R.id.tv_review_ing;
      TextView tvReviewIng = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewIng == null) {
        break missingId;
      }

      id = R.id.tv_review_reject;
      TextView tvReviewReject = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewReject == null) {
        break missingId;
      }

      id = R.id.tv_review_success;
      TextView tvReviewSuccess = ViewBindings.findChildViewById(rootView, id);
      if (tvReviewSuccess == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // Fails with ClassCastException if the layout's root element is not a ConstraintLayout, even
      // when every child was found.
      return new ActivityGoodsReviewBinding((ConstraintLayout) rootView, binding_childLayout,
          clConditionFilter, llReviewStatus, refreshLayout, rvReview, tvFilterGoods, tvFilterPrice,
          tvReviewIng, tvReviewReject, tvReviewSuccess, view);
    }
    // Turns the numeric ID back into its name, e.g. a missing tv_review_reject gives a message
    // ending in ":id/tv_review_reject".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
