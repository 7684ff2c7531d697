/*
 * Binds the about-us layout's twelve required child views, plus its root, to typed fields. Both
 * inflate overloads inflate the layout without attaching it, optionally add it to a parent, then
 * pass the root to bind. bind looks up each child by resource ID in a fixed order and builds the
 * binding only when every one is found. The first missing view aborts with a NullPointerException
 * naming that view's resource.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

public final class ActivityAboutUsBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout there; private and reachable only through
     * getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * First lookup in bind, so if it is among several missing IDs, the error names iv_icon.
     */
    @NonNull
    public final ImageView ivIcon;
    /**
     * Declared as plain View, so any view type under R.id.line1 satisfies bind.
     */
    @NonNull
    public final View line1;
    /**
     * llPrivacy and llService are AppCompat LinearLayoutCompat, not the framework LinearLayout; a
     * view of another type under their IDs throws ClassCastException in bind.
     */
    @NonNull
    public final LinearLayoutCompat llPrivacy;
    @NonNull
    public final LinearLayoutCompat llService;
    @NonNull
    public final ImageView stateBarBack;
    @NonNull
    public final TextView stateBarName;
    /**
     * StateBarLayout from the core widget package, resolved by R.id.status_bar.
     */
    @NonNull
    public final StateBarLayout statusBar;
    @NonNull
    public final TextView tvAppName;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvKf;
    @NonNull
    public final TextView tvPrivacy;
    @NonNull
    public final TextView tvService;

    /**
     * Private, so instances come only from bind, which has already null-checked every argument.
     */
    private ActivityAboutUsBinding(@NonNull ConstraintLayout p_rootView, @NonNull ImageView p_ivIcon, @NonNull View p_line1, @NonNull LinearLayoutCompat p_llPrivacy, @NonNull LinearLayoutCompat p_llService, @NonNull ImageView p_stateBarBack, @NonNull TextView p_stateBarName, @NonNull StateBarLayout p_statusBar, @NonNull TextView p_tvAppName, @NonNull TextView p_tvAppVersion, @NonNull TextView p_tvKf, @NonNull TextView p_tvPrivacy, @NonNull TextView p_tvService) {
        super();
        this.rootView = p_rootView;
        this.ivIcon = p_ivIcon;
        this.line1 = p_line1;
        this.llPrivacy = p_llPrivacy;
        this.llService = p_llService;
        this.stateBarBack = p_stateBarBack;
        this.stateBarName = p_stateBarName;
        this.statusBar = p_statusBar;
        this.tvAppName = p_tvAppName;
        this.tvAppVersion = p_tvAppVersion;
        this.tvKf = p_tvKf;
        this.tvPrivacy = p_tvPrivacy;
        this.tvService = p_tvService;
    }

    /**
     * Returns the same root object each call, the view that bind received.
     */
    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Uses ViewBindings.findChildViewById, which returns null when the ID is not found below view.
     * The generic result is cast to each local's type, so a view of the wrong type throws
     * ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityAboutUsBinding bind(@NonNull View view) {
        // id is updated before every lookup, so the first null lookup leaves its own ID for the
        // exception; for example, with tv_kf missing, control falls out of the nesting with id
        // equal to R.id.tv_kf.
        int id = R.id.iv_icon;
        ImageView ivIcon = ViewBindings.findChildViewById(view, R.id.iv_icon);
        if(ivIcon != null) {
            id = R.id.line1;
            View line1 = ViewBindings.findChildViewById(view, R.id.line1);
            if(line1 != null) {
                id = R.id.ll_privacy;
                LinearLayoutCompat llPrivacy = ViewBindings.findChildViewById(view, R.id.ll_privacy);
                if(llPrivacy != null) {
                    id = R.id.ll_service;
                    LinearLayoutCompat llService = ViewBindings.findChildViewById(view, R.id.ll_service);
                    if(llService != null) {
                        id = R.id.state_bar_back;
                        ImageView stateBarBack = ViewBindings.findChildViewById(view, R.id.state_bar_back);
                        if(stateBarBack != null) {
                            id = R.id.state_bar_name;
                            TextView stateBarName = ViewBindings.findChildViewById(view, R.id.state_bar_name);
                            if(stateBarName != null) {
                                id = R.id.status_bar;
                                StateBarLayout statusBar = ViewBindings.findChildViewById(view, R.id.status_bar);
                                if(statusBar != null) {
                                    id = R.id.tv_app_name;
                                    TextView tvAppName = ViewBindings.findChildViewById(view, R.id.tv_app_name);
                                    if(tvAppName != null) {
                                        id = R.id.tv_app_version;
                                        TextView tvAppVersion = ViewBindings.findChildViewById(view, R.id.tv_app_version);
                                        if(tvAppVersion != null) {
                                            id = R.id.tv_kf;
                                            TextView tvKf = ViewBindings.findChildViewById(view, R.id.tv_kf);
                                            if(tvKf != null) {
                                                id = R.id.tv_privacy;
                                                TextView tvPrivacy = ViewBindings.findChildViewById(view, R.id.tv_privacy);
                                                if(tvPrivacy != null) {
                                                    id = R.id.tv_service;
                                                    TextView tvService = ViewBindings.findChildViewById(view, R.id.tv_service);
                                                    if(tvService != null) {
                                                        // Reached only when all twelve lookups succeed; the
                                                        // root itself must be a ConstraintLayout or this
                                                        // cast throws ClassCastException.
                                                        return new ActivityAboutUsBinding(((ConstraintLayout)view), ivIcon, line1, llPrivacy, llService, stateBarBack, stateBarName, statusBar, tvAppName, tvAppVersion, tvKf, tvPrivacy, tvService);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Every failed branch ends here; getResourceName turns the stored int into the resource's
        // name for the message.
        throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root in a
     * view hierarchy itself.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityAboutUsBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent true needs a non-null parent, because addView is called on it; with false,
     * parent only serves the inflation.
     */
    @NonNull
    public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the inflater build layout params for the root, while false keeps
        // attaching under this method's control.
        View root = inflater.inflate(R.layout.activity_about_us, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so a missing child throws with the root already added to
        // parent.
        return ActivityAboutUsBinding.bind(root);
    }
}
