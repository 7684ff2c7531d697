/*
 * Turns the dialog_exercise_desc layout into typed references: two RecyclerViews, three TextViews
 * and a ShadowLayout under a RoundedConstraintLayout root. inflate builds the tree, bind resolves
 * the six children by id in declaration order, and the private constructor stores them in final
 * fields. Nothing here sets adapters or text, so callers fill the views after obtaining the
 * binding.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedConstraintLayout;
import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class DialogExerciseDescBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot with the RoundedConstraintLayout type, so callers can
   * use that class's API without casting.
   */
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvExplain;

  @NonNull
  public final RecyclerView rvMainPoints;

  @NonNull
  public final TextView tvExplain;

  @NonNull
  public final TextView tvMainPoints;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShadowLayout viewDragMark;

  private DialogExerciseDescBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull RecyclerView rvExplain, @NonNull RecyclerView rvMainPoints,
      @NonNull TextView tvExplain, @NonNull TextView tvMainPoints, @NonNull TextView tvTitle,
      @NonNull ShadowLayout viewDragMark) {
    this.rootView = rootView;
    this.rvExplain = rvExplain;
    this.rvMainPoints = rvMainPoints;
    this.tvExplain = tvExplain;
    this.tvMainPoints = tvMainPoints;
    this.tvTitle = tvTitle;
    this.viewDragMark = viewDragMark;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExerciseDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place getRoot() into a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExerciseDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed but the inflater never attaches, so the returned view is the layout root,
    // which bind needs. Attaching happens afterwards via addView, which requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.dialog_exercise_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExerciseDescBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Six lookups, each able to end the block early. Because id is reassigned before each one, a
    // failure at viewDragMark, the last, reports viewDragMark even though the five earlier views
    // were found.
    missingId: {
      id = R.id.rvExplain;
      RecyclerView rvExplain = ViewBindings.findChildViewById(rootView, id);
      if (rvExplain == null) {
        break missingId;
      }

      id = R.id.rvMainPoints;
      RecyclerView rvMainPoints = ViewBindings.findChildViewById(rootView, id);
      if (rvMainPoints == null) {
        break missingId;
      }

      id = R.id.tvExplain;
      TextView tvExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvExplain == null) {
        break missingId;
      }

      id = R.id.tvMainPoints;
      TextView tvMainPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvMainPoints == null) {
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

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if
      // rootView is not a RoundedConstraintLayout.
      return new DialogExerciseDescBinding((RoundedConstraintLayout) rootView, rvExplain,
          rvMainPoints, tvExplain, tvMainPoints, tvTitle, viewDragMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
