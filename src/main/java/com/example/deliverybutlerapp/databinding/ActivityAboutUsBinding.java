/*
 * Binds the about-us layout to typed references for the included title bar and five text views. A
 * caller either inflates the layout through one of the inflate overloads, which hand the new root
 * to bind, or passes an existing root straight to bind. bind looks up each required child by ID in
 * a fixed order, wraps the included title bar in its own binding and builds the instance. The
 * first absent ID stops the lookups and is raised as a NullPointerException naming that resource.
 * All fields are final and set once in the constructor.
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

/**
 * 关于我们界面的视图绑定类
 * 用于绑定关于我们页面的布局，包含应用信息、版本信息、注册信息等
 */
public final class ActivityAboutUsBinding implements ViewBinding {
  /**
   * The inflated root returned by getRoot; it is the same object as main.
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
   * 主容器布局 - 关于我们界面的根容器
   * ID: main
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * 应用名称显示
   * ID: tv_app_name
   */
  @NonNull
  public final TextView tvAppName;

  /**
   * 公司信息显示
   * ID: tv_company
   */
  @NonNull
  public final TextView tvCompany;

  /**
   * 注册ID显示
   * ID: tv_register_id
   */
  @NonNull
  public final TextView tvRegisterId;

  /**
   * 更新时间显示
   * ID: tv_update_time
   */
  @NonNull
  public final TextView tvUpdateTime;

  /**
   * 版本号显示
   * ID: tv_version
   */
  @NonNull
  public final TextView tvVersion;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no field is ever null.
   */
  private ActivityAboutUsBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull ConstraintLayout main,
      @NonNull TextView tvAppName, @NonNull TextView tvCompany, @NonNull TextView tvRegisterId,
      @NonNull TextView tvUpdateTime, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.main = main;
    this.tvAppName = tvAppName;
    this.tvCompany = tvCompany;
    this.tvRegisterId = tvRegisterId;
    this.tvUpdateTime = tvUpdateTime;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes the inflater return this layout's root rather than the parent; the
    // parent still supplies layout params, and attaching is done by addView below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // parent must be non-null when attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // id always holds the ID of the latest lookup, so after a break it names the missing view; for
    // example, if tv_company is absent, id was set to R.id.tv_company just before that lookup
    // failed.
    missingId: {
      id = R.id.childLayout;
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // The included title bar is found as a plain View and then wrapped by its own binding class.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      // main needs no lookup: it is the root itself, so this cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_register_id;
      TextView tvRegisterId = ViewBindings.findChildViewById(rootView, id);
      if (tvRegisterId == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((ConstraintLayout) rootView, binding_childLayout, main,
          tvAppName, tvCompany, tvRegisterId, tvUpdateTime, tvVersion);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its full resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
