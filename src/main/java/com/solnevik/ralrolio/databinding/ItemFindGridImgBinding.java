/*
 * Binds a ConstraintLayout-rooted layout that holds a RecyclerView and two TextViews. inflate
 * builds the tree, and bind resolves the three children in order, throwing if one is absent. The
 * resulting binding keeps those references for as long as it lives.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

/**
 * A view binding class for the layout/item_find_grid_img.xml
 */
public final class ItemFindGridImgBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view reference is held; this class sets no adapter or layout manager on it.
     */
    @NonNull
    public final RecyclerView rvGrid;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    // endregion

    // region Constructor.

    private ItemFindGridImgBinding(
        @NonNull ConstraintLayout rootView, 
        @NonNull RecyclerView rvGrid, 
        @NonNull TextView tvTips, 
        @NonNull TextView tvTitle
    ) {
        this.rootView = rootView;
        this.rvGrid = rvGrid;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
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
    public static ItemFindGridImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root detached, with no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindGridImgBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.item_find_grid_img, parent, false);
        // Attaching here rather than through inflate's own flag means a null parent fails only
        // when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindGridImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // If rvGrid is missing, id still holds R.id.rvGrid when the block is left, so that
            // name ends up in the exception.
            id = R.id.rvGrid;
            RecyclerView rvGrid = ViewBindings.findChildViewById(rootView, id);
            if (rvGrid == null) {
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

            return new ItemFindGridImgBinding((ConstraintLayout) rootView, rvGrid, tvTips, tvTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as NullPointerException, so a missing child surfaces as soon as bind runs rather
        // than at the first use of the field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
