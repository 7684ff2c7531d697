/*
 * Binds a ConstraintLayout-rooted layout to three ImageView and four TextView fields. inflate
 * creates the views, and bind checks each required id in a fixed order. bind then either builds
 * the binding or throws, naming the absent view; the fields are public and final, so callers read
 * them directly.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

/**
 * A view binding class for the layout/item_find_grid_img_backgground.xml
 */
public final class ItemFindGridImgBackggroundBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Like every field here, it is set only in the constructor, and bind guarantees it is
     * non-null.
     */
    @NonNull
    public final ImageView ivBakcGround;

    @NonNull
    public final ImageView ivCover1;

    @NonNull
    public final ImageView ivCover2;

    @NonNull
    public final TextView tvTip1;

    @NonNull
    public final TextView tvTip2;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    // endregion

    // region Constructor.

    private ItemFindGridImgBackggroundBinding(
        @NonNull ConstraintLayout rootView, 
        @NonNull ImageView ivBakcGround, 
        @NonNull ImageView ivCover1, 
        @NonNull ImageView ivCover2, 
        @NonNull TextView tvTip1, 
        @NonNull TextView tvTip2, 
        @NonNull TextView tvTips, 
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.ivBakcGround = ivBakcGround;
        this.ivCover1 = ivCover1;
        this.ivCover2 = ivCover2;
        this.tvTip1 = tvTip1;
        this.tvTip2 = tvTip2;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    // endregion

    // region Override methods.

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Always the ConstraintLayout that bind cast from its argument.
        return rootView;
    }

    // endregion

    // region Binding inflate methods.

    @NonNull
    public static ItemFindGridImgBackggroundBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating without a parent or attachment; the caller adds getRoot to a
        // container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindGridImgBackggroundBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // Inflating against parent without attaching lets the root's layout_ attributes be
        // resolved for that parent type; attaching is a separate step below.
        final View root = inflater.inflate(R.layout.item_find_grid_img_backgground, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Child lookups go through ViewBindings.findChildViewById, which searches the root's children
     * rather than the root itself and returns null when nothing matches.
     */
    @NonNull
    public static ItemFindGridImgBackggroundBinding bind(@NonNull View rootView) {
        int id;
        // The labeled block lets any failed lookup jump straight to the error code after it,
        // without nesting seven ifs.
        missingId: {
            id = R.id.ivBakcGround;
            ImageView ivBakcGround = ViewBindings.findChildViewById(rootView, id);
            if (ivBakcGround == null) {
                break missingId;
            }

            id = R.id.iv_cover1;
            ImageView ivCover1 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover1 == null) {
                break missingId;
            }

            id = R.id.iv_cover2;
            ImageView ivCover2 = ViewBindings.findChildViewById(rootView, id);
            if (ivCover2 == null) {
                break missingId;
            }

            id = R.id.tv_tip1;
            TextView tvTip1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip1 == null) {
                break missingId;
            }

            id = R.id.tv_tip2;
            TextView tvTip2 = ViewBindings.findChildViewById(rootView, id);
            if (tvTip2 == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            // Last of seven checks; reaching the return below means all of them found a view.
            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the root passed to bind is not a
            // ConstraintLayout.
            return new ItemFindGridImgBackggroundBinding((ConstraintLayout) rootView, ivBakcGround, ivCover1, ivCover2,
                    tvTip1, tvTip2, tvTips, tvTitle);
        }
        // getResourceName turns the numeric id into its package:type/entry form, so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
