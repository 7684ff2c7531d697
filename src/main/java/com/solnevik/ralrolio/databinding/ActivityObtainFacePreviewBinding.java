/*
 * Binds the activity_obtain_face_preview layout to its root ConstraintLayout and five children:
 * two TextView buttons, a photo ImageView, a back ImageView and a StateBarLayout. bind finds the
 * five children in field order and builds the binding only when every one is present. The first
 * absent id is named in a NullPointerException.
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

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

public final class ActivityObtainFacePreviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnApply;

  @NonNull
  public final TextView btnRetake;

  @NonNull
  public final ImageView ivPhoto;

  /**
   * R.id.state_bar_back is the same constant used by the face-photo binding. Each binding searches
   * for it only inside its own inflated tree, so the two views stay separate.
   */
  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final StateBarLayout titleGroup;

  private ActivityObtainFacePreviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnApply, @NonNull TextView btnRetake, @NonNull ImageView ivPhoto,
      @NonNull ImageView stateBarBack, @NonNull StateBarLayout titleGroup) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnRetake = btnRetake;
    this.ivPhoto = ivPhoto;
    this.stateBarBack = stateBarBack;
    this.titleGroup = titleGroup;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainFacePreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainFacePreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_obtain_face_preview, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainFacePreviewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnApply;
      TextView btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btnRetake;
      TextView btnRetake = ViewBindings.findChildViewById(rootView, id);
      if (btnRetake == null) {
        break missingId;
      }

      id = R.id.ivPhoto;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      // Looked up by the underscore id state_bar_back and stored in the camel-case field
      // stateBarBack.
      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout. btnApply and btnRetake
      // are both TextViews, so swapping their arguments would still compile.
      return new ActivityObtainFacePreviewBinding((ConstraintLayout) rootView, btnApply, btnRetake,
          ivPhoto, stateBarBack, titleGroup);
    }
    // For example, if btnRetake is missing, id holds R.id.btnRetake here, and ivPhoto,
    // state_bar_back and titleGroup are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
