/*
 * Binds the address picker layout to typed fields: the back icon, the search box, the map view and
 * the search results list. inflate creates the tree from R.layout.activity_select_address and
 * hands its root to bind, which finds the four views by id and wraps them with the root. Code that
 * already holds an inflated tree calls bind directly. A view that cannot be found aborts with an
 * exception naming it, so no binding is built with a gap.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.amap.api.maps.MapView;
import com.example.deliverybutlerapp.R;

public final class ActivitySelectAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mBack;

  @NonNull
  public final EditText mSearch;

  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvSearchList;

  private ActivitySelectAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView mBack, @NonNull EditText mSearch, @NonNull MapView map,
      @NonNull RecyclerView rvSearchList) {
    this.rootView = rootView;
    this.mBack = mBack;
    this.mSearch = mSearch;
    this.map = map;
    this.rvSearchList = rvSearchList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment. The caller places getRoot() itself, for example as an
    // activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always receives false here, even when attachToParent is true. The parent only
    // supplies layout params, and addView below does the attaching, which requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_select_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectAddressBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported in the exception below.
    int id;
    missingId: {
      // Lookups run in declaration order and stop at the first miss. If mSearch and map are both
      // absent, only mSearch is reported.
      id = R.id.mBack;
      ImageView mBack = ViewBindings.findChildViewById(rootView, id);
      if (mBack == null) {
        break missingId;
      }

      id = R.id.mSearch;
      EditText mSearch = ViewBindings.findChildViewById(rootView, id);
      if (mSearch == null) {
        break missingId;
      }

      id = R.id.map;
      MapView map = ViewBindings.findChildViewById(rootView, id);
      if (map == null) {
        break missingId;
      }

      id = R.id.rv_search_list;
      RecyclerView rvSearchList = ViewBindings.findChildViewById(rootView, id);
      if (rvSearchList == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only once all four views exist. A different root type
      // raises ClassCastException instead of the missing-view exception.
      return new ActivitySelectAddressBinding((ConstraintLayout) rootView, mBack, mSearch, map,
          rvSearchList);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in,
    // for example, id/rv_search_list rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
