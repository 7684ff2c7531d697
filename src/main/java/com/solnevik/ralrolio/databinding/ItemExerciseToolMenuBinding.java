/*
 * Binds item_exercise_tool_menu, a FrameLayout root holding a FrameLayout, a RoundedImageView and
 * a TextView, to typed fields. inflate builds the tree from the layout and bind resolves the three
 * children by id, returning a binding only if all are present.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedImageView;
import com.solnevik.ralrolio.R;

public final class ItemExerciseToolMenuBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final FrameLayout flIcon;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvText;

  private ItemExerciseToolMenuBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flIcon,
      @NonNull RoundedImageView ivIcon, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.flIcon = flIcon;
    this.ivIcon = ivIcon;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate returning the layout root, which bind needs; a manual
    // addView follows when attachToParent is set, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_exercise_tool_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseToolMenuBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.fl_icon;
      FrameLayout flIcon = ViewBindings.findChildViewById(rootView, id);
      if (flIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      // findChildViewById returns the view typed as the target variable, so a view with this id
      // that is not a RoundedImageView throws ClassCastException at this assignment.
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemExerciseToolMenuBinding((FrameLayout) rootView, flIcon, ivIcon, tvText);
    }
    // Reached only through a break; with both iv_icon and tv_text absent the message names
    // iv_icon, the earlier lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
