/*
 * Turns the dialog_exercise_ready layout into typed references: tvReady1 to tvReady3, tvReadyDesc1
 * to tvReadyDesc3, tvTitle and a ShadowLayout, under a RoundedLinearLayout root. inflate builds
 * the tree, and bind resolves all eight children by id before the private constructor stores them
 * in final fields.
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

import com.arc.fast.view.rounded.RoundedLinearLayout;
import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class DialogExerciseReadyBinding implements ViewBinding {
  /**
   * Root of the inflated tree, returned by getRoot as RoundedLinearLayout so callers get its type
   * without a cast.
   */
  @NonNull
  private final RoundedLinearLayout rootView;

  /**
   * The numbered fields are separate references rather than an array, so code that touches all
   * three must name each one.
   */
  @NonNull
  public final TextView tvReady1;

  @NonNull
  public final TextView tvReady2;

  @NonNull
  public final TextView tvReady3;

  @NonNull
  public final TextView tvReadyDesc1;

  @NonNull
  public final TextView tvReadyDesc2;

  @NonNull
  public final TextView tvReadyDesc3;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShadowLayout viewDragMark;

  private DialogExerciseReadyBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull TextView tvReady1, @NonNull TextView tvReady2, @NonNull TextView tvReady3,
      @NonNull TextView tvReadyDesc1, @NonNull TextView tvReadyDesc2,
      @NonNull TextView tvReadyDesc3, @NonNull TextView tvTitle,
      @NonNull ShadowLayout viewDragMark) {
    this.rootView = rootView;
    this.tvReady1 = tvReady1;
    this.tvReady2 = tvReady2;
    this.tvReady3 = tvReady3;
    this.tvReadyDesc1 = tvReadyDesc1;
    this.tvReadyDesc2 = tvReadyDesc2;
    this.tvReadyDesc3 = tvReadyDesc3;
    this.tvTitle = tvTitle;
    this.viewDragMark = viewDragMark;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseReadyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created without container layout params and is left for
    // the caller to attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseReadyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root because attachToRoot is false. addView then attaches it, which needs
    // a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exercise_ready, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseReadyBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Eight lookups in declaration order, stopping at the first null. For example, if tvReadyDesc2
    // is missing, id holds R.id.tvReadyDesc2, and tvReadyDesc3, tvTitle and viewDragMark are never
    // searched.
    missingId: {
      id = R.id.tvReady1;
      TextView tvReady1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReady1 == null) {
        break missingId;
      }

      id = R.id.tvReady2;
      TextView tvReady2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReady2 == null) {
        break missingId;
      }

      id = R.id.tvReady3;
      TextView tvReady3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReady3 == null) {
        break missingId;
      }

      id = R.id.tvReadyDesc1;
      TextView tvReadyDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDesc1 == null) {
        break missingId;
      }

      id = R.id.tvReadyDesc2;
      TextView tvReadyDesc2 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDesc2 == null) {
        break missingId;
      }

      id = R.id.tvReadyDesc3;
      TextView tvReadyDesc3 = ViewBindings.findChildViewById(rootView, id);
      if (tvReadyDesc3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewDragMark;
      ShadowLayout viewDragMark = ViewBindings.findChildViewById(rootView, id);
      if (viewDragMark == null) {
        break missingId;
      }

      // All eight views were found. The cast requires rootView to be a RoundedLinearLayout.
      return new DialogExerciseReadyBinding((RoundedLinearLayout) rootView, tvReady1, tvReady2,
          tvReady3, tvReadyDesc1, tvReadyDesc2, tvReadyDesc3, tvTitle, viewDragMark);
    }
    // The id left by the failing lookup becomes a readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
