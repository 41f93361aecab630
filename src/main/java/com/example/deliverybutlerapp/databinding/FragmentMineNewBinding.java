/*
 * Inflates the fragment_mine_new layout and resolves 32 of its descendant views by ID into public
 * final fields, so callers can reach them without their own lookups. Callers either use inflate,
 * which builds the view tree and passes it to bind, or call bind directly on a tree inflated
 * elsewhere. bind checks each ID in a fixed order and throws a NullPointerException naming the
 * first ID it cannot find, so a constructed binding never holds a null view. The root must be a
 * ConstraintLayout, and getRoot returns that same object.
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
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 我的Binding
 */
public final class FragmentMineNewBinding implements ViewBinding {
    /**
     * The view passed to bind, kept private and exposed only through getRoot; none of the public
     * fields below is this view, because they are all looked up among its descendants.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is assigned once in the constructor from a lookup that bind has already
     * null-checked, so all of them can be used without null checks for the life of the binding.
     */
    @NonNull
    public final ConstraintLayout clFunctionOne;

    @NonNull
    public final ConstraintLayout clFunctionTwo;

    @NonNull
    public final ConstraintLayout clMoreFunction;

    @NonNull
    public final ConstraintLayout clShopCard;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final ImageView ivHeadImage;

    @NonNull
    public final ImageView ivPlatformChange;

    @NonNull
    public final ImageView ivPlatformPic;

    @NonNull
    public final ImageView ivShopStatusOperate;

    @NonNull
    public final ImageView ivShopStatusPic;

    /**
     * The found view is assigned to this type inside bind, so the layout element with ID
     * refreshLayout must be a SmartRefreshLayout or a subclass; otherwise the assignment throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    @NonNull
    public final RelativeLayout rlContractSign;

    @NonNull
    public final RelativeLayout rlCooperSpilt;

    @NonNull
    public final RelativeLayout rlHistoryOrder;

    @NonNull
    public final RelativeLayout rlIncomeContent;

    @NonNull
    public final RelativeLayout rlMyShop;

    @NonNull
    public final RelativeLayout rlSetting;

    @NonNull
    public final RelativeLayout rlShopStatus;

    @NonNull
    public final RelativeLayout rlTop;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvCreate;

    @NonNull
    public final TextView tvCreateTips;

    @NonNull
    public final TextView tvExit;

    @NonNull
    public final TextView tvMoreFunction;

    @NonNull
    public final TextView tvPlatform;

    @NonNull
    public final TextView tvShippingTime;

    @NonNull
    public final TextView tvShippingTimeUpdate;

    @NonNull
    public final TextView tvShopStatusDetail;

    @NonNull
    public final TextView tvShopStatusLabel;

    /**
     * Holds the descendant whose ID is R.id.view, not the root; the root is rootView.
     */
    @NonNull
    public final View view;

    @NonNull
    public final View viewLeft;

    @NonNull
    public final View viewRight;

