/*
 * Binds the shipping time settings layout to typed fields: an embedded title bar, a list, and four
 * text views. inflate creates the tree from R.layout.activity_shipping_time_set and passes its
 * root to bind. bind resolves each child by id in a fixed order and records the id it is trying.
 * On the first miss it leaves the labelled block and throws with that id's resource name. The
 * embedded title bar is exposed as its own LayoutTitleCommonBinding, built from the view found
 * under child_layout, not as a raw View.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class ActivityShippingTimeSetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  @NonNull
  public final RecyclerView rvShippingList;

  @NonNull
  public final TextView tvAdd;

  @NonNull
  public final TextView tvShipContent;

  @NonNull
  public final TextView tvShipTitle;

  @NonNull
  public final TextView tvUpdate;

  private ActivityShippingTimeSetBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull RecyclerView rvShippingList,
      @NonNull TextView tvAdd, @NonNull TextView tvShipContent, @NonNull TextView tvShipTitle,
      @NonNull TextView tvUpdate) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.rvShippingList = rvShippingList;
    this.tvAdd = tvAdd;
    this.tvShipContent = tvShipContent;
    this.tvShipTitle = tvShipTitle;
    this.tvUpdate = tvUpdate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityShippingTimeSetBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, so the root has no parent-derived layout params until the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityShippingTimeSetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied through addView rather than through the inflater. Passing true
    // with a null parent therefore fails at parent.addView.
    View root = inflater.inflate(R.layout.activity_shipping_time_set, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityShippingTimeSetBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      id = R.id.child_layout;
      // The included layout is first found as a plain View, because its type comes from the
      // included file. It is then wrapped below.
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // This nested bind runs before the remaining lookups. Any exception it throws surfaces
      // before tv_add and the other views are checked.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.rv_shipping_list;
      RecyclerView rvShippingList = ViewBindings.findChildViewById(rootView, id);
      if (rvShippingList == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView tvAdd = ViewBindings.findChildViewById(rootView, id);
      if (tvAdd == null) {
        break missingId;
      }

      id = R.id.tv_ship_content;
      TextView tvShipContent = ViewBindings.findChildViewById(rootView, id);
      if (tvShipContent == null) {
        break missingId;
      }

      id = R.id.tv_ship_title;
      TextView tvShipTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvShipTitle == null) {
        break missingId;
      }

      // By this point id has advanced through five ids. A miss here reports tv_update even though
      // every earlier view was found.
      id = R.id.tv_update;
      TextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all six children resolve. It throws
      // ClassCastException if the layout root is another type.
      return new ActivityShippingTimeSetBinding((ConstraintLayout) rootView,
          binding_childLayout, rvShippingList, tvAdd, tvShipContent, tvShipTitle, tvUpdate);
    }
    // id names the first view that failed, e.g. id/tv_ship_title when everything before it was
    // found. getResourceName turns that number into readable text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
