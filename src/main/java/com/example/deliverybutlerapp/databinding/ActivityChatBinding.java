/*
 * Binds the chat screen layout to typed references for its input field, icon buttons, action bars,
 * emoji panel and two lists. inflate builds the view tree from activity_chat and delegates to
 * bind. bind resolves seventeen child IDs in a fixed order and takes main from the root itself.
 * Lookups stop at the first absent ID, which is reported by resource name in a
 * NullPointerException, so any IDs after it are not checked. Once built, the binding holds only
 * final references, and getRoot exposes the root.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * 聊天界面的视图绑定类
 * 用于绑定聊天页面的布局，包含聊天功能相关的UI组件
 */
public final class ActivityChatBinding implements ViewBinding {
  /**
   * Root of the inflated tree; main refers to the same ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * 底部区域容器
   * ID: cl_bottom
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * 消息输入框
   * ID: et_chat
   */
  @NonNull
  public final EditText etChat;

  /**
   * 返回按钮
   * ID: iv_back
   */
  @NonNull
  public final ImageView ivBack;

  /**
   * 表情按钮
   * ID: iv_chat_emo
   */
  @NonNull
  public final ImageView ivChatEmo;

  /**
   * 更多按钮
   * ID: iv_chat_more
   */
  @NonNull
  public final ImageView ivChatMore;

  /**
   * 底部操作栏容器
   * ID: ll_bottom
   */
  @NonNull
  public final LinearLayout llBottom;

  /**
   * 照片操作栏
   * ID: ll_photo
   */
  @NonNull
  public final LinearLayout llPhoto;

  /**
   * 标题栏
   * ID: ll_title
   */
  @NonNull
  public final LinearLayout llTitle;

  /**
   * 主容器布局 - 聊天界面的根容器
   * ID: main
   */
  @NonNull
  public final ConstraintLayout main;

  /**
   * 表情选择布局
   * ID: rl_emoji
   */
  @NonNull
  public final RelativeLayout rlEmoji;

  /**
   * 聊天消息列表
   * ID: rv_chat
   */
  @NonNull
  public final RecyclerView rvChat;

  /**
   * 表情列表
   * ID: rv_emoji
   */
  @NonNull
  public final RecyclerView rvEmoji;

  /**
   * 删除按钮
   * ID: tv_delete
   */
  @NonNull
  public final TextView tvDelete;

  /**
   * 电话按钮
   * ID: tv_phone
   */
  @NonNull
  public final TextView tvPhone;

  /**
   * 选择按钮
   * ID: tv_select
   */
  @NonNull
  public final TextView tvSelect;

  /**
   * 发送按钮
   * ID: tv_send
   */
  @NonNull
  public final TextView tvSend;

  /**
   * 拍摄按钮
   * ID: tv_take
   */
  @NonNull
  public final TextView tvTake;

  /**
   * 用户名显示
   * ID: tv_username
   */
  @NonNull
  public final TextView tvUsername;

  /**
   * Private, so instances come only from bind, which passes non-null views in field order.
   */
  private ActivityChatBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull EditText etChat, @NonNull ImageView ivBack,
      @NonNull ImageView ivChatEmo, @NonNull ImageView ivChatMore, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llPhoto, @NonNull LinearLayout llTitle, @NonNull ConstraintLayout main,
      @NonNull RelativeLayout rlEmoji, @NonNull RecyclerView rvChat,
      @NonNull RecyclerView rvEmoji, @NonNull TextView tvDelete, @NonNull TextView tvPhone,
      @NonNull TextView tvSelect, @NonNull TextView tvSend, @NonNull TextView tvTake,
      @NonNull TextView tvUsername) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.etChat = etChat;
    this.ivBack = ivBack;
    this.ivChatEmo = ivChatEmo;
    this.ivChatMore = ivChatMore;
    this.llBottom = llBottom;
    this.llPhoto = llPhoto;
    this.llTitle = llTitle;
    this.main = main;
    this.rlEmoji = rlEmoji;
    this.rvChat = rvChat;
    this.rvEmoji = rvEmoji;
    this.tvDelete = tvDelete;
    this.tvPhone = tvPhone;
    this.tvSelect = tvSelect;
    this.tvSend = tvSend;
    this.tvTake = tvTake;
    this.tvUsername = tvUsername;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent: the root gets no container layout params and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater returns the chat root itself; attaching, if
    // requested, happens manually below.
    View root = inflater.inflate(R.layout.activity_chat, parent, false);
    // With attachToParent true, parent must not be null, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so if an ID is missing the exception is thrown with the root
    // already added to parent.
    return bind(root);
  }

  /**
   * Also works on a root that was already inflated; rootView must be the ConstraintLayout root of
   * activity_chat.
   */
  @NonNull
  public static ActivityChatBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block and is reported by its ID.
    int id;
    // Each lookup sets id before searching, so when a check breaks out, id holds exactly the ID
    // that was not found.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById is generic, so its result is cast to the declared type on assignment; a
      // view with this ID but a different class throws ClassCastException rather than breaking
      // out.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.et_chat;
      EditText etChat = ViewBindings.findChildViewById(rootView, id);
      if (etChat == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_chat_emo;
      ImageView ivChatEmo = ViewBindings.findChildViewById(rootView, id);
      if (ivChatEmo == null) {
        break missingId;
      }

      id = R.id.iv_chat_more;
      ImageView ivChatMore = ViewBindings.findChildViewById(rootView, id);
      if (ivChatMore == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_photo;
      LinearLayout llPhoto = ViewBindings.findChildViewById(rootView, id);
      if (llPhoto == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = ViewBindings.findChildViewById(rootView, id);
      if (llTitle == null) {
        break missingId;
      }

      // main needs no lookup and no null check: it is the root cast to ConstraintLayout, and the
      // cast throws ClassCastException for any other root type.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.rl_emoji;
      RelativeLayout rlEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rlEmoji == null) {
        break missingId;
      }

      // Both RecyclerViews are bound without adapters or layout managers; the caller must set
      // these before any items show.
      id = R.id.rv_chat;
      RecyclerView rvChat = ViewBindings.findChildViewById(rootView, id);
      if (rvChat == null) {
        break missingId;
      }

      id = R.id.rv_emoji;
      RecyclerView rvEmoji = ViewBindings.findChildViewById(rootView, id);
      if (rvEmoji == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_select;
      TextView tvSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvSelect == null) {
        break missingId;
      }

      id = R.id.tv_send;
      TextView tvSend = ViewBindings.findChildViewById(rootView, id);
      if (tvSend == null) {
        break missingId;
      }

      id = R.id.tv_take;
      TextView tvTake = ViewBindings.findChildViewById(rootView, id);
      if (tvTake == null) {
        break missingId;
      }

      id = R.id.tv_username;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      // Reached only when all seventeen lookups succeed; rootView is cast again for the root
      // field, so root and main are the same object.
      return new ActivityChatBinding((ConstraintLayout) rootView, clBottom, etChat, ivBack,
          ivChatEmo, ivChatMore, llBottom, llPhoto, llTitle, main, rlEmoji, rvChat, rvEmoji,
          tvDelete, tvPhone, tvSelect, tvSend, tvTake, tvUsername);
    }
    // For example, with tv_send missing, id equals R.id.tv_send here, and tv_take and tv_username
    // were never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
