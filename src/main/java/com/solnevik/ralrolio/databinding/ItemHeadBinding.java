/*
 * Binds a RelativeLayout-rooted layout, exposing the root a second time as constraintLayout, plus
 * two ImageViews and two TextViews. bind takes constraintLayout from a cast of the root, then
 * finds the other four children in order and throws on the first one absent. inflate wraps that
 * step with layout inflation.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

/**
 * A view binding class for the layout/item_head.xml
 */
public final class ItemHeadBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final RelativeLayout rootView;

    /**
     * The same object as rootView, set from a cast of the root in bind.
     */
    @NonNull
    public final RelativeLayout constraintLayout;

    @NonNull
    public final ImageView imagePart;

    @NonNull
    public final ImageView imageStar;

    @NonNull
    public final TextView tvPart;

    @NonNull
    public final TextView tvPartdes;

    // endregion

    // region Constructor.

    private ItemHeadBinding(
        @NonNull RelativeLayout rootView, 
        @NonNull RelativeLayout constraintLayout, 
        @NonNull ImageView imagePart, 
        @NonNull ImageView imageStar, 
        @NonNull TextView tvPart, 
        @NonNull TextView tvPartdes
    ) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.imagePart = imagePart;
        this.imageStar = imageStar;
        this.tvPart = tvPart;
        this.tvPartdes = tvPartdes;
    }

    // endregion

    // region Override methods.

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        // Identical to constraintLayout.
        return rootView;
    }

    // endregion

    // region Binding inflate methods.

    @NonNull
    public static ItemHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemHeadBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflates without attaching, so attachment is decided separately below.
        final View root = inflater.inflate(R.layout.item_head, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemHeadBinding bind(@NonNull View rootView) {
        int id;
        // The root is cast rather than searched for because findChildViewById looks only at
        // children, so this cast runs before any lookup and cannot trigger the missing-id path.
        missingId: {
            // The root view itself is the constraintLayout view.
            RelativeLayout constraintLayout = (RelativeLayout) rootView;

            // id is first assigned here, so every break that follows leaves a set id for the error
            // message.
            id = R.id.imagePart;
            ImageView imagePart = ViewBindings.findChildViewById(rootView, id);
            if (imagePart == null) {
                break missingId;
            }

            id = R.id.imageStar;
            ImageView imageStar = ViewBindings.findChildViewById(rootView, id);
            if (imageStar == null) {
                break missingId;
            }

            id = R.id.tv_part;
            TextView tvPart = ViewBindings.findChildViewById(rootView, id);
            if (tvPart == null) {
                break missingId;
            }

            id = R.id.tv_partdes;
            TextView tvPartdes = ViewBindings.findChildViewById(rootView, id);
            if (tvPartdes == null) {
                break missingId;
            }

            // The root appears twice, as rootView and as constraintLayout.
            return new ItemHeadBinding((RelativeLayout) rootView, constraintLayout, imagePart, imageStar, tvPart,
                    tvPartdes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Covers only the four looked-up children; a root of the wrong type fails earlier with
        // ClassCastException.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
