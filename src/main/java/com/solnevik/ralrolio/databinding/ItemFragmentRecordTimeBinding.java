/*
 * Binds a layout rooted in a RoundedRelativeLayout, exposing a plain View called line and two
 * TextViews. inflate creates the tree, and bind finds the three children in order. bind then
 * either builds the binding or throws with the first missing id's resource name.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedRelativeLayout;
import com.solnevik.ralrolio.R;

/**
 * A view binding class for the layout/item_fragment_record_time.xml
 */
public final class ItemFragmentRecordTimeBinding implements ViewBinding {

    // region Properties.

    @NonNull
    private final RoundedRelativeLayout rootView;

    /**
     * Typed as plain View, so any widget with this id is accepted.
     */
    @NonNull
    public final View line;

    @NonNull
    public final TextView tvDays;

    @NonNull
    public final TextView tvDaysReal;

    // endregion

    // region Constructor.

    private ItemFragmentRecordTimeBinding(
        @NonNull RoundedRelativeLayout rootView, 
        @NonNull View line, 
        @NonNull TextView tvDays, 
        @NonNull TextView tvDaysReal
    ) {
        this.rootView = rootView;
        this.line = line;
        this.tvDays = tvDays;
        this.tvDaysReal = tvDaysReal;
    }

    // endregion

    // region Override methods.

    @Override
    @NonNull
    public RoundedRelativeLayout getRoot() {
        // Returned with its concrete RoundedRelativeLayout type, narrowing ViewBinding's View
        // return type.
        return rootView;
    }

    // endregion

    // region Binding inflate methods.

    @NonNull
    public static ItemFragmentRecordTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFragmentRecordTimeBinding inflate(
        @NonNull LayoutInflater inflater, 
        @Nullable ViewGroup parent, 
        boolean attachToParent
    ) {
        // The root must be a RoundedRelativeLayout for the cast in bind to succeed.
        final View root = inflater.inflate(R.layout.item_fragment_record_time, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFragmentRecordTimeBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // The labeled block exits on the first null, so later ids are not searched once one is
            // absent.
            id = R.id.line;
            View line = ViewBindings.findChildViewById(rootView, id);
            if (line == null) {
                break missingId;
            }

            id = R.id.tvDays;
            TextView tvDays = ViewBindings.findChildViewById(rootView, id);
            if (tvDays == null) {
                break missingId;
            }

            id = R.id.tvDaysReal;
            TextView tvDaysReal = ViewBindings.findChildViewById(rootView, id);
            if (tvDaysReal == null) {
                break missingId;
            }

            // Three non-null children and a cast root complete the binding; nothing else is set
            // afterwards.
            return new ItemFragmentRecordTimeBinding((RoundedRelativeLayout) rootView, line, tvDays, tvDaysReal);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // For example, a layout without tvDaysReal passes the first two checks and breaks with id
        // set to R.id.tvDaysReal, and that entry's name is appended to the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // endregion

}
