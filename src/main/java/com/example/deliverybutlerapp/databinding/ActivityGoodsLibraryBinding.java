/*
 * Binds the goods library layout: the title bar, a top row, a condition filter bar with three
 * filter buttons, a refresh wrapper, two lists and a bottom bar with a count and a submit button.
 * inflate builds the tree from activity_goods_library and passes the root to bind. bind looks up
 * sixteen IDs in order and wraps the included title bar in its own binding. The first absent ID
 * ends the lookups and is reported by resource name in a NullPointerException. No field aliases
 * the root; it is reached only through getRoot.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 货源库界面的视图绑定类
 * 用于绑定货源库页面的布局
 */
public final class ActivityGoodsLibraryBinding implements ViewBinding {
  /**
   * Root of the inflated tree; the only way to reach it is getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 子布局 - 通用标题栏布局
   * ID: childLayout
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  /**
   * 底部操作栏
   * ID: cl_bottom
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * 条件筛选栏
   * ID: cl_condition_filter
   */
  @NonNull
  public final ConstraintLayout clConditionFilter;

  /**
   * 购物车图标
   * ID: iv_car
   */
  @NonNull
  public final ImageView ivCar;

  /**
   * 货源库图标
   * ID: iv_goods_library
   */
  @NonNull
  public final ImageView ivGoodsLibrary;

  /**
   * 刷新布局
   * ID: refreshLayout
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * 顶部栏
   * ID: rl_top
   */
  @NonNull
  public final RelativeLayout rlTop;

  /**
   * 货源内容列表
   * ID: rv_content
   */
  @NonNull
  public final RecyclerView rvContent;

  /**
   * 标题列表
   * ID: rv_title
   */
  @NonNull
  public final RecyclerView rvTitle;

  /**
   * 购物车数量显示
   * ID: tv_car_count
   */
  @NonNull
  public final TextView tvCarCount;

  /**
   * 全部筛选按钮
   * ID: tv_filter_all
   */
  @NonNull
  public final TextView tvFilterAll;

  /**
   * 已选择筛选按钮
   * ID: tv_filter_selected
   */
  @NonNull
  public final TextView tvFilterSelected;

  /**
   * 未选择筛选按钮
   * ID: tv_filter_unselected
   */
  @NonNull
  public final TextView tvFilterUnselected;

  /**
   * 提交按钮
   * ID: tv_submit
   */
  @NonNull
  public final TextView tvSubmit;

  /**
   * 标题名称显示
   * ID: tv_title_name
   */
  @NonNull
  public final TextView tvTitleName;

  /**
   * 新上传标识视图
   * ID: view_upload_new
   */
  @NonNull
  public final View viewUploadNew;

  /**
   * Called only from bind after every lookup has succeeded, so all child references are non-null.
   */
  private ActivityGoodsLibraryBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clConditionFilter, @NonNull ImageView ivCar,
      @NonNull ImageView ivGoodsLibrary, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlTop, @NonNull RecyclerView rvContent,
      @NonNull RecyclerView rvTitle, @NonNull TextView tvCarCount, @NonNull TextView tvFilterAll,
      @NonNull TextView tvFilterSelected, @NonNull TextView tvFilterUnselected,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitleName, @NonNull View viewUploadNew) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.clBottom = clBottom;
    this.clConditionFilter = clConditionFilter;
    this.ivCar = ivCar;
    this.ivGoodsLibrary = ivGoodsLibrary;
    this.refreshLayout = refreshLayout;
    this.rlTop = rlTop;
    this.rvContent = rvContent;
    this.rvTitle = rvTitle;
    this.tvCarCount = tvCarCount;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterSelected = tvFilterSelected;
    this.tvFilterUnselected = tvFilterUnselected;
    this.tvSubmit = tvSubmit;
    this.tvTitleName = tvTitleName;
    this.viewUploadNew = viewUploadNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGoodsLibraryBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for no parent and no attaching, so no container layout params apply to the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGoodsLibraryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so it returns this layout's root; the parent, if
    // given, only supplies layout params.
    View root = inflater.inflate(R.layout.activity_goods_library, parent, false);
    // parent must be non-null here, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach above, so if an ID is missing the root is left in parent when the
    // exception is thrown.
    return bind(root);
  }

  @NonNull
  public static ActivityGoodsLibraryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Before each lookup, id is set to the ID being searched, so a break leaves id pointing at the
    // missing one.
    missingId: {
      id = R.id.childLayout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // The include is wrapped in a LayoutTitleCommonBinding, so its own children are reached
      // through childLayout.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.cl_bottom;
      // The generic lookup casts on assignment; a view with this ID but a different class throws
      // ClassCastException instead of breaking out.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_condition_filter;
      ConstraintLayout clConditionFilter = ViewBindings.findChildViewById(rootView, id);
      if (clConditionFilter == null) {
        break missingId;
      }

      id = R.id.iv_car;
      ImageView ivCar = ViewBindings.findChildViewById(rootView, id);
      if (ivCar == null) {
        break missingId;
      }

      id = R.id.iv_goods_library;
      ImageView ivGoodsLibrary = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsLibrary == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // The view with this ID must be a SmartRefreshLayout or a subclass, or the assignment cast
      // fails.
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.rv_content;
      // Both lists are returned without adapters or layout managers; the caller sets these.
      RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
      if (rvContent == null) {
        break missingId;
      }

      id = R.id.rv_title;
      RecyclerView rvTitle = ViewBindings.findChildViewById(rootView, id);
      if (rvTitle == null) {
        break missingId;
      }

      id = R.id.tv_car_count;
      TextView tvCarCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCarCount == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_selected;
      TextView tvFilterSelected = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterSelected == null) {
        break missingId;
      }

      id = R.id.tv_filter_unselected;
      TextView tvFilterUnselected = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterUnselected == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title_name;
      TextView tvTitleName = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleName == null) {
        break missingId;
      }

      id = R.id.view_upload_new;
      // Declared as View, so a view of any class with this ID is accepted; only its absence fails.
      View viewUploadNew = ViewBindings.findChildViewById(rootView, id);
      if (viewUploadNew == null) {
        break missingId;
      }

      // The root is cast only here; a root that is not a ConstraintLayout throws
      // ClassCastException after all sixteen lookups succeed.
      return new ActivityGoodsLibraryBinding((ConstraintLayout) rootView, binding_childLayout,
          clBottom, clConditionFilter, ivCar, ivGoodsLibrary, refreshLayout, rlTop, rvContent,
          rvTitle, tvCarCount, tvFilterAll, tvFilterSelected, tvFilterUnselected, tvSubmit,
          tvTitleName, viewUploadNew);
    }
    // For example, if tv_submit is absent, the lookups stop there, tv_title_name and
    // view_upload_new are never searched, and id is R.id.tv_submit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
