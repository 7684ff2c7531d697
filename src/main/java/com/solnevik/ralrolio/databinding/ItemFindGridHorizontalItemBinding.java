/*
 * Holds typed references to the views of one inflated row layout whose root is a LinearLayout.
 * Either inflate overload builds the view tree and passes it to bind. bind finds each required
 * child once and then either returns a complete binding or throws, so callers never see a partly
 * filled instance.
 */
package com.solnevik.ralrolio.databinding;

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

import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

/**
 * A view binding class for the layout/item_find_grid_horizontal_item.xml
 */
public final class ItemFindGridHorizontalItemBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imageCover;

    @NonNull
    public final ShadowLayout shadowContent;

    @NonNull
    public final TextView tvDesc;

    // endregion

    // region Constructor.

    private ItemFindGridHorizontalItemBinding(
        @NonNull LinearLayout rootView, 
        @NonNull ImageView imageCover, 
        @NonNull ShadowLayout shadowContent, 
        @NonNull TextView tvDesc
    ) {
        this.rootView = rootView;
        this.imageCover = imageCover;
        this.shadowContent = shadowContent;
        this.tvDesc = tvDesc;
    }

    // endregion

    // region Override methods.

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout given to the constructor; this is the view to add to a
        // container.
        return rootView;
    }

    // endregion

    // region Binding inflate methods.

    @NonNull
    public static ItemFindGridHorizontalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindGridHorizontalItemBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // attachToRoot stays false so the parent only supplies layout params, and attaching is
        // done below; a true flag with a null parent fails at addView.
        final View root = inflater.inflate(R.layout.item_find_grid_horizontal_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindGridHorizontalItemBinding bind(@NonNull View rootView) {
        int id;
        // id is set before each lookup, so on a break it names the first missing child; for
        // example, if imageCover is found but shadowContent is not, the message reports
        // shadowContent.
        missingId: {
            id = R.id.imageCover;
            ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.shadowContent;
            ShadowLayout shadowContent = ViewBindings.findChildViewById(rootView, id);
            if (shadowContent == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvDesc == null) {
                break missingId;
            }

            // Throws ClassCastException if the root passed in is not a LinearLayout.
            return new ItemFindGridHorizontalItemBinding((LinearLayout) rootView, imageCover, shadowContent, tvDesc);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
