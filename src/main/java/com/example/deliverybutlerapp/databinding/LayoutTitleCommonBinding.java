/*
 * Inflates layout_title_common and binds its views into public final fields: four looked up by ID
 * beneath the LinearLayout root, plus titlebar, which is the root itself. inflate hands the new
 * tree to bind, and bind throws a NullPointerException naming the first ID it cannot find,
 * checking in the order iv_right, mBack, mTitle, tv_right.
 */
package com.example.deliverybutlerapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.example.deliverybutlerapp.R;

public final class LayoutTitleCommonBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView ivRight;

    @NonNull
    public final ImageView mBack;

    @NonNull
    public final TextView mTitle;

    /**
     * Refers to the same object as rootView and getRoot, not a separate child view.
     */
    @NonNull
    public final LinearLayout titlebar;

    @NonNull
    public final TextView tvRight;

    private LayoutTitleCommonBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivRight,
            @NonNull ImageView mBack, @NonNull TextView mTitle, @NonNull LinearLayout titlebar,
            @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.ivRight = ivRight;
        this.mBack = mBack;
        this.mTitle = mTitle;
        this.titlebar = titlebar;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutTitleCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that the layout's own root is returned; parent must be non-null
        // when attachToParent is true, because addView is called on it.
        View root = inflater.inflate(R.layout.layout_title_common, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutTitleCommonBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.iv_right;
            ImageView ivRight = ViewBindings.findChildViewById(rootView, id);
            if (ivRight == null) {
                break missingId;
            }

            id = R.id.mBack;
            ImageView mBack = ViewBindings.findChildViewById(rootView, id);
            if (mBack == null) {
                break missingId;
            }

            id = R.id.mTitle;
            TextView mTitle = ViewBindings.findChildViewById(rootView, id);
            if (mTitle == null) {
                break missingId;
            }

            // titlebar is taken as the root itself, so it needs no lookup and this step cannot
            // break out; the cast throws ClassCastException if the root is not a LinearLayout.
            LinearLayout titlebar = (LinearLayout) rootView;

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            return new LayoutTitleCommonBinding((LinearLayout) rootView, ivRight, mBack, mTitle,
                    titlebar, tvRight);
        }
        // Reached only by a break, with id holding the failed ID; for example, if the first three
        // lookups succeed and tv_right is absent, id is R.id.tv_right, and its resource name goes
        // into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
