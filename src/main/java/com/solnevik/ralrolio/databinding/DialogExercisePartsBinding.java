/*
 * Turns the dialog_exercise_parts layout into typed references to its RecyclerView, TextView and
 * ShadowLayout under a RoundedLinearLayout root. inflate produces the tree, bind finds rvPart,
 * tvTrain and viewDragMark by id, and the private constructor stores them, so instances come only
 * from bind.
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

import com.arc.fast.view.rounded.RoundedLinearLayout;
import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class DialogExercisePartsBinding implements ViewBinding {
  /**
   * Exposed via getRoot with its concrete RoundedLinearLayout type. Because bind casts the root,
   * any other root type fails there.
   */
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final RecyclerView rvPart;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final ShadowLayout viewDragMark;

  private DialogExercisePartsBinding(@NonNull RoundedLinearLayout rootView,
      @NonNull RecyclerView rvPart, @NonNull TextView tvTrain,
      @NonNull ShadowLayout viewDragMark) {
    this.rootView = rootView;
    this.rvPart = rvPart;
    this.tvTrain = tvTrain;
    this.viewDragMark = viewDragMark;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExercisePartsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExercisePartsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned view is the layout root passed to bind. A true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_exercise_parts, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExercisePartsBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out with id still naming that view. For example, a missing tvTrain
    // leaves id as R.id.tvTrain, and viewDragMark is never looked up.
    missingId: {
      id = R.id.rvPart;
      RecyclerView rvPart = ViewBindings.findChildViewById(rootView, id);
      if (rvPart == null) {
        break missingId;
      }

      id = R.id.tvTrain;
      TextView tvTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvTrain == null) {
        break missingId;
      }

      id = R.id.viewDragMark;
      ShadowLayout viewDragMark = ViewBindings.findChildViewById(rootView, id);
      if (viewDragMark == null) {
        break missingId;
      }

      return new DialogExercisePartsBinding((RoundedLinearLayout) rootView, rvPart, tvTrain,
          viewDragMark);
    }
    // getResourceName turns the int id into its package:type/entry name for the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
