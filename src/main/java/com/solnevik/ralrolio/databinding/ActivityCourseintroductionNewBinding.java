/*
 * Binds the course-introduction layout's twenty-seven required child views, plus its root, to
 * typed public fields. Both inflate overloads share one path: inflate the layout without attaching
 * it, optionally add it to a parent, then hand the root to bind. bind resolves each child by
 * resource ID in a fixed order, nesting one null check per view, and constructs the binding only
 * when every view is present. The first missing view ends the search with a NullPointerException
 * naming that view's resource; after construction the final fields can be read directly.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.lihang.ShadowLayout;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.widget.ObservableScrollView;
import com.solnevik.ralrolio.widget.PullZoomCoordinatorLayout;

public final class ActivityCourseintroductionNewBinding implements ViewBinding {
    /**
     * The root view bind received, held as ConstraintLayout after the cast there; private, so it
     * is exposed only through getRoot and not as a public field.
     */
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * First view bind resolves, so when several IDs are absent and appbar_layout is among them,
     * the error always names appbar_layout.
     */
    @NonNull
    public final AppBarLayout appbarLayout;
    /**
     * Declared as TextView despite the name; a Button under btn_start_train also fits, since
     * Button extends TextView.
     */
    @NonNull
    public final TextView btnStartTrain;
    /**
     * Resolved by R.id.cslLayout, the only ID in this binding written in camel case rather than
     * with underscores, which matters when searching the layout for it.
     */
    @NonNull
    public final CollapsingToolbarLayout cslLayout;
    @NonNull
    public final FrameLayout flCover;
    /**
     * Declared as AppCompatImageView, unlike imagePlay and stateBarBack, which are plain
     * ImageView; a plain ImageView under image_cover would throw ClassCastException in bind.
     */
    @NonNull
    public final AppCompatImageView imageCover;
    @NonNull
    public final ImageView imagePlay;
    /**
     * Plain View, so bind accepts any view type found under R.id.line.
     */
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout llExerciseReady;
    /**
     * Typed as the app's own PullZoomCoordinatorLayout widget; whatever view carries
     * pull_zoom_layout must be that class or a subclass.
     */
    @NonNull
    public final PullZoomCoordinatorLayout pullZoomLayout;
    /**
     * rvCourseTag, rvPart and rvSelected share the type RecyclerView and differ only by ID, so
     * swapping their IDs in the layout would still bind without any error.
     */
    @NonNull
    public final RecyclerView rvCourseTag;
    @NonNull
    public final RecyclerView rvPart;
    @NonNull
    public final RecyclerView rvSelected;
    /**
     * Typed as the app's ObservableScrollView widget; a framework ScrollView under scroll_view
     * would fail the cast in bind.
     */
    @NonNull
    public final ObservableScrollView scrollView;
    /**
     * slStartTrain and viewDragMark are both ShadowLayout from the com.lihang library, resolved by
     * sl_start_train and view_drag_mark.
     */
    @NonNull
    public final ShadowLayout slStartTrain;
    @NonNull
    public final ImageView stateBarBack;
    @NonNull
    public final TextView stateBarName;
    /**
     * StateBarLayout from the core widget package; this ID, state_bar_back and state_bar_name are
     * also required by the about-us binding.
     */
    @NonNull
    public final StateBarLayout statusBar;
    @NonNull
    public final TextView tvCourseTitle;
    @NonNull
    public final TextView tvDes;
    /**
     * tvExerciseReady1 to tvExerciseReady3 are resolved in numeric order, so a layout lacking the
     * second and third reports tv_exercise_ready2.
     */
    @NonNull
    public final TextView tvExerciseReady1;
    @NonNull
    public final TextView tvExerciseReady2;
    @NonNull
    public final TextView tvExerciseReady3;
    @NonNull
    public final TextView tvSelected;
    @NonNull
    public final TextView tvStartExercise;
    @NonNull
    public final TextView tvTitleExerciseReady;
    @NonNull
    public final TextView tvTrain;
    /**
     * Last field and last lookup in bind; a plain View under view_drag_mark would throw
     * ClassCastException there rather than the missing-view error.
     */
    @NonNull
    public final ShadowLayout viewDragMark;

    private ActivityCourseintroductionNewBinding(@NonNull ConstraintLayout p_rootView, @NonNull AppBarLayout p_appbarLayout, @NonNull TextView p_btnStartTrain, @NonNull CollapsingToolbarLayout p_cslLayout, @NonNull FrameLayout p_flCover, @NonNull AppCompatImageView p_imageCover, @NonNull ImageView p_imagePlay, @NonNull View p_line, @NonNull LinearLayout p_llExerciseReady, @NonNull PullZoomCoordinatorLayout p_pullZoomLayout, @NonNull RecyclerView p_rvCourseTag, @NonNull RecyclerView p_rvPart, @NonNull RecyclerView p_rvSelected, @NonNull ObservableScrollView p_scrollView, @NonNull ShadowLayout p_slStartTrain, @NonNull ImageView p_stateBarBack, @NonNull TextView p_stateBarName, @NonNull StateBarLayout p_statusBar, @NonNull TextView p_tvCourseTitle, @NonNull TextView p_tvDes, @NonNull TextView p_tvExerciseReady1, @NonNull TextView p_tvExerciseReady2, @NonNull TextView p_tvExerciseReady3, @NonNull TextView p_tvSelected, @NonNull TextView p_tvStartExercise, @NonNull TextView p_tvTitleExerciseReady, @NonNull TextView p_tvTrain, @NonNull ShadowLayout p_viewDragMark) {
        super();
        this.rootView = p_rootView;
        this.appbarLayout = p_appbarLayout;
        this.btnStartTrain = p_btnStartTrain;
        this.cslLayout = p_cslLayout;
        this.flCover = p_flCover;
        this.imageCover = p_imageCover;
        this.imagePlay = p_imagePlay;
        this.line = p_line;
        this.llExerciseReady = p_llExerciseReady;
        this.pullZoomLayout = p_pullZoomLayout;
        this.rvCourseTag = p_rvCourseTag;
        this.rvPart = p_rvPart;
        this.rvSelected = p_rvSelected;
        this.scrollView = p_scrollView;
        this.slStartTrain = p_slStartTrain;
        this.stateBarBack = p_stateBarBack;
        this.stateBarName = p_stateBarName;
        this.statusBar = p_statusBar;
        this.tvCourseTitle = p_tvCourseTitle;
        this.tvDes = p_tvDes;
        this.tvExerciseReady1 = p_tvExerciseReady1;
        this.tvExerciseReady2 = p_tvExerciseReady2;
        this.tvExerciseReady3 = p_tvExerciseReady3;
        this.tvSelected = p_tvSelected;
        this.tvStartExercise = p_tvStartExercise;
        this.tvTitleExerciseReady = p_tvTitleExerciseReady;
        this.tvTrain = p_tvTrain;
        this.viewDragMark = p_viewDragMark;
    }

    /**
     * Satisfies ViewBinding by returning the very view bind received, not a copy, so changes
     * through it affect the live layout.
     */
    @NonNull
    @Override  // androidx.viewbinding.ViewBinding
    public ConstraintLayout getRoot() {
        return this.rootView;
    }

    /**
     * Each lookup uses ViewBindings.findChildViewById, which returns null when the ID is not found
     * below view. The generic result is cast to the declared local type, so an ID on a view of
     * another type throws ClassCastException instead of the missing-view error.
     */
    @NonNull
    public static ActivityCourseintroductionNewBinding bind(@NonNull View view) {
        // id is updated before every lookup, so whichever lookup first returns null leaves its own
        // ID here for the exception; for example, with image_cover missing, the nesting unwinds
        // with id equal to R.id.image_cover.
        int id = R.id.appbar_layout;
        AppBarLayout appbarLayout = ViewBindings.findChildViewById(view, R.id.appbar_layout);
        if(appbarLayout != null) {
            id = R.id.btn_start_train;
            TextView btnStartTrain = ViewBindings.findChildViewById(view, R.id.btn_start_train);
            if(btnStartTrain != null) {
                id = R.id.cslLayout;
                CollapsingToolbarLayout cslLayout = ViewBindings.findChildViewById(view, R.id.cslLayout);
                if(cslLayout != null) {
                    id = R.id.fl_cover;
                    FrameLayout flCover = ViewBindings.findChildViewById(view, R.id.fl_cover);
                    if(flCover != null) {
                        id = R.id.image_cover;
                        AppCompatImageView imageCover = ViewBindings.findChildViewById(view, R.id.image_cover);
                        if(imageCover != null) {
                            id = R.id.image_play;
                            ImageView imagePlay = ViewBindings.findChildViewById(view, R.id.image_play);
                            if(imagePlay != null) {
                                id = R.id.line;
                                View line = ViewBindings.findChildViewById(view, R.id.line);
                                if(line != null) {
                                    id = R.id.ll_exercise_ready;
                                    LinearLayout llExerciseReady = ViewBindings.findChildViewById(view, R.id.ll_exercise_ready);
                                    if(llExerciseReady != null) {
                                        id = R.id.pull_zoom_layout;
                                        PullZoomCoordinatorLayout pullZoomLayout = ViewBindings.findChildViewById(view, R.id.pull_zoom_layout);
                                        if(pullZoomLayout != null) {
                                            // The three RecyclerView lookups run in the order
                                            // course tag, part, selected; each must resolve before
                                            // the next one is even tried.
                                            id = R.id.rv_course_tag;
                                            RecyclerView rvCourseTag = ViewBindings.findChildViewById(view, R.id.rv_course_tag);
                                            if(rvCourseTag != null) {
                                                id = R.id.rv_part;
                                                RecyclerView rvPart = ViewBindings.findChildViewById(view, R.id.rv_part);
                                                if(rvPart != null) {
                                                    id = R.id.rv_selected;
                                                    RecyclerView rvSelected = ViewBindings.findChildViewById(view, R.id.rv_selected);
                                                    if(rvSelected != null) {
                                                        id = R.id.scroll_view;
                                                        ObservableScrollView scrollView = ViewBindings.findChildViewById(view, R.id.scroll_view);
                                                        if(scrollView != null) {
                                                            id = R.id.sl_start_train;
                                                            ShadowLayout slStartTrain = ViewBindings.findChildViewById(view, R.id.sl_start_train);
                                                            if(slStartTrain != null) {
                                                                // The next three lookups, state_bar_back,
                                                                // state_bar_name and status_bar, match the ones the
                                                                // about-us binding makes, in the same order.
                                                                id = R.id.state_bar_back;
                                                                ImageView stateBarBack = ViewBindings.findChildViewById(view, R.id.state_bar_back);
                                                                if(stateBarBack != null) {
                                                                    id = R.id.state_bar_name;
                                                                    TextView stateBarName = ViewBindings.findChildViewById(view, R.id.state_bar_name);
                                                                    if(stateBarName != null) {
                                                                        id = R.id.status_bar;
                                                                        StateBarLayout statusBar = ViewBindings.findChildViewById(view, R.id.status_bar);
                                                                        if(statusBar != null) {
                                                                            id = R.id.tv_course_title;
                                                                            TextView tvCourseTitle = ViewBindings.findChildViewById(view, R.id.tv_course_title);
                                                                            if(tvCourseTitle != null) {
                                                                                id = R.id.tv_des;
                                                                                TextView tvDes = ViewBindings.findChildViewById(view, R.id.tv_des);
                                                                                if(tvDes != null) {
                                                                                    // Later lookups never run once an earlier one fails,
                                                                                    // so after adding one missing view, the next run can
                                                                                    // report another one further down this chain.
                                                                                    id = R.id.tv_exercise_ready1;
                                                                                    TextView tvExerciseReady1 = ViewBindings.findChildViewById(view, R.id.tv_exercise_ready1);
                                                                                    if(tvExerciseReady1 != null) {
                                                                                        id = R.id.tv_exercise_ready2;
                                                                                        TextView tvExerciseReady2 = ViewBindings.findChildViewById(view, R.id.tv_exercise_ready2);
                                                                                        if(tvExerciseReady2 != null) {
                                                                                            id = R.id.tv_exercise_ready3;
                                                                                            TextView tvExerciseReady3 = ViewBindings.findChildViewById(view, R.id.tv_exercise_ready3);
                                                                                            if(tvExerciseReady3 != null) {
                                                                                                id = R.id.tv_selected;
                                                                                                TextView tvSelected = ViewBindings.findChildViewById(view, R.id.tv_selected);
                                                                                                if(tvSelected != null) {
                                                                                                    id = R.id.tv_start_exercise;
                                                                                                    TextView tvStartExercise = ViewBindings.findChildViewById(view, R.id.tv_start_exercise);
                                                                                                    if(tvStartExercise != null) {
                                                                                                        id = R.id.tv_title_exercise_ready;
                                                                                                        TextView tvTitleExerciseReady = ViewBindings.findChildViewById(view, R.id.tv_title_exercise_ready);
                                                                                                        if(tvTitleExerciseReady != null) {
                                                                                                            id = R.id.tv_train;
                                                                                                            TextView tvTrain = ViewBindings.findChildViewById(view, R.id.tv_train);
                                                                                                            if(tvTrain != null) {
                                                                                                                // Final lookup of the chain; only if view_drag_mark
                                                                                                                // resolves is the binding built.
                                                                                                                id = R.id.view_drag_mark;
                                                                                                                ShadowLayout viewDragMark = ViewBindings.findChildViewById(view, R.id.view_drag_mark);
                                                                                                                if(viewDragMark != null) {
                                                                                                                    // The root cast happens only after all 27 lookups
                                                                                                                    // succeed, so a layout that has every child but a
                                                                                                                    // non-ConstraintLayout root fails here with
                                                                                                                    // ClassCastException.
                                                                                                                    return new ActivityCourseintroductionNewBinding(((ConstraintLayout)view), appbarLayout, btnStartTrain, cslLayout, flCover, imageCover, imagePlay, line, llExerciseReady, pullZoomLayout, rvCourseTag, rvPart, rvSelected, scrollView, slStartTrain, stateBarBack, stateBarName, statusBar, tvCourseTitle, tvDes, tvExerciseReady1, tvExerciseReady2, tvExerciseReady3, tvSelected, tvStartExercise, tvTitleExerciseReady, tvTrain, viewDragMark);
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
                }
            }
        }
        // All 27 failure branches fall out of the nesting to this single throw; getResourceName
        // turns the stored int into the resource's full name for the message.
        throw new NullPointerException("Missing required view with ID: "+view.getResources().getResourceName(id));
    }

    /**
     * Inflates with no parent and no attachment, so the caller must place the returned root in a
     * view hierarchy itself, for example by passing getRoot() to setContentView.
     */
    @NonNull
    public static ActivityCourseintroductionNewBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityCourseintroductionNewBinding.inflate(inflater, null, false);
    }

    /**
     * attachToParent true requires a non-null parent, because addView is called on it; with false,
     * parent only serves the inflation and the root stays detached.
     */
    @NonNull
    public static ActivityCourseintroductionNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false to the inflater, so this method rather than the inflater decides
        // whether to attach; the attached root is then the same object bind receives.
        View root = inflater.inflate(R.layout.activity_courseintroduction_new, parent, false);
        if(attachToParent) {
            parent.addView(root);
        }
        // bind runs after addView, so if a required child is missing, the exception is thrown with
        // the root already attached to parent.
        return ActivityCourseintroductionNewBinding.bind(root);
    }
}
