/*
 * Binds the adapter_history_order layout, whose ConstraintLayout root must contain 34 views: five
 * ConstraintLayout sections, six ImageViews, eighteen TextViews and five plain Views. inflate
 * builds the tree and hands its root to bind. bind looks each view up by id, stops at the first
 * one absent, and otherwise passes all of them to the private constructor. Fields, constructor
 * parameters and lookups all follow one order, sorted by field name, so a new view must be added
 * at the same position in all three places. Once bind returns, no field is null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

/**
 * History order */
public final class AdapterHistoryOrderBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; unlike AdapterGoodsTitleBinding, no public
   * field aliases the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the five section containers is a separate descendant found by its own id, not the
   * root.
   */
  @NonNull
  public final ConstraintLayout clCustomerInfo;

  @NonNull
  public final ConstraintLayout clCustomerRemark;

  @NonNull
  public final ConstraintLayout clGoodsInfo;

  @NonNull
  public final ConstraintLayout clOrderCancel;

  @NonNull
  public final ConstraintLayout clRefundInfo;

  /**
   * An id that resolves to a widget other than an ImageView makes the assignment in bind throw
   * ClassCastException instead of the missing-view exception.
   */
  @NonNull
  public final ImageView ivCancelMore;

  @NonNull
  public final ImageView ivOrderMore;

  @NonNull
  public final ImageView ivOrderTel;

  @NonNull
  public final ImageView ivPlatform;

  @NonNull
  public final ImageView ivRefundMore;

  @NonNull
  public final ImageView ivRemarkCopy;

  @NonNull
  public final TextView tvCancelReason;

  @NonNull
  public final TextView tvCancelTitle;

  @NonNull
  public final TextView tvCustomerAddress;

  @NonNull
  public final TextView tvCustomerName;

  @NonNull
  public final TextView tvCustomerReal;

  @NonNull
  public final TextView tvCustomerTel;

  @NonNull
  public final TextView tvGoodsContent;

  @NonNull
  public final TextView tvGoodsCount;

  @NonNull
  public final TextView tvGoodsPrice;

  @NonNull
  public final TextView tvGoodsPriceLabel;

  @NonNull
  public final TextView tvOrderId;

  @NonNull
  public final TextView tvOrderStatus;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvRefundMoney;

  @NonNull
  public final TextView tvRefundTitle;

  @NonNull
  public final TextView tvRefundType;

  @NonNull
  public final TextView tvRemarkContent;

  @NonNull
  public final TextView tvRemarkLabel;

  /**
   * view, view1, view2, view3 and viewHor are typed only as View, so any widget with these ids is
   * accepted and no cast can fail for them.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  @NonNull
  public final View viewHor;

  /**
   * Takes the root plus 34 views by position; many share a type, so swapping two arguments of the
   * same type still compiles but stores the wrong widget in a field.
   */
  private AdapterHistoryOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCustomerInfo, @NonNull ConstraintLayout clCustomerRemark,
      @NonNull ConstraintLayout clGoodsInfo, @NonNull ConstraintLayout clOrderCancel,
      @NonNull ConstraintLayout clRefundInfo, @NonNull ImageView ivCancelMore,
      @NonNull ImageView ivOrderMore, @NonNull ImageView ivOrderTel, @NonNull ImageView ivPlatform,
      @NonNull ImageView ivRefundMore, @NonNull ImageView ivRemarkCopy,
      @NonNull TextView tvCancelReason, @NonNull TextView tvCancelTitle,
      @NonNull TextView tvCustomerAddress, @NonNull TextView tvCustomerName,
      @NonNull TextView tvCustomerReal, @NonNull TextView tvCustomerTel,
      @NonNull TextView tvGoodsContent, @NonNull TextView tvGoodsCount,
      @NonNull TextView tvGoodsPrice, @NonNull TextView tvGoodsPriceLabel,
      @NonNull TextView tvOrderId, @NonNull TextView tvOrderStatus, @NonNull TextView tvOrderTime,
      @NonNull TextView tvRefundMoney, @NonNull TextView tvRefundTitle,
      @NonNull TextView tvRefundType, @NonNull TextView tvRemarkContent,
      @NonNull TextView tvRemarkLabel, @NonNull View view, @NonNull View view1,
      @NonNull View view2, @NonNull View view3, @NonNull View viewHor) {
    this.rootView = rootView;
    this.clCustomerInfo = clCustomerInfo;
    this.clCustomerRemark = clCustomerRemark;
    this.clGoodsInfo = clGoodsInfo;
    this.clOrderCancel = clOrderCancel;
    this.clRefundInfo = clRefundInfo;
    this.ivCancelMore = ivCancelMore;
    this.ivOrderMore = ivOrderMore;
    this.ivOrderTel = ivOrderTel;
    this.ivPlatform = ivPlatform;
    this.ivRefundMore = ivRefundMore;
    this.ivRemarkCopy = ivRemarkCopy;
    this.tvCancelReason = tvCancelReason;
    this.tvCancelTitle = tvCancelTitle;
    this.tvCustomerAddress = tvCustomerAddress;
    this.tvCustomerName = tvCustomerName;
    this.tvCustomerReal = tvCustomerReal;
    this.tvCustomerTel = tvCustomerTel;
    this.tvGoodsContent = tvGoodsContent;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsPrice = tvGoodsPrice;
    this.tvGoodsPriceLabel = tvGoodsPriceLabel;
    this.tvOrderId = tvOrderId;
    this.tvOrderStatus = tvOrderStatus;
    this.tvOrderTime = tvOrderTime;
    this.tvRefundMoney = tvRefundMoney;
    this.tvRefundTitle = tvRefundTitle;
    this.tvRefundType = tvRefundType;
    this.tvRemarkContent = tvRemarkContent;
    this.tvRemarkLabel = tvRemarkLabel;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
    this.view3 = view3;
    this.viewHor = viewHor;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get layout-specific
   * methods without casting.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Same as inflate(inflater, null, false): the root stays detached and the inflater has no parent
   * from which to create its layout params.
   */
  @NonNull
  public static AdapterHistoryOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterHistoryOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so parent only supplies layout params; attaching is done
    // by addView, which throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.adapter_history_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so when a view is missing the root is already inside parent when
    // the exception propagates.
    return bind(root);
  }

  @NonNull
  public static AdapterHistoryOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The labeled block sends every failed lookup to one shared throw; because the block ends in a
    // return, the code after it runs only after a break.
    missingId: {
      // id is set before each search so that after a break it names the failure, e.g. if
      // cl_goods_info is absent, the first two sections are found, id equals R.id.cl_goods_info,
      // and the 31 later lookups never run.
      id = R.id.cl_customer_info;
      ConstraintLayout clCustomerInfo = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerInfo == null) {
        break missingId;
      }

      id = R.id.cl_customer_remark;
      ConstraintLayout clCustomerRemark = ViewBindings.findChildViewById(rootView, id);
      if (clCustomerRemark == null) {
        break missingId;
      }

      id = R.id.cl_goods_info;
      ConstraintLayout clGoodsInfo = ViewBindings.findChildViewById(rootView, id);
      if (clGoodsInfo == null) {
        break missingId;
      }

      id = R.id.cl_order_cancel;
      ConstraintLayout clOrderCancel = ViewBindings.findChildViewById(rootView, id);
      if (clOrderCancel == null) {
        break missingId;
      }

      id = R.id.cl_refund_info;
      ConstraintLayout clRefundInfo = ViewBindings.findChildViewById(rootView, id);
      if (clRefundInfo == null) {
        break missingId;
      }

      id = R.id.iv_cancel_more;
      ImageView ivCancelMore = ViewBindings.findChildViewById(rootView, id);
      if (ivCancelMore == null) {
        break missingId;
      }

      id = R.id.iv_order_more;
      ImageView ivOrderMore = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderMore == null) {
        break missingId;
      }

      id = R.id.iv_order_tel;
      ImageView ivOrderTel = ViewBindings.findChildViewById(rootView, id);
      if (ivOrderTel == null) {
        break missingId;
      }

      id = R.id.iv_platform;
      ImageView ivPlatform = ViewBindings.findChildViewById(rootView, id);
      if (ivPlatform == null) {
        break missingId;
      }

      id = R.id.iv_refund_more;
      ImageView ivRefundMore = ViewBindings.findChildViewById(rootView, id);
      if (ivRefundMore == null) {
        break missingId;
      }

      id = R.id.iv_remark_copy;
      ImageView ivRemarkCopy = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkCopy == null) {
        break missingId;
      }

      id = R.id.tv_cancel_reason;
      TextView tvCancelReason = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelReason == null) {
        break missingId;
      }

      id = R.id.tv_cancel_title;
      TextView tvCancelTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelTitle == null) {
        break missingId;
      }

      id = R.id.tv_customer_address;
      TextView tvCustomerAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerAddress == null) {
        break missingId;
      }

      id = R.id.tv_customer_name;
      TextView tvCustomerName = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerName == null) {
        break missingId;
      }

      id = R.id.tv_customer_real;
      TextView tvCustomerReal = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerReal == null) {
        break missingId;
      }

      id = R.id.tv_customer_tel;
      TextView tvCustomerTel = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomerTel == null) {
        break missingId;
      }

      id = R.id.tv_goods_content;
      TextView tvGoodsContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsContent == null) {
        break missingId;
      }

      id = R.id.tv_goods_count;
      TextView tvGoodsCount = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsCount == null) {
        break missingId;
      }

      id = R.id.tv_goods_price;
      TextView tvGoodsPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPrice == null) {
        break missingId;
      }

      id = R.id.tv_goods_price_label;
      TextView tvGoodsPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_order_id;
      TextView tvOrderId = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderId == null) {
        break missingId;
      }

      id = R.id.tv_order_status;
      TextView tvOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderStatus == null) {
        break missingId;
      }

      id = R.id.tv_order_time;
      TextView tvOrderTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderTime == null) {
        break missingId;
      }

      id = R.id.tv_refund_money;
      TextView tvRefundMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundMoney == null) {
        break missingId;
      }

      id = R.id.tv_refund_title;
      TextView tvRefundTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundTitle == null) {
        break missingId;
      }

      id = R.id.tv_refund_type;
      TextView tvRefundType = ViewBindings.findChildViewById(rootView, id);
      if (tvRefundType == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_label;
      TextView tvRemarkLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkLabel == null) {
        break missingId;
      }

      // These last five lookups can fail only when the id is absent, never on type.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      id = R.id.view_hor;
      View viewHor = ViewBindings.findChildViewById(rootView, id);
      if (viewHor == null) {
        break missingId;
      }

      // All 34 lookups have succeeded; the root is cast to ConstraintLayout only now, so a root of
      // another type fails with ClassCastException after every child was found.
      return new AdapterHistoryOrderBinding((ConstraintLayout) rootView, clCustomerInfo,
          clCustomerRemark, clGoodsInfo, clOrderCancel, clRefundInfo, ivCancelMore, ivOrderMore,
          ivOrderTel, ivPlatform, ivRefundMore, ivRemarkCopy, tvCancelReason, tvCancelTitle,
          tvCustomerAddress, tvCustomerName, tvCustomerReal, tvCustomerTel, tvGoodsContent,
          tvGoodsCount, tvGoodsPrice, tvGoodsPriceLabel, tvOrderId, tvOrderStatus, tvOrderTime,
          tvRefundMoney, tvRefundTitle, tvRefundType, tvRemarkContent, tvRemarkLabel, view, view1,
          view2, view3, viewHor);
    }
    // getResourceName turns the saved numeric id into its full resource name for the message; the
    // local String reuses the label's name, which Java keeps in a separate namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
