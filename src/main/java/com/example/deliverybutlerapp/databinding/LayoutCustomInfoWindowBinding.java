/*
 * Inflates layout_custom_info_window and binds its three descendant views, a LinearLayout and two
 * TextViews, into public final fields, keeping the ConstraintLayout root for getRoot. inflate
 * builds the tree and passes it to bind, which looks up each ID in turn and throws a
 * NullPointerException naming the first one missing, so a returned binding never holds null.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class LayoutCustomInfoWindowBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final TextView snippet;

    @NonNull
    public final TextView title;

    private LayoutCustomInfoWindowBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayout llContent, @NonNull TextView snippet, @NonNull TextView title) {
        this.rootView = rootView;
        this.llContent = llContent;
        this.snippet = snippet;
        this.title = title;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutCustomInfoWindowBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned; attaching is manual, so
        // parent must be non-null when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_custom_info_window, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutCustomInfoWindowBinding bind(@NonNull View rootView) {
        int id;
        // Each ID goes into id before its lookup, and a null result breaks to the throw below with
        // that ID. For example, if snippet is absent, the message names id/snippet even when title
        // is also absent, since snippet is checked first.
        missingId: {
            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.snippet;
            TextView snippet = ViewBindings.findChildViewById(rootView, id);
            if (snippet == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root is not a ConstraintLayout, even after
            // all three lookups succeed.
            return new LayoutCustomInfoWindowBinding((ConstraintLayout) rootView, llContent, snippet,
                    title);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
