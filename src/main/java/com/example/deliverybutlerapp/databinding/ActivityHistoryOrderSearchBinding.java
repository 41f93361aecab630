/*
 * Binds the history-order search screen layout to typed fields: a title row with a back icon, a
 * search box and a cancel label, three filter labels and a results list. The inflate overloads
 * inflate R.layout.activity_history_order_search and pass the tree to bind. bind resolves the nine
 * required children by ID and either returns a fully populated binding or throws naming the first
 * ID it could not find. There is no refresh layout and no nested binding, so every widget is a
 * direct field here.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class ActivityHistoryOrderSearchBinding implements ViewBinding {
  /**
   * Private and returned by getRoot; it is the same object bind received, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clConditionFilter;

  @NonNull
  public final ConstraintLayout clTitle;

  /**
   * The search input; the layout is bound as-is, and no listeners or text are set up in this
   * class.
   */
  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RecyclerView rvOrderList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFilterAll;

  @NonNull
  public final TextView tvFilterOrder;

  @NonNull
  public final TextView tvFilterPhone;

  /**
   * Called only from bind once all nine views are known to exist.
   */
  private ActivityHistoryOrderSearchBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clConditionFilter, @NonNull ConstraintLayout clTitle,
      @NonNull EditText etSearch, @NonNull ImageView ivBack, @NonNull RecyclerView rvOrderList,
      @NonNull TextView tvCancel, @NonNull TextView tvFilterAll, @NonNull TextView tvFilterOrder,
      @NonNull TextView tvFilterPhone) {
    this.rootView = rootView;
    this.clConditionFilter = clConditionFilter;
    this.clTitle = clTitle;
    this.etSearch = etSearch;
    this.ivBack = ivBack;
    this.rvOrderList = rvOrderList;
    this.tvCancel = tvCancel;
    this.tvFilterAll = tvFilterAll;
    this.tvFilterOrder = tvFilterOrder;
    this.tvFilterPhone = tvFilterPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHistoryOrderSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHistoryOrderSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the layout's root is returned for binding; parent serves only
    // for layout params and is joined later by addView.
    View root = inflater.inflate(R.layout.activity_history_order_search, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHistoryOrderSearchBinding bind(@NonNull View rootView) {
    // On the first missing view, leaves the block with id holding that view's ID.
    int id;
    missingId: {
      // The first lookup that returns null ends the block, so later views are not checked.
      id = R.id.cl_condition_filter;
      ConstraintLayout clConditionFilter = ViewBindings.findChildViewById(rootView, id);
      if (clConditionFilter == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rv_order_list;
      RecyclerView rvOrderList = ViewBindings.findChildViewById(rootView, id);
      if (rvOrderList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_filter_all;
      TextView tvFilterAll = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterAll == null) {
        break missingId;
      }

      id = R.id.tv_filter_order;
      TextView tvFilterOrder = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterOrder == null) {
        break missingId;
      }

      id = R.id.tv_filter_phone;
      TextView tvFilterPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterPhone == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast; any other type throws
      // ClassCastException.
      return new ActivityHistoryOrderSearchBinding((ConstraintLayout) rootView, clConditionFilter,
          clTitle, etSearch, ivBack, rvOrderList, tvCancel, tvFilterAll, tvFilterOrder,
          tvFilterPhone);
    }
    // For example, a missing tv_filter_phone turns into a message ending in ":id/tv_filter_phone".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
