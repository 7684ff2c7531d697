/*
 * Binds a layout whose root is a NestedScrollView that is also exposed as llContent. bind finds
 * the ConstraintLayout container, two ImageViews and a TextView among the root's descendants, and
 * it reuses the root itself for llContent, so getRoot and llContent refer to one object. Any
 * missing child makes bind throw with its resource name.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

/**
 * A view binding class for the layout/item_find_header.xml
 */
public final class ItemFindHeaderBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final NestedScrollView rootView;

    @NonNull
    public final ConstraintLayout container;

    /**
     * Same object as rootView, assigned from the cast in bind.
     */
    @NonNull
    public final NestedScrollView llContent;

    @NonNull
    public final ImageView tvDate;

    @NonNull
    public final ImageView tvHello;

    @NonNull
    public final TextView tvLine;

    // endregion

    // region Constructor.

    private ItemFindHeaderBinding(
        @NonNull NestedScrollView rootView, 
        @NonNull ConstraintLayout container, 
        @NonNull NestedScrollView llContent, 
        @NonNull ImageView tvDate, 
        @NonNull ImageView tvHello, 
        @NonNull TextView tvLine
    ) {
        this.rootView = rootView;
        this.container = container;
        this.llContent = llContent;
        this.tvDate = tvDate;
        this.tvHello = tvHello;
        this.tvLine = tvLine;
    }

    // endregion

    // region Override methods.

    @Override
    @NonNull
    public NestedScrollView getRoot() {
        // Also the value of llContent.
        return rootView;
    }

    // endregion

    // region Binding inflate methods.

    @NonNull
    public static ItemFindHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindHeaderBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // With attachToRoot false, the returned view is the NestedScrollView itself, which bind
        // then casts.
        final View root = inflater.inflate(R.layout.item_find_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindHeaderBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // container is looked up, but llContent below is taken by casting the root, because
            // findChildViewById searches only the root's children and would not match an id on the
            // root.
            id = R.id.container;
            ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
            if (container == null) {
                break missingId;
            }

            // The root view itself is the llContent view.
            NestedScrollView llContent = (NestedScrollView) rootView;

            id = R.id.tvDate;
            ImageView tvDate = ViewBindings.findChildViewById(rootView, id);
            if (tvDate == null) {
                break missingId;
            }

            id = R.id.tvHello;
            ImageView tvHello = ViewBindings.findChildViewById(rootView, id);
            if (tvHello == null) {
                break missingId;
            }

            id = R.id.tv_line;
            TextView tvLine = ViewBindings.findChildViewById(rootView, id);
            if (tvLine == null) {
                break missingId;
            }

            // rootView is passed twice, once as the root and once as llContent, since both refer
            // to one view.
            return new ItemFindHeaderBinding((NestedScrollView) rootView, container, llContent, tvDate, tvHello,
                    tvLine);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only when a break left the block, so it never reports llContent, which cannot be
        // missing.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
