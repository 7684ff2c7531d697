/*
 * Wraps a ConstraintLayout-rooted layout that holds a Banner and a RectangleIndicator, exposing
 * both as fields. bind looks up the banner first and the indicator second, then builds the
 * binding; if either is absent it throws instead.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

/**
 * A view binding class for the layout/item_find_grid_noimg.xml
 */
public final class ItemFindGridNoimgBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Banner bannerFunction;

    /**
     * Held only as a reference; this class does not link it to bannerFunction, so any pairing is
     * up to the caller.
     */
    @NonNull
    public final RectangleIndicator indicatorFunction;

    // endregion

    // region Constructor.

    private ItemFindGridNoimgBinding(
        @NonNull ConstraintLayout rootView, 
        @NonNull Banner bannerFunction, 
        @NonNull RectangleIndicator indicatorFunction
    ) {
        this.rootView = rootView;
        this.bannerFunction = bannerFunction;
        this.indicatorFunction = indicatorFunction;
    }

    // endregion

    // region Override methods.

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    // endregion

    // region Binding inflate methods.

    @NonNull
    public static ItemFindGridNoimgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindGridNoimgBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // The inflated root is the ConstraintLayout that bind casts and getRoot later returns.
        final View root = inflater.inflate(R.layout.item_find_grid_noimg, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindGridNoimgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // findChildViewById returns null instead of throwing when no child has this id, and
            // the check below turns that into a break.
            id = R.id.bannerFunction;
            Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
            if (bannerFunction == null) {
                break missingId;
            }

            id = R.id.indicatorFunction;
            RectangleIndicator indicatorFunction = ViewBindings.findChildViewById(rootView, id);
            if (indicatorFunction == null) {
                break missingId;
            }

            // Both lookups succeeded, so both arguments are non-null, as the constructor's
            // annotations require.
            return new ItemFindGridNoimgBinding((ConstraintLayout) rootView, bannerFunction, indicatorFunction);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Only reached through a break, with id left at the failed lookup.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
