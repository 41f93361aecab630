/*
 * Binds the "mine" fragment layout, a ConstraintLayout holding a top section, three images, six
 * RelativeLayout rows and two text views, to typed, non-null fields. inflate creates the view tree
 * and passes its root to bind. bind looks up the twelve children in declaration order and
 * constructs the binding only when every one is present, so callers never see a partly bound
 * screen. The first absent child stops the lookups and is named in the thrown exception.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class FragmentMineBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A ConstraintLayout nested inside the root, found by id like any other child.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivEditTime;

  @NonNull
  public final ImageView ivHeadImage;

  @NonNull
  public final ImageView ivShopStatus;

  /**
   * The six RelativeLayout fields are typed as containers, not buttons, so any click handling is
   * set on the whole row.
   */
  @NonNull
  public final RelativeLayout rlContact;

  @NonNull
  public final RelativeLayout rlExit;

  @NonNull
  public final RelativeLayout rlGoods;

  @NonNull
  public final RelativeLayout rlIncome;

  @NonNull
  public final RelativeLayout rlPrivacy;

  @NonNull
  public final RelativeLayout rlProtocol;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so instances come only from bind, which guarantees that every argument is non-null.
   */
  private FragmentMineBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull ImageView ivEditTime,
      @NonNull ImageView ivHeadImage, @NonNull ImageView ivShopStatus,
      @NonNull RelativeLayout rlContact, @NonNull RelativeLayout rlExit,
      @NonNull RelativeLayout rlGoods, @NonNull RelativeLayout rlIncome,
      @NonNull RelativeLayout rlPrivacy, @NonNull RelativeLayout rlProtocol,
      @NonNull TextView tvContent, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivEditTime = ivEditTime;
    this.ivHeadImage = ivHeadImage;
    this.ivShopStatus = ivShopStatus;
    this.rlContact = rlContact;
    this.rlExit = rlExit;
    this.rlGoods = rlGoods;
    this.rlIncome = rlIncome;
    this.rlPrivacy = rlPrivacy;
    this.rlProtocol = rlProtocol;
    this.tvContent = tvContent;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so bind always receives this layout's own root; the parent, if
    // any, only shapes LayoutParams, and attaching happens next.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run from cl_top to tv_time; each sets id first, so a break reports the earliest
    // missing view. For example, if rl_exit is missing, id holds R.id.rl_exit and nothing after it
    // is searched.
    missingId: {
      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.iv_edit_time;
      ImageView ivEditTime = ViewBindings.findChildViewById(rootView, id);
      if (ivEditTime == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_shop_status;
      ImageView ivShopStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivShopStatus == null) {
        break missingId;
      }

      id = R.id.rl_contact;
      RelativeLayout rlContact = ViewBindings.findChildViewById(rootView, id);
      if (rlContact == null) {
        break missingId;
      }

      id = R.id.rl_exit;
      RelativeLayout rlExit = ViewBindings.findChildViewById(rootView, id);
      if (rlExit == null) {
        break missingId;
      }

      id = R.id.rl_goods;
      RelativeLayout rlGoods = ViewBindings.findChildViewById(rootView, id);
      if (rlGoods == null) {
        break missingId;
      }

      id = R.id.rl_income;
      RelativeLayout rlIncome = ViewBindings.findChildViewById(rootView, id);
      if (rlIncome == null) {
        break missingId;
      }

      id = R.id.rl_privacy;
      RelativeLayout rlPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (rlPrivacy == null) {
        break missingId;
      }

      id = R.id.rl_protocol;
      RelativeLayout rlProtocol = ViewBindings.findChildViewById(rootView, id);
      if (rlProtocol == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeed; a root that is not a ConstraintLayout makes
      // the cast throw ClassCastException.
      return new FragmentMineBinding((ConstraintLayout) rootView, clTop, ivEditTime, ivHeadImage,
          ivShopStatus, rlContact, rlExit, rlGoods, rlIncome, rlPrivacy, rlProtocol, tvContent,
          tvTime);
    }
    // Reached only through a break, when id holds the missing view's id and getResourceName turns
    // it into a readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
