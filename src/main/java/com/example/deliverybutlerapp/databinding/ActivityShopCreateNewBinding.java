/*
 * Gives typed, final references to the views of the shop registration layout that carry these ids:
 * text inputs, images, four RelativeLayout containers, a RecyclerView and many text views, so a
 * screen can read, fill and wire them without its own lookups. Both inflate overloads produce the
 * view tree and pass its root to bind. bind finds each id under that root in a fixed order and
 * feeds the results, by position, to the private constructor. An instance comes only from bind, so
 * a binding either has all its views or does not exist.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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

/**
 * Binding for activity_shop_create_new (the three-step shop registration form). Every bound view
 * is required: bind throws naming the first missing id.
 */
public final class ActivityShopCreateNewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The EditText fields below are final only as references; callers still read, set and listen to
   * their text, for example etShopName.getText().toString().
   */
  @NonNull
  public final EditText etAddressDetail;

  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etBankPhone;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etContactName;

  @NonNull
  public final EditText etContactTel;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etHolderNumber;

  @NonNull
  public final EditText etShopName;

  /**
   * Each of ivArrowStep1, ivArrowStep2 and ivArrowStep3 is looked up on its own, so the layout
   * must keep all three ids for bind to succeed.
   */
  @NonNull
  public final ImageView ivArrowStep1;

  @NonNull
  public final ImageView ivArrowStep2;

  @NonNull
  public final ImageView ivArrowStep3;

  /**
   * ivFoodLicense through ivShopVideo are plain ImageView references; this class sets no image on
   * them, so any picture shown comes from the layout or the caller.
   */
  @NonNull
  public final ImageView ivFoodLicense;

  @NonNull
  public final ImageView ivIdentify;

  @NonNull
  public final ImageView ivIdentifyBack;

  @NonNull
  public final ImageView ivShopDoor;

  @NonNull
  public final ImageView ivShopLicense;

  @NonNull
  public final ImageView ivShopVideo;

  @NonNull
  public final ImageView ivStepOne;

  @NonNull
  public final ImageView ivStepOneTo;

  /**
   * ivStepThree has no ...To partner, unlike ivStepOne and ivStepTwo; only the ids looked up in
   * bind are required.
   */
  @NonNull
  public final ImageView ivStepThree;

  @NonNull
  public final ImageView ivStepTwo;

  @NonNull
  public final ImageView ivStepTwoTo;

  /**
   * rlSearchList and rvSearchList are two separate lookups; bind checks neither their nesting nor
   * their place in the layout, only that both ids exist under the root.
   */
  @NonNull
  public final RelativeLayout rlSearchList;

  @NonNull
  public final RelativeLayout rlStepOne;

  @NonNull
  public final RelativeLayout rlStepThree;

  @NonNull
  public final RelativeLayout rlStepTwo;

  /**
   * The RecyclerView gets no LayoutManager or adapter from this class; the caller must set both
   * before any row appears.
   */
  @NonNull
  public final RecyclerView rvSearchList;

  /**
   * Text and listeners for the TextView fields below, tvSubmit and tvSendCode among them, are set
   * by the caller; this class only finds the views.
   */
  @NonNull
  public final TextView tvBankOpenSelect;

  @NonNull
  public final TextView tvJump;

  @NonNull
  public final TextView tvPersonalAccount;

  @NonNull
  public final TextView tvProvinceSelect;

  @NonNull
  public final TextView tvSelectAddress;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvShopAddressDetail;

  @NonNull
  public final TextView tvSubmit;

  /**
   * Each upload field has an ...Again partner with its own id, for example tvUploadDoor and
   * tvUploadDoorAgain; both are required, so bind throws if the layout lacks either one.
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
  public final TextView tvUploadVideo;

  @NonNull
  public final TextView tvUploadVideoAgain;

  /**
   * Every parameter maps by position to the field of the same name, and runs of one type are long
   * (ten EditTexts, fourteen ImageViews, twenty TextViews), so this signature and the call in bind
   * must list them in the same order; a swap between two views of one type compiles and binds the
   * wrong view.
   */
  private ActivityShopCreateNewBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etAddressDetail, @NonNull EditText etBankName,
      @NonNull EditText etBankNumber, @NonNull EditText etBankPhone, @NonNull EditText etCheckCode,
      @NonNull EditText etContactName, @NonNull EditText etContactTel,
      @NonNull EditText etHolderName, @NonNull EditText etHolderNumber,
      @NonNull EditText etShopName, @NonNull ImageView ivArrowStep1,
      @NonNull ImageView ivArrowStep2, @NonNull ImageView ivArrowStep3,
      @NonNull ImageView ivFoodLicense, @NonNull ImageView ivIdentify,
      @NonNull ImageView ivIdentifyBack, @NonNull ImageView ivShopDoor,
      @NonNull ImageView ivShopLicense, @NonNull ImageView ivShopVideo,
      @NonNull ImageView ivStepOne, @NonNull ImageView ivStepOneTo, @NonNull ImageView ivStepThree,
      @NonNull ImageView ivStepTwo, @NonNull ImageView ivStepTwoTo,
      @NonNull RelativeLayout rlSearchList, @NonNull RelativeLayout rlStepOne,
      @NonNull RelativeLayout rlStepThree, @NonNull RelativeLayout rlStepTwo,
      @NonNull RecyclerView rvSearchList, @NonNull TextView tvBankOpenSelect,
      @NonNull TextView tvJump, @NonNull TextView tvPersonalAccount,
      @NonNull TextView tvProvinceSelect, @NonNull TextView tvSelectAddress,
      @NonNull TextView tvSendCode, @NonNull TextView tvShopAddressDetail,
      @NonNull TextView tvSubmit, @NonNull TextView tvUploadDoor,
      @NonNull TextView tvUploadDoorAgain, @NonNull TextView tvUploadFood,
      @NonNull TextView tvUploadFoodAgain, @NonNull TextView tvUploadIdentify,
      @NonNull TextView tvUploadIdentifyAgain, @NonNull TextView tvUploadIdentifyBack,
      @NonNull TextView tvUploadIdentifyBackAgain, @NonNull TextView tvUploadLicense,
      @NonNull TextView tvUploadLicenseAgain, @NonNull TextView tvUploadVideo,
      @NonNull TextView tvUploadVideoAgain) {
    // Plain assignments with no null checks, since bind calls this only after every lookup has
    // returned a view.
    this.rootView = rootView;
    this.etAddressDetail = etAddressDetail;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etBankPhone = etBankPhone;
    this.etCheckCode = etCheckCode;
    this.etContactName = etContactName;
    this.etContactTel = etContactTel;
    this.etHolderName = etHolderName;
    this.etHolderNumber = etHolderNumber;
    this.etShopName = etShopName;
    this.ivArrowStep1 = ivArrowStep1;
    this.ivArrowStep2 = ivArrowStep2;
    this.ivArrowStep3 = ivArrowStep3;
    this.ivFoodLicense = ivFoodLicense;
    this.ivIdentify = ivIdentify;
    this.ivIdentifyBack = ivIdentifyBack;
    this.ivShopDoor = ivShopDoor;
    this.ivShopLicense = ivShopLicense;
    this.ivShopVideo = ivShopVideo;
    this.ivStepOne = ivStepOne;
    this.ivStepOneTo = ivStepOneTo;
    this.ivStepThree = ivStepThree;
    this.ivStepTwo = ivStepTwo;
    this.ivStepTwoTo = ivStepTwoTo;
    this.rlSearchList = rlSearchList;
    this.rlStepOne = rlStepOne;
    this.rlStepThree = rlStepThree;
    this.rlStepTwo = rlStepTwo;
    this.rvSearchList = rvSearchList;
    this.tvBankOpenSelect = tvBankOpenSelect;
    this.tvJump = tvJump;
    this.tvPersonalAccount = tvPersonalAccount;
    this.tvProvinceSelect = tvProvinceSelect;
    this.tvSelectAddress = tvSelectAddress;
    this.tvSendCode = tvSendCode;
    this.tvShopAddressDetail = tvShopAddressDetail;
    this.tvSubmit = tvSubmit;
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
    this.tvUploadVideo = tvUploadVideo;
    this.tvUploadVideoAgain = tvUploadVideoAgain;
  }

  /**
   * Returns the same object bind received, already cast, so callers can use it as a
   * ConstraintLayout without a cast of their own.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the inflater cannot build LayoutParams for the root, and its
   * layout_width and layout_height are not applied at this point.
   */
  @NonNull
  public static ActivityShopCreateNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShopCreateNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root get LayoutParams of the parent's type, while attachToRoot false
    // keeps the return value as the inflated root; with true the inflater would return parent,
    // which bind cannot use.
    View root = inflater.inflate(R.layout.activity_shop_create_new, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must be non-null or this throws
      // NullPointerException; the root is added as the parent's last child.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any root that holds these ids, including one set by setContentView or inflated by
   * another LayoutInflater call; it inflates nothing itself.
   */
  @NonNull
  public static ActivityShopCreateNewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this labelled block and skips the return, landing on the
    // throw after it; the block has no other exit.
    missingId: {
      // id is assigned before each lookup, so when a break happens it still holds the id that
      // failed; checks run in this listed order, so if both et_shop_name and tv_submit are missing
      // the message names et_shop_name.
      id = R.id.et_address_detail;
      // findChildViewById returns a generic type, so if et_address_detail exists but is not an
      // EditText, this assignment throws ClassCastException instead of reaching the missing-id
      // message.
      EditText etAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (etAddressDetail == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      EditText etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_bank_number;
      EditText etBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (etBankNumber == null) {
        break missingId;
      }

      id = R.id.et_bank_phone;
      EditText etBankPhone = ViewBindings.findChildViewById(rootView, id);
      if (etBankPhone == null) {
        break missingId;
      }

      id = R.id.et_check_code;
      EditText etCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCode == null) {
        break missingId;
      }

      id = R.id.et_contact_name;
      EditText etContactName = ViewBindings.findChildViewById(rootView, id);
      if (etContactName == null) {
        break missingId;
      }

      id = R.id.et_contact_tel;
      EditText etContactTel = ViewBindings.findChildViewById(rootView, id);
      if (etContactTel == null) {
        break missingId;
      }

      id = R.id.et_holder_name;
      EditText etHolderName = ViewBindings.findChildViewById(rootView, id);
      if (etHolderName == null) {
        break missingId;
      }

      id = R.id.et_holder_number;
      EditText etHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (etHolderNumber == null) {
        break missingId;
      }

      id = R.id.et_shop_name;
      EditText etShopName = ViewBindings.findChildViewById(rootView, id);
      if (etShopName == null) {
        break missingId;
      }

      // The lookups switch from EditText to ImageView here; a view of the wrong class under any of
      // these ids fails the same way, with ClassCastException at the assignment.
      id = R.id.iv_arrow_step1;
      ImageView ivArrowStep1 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStep1 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_step2;
      ImageView ivArrowStep2 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStep2 == null) {
        break missingId;
      }

      id = R.id.iv_arrow_step3;
      ImageView ivArrowStep3 = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowStep3 == null) {
        break missingId;
      }

      id = R.id.iv_food_license;
      ImageView ivFoodLicense = ViewBindings.findChildViewById(rootView, id);
      if (ivFoodLicense == null) {
        break missingId;
      }

      id = R.id.iv_identify;
      ImageView ivIdentify = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentify == null) {
        break missingId;
      }

      id = R.id.iv_identify_back;
      ImageView ivIdentifyBack = ViewBindings.findChildViewById(rootView, id);
      if (ivIdentifyBack == null) {
        break missingId;
      }

      id = R.id.iv_shop_door;
      ImageView ivShopDoor = ViewBindings.findChildViewById(rootView, id);
      if (ivShopDoor == null) {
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

      id = R.id.iv_step_one;
      ImageView ivStepOne = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOne == null) {
        break missingId;
      }

      id = R.id.iv_step_one_to;
      ImageView ivStepOneTo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepOneTo == null) {
        break missingId;
      }

      id = R.id.iv_step_three;
      ImageView ivStepThree = ViewBindings.findChildViewById(rootView, id);
      if (ivStepThree == null) {
        break missingId;
      }

      id = R.id.iv_step_two;
      ImageView ivStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwo == null) {
        break missingId;
      }

      id = R.id.iv_step_two_to;
      ImageView ivStepTwoTo = ViewBindings.findChildViewById(rootView, id);
      if (ivStepTwoTo == null) {
        break missingId;
      }

      id = R.id.rl_search_list;
      RelativeLayout rlSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rlSearchList == null) {
        break missingId;
      }

      id = R.id.rl_step_one;
      RelativeLayout rlStepOne = ViewBindings.findChildViewById(rootView, id);
      if (rlStepOne == null) {
        break missingId;
      }

      id = R.id.rl_step_three;
      RelativeLayout rlStepThree = ViewBindings.findChildViewById(rootView, id);
      if (rlStepThree == null) {
        break missingId;
      }

      id = R.id.rl_step_two;
      RelativeLayout rlStepTwo = ViewBindings.findChildViewById(rootView, id);
      if (rlStepTwo == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_bank_open_select;
      TextView tvBankOpenSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpenSelect == null) {
        break missingId;
      }

      id = R.id.tv_jump;
      TextView tvJump = ViewBindings.findChildViewById(rootView, id);
      if (tvJump == null) {
        break missingId;
      }

      id = R.id.tv_personal_account;
      TextView tvPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccount == null) {
        break missingId;
      }

      id = R.id.tv_province_select;
      TextView tvProvinceSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceSelect == null) {
        break missingId;
      }

      id = R.id.tv_select_address;
      TextView tvSelectAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAddress == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_shop_address_detail;
      TextView tvShopAddressDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvShopAddressDetail == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The upload pairs are checked one after the other, each plain id before its ...Again id, so
      // a layout missing both tv_upload_door and tv_upload_door_again reports tv_upload_door.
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

      id = R.id.tv_upload_video;
      TextView tvUploadVideo = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideo == null) {
        break missingId;
      }

      // This is the last lookup: once tv_upload_video_again is found, every required view is in
      // hand and control reaches the constructor call.
      id = R.id.tv_upload_video_again;
      TextView tvUploadVideoAgain = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadVideoAgain == null) {
        break missingId;
      }

      // rootView is cast here and nowhere earlier, so a root of another class passes every lookup
      // and only then throws ClassCastException; the argument list must follow the constructor's
      // order.
      return new ActivityShopCreateNewBinding((ConstraintLayout) rootView, etAddressDetail,
          etBankName, etBankNumber, etBankPhone, etCheckCode, etContactName, etContactTel,
          etHolderName, etHolderNumber, etShopName, ivArrowStep1, ivArrowStep2, ivArrowStep3,
          ivFoodLicense, ivIdentify, ivIdentifyBack, ivShopDoor, ivShopLicense, ivShopVideo,
          ivStepOne, ivStepOneTo, ivStepThree, ivStepTwo, ivStepTwoTo, rlSearchList, rlStepOne,
          rlStepThree, rlStepTwo, rvSearchList, tvBankOpenSelect, tvJump, tvPersonalAccount,
          tvProvinceSelect, tvSelectAddress, tvSendCode, tvShopAddressDetail, tvSubmit,
          tvUploadDoor, tvUploadDoorAgain, tvUploadFood, tvUploadFoodAgain, tvUploadIdentify,
          tvUploadIdentifyAgain, tvUploadIdentifyBack, tvUploadIdentifyBackAgain, tvUploadLicense,
          tvUploadLicenseAgain, tvUploadVideo, tvUploadVideoAgain);
    }
    // getResourceName gives the full name, for example com.example.deliverybutlerapp:id/tv_submit
    // when tv_submit was the failing lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries that full name, so the crash log shows which id the layout lacks; the
    // exception thrown is NullPointerException, not a resource exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
