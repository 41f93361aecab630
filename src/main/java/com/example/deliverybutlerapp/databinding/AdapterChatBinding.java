/*
 * Binds the adapter_chat layout: a LinearLayout root with thirteen required views, namely a
 * from-side and a to-side set of head, id, message, message picture and name views, the containers
 * llLeft and llRight, and tvTime. bind resolves all thirteen before building the instance, so a
 * holder of this binding never sees a null field. The binding only exposes the views and sets no
 * content or visibility itself.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class AdapterChatBinding implements ViewBinding {
  /**
   * Kept private and returned through getRoot typed as LinearLayout, so callers get the concrete
   * root without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView fromUserHead;

  @NonNull
  public final TextView fromUserId;

  @NonNull
  public final TextView fromUserMsg;

  @NonNull
  public final ImageView fromUserMsgPic;

  @NonNull
  public final TextView fromUserName;

  @NonNull
  public final LinearLayout llLeft;

  @NonNull
  public final LinearLayout llRight;

  @NonNull
  public final ImageView toUserHead;

  @NonNull
  public final TextView toUserId;

  @NonNull
  public final TextView toUserMsg;

  @NonNull
  public final ImageView toUserMsgPic;

  @NonNull
  public final TextView toUserName;

  @NonNull
  public final TextView tvTime;

  /**
   * Arguments follow the alphabetical order of the field names, which is also the order bind looks
   * them up. Swapping two same-typed arguments, such as fromUserMsg and toUserMsg, would compile
   * but wire the wrong view.
   */
  private AdapterChatBinding(@NonNull LinearLayout rootView, @NonNull ImageView fromUserHead,
      @NonNull TextView fromUserId, @NonNull TextView fromUserMsg,
      @NonNull ImageView fromUserMsgPic, @NonNull TextView fromUserName,
      @NonNull LinearLayout llLeft, @NonNull LinearLayout llRight, @NonNull ImageView toUserHead,
      @NonNull TextView toUserId, @NonNull TextView toUserMsg, @NonNull ImageView toUserMsgPic,
      @NonNull TextView toUserName, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.fromUserHead = fromUserHead;
    this.fromUserId = fromUserId;
    this.fromUserMsg = fromUserMsg;
    this.fromUserMsgPic = fromUserMsgPic;
    this.fromUserName = fromUserName;
    this.llLeft = llLeft;
    this.llRight = llRight;
    this.toUserHead = toUserHead;
    this.toUserId = toUserId;
    this.toUserMsg = toUserMsg;
    this.toUserMsgPic = toUserMsgPic;
    this.toUserName = toUserName;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToParent false gives the row layout params that match that parent
    // without adding it; adding is then left to whoever owns parent.
    View root = inflater.inflate(R.layout.adapter_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterChatBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; a missing one breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in field order, so only the first missing view is reported. If from_user_head
      // exists but from_user_id does not, the error names from_user_id and the remaining eleven
      // ids are never checked.
      id = R.id.from_user_head;
      ImageView fromUserHead = ViewBindings.findChildViewById(rootView, id);
      if (fromUserHead == null) {
        break missingId;
      }

      id = R.id.from_user_id;
      TextView fromUserId = ViewBindings.findChildViewById(rootView, id);
      if (fromUserId == null) {
        break missingId;
      }

      id = R.id.from_user_msg;
      TextView fromUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (fromUserMsg == null) {
        break missingId;
      }

      id = R.id.from_user_msg_pic;
      ImageView fromUserMsgPic = ViewBindings.findChildViewById(rootView, id);
      if (fromUserMsgPic == null) {
        break missingId;
      }

      id = R.id.from_user_name;
      TextView fromUserName = ViewBindings.findChildViewById(rootView, id);
      if (fromUserName == null) {
        break missingId;
      }

      id = R.id.ll_left;
      LinearLayout llLeft = ViewBindings.findChildViewById(rootView, id);
      if (llLeft == null) {
        break missingId;
      }

      id = R.id.ll_right;
      LinearLayout llRight = ViewBindings.findChildViewById(rootView, id);
      if (llRight == null) {
        break missingId;
      }

      id = R.id.to_user_head;
      ImageView toUserHead = ViewBindings.findChildViewById(rootView, id);
      if (toUserHead == null) {
        break missingId;
      }

      id = R.id.to_user_id;
      TextView toUserId = ViewBindings.findChildViewById(rootView, id);
      if (toUserId == null) {
        break missingId;
      }

      id = R.id.to_user_msg;
      TextView toUserMsg = ViewBindings.findChildViewById(rootView, id);
      if (toUserMsg == null) {
        break missingId;
      }

      id = R.id.to_user_msg_pic;
      ImageView toUserMsgPic = ViewBindings.findChildViewById(rootView, id);
      if (toUserMsgPic == null) {
        break missingId;
      }

      id = R.id.to_user_name;
      TextView toUserName = ViewBindings.findChildViewById(rootView, id);
      if (toUserName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups have succeeded; the cast needs the layout's root to
      // be a LinearLayout.
      return new AdapterChatBinding((LinearLayout) rootView, fromUserHead, fromUserId, fromUserMsg,
          fromUserMsgPic, fromUserName, llLeft, llRight, toUserHead, toUserId, toUserMsg,
          toUserMsgPic, toUserName, tvTime);
    }
    // id is the last value assigned before the break, which is exactly the view that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