    /**
     * Private, so instances come only from bind, which passes the root followed by the 32 views in
     * field order; any change to this parameter list must be matched by the call at the end of
     * bind.
     */
    private FragmentMineNewBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clFunctionOne, @NonNull ConstraintLayout clFunctionTwo,
            @NonNull ConstraintLayout clMoreFunction, @NonNull ConstraintLayout clShopCard,
            @NonNull ConstraintLayout clTop, @NonNull ImageView ivHeadImage,
            @NonNull ImageView ivPlatformChange, @NonNull ImageView ivPlatformPic,
            @NonNull ImageView ivShopStatusOperate, @NonNull ImageView ivShopStatusPic,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull RelativeLayout rlContractSign,
            @NonNull RelativeLayout rlCooperSpilt, @NonNull RelativeLayout rlHistoryOrder,
            @NonNull RelativeLayout rlIncomeContent, @NonNull RelativeLayout rlMyShop,
            @NonNull RelativeLayout rlSetting, @NonNull RelativeLayout rlShopStatus,
            @NonNull RelativeLayout rlTop, @NonNull TextView tvContent, @NonNull TextView tvCreate,
            @NonNull TextView tvCreateTips, @NonNull TextView tvExit,
            @NonNull TextView tvMoreFunction, @NonNull TextView tvPlatform,
            @NonNull TextView tvShippingTime, @NonNull TextView tvShippingTimeUpdate,
            @NonNull TextView tvShopStatusDetail, @NonNull TextView tvShopStatusLabel,
            @NonNull View view, @NonNull View viewLeft, @NonNull View viewRight) {
        this.rootView = rootView;
        this.clFunctionOne = clFunctionOne;
        this.clFunctionTwo = clFunctionTwo;
        this.clMoreFunction = clMoreFunction;
        this.clShopCard = clShopCard;
        this.clTop = clTop;
        this.ivHeadImage = ivHeadImage;
        this.ivPlatformChange = ivPlatformChange;
        this.ivPlatformPic = ivPlatformPic;
        this.ivShopStatusOperate = ivShopStatusOperate;
        this.ivShopStatusPic = ivShopStatusPic;
        this.refreshLayout = refreshLayout;
        this.rlContractSign = rlContractSign;
        this.rlCooperSpilt = rlCooperSpilt;
        this.rlHistoryOrder = rlHistoryOrder;
        this.rlIncomeContent = rlIncomeContent;
        this.rlMyShop = rlMyShop;
        this.rlSetting = rlSetting;
        this.rlShopStatus = rlShopStatus;
        this.rlTop = rlTop;
        this.tvContent = tvContent;
        this.tvCreate = tvCreate;
        this.tvCreateTips = tvCreateTips;
        this.tvExit = tvExit;
        this.tvMoreFunction = tvMoreFunction;
        this.tvPlatform = tvPlatform;
        this.tvShippingTime = tvShippingTime;
        this.tvShippingTimeUpdate = tvShippingTimeUpdate;
        this.tvShopStatusDetail = tvShopStatusDetail;
        this.tvShopStatusLabel = tvShopStatusLabel;
        this.view = view;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    /**
     * Returns the same root that bind received, narrowed to ConstraintLayout; for a binding built
     * through inflate, this is the newly inflated view.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent, so the root's layout_ attributes get no LayoutParams from a
     * container, and the result is attached nowhere; the caller must add it to a parent itself.
     */
    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMineNewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false so that LayoutInflater returns the layout's own root rather
        // than parent, while a non-null parent still supplies LayoutParams for that root;
        // attaching is done by hand below.
        View root = inflater.inflate(R.layout.fragment_mine_new, parent, false);
        // parent must be non-null whenever attachToParent is true, because addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding runs after attaching, so if a view is missing the exception is thrown even
        // though the root has already been added to parent.
        return bind(root);
    }

    /**
     * Works on any already-inflated tree whose root is a ConstraintLayout containing every
     * required ID; it inflates nothing itself.
     */
    @NonNull
    public static FragmentMineNewBinding bind(@NonNull View rootView) {
        // Declared outside the labeled block so that, after a break, it still holds the ID whose
        // lookup failed.
        int id;
        // Each step stores its ID in id before searching and breaks out of this block on null,
        // which skips the return; because the steps run in field order, only the first absent view
        // in that order is reported when several are missing.
        missingId: {
            // findChildViewById searches below the root, not the root itself, so none of these IDs
            // can match rootView.
            id = R.id.cl_function_one;
            ConstraintLayout clFunctionOne = ViewBindings.findChildViewById(rootView, id);
            if (clFunctionOne == null) {
                break missingId;
            }

            id = R.id.cl_function_two;
            ConstraintLayout clFunctionTwo = ViewBindings.findChildViewById(rootView, id);
            if (clFunctionTwo == null) {
                break missingId;
            }

            id = R.id.cl_more_function;
            ConstraintLayout clMoreFunction = ViewBindings.findChildViewById(rootView, id);
            if (clMoreFunction == null) {
                break missingId;
            }

            id = R.id.cl_shop_card;
            ConstraintLayout clShopCard = ViewBindings.findChildViewById(rootView, id);
            if (clShopCard == null) {
                break missingId;
            }

            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.iv_head_image;
            ImageView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
            if (ivHeadImage == null) {
                break missingId;
            }

            id = R.id.iv_platform_change;
            ImageView ivPlatformChange = ViewBindings.findChildViewById(rootView, id);
            if (ivPlatformChange == null) {
                break missingId;
            }

            id = R.id.iv_platform_pic;
            ImageView ivPlatformPic = ViewBindings.findChildViewById(rootView, id);
            if (ivPlatformPic == null) {
                break missingId;
            }

            id = R.id.iv_shop_status_operate;
            ImageView ivShopStatusOperate = ViewBindings.findChildViewById(rootView, id);
            if (ivShopStatusOperate == null) {
                break missingId;
            }

            id = R.id.iv_shop_status_pic;
            ImageView ivShopStatusPic = ViewBindings.findChildViewById(rootView, id);
            if (ivShopStatusPic == null) {
                break missingId;
            }

            id = R.id.refreshLayout;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.rl_contract_sign;
            RelativeLayout rlContractSign = ViewBindings.findChildViewById(rootView, id);
            if (rlContractSign == null) {
                break missingId;
            }

            id = R.id.rl_cooper_spilt;
            RelativeLayout rlCooperSpilt = ViewBindings.findChildViewById(rootView, id);
            if (rlCooperSpilt == null) {
                break missingId;
            }

            id = R.id.rl_history_order;
            RelativeLayout rlHistoryOrder = ViewBindings.findChildViewById(rootView, id);
            if (rlHistoryOrder == null) {
                break missingId;
            }

            id = R.id.rl_income_content;
            RelativeLayout rlIncomeContent = ViewBindings.findChildViewById(rootView, id);
            if (rlIncomeContent == null) {
                break missingId;
            }

            id = R.id.rl_my_shop;
            RelativeLayout rlMyShop = ViewBindings.findChildViewById(rootView, id);
            if (rlMyShop == null) {
                break missingId;
            }

            id = R.id.rl_setting;
            RelativeLayout rlSetting = ViewBindings.findChildViewById(rootView, id);
            if (rlSetting == null) {
                break missingId;
            }

            id = R.id.rl_shop_status;
            RelativeLayout rlShopStatus = ViewBindings.findChildViewById(rootView, id);
            if (rlShopStatus == null) {
                break missingId;
            }

            id = R.id.rl_top;
            RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
            if (rlTop == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_create;
            TextView tvCreate = ViewBindings.findChildViewById(rootView, id);
            if (tvCreate == null) {
                break missingId;
            }

            id = R.id.tv_create_tips;
            TextView tvCreateTips = ViewBindings.findChildViewById(rootView, id);
            if (tvCreateTips == null) {
                break missingId;
            }

            id = R.id.tv_exit;
            TextView tvExit = ViewBindings.findChildViewById(rootView, id);
            if (tvExit == null) {
                break missingId;
            }

            id = R.id.tv_more_function;
            TextView tvMoreFunction = ViewBindings.findChildViewById(rootView, id);
            if (tvMoreFunction == null) {
                break missingId;
            }

            id = R.id.tv_platform;
            TextView tvPlatform = ViewBindings.findChildViewById(rootView, id);
            if (tvPlatform == null) {
                break missingId;
            }

            id = R.id.tv_shipping_time;
            TextView tvShippingTime = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingTime == null) {
                break missingId;
            }

            id = R.id.tv_shipping_time_update;
            TextView tvShippingTimeUpdate = ViewBindings.findChildViewById(rootView, id);
            if (tvShippingTimeUpdate == null) {
                break missingId;
            }

            id = R.id.tv_shop_status_detail;
            TextView tvShopStatusDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvShopStatusDetail == null) {
                break missingId;
            }

            id = R.id.tv_shop_status_label;
            TextView tvShopStatusLabel = ViewBindings.findChildViewById(rootView, id);
            if (tvShopStatusLabel == null) {
                break missingId;
            }

            id = R.id.view;
            View view = ViewBindings.findChildViewById(rootView, id);
            if (view == null) {
                break missingId;
            }

            id = R.id.view_left;
            View viewLeft = ViewBindings.findChildViewById(rootView, id);
            if (viewLeft == null) {
                break missingId;
            }

            // Last check; once it passes no break remains, and control falls through to the
            // constructor call.
            id = R.id.view_right;
            View viewRight = ViewBindings.findChildViewById(rootView, id);
            if (viewRight == null) {
                break missingId;
            }

            // Reached only when all 32 lookups succeeded; the cast still throws ClassCastException
            // if the root is not a ConstraintLayout.
            return new FragmentMineNewBinding((ConstraintLayout) rootView, clFunctionOne,
                    clFunctionTwo, clMoreFunction, clShopCard, clTop, ivHeadImage, ivPlatformChange,
                    ivPlatformPic, ivShopStatusOperate, ivShopStatusPic, refreshLayout,
                    rlContractSign, rlCooperSpilt, rlHistoryOrder, rlIncomeContent, rlMyShop,
                    rlSetting, rlShopStatus, rlTop, tvContent, tvCreate, tvCreateTips, tvExit,
                    tvMoreFunction, tvPlatform, tvShippingTime, tvShippingTimeUpdate,
                    tvShopStatusDetail, tvShopStatusLabel, view, viewLeft, viewRight);
        }
        // Turns the failing integer ID into its resource name, in the form package:type/entry. For
        // example, if cl_shop_card is absent, id still equals R.id.cl_shop_card here, and the
        // message ends with id/cl_shop_card.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means callers of bind and inflate get either a
        // complete binding or an exception.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
