/*
 * Exposes an ImageView and three TextViews from a ConstraintLayout-rooted layout. Callers get a
 * binding from inflate, which builds the tree and calls bind, or from bind on a view they already
 * inflated. bind resolves the four children in a fixed order and throws on the first one absent.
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
 * A view binding class for the layout/item_find_onlyimg.xml
 */
public final class ItemFindOnlyimgBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Looked up under R.id.imgCover, unlike the imageCover id used by other item bindings in this
     * package.
     */
    @NonNull
    public final ImageView imgCover;

    @NonNull
    public final TextView tvContentTitle;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    // endregion

    // region Constructor.

    private ItemFindOnlyimgBinding(
        @NonNull ConstraintLayout rootView, 
        @NonNull ImageView imgCover, 
        @NonNull TextView tvContentTitle, 
        @NonNull TextView tvTips, 
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.imgCover = imgCover;
        this.tvContentTitle = tvContentTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    // endregion

    // region Override methods.

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the root cast in bind; the four child fields are its descendants.
        return rootView;
    }

    // endregion

    // region Binding inflate methods.

    @NonNull
    public static ItemFindOnlyimgBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent, so the root is neither attached nor given layout params by a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindOnlyimgBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.item_find_onlyimg, parent, false);
        if (attachToParent) {
            // parent must be non-null here; the @Nullable annotation only holds when
            // attachToParent is false.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindOnlyimgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imgCover;
            ImageView imgCover = ViewBindings.findChildViewById(rootView, id);
            if (imgCover == null) {
                break missingId;
            }

            // id is overwritten before each search, so the error path reports the view whose
            // search just failed.
            id = R.id.tvContentTitle;
            TextView tvContentTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvContentTitle == null) {
                break missingId;
            }

            id = R.id.tvTips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tvTitle;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // The argument order must match the private constructor's parameters; tvContentTitle,
            // tvTips and tvTitle share one type, so a swap would still compile.
            return new ItemFindOnlyimgBinding((ConstraintLayout) rootView, imgCover, tvContentTitle, tvTips, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
