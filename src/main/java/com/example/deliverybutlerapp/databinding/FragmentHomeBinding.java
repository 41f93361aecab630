/*
 * Binds the home fragment layout, which holds a web view and an included title layout. The
 * included layout is wrapped in its own LayoutTitleCommonBinding, so its views are reached through
 * childLayout rather than as fields of this class. bind checks the include first and then the web
 * view, and throws with the missing id's resource name as soon as one is absent.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;
import com.tencent.smtt.sdk.WebView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleCommonBinding childLayout;

  /**
   * Typed as the WebView class from the imported smtt SDK, not android.webkit.WebView, so the view
   * declared in the layout must be that class.
   */
  @NonNull
  public final WebView wvContent;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleCommonBinding childLayout, @NonNull WebView wvContent) {
    this.rootView = rootView;
    this.childLayout = childLayout;
    this.wvContent = wvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.childLayout;
      // Looked up as a plain View because it is the root of an included layout, which is then
      // handed to the nested binding.
      View childLayout = ViewBindings.findChildViewById(rootView, id);
      if (childLayout == null) {
        break missingId;
      }
      // Binding the include here means the title views are resolved once, together with this
      // layout.
      LayoutTitleCommonBinding binding_childLayout = LayoutTitleCommonBinding.bind(childLayout);

      id = R.id.wv_content;
      // wv_content is checked only after the include has been found and bound.
      WebView wvContent = ViewBindings.findChildViewById(rootView, id);
      if (wvContent == null) {
        break missingId;
      }

      return new FragmentHomeBinding((ConstraintLayout) rootView, binding_childLayout, wvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
