/*
 * Binds the dialog_update_bank layout, whose ConstraintLayout root contains thirty required child
 * views: three ConstraintLayouts, six EditTexts, one LinearLayout, one RecyclerView and nineteen
 * TextViews. inflate produces the tree and passes it to bind. bind resolves every id in turn and
 * calls the private constructor with all thirty views only after the last lookup succeeds. Either
 * the whole set is bound, or a NullPointerException names the first id not found. Nothing is
 * stored apart from these final view references, and none of them is configured here.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class DialogUpdateBankBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clAccountType;

  @NonNull
  public final ConstraintLayout clBankOpen;

  @NonNull
  public final ConstraintLayout clProvince;

  /**
   * bind only finds these input fields; it sets no text, listeners or input types, so their
   * starting state comes entirely from the layout.
   */
  @NonNull
  public final EditText etBankName;

  @NonNull
  public final EditText etBankNumber;

  @NonNull
  public final EditText etBankPhone;

  /**
   * Declared as TextView while the other fields with the et prefix are EditText. Since EditText
   * extends TextView, the layout may use either class for et_card_type, but through this field
   * callers reach only TextView methods.
   */
  @NonNull
  public final TextView etCardType;

  @NonNull
  public final EditText etCheckCode;

  @NonNull
  public final EditText etHolderName;

  @NonNull
  public final EditText etHolderNumber;

  @NonNull
  public final LinearLayout llBankOther;

  /**
   * Handed out as found: bind sets no adapter or layout manager on it, so code that shows this
   * list must supply both.
   */
  @NonNull
  public final RecyclerView rvSearchList;

  @NonNull
  public final TextView tvAccountType;

  @NonNull
  public final TextView tvBankName;

  @NonNull
  public final TextView tvBankNumber;

  @NonNull
  public final TextView tvBankOpen;

  @NonNull
  public final TextView tvBankOpenSelect;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvCardTypeLabel;

  @NonNull
  public final TextView tvCheckCode;

  @NonNull
  public final TextView tvCorporateAccount;

  @NonNull
  public final TextView tvHolderName;

  @NonNull
  public final TextView tvHolderNumber;

  @NonNull
  public final TextView tvHolderPhone;

  @NonNull
  public final TextView tvPersonalAccount;

  @NonNull
  public final TextView tvProvinceLabel;

  @NonNull
  public final TextView tvProvinceSelect;

  @NonNull
  public final TextView tvSendCode;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Parameters are positional and many share the type TextView, so the argument list in bind must
   * follow this exact order. Swapping two same-typed arguments would still compile and bind the
   * wrong views to the fields.
   */
  private DialogUpdateBankBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAccountType, @NonNull ConstraintLayout clBankOpen,
      @NonNull ConstraintLayout clProvince, @NonNull EditText etBankName,
      @NonNull EditText etBankNumber, @NonNull EditText etBankPhone, @NonNull TextView etCardType,
      @NonNull EditText etCheckCode, @NonNull EditText etHolderName,
      @NonNull EditText etHolderNumber, @NonNull LinearLayout llBankOther,
      @NonNull RecyclerView rvSearchList, @NonNull TextView tvAccountType,
      @NonNull TextView tvBankName, @NonNull TextView tvBankNumber, @NonNull TextView tvBankOpen,
      @NonNull TextView tvBankOpenSelect, @NonNull TextView tvCancel,
      @NonNull TextView tvCardTypeLabel, @NonNull TextView tvCheckCode,
      @NonNull TextView tvCorporateAccount, @NonNull TextView tvHolderName,
      @NonNull TextView tvHolderNumber, @NonNull TextView tvHolderPhone,
      @NonNull TextView tvPersonalAccount, @NonNull TextView tvProvinceLabel,
      @NonNull TextView tvProvinceSelect, @NonNull TextView tvSendCode,
      @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clAccountType = clAccountType;
    this.clBankOpen = clBankOpen;
    this.clProvince = clProvince;
    this.etBankName = etBankName;
    this.etBankNumber = etBankNumber;
    this.etBankPhone = etBankPhone;
    this.etCardType = etCardType;
    this.etCheckCode = etCheckCode;
    this.etHolderName = etHolderName;
    this.etHolderNumber = etHolderNumber;
    this.llBankOther = llBankOther;
    this.rvSearchList = rvSearchList;
    this.tvAccountType = tvAccountType;
    this.tvBankName = tvBankName;
    this.tvBankNumber = tvBankNumber;
    this.tvBankOpen = tvBankOpen;
    this.tvBankOpenSelect = tvBankOpenSelect;
    this.tvCancel = tvCancel;
    this.tvCardTypeLabel = tvCardTypeLabel;
    this.tvCheckCode = tvCheckCode;
    this.tvCorporateAccount = tvCorporateAccount;
    this.tvHolderName = tvHolderName;
    this.tvHolderNumber = tvHolderNumber;
    this.tvHolderPhone = tvHolderPhone;
    this.tvPersonalAccount = tvPersonalAccount;
    this.tvProvinceLabel = tvProvinceLabel;
    this.tvProvinceSelect = tvProvinceSelect;
    this.tvSendCode = tvSendCode;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the view that was passed to bind; after the one-argument inflate it has no parent
   * until the caller attaches it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateBankBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When given, parent supplies layout params for the inflated root. Attaching is kept out of
    // inflate because attachToRoot true would make it return parent, and bind would then receive
    // the container instead of this layout's root.
    View root = inflater.inflate(R.layout.dialog_update_bank, parent, false);
    // Passing attachToParent true with a null parent throws NullPointerException here, so the flag
    // only has effect together with a container.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateBankBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run in alphabetical order of id name, from cl_account_type to tv_title, and id is
    // reassigned before each one, so the first null breaks out with id on that view. For example,
    // a layout missing both et_bank_phone and tv_send_code is reported as missing et_bank_phone,
    // and the views already found are dropped.
    missingId: {
      id = R.id.cl_account_type;
      // Each lookup searches below rootView by id, and the result goes into a typed local. A view
      // that has the id but an incompatible class throws ClassCastException here instead of
      // reaching the missing-id path.
      ConstraintLayout clAccountType = ViewBindings.findChildViewById(rootView, id);
      if (clAccountType == null) {
        break missingId;
      }

      id = R.id.cl_bank_open;
      ConstraintLayout clBankOpen = ViewBindings.findChildViewById(rootView, id);
      if (clBankOpen == null) {
        break missingId;
      }

      id = R.id.cl_province;
      ConstraintLayout clProvince = ViewBindings.findChildViewById(rootView, id);
      if (clProvince == null) {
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

      id = R.id.et_card_type;
      // The result is assigned to TextView, so a TextView or an EditText with id et_card_type both
      // pass this check.
      TextView etCardType = ViewBindings.findChildViewById(rootView, id);
      if (etCardType == null) {
        break missingId;
      }

      id = R.id.et_check_code;
      EditText etCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (etCheckCode == null) {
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

      id = R.id.ll_bank_other;
      LinearLayout llBankOther = ViewBindings.findChildViewById(rootView, id);
      if (llBankOther == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      // Every view must be present, even one a caller never touches: removing rv_search_list from
      // the layout makes each bind of this class throw.
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      id = R.id.tv_account_type;
      TextView tvAccountType = ViewBindings.findChildViewById(rootView, id);
      if (tvAccountType == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      TextView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
        break missingId;
      }

      id = R.id.tv_bank_number;
      TextView tvBankNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvBankNumber == null) {
        break missingId;
      }

      id = R.id.tv_bank_open;
      TextView tvBankOpen = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpen == null) {
        break missingId;
      }

      id = R.id.tv_bank_open_select;
      TextView tvBankOpenSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvBankOpenSelect == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_card_type_label;
      TextView tvCardTypeLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCardTypeLabel == null) {
        break missingId;
      }

      id = R.id.tv_check_code;
      TextView tvCheckCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckCode == null) {
        break missingId;
      }

      id = R.id.tv_corporate_account;
      TextView tvCorporateAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCorporateAccount == null) {
        break missingId;
      }

      id = R.id.tv_holder_name;
      TextView tvHolderName = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderName == null) {
        break missingId;
      }

      id = R.id.tv_holder_number;
      TextView tvHolderNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderNumber == null) {
        break missingId;
      }

      id = R.id.tv_holder_phone;
      TextView tvHolderPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvHolderPhone == null) {
        break missingId;
      }

      id = R.id.tv_personal_account;
      TextView tvPersonalAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonalAccount == null) {
        break missingId;
      }

      id = R.id.tv_province_label;
      TextView tvProvinceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceLabel == null) {
        break missingId;
      }

      id = R.id.tv_province_select;
      TextView tvProvinceSelect = ViewBindings.findChildViewById(rootView, id);
      if (tvProvinceSelect == null) {
        break missingId;
      }

      id = R.id.tv_send_code;
      TextView tvSendCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSendCode == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // tv_title is checked last, so it is reported only when all twenty-nine other views are
      // present.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all thirty lookups returned non-null. The cast requires the layout's
      // root element to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogUpdateBankBinding((ConstraintLayout) rootView, clAccountType, clBankOpen,
          clProvince, etBankName, etBankNumber, etBankPhone, etCardType, etCheckCode, etHolderName,
          etHolderNumber, llBankOther, rvSearchList, tvAccountType, tvBankName, tvBankNumber,
          tvBankOpen, tvBankOpenSelect, tvCancel, tvCardTypeLabel, tvCheckCode, tvCorporateAccount,
          tvHolderName, tvHolderNumber, tvHolderPhone, tvPersonalAccount, tvProvinceLabel,
          tvProvinceSelect, tvSendCode, tvSubmit, tvTitle);
    }
    // getResourceName turns the int id into its full resource name, so the message identifies the
    // view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
