/*
 * Binds the dialog_update_price layout: a ConstraintLayout root with eleven required views, namely
 * one ConstraintLayout, one EditText, three RelativeLayouts and six TextViews. inflate creates the
 * tree and passes it to bind. bind resolves the eleven ids in alphabetical order and builds the
 * binding only if every lookup succeeds; otherwise it throws, naming the first id not found. The
 * fields are final references fixed at construction.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class DialogUpdatePriceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  /**
   * bind only finds this field and sets no text, filter or listener on it, so any input rules come
   * from the layout or from the caller.
   */
  @NonNull
  public final EditText etPrice;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RelativeLayout rlCalc;

  @NonNull
  public final RelativeLayout rlPriceTips;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvPriceLabel;

  @NonNull
  public final TextView tvPriceUnit;

  @NonNull
  public final TextView tvSoldPrice;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTitle;

  /**
   * Arguments are positional and six of them are TextViews, so the constructor call in bind must
   * match this list exactly. Otherwise views land in the wrong fields without any compile error.
   */
  private DialogUpdatePriceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull EditText etPrice,
      @NonNull RelativeLayout rlBottom, @NonNull RelativeLayout rlCalc,
      @NonNull RelativeLayout rlPriceTips, @NonNull TextView tvCancel,
      @NonNull TextView tvPriceLabel, @NonNull TextView tvPriceUnit,
      @NonNull TextView tvSoldPrice, @NonNull TextView tvSubmit, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.etPrice = etPrice;
    this.rlBottom = rlBottom;
    this.rlCalc = rlCalc;
    this.rlPriceTips = rlPriceTips;
    this.tvCancel = tvCancel;
    this.tvPriceLabel = tvPriceLabel;
    this.tvPriceUnit = tvPriceUnit;
    this.tvSoldPrice = tvSoldPrice;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater) {
    // The root is left without a parent, and the caller attaches getRoot() wherever it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdatePriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while attachToRoot false
    // keeps the return value as the layout's own root. Attaching follows only when requested, and
    // it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_update_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdatePriceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The first null lookup leaves id on that view. For example, if rl_calc and tv_submit are both
    // missing, cl_input, et_price and rl_bottom are found and then dropped, and the message names
    // rl_calc.
    missingId: {
      id = R.id.cl_input;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.et_price;
      EditText etPrice = ViewBindings.findChildViewById(rootView, id);
      if (etPrice == null) {
        break missingId;
      }

      id = R.id.rl_bottom;
      // A view with id rl_bottom that is not a RelativeLayout fails at this assignment with
      // ClassCastException, not through the missing-id path.
      RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rl_calc;
      RelativeLayout rlCalc = ViewBindings.findChildViewById(rootView, id);
      if (rlCalc == null) {
        break missingId;
      }

      id = R.id.rl_price_tips;
      RelativeLayout rlPriceTips = ViewBindings.findChildViewById(rootView, id);
      if (rlPriceTips == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_price_label;
      TextView tvPriceLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceLabel == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      TextView tvPriceUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_sold_price;
      TextView tvSoldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvSoldPrice == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root element itself must be a ConstraintLayout, or this cast throws
      // ClassCastException.
      return new DialogUpdatePriceBinding((ConstraintLayout) rootView, clInput, etPrice, rlBottom,
          rlCalc, rlPriceTips, tvCancel, tvPriceLabel, tvPriceUnit, tvSoldPrice, tvSubmit, tvTitle);
    }
    // getResourceName converts the numeric id into its resource name, so the exception message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
