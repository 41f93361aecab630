/*
 * Wraps the view tree of R.layout.activity_shop_create in an immutable object that holds a direct
 * reference to each required view, so callers read fields instead of searching the tree. Control
 * runs from inflate to bind to the private constructor. inflate builds the tree, and bind looks up
 * every required id under the root. Only when all of them are present does bind hand the views to
 * the constructor; otherwise it throws with the resource name of the first id it could not find.
 * The root of the tree must be a FrameLayout.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class ActivityShopCreateBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the view passed to bind itself, not one
   * of its descendants.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Holds a nested binding object rather than a View, so the views of the included layout are
   * reached through that binding's own fields.
   */
  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  /**
   * Each of the seven EditText fields below is filled from the id whose snake_case name matches
   * the field name, for example etCardName from R.id.et_card_name.
   */
  @NonNull
  public final EditText etCardName;

  @NonNull
  public final EditText etCardNumber;

  @NonNull
  public final EditText etCardPhone;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etShopAddress;

  @NonNull
  public final EditText etShopName;

  /**
   * A container found by id under the root; it is a different view from the FrameLayout returned
   * by getRoot.
   */
  @NonNull
  public final FrameLayout frameShopVideo;

  /**
   * Six ImageViews follow, each taken from the id of matching name.
   */
  @NonNull
  public final ImageView ivShopDoor;

  @NonNull
  public final ImageView ivShopFood;

  @NonNull
  public final ImageView ivShopIdentity;

  @NonNull
  public final ImageView ivShopIdentityBack;

  @NonNull
  public final ImageView ivShopLicense;

  @NonNull
  public final ImageView ivShopVideo;

  @NonNull
  public final RelativeLayout rlIdentify;

  @NonNull
  public final RelativeLayout rlIdentifyBack;

  @NonNull
  public final NestedScrollView scrollview;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTips;

  /**
   * tvTips through tvTips8 are nine separate TextViews, each with its own id; none of them is
   * derived from another.
   */
  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips2;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTips5;

  @NonNull
  public final TextView tvTips6;

  @NonNull
  public final TextView tvTips7;

  @NonNull
  public final TextView tvTips8;

  /**
   * Most upload TextViews come in pairs, a plain one and an Again one (door, food, identify,
   * identify back, license). tvUploadShopVideo pairs with tvUploadShopAgain instead.
   */
  @NonNull
  public final TextView tvUploadDoor;

  @NonNull
  public final TextView tvUploadDoorAgain;

  @NonNull
  public final TextView tvUploadFood;

  @NonNull
  public final TextView tvUploadFoodAgain;

  @NonNull
  public final TextView tvUploadIdentify;

  @NonNull
  public final TextView tvUploadIdentifyAgain;

  @NonNull
  public final TextView tvUploadIdentifyBack;

  @NonNull
  public final TextView tvUploadIdentifyBackAgain;

  @NonNull
  public final TextView tvUploadLicense;

  @NonNull
  public final TextView tvUploadLicenseAgain;

  @NonNull
  public final TextView tvUploadShopAgain;

  @NonNull
  public final TextView tvUploadShopVideo;

  /**
   * Stores references only, with no checks. Many parameters share a type, so swapping two
   * same-typed arguments in the call at the end of bind would still compile but bind the wrong
   * view to a field.
   */
  private ActivityShopCreateBinding(@NonNull FrameLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull EditText etCardName,
      @NonNull EditText etCardNumber, @NonNull EditText etCardPhone, @NonNull EditText etHolderName,
      @NonNull EditText etPhoneNumber, @NonNull EditText etShopAddress,
      @NonNull EditText etShopName, @NonNull FrameLayout frameShopVideo,
      @NonNull ImageView ivShopDoor, @NonNull ImageView ivShopFood, @NonNull ImageView ivShopIdentity,
      @NonNull ImageView ivShopIdentityBack, @NonNull ImageView ivShopLicense,
      @NonNull ImageView ivShopVideo, @NonNull RelativeLayout rlIdentify,
      @NonNull RelativeLayout rlIdentifyBack, @NonNull NestedScrollView scrollview,
      @NonNull TextView tvSubmit, @NonNull TextView tvTips, @NonNull TextView tvTips1,
      @NonNull TextView tvTips2, @NonNull TextView tvTips3, @NonNull TextView tvTips4,
      @NonNull TextView tvTips5, @NonNull TextView tvTips6, @NonNull TextView tvTips7,
      @NonNull TextView tvTips8, @NonNull TextView tvUploadDoor,
      @NonNull TextView tvUploadDoorAgain, @NonNull TextView tvUploadFood,
      @NonNull TextView tvUploadFoodAgain, @NonNull TextView tvUploadIdentify,
      @NonNull TextView tvUploadIdentifyAgain, @NonNull TextView tvUploadIdentifyBack,
      @NonNull TextView tvUploadIdentifyBackAgain, @NonNull TextView tvUploadLicense,
      @NonNull TextView tvUploadLicenseAgain, @NonNull TextView tvUploadShopAgain,
      @NonNull TextView tvUploadShopVideo) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.etCardName = etCardName;
    this.etCardNumber = etCardNumber;
    this.etCardPhone = etCardPhone;
    this.etHolderName = etHolderName;
    this.etPhoneNumber = etPhoneNumber;
    this.etShopAddress = etShopAddress;
    this.etShopName = etShopName;
    this.frameShopVideo = frameShopVideo;
    this.ivShopDoor = ivShopDoor;
    this.ivShopFood = ivShopFood;
    this.ivShopIdentity = ivShopIdentity;
    this.ivShopIdentityBack = ivShopIdentityBack;
    this.ivShopLicense = ivShopLicense;
    this.ivShopVideo = ivShopVideo;
    this.rlIdentify = rlIdentify;
    this.rlIdentifyBack = rlIdentifyBack;
    this.scrollview = scrollview;
    this.tvSubmit = tvSubmit;
    this.tvTips = tvTips;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTips5 = tvTips5;
    this.tvTips6 = tvTips6;
    this.tvTips7 = tvTips7;
    this.tvTips8 = tvTips8;
    this.tvUploadDoor = tvUploadDoor;
    this.tvUploadDoorAgain = tvUploadDoorAgain;
    this.tvUploadFood = tvUploadFood;
    this.tvUploadFoodAgain = tvUploadFoodAgain;
    this.tvUploadIdentify = tvUploadIdentify;
    this.tvUploadIdentifyAgain = tvUploadIdentifyAgain;
    this.tvUploadIdentifyBack = tvUploadIdentifyBack;
    this.tvUploadIdentifyBackAgain = tvUploadIdentifyBackAgain;
    this.tvUploadLicense = tvUploadLicense;
    this.tvUploadLicenseAgain = tvUploadLicenseAgain;
    this.tvUploadShopAgain = tvUploadShopAgain;
    this.tvUploadShopVideo = tvUploadShopVideo;
  }

  /**
   * Returns the same FrameLayout instance on every call, typed more narrowly than the View the
   * ViewBinding interface asks for.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShopCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the new tree gets no layout params from any
    // parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout's own root instead of
    // parent, while a non-null parent still supplies layout params. Attaching is then done by hand
    // below.
    View root = inflater.inflate(R.layout.activity_shop_create, parent, false);
    // If attachToParent is true, parent must not be null, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a required id is missing, the exception comes with the
    // root already added to parent.
    return bind(root);
  }

  /**
   * Works on any existing tree that contains these ids, not only one made by inflate here.
   */
  @NonNull
  public static ActivityShopCreateBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step writes id before its lookup, so a break leaves id holding the id that was not
    // found. The block is only ever left by break or by the return at its end.
    missingId: {
      id = R.id.child_layout;
      // findChildViewById searches the descendants of rootView and returns null when none has the
      // id.
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // The included layout is wrapped right away, before the next id is looked up, so anything
      // thrown while wrapping it comes before any later id is checked.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.et_card_name;
      // The generic return of findChildViewById is narrowed to EditText on assignment. A view that
      // has the id but a different class throws ClassCastException rather than breaking out.
      EditText etCardName = ViewBindings.findChildViewById(rootView, id);
      if (etCardName == null) {
        break missingId;
      }

      id = R.id.et_card_number;
      EditText etCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (etCardNumber == null) {
        break missingId;
      }

      id = R.id.et_card_phone;
      EditText etCardPhone = ViewBindings.findChildViewById(rootView, id);
      if (etCardPhone == null) {
        break missingId;
      }

      id = R.id.et_holder_name;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_shop_address;
      EditText etShopAddress = ViewBindings.findChildViewById(rootView, id);
      if (etShopAddress == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      id = R.id.frame_shop_video;
      FrameLayout frameShopVideo = ViewBindings.findChildViewById(rootView, id);
      if (frameShopVideo == null) {
        break missingId;
      }

      id = R.id.iv_shop_door;
      ImageView ivShopDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivShopDoor == null) {
        break missingId;
      }

      id = R.id.iv_shop_food;
      ImageView ivShopFood = ViewBindings.findChildViewById(rootView, id);
      if (ivShopFood == null) {
        break missingId;
      }

      id = R.id.iv_shop_identity;
      ImageView ivShopIdentity = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIdentity == null) {
        break missingId;
      }

      id = R.id.iv_shop_identity_back;
      ImageView ivShopIdentityBack = ViewBindings.findChildViewById(rootView, id);
      if (ivShopIdentityBack == null) {
        break missingId;
      }

      id = R.id.iv_shop_license;
      ImageView ivShopLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivShopLicense == null) {
        break missingId;
      }

      id = R.id.iv_shop_video;
      ImageView ivShopVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivShopVideo == null) {
        break missingId;
      }

      id = R.id.rl_identify;
      RelativeLayout rlIdentify = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentify == null) {
        break missingId;
      }

      id = R.id.rl_identify_back;
      RelativeLayout rlIdentifyBack = ViewBindings.findChildViewById(rootView, id);
      if (rlIdentifyBack == null) {
        break missingId;
      }

      // Lookups run in field order and stop at the first miss. For example, if both tv_submit and
      // tv_tips3 are absent, tv_submit is checked first, so it is the one named in the exception.
      id = R.id.scrollview;
      NestedScrollView scrollview = ViewBindings.findChildViewById(rootView, id);
      if (scrollview == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      TextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tv_tips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tv_tips5;
      TextView tvTips5 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips5 == null) {
        break missingId;
      }

      id = R.id.tv_tips6;
      TextView tvTips6 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips6 == null) {
        break missingId;
      }

      id = R.id.tv_tips7;
      TextView tvTips7 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips7 == null) {
        break missingId;
      }

      id = R.id.tv_tips8;
      TextView tvTips8 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips8 == null) {
        break missingId;
      }

      id = R.id.tv_upload_door;
      TextView tvUploadDoor = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDoor == null) {
        break missingId;
      }

      id = R.id.tv_upload_door_again;
      TextView tvUploadDoorAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadDoorAgain == null) {
        break missingId;
      }

      id = R.id.tv_upload_food;
      TextView tvUploadFood = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFood == null) {
        break missingId;
      }

      id = R.id.tv_upload_food_again;
      TextView tvUploadFoodAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadFoodAgain == null) {
        break missingId;
      }

      id = R.id.tv_upload_identify;
      TextView tvUploadIdentify = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIdentify == null) {
        break missingId;
      }

      id = R.id.tv_upload_identify_again;
      TextView tvUploadIdentifyAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIdentifyAgain == null) {
        break missingId;
      }

      id = R.id.tv_upload_identify_back;
      TextView tvUploadIdentifyBack = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIdentifyBack == null) {
        break missingId;
      }

      id = R.id.tv_upload_identify_back_again;
      TextView tvUploadIdentifyBackAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadIdentifyBackAgain == null) {
        break missingId;
      }

      id = R.id.tv_upload_license;
      TextView tvUploadLicense = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLicense == null) {
        break missingId;
      }

      id = R.id.tv_upload_license_again;
      TextView tvUploadLicenseAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadLicenseAgain == null) {
        break missingId;
      }

      id = R.id.tv_upload_shop_again;
      TextView tvUploadShopAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadShopAgain == null) {
        break missingId;
      }

      id = R.id.tv_upload_shop_video;
      TextView tvUploadShopVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadShopVideo == null) {
        break missingId;
      }

      // Reached only when every lookup above found its view. The cast of rootView throws
      // ClassCastException if the root is not a FrameLayout, and that check happens only after all
      // lookups have passed.
      return new ActivityShopCreateBinding((FrameLayout) rootView, binding_childLayout, etCardName,
          etCardNumber, etCardPhone, etHolderName, etPhoneNumber, etShopAddress, etShopName,
          frameShopVideo, ivShopDoor, ivShopFood, ivShopIdentity, ivShopIdentityBack, ivShopLicense,
          ivShopVideo, rlIdentify, rlIdentifyBack, scrollview, tvSubmit, tvTips, tvTips1, tvTips2,
          tvTips3, tvTips4, tvTips5, tvTips6, tvTips7, tvTips8, tvUploadDoor, tvUploadDoorAgain,
          tvUploadFood, tvUploadFoodAgain, tvUploadIdentify, tvUploadIdentifyAgain,
          tvUploadIdentifyBack, tvUploadIdentifyBackAgain, tvUploadLicense, tvUploadLicenseAgain,
          tvUploadShopAgain, tvUploadShopVideo);
    }
    // Turns the numeric id into its full resource name of the form package:id/entry, for example
    // ending in id/tv_submit, so the message names the view rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing id is reported; any later missing ones show up only after this one is
    // present in the layout.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
