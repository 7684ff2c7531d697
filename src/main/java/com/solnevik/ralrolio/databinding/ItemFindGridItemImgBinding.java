/*
 * Gives typed access to an image, a ShadowLayout and a TextView inside a ConstraintLayout-rooted
 * layout. The inflate overloads create the view tree and defer to bind, which resolves the three
 * children in a fixed order and stops at the first one absent. The constructor is private, so bind
 * is the only way to get an instance.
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

import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

/**
 * A view binding class for the layout/item_find_grid_item_img.xml
 */
public final class ItemFindGridItemImgBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imageCover;

    /**
     * Found by id like the other children; because findChildViewById has a generic return type, a
     * view of another type under this id fails with ClassCastException.
     */
    @NonNull
    public final ShadowLayout slContent;

    @NonNull
    public final TextView tvCourseDes;

    // endregion

    // region Constructor.

    private ItemFindGridItemImgBinding(
        @NonNull ConstraintLayout rootView, 
        @NonNull ImageView imageCover, 
        @NonNull ShadowLayout slContent, 
        @NonNull TextView tvCourseDes
    ) {
        this.rootView = rootView;
        this.imageCover = imageCover;
        this.slContent = slContent;
        this.tvCourseDes = tvCourseDes;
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
    public static ItemFindGridItemImgBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and false, the only combination that needs no container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFindGridItemImgBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        final View root = inflater.inflate(R.layout.item_find_grid_item_img, parent, false);
        if (attachToParent) {
            // Adds root as parent's last child, using the layout params that inflate derived from
            // parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFindGridItemImgBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.imageCover;
            ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
            if (imageCover == null) {
                break missingId;
            }

            id = R.id.slContent;
            ShadowLayout slContent = ViewBindings.findChildViewById(rootView, id);
            if (slContent == null) {
                break missingId;
            }

            // Checked last; by this point imageCover and slContent are both known to exist.
            id = R.id.tv_course_des;
            TextView tvCourseDes = ViewBindings.findChildViewById(rootView, id);
            if (tvCourseDes == null) {
                break missingId;
            }

            return new ItemFindGridItemImgBinding((ConstraintLayout) rootView, imageCover, slContent, tvCourseDes);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // The message names the resource entry of the first missing id; for example, a layout
        // lacking tv_course_des yields a message ending in id/tv_course_des.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
