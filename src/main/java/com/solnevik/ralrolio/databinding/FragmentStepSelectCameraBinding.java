/*
 * Binds the fragment_step_select_camera layout: two TextViews held as btnNot and btnPhotoAnalysis,
 * a RelativeLayout, an ImageView and a title, all under a ConstraintLayout root. Both inflate
 * overloads route through bind, which checks the five ids in declaration order and throws with the
 * name of the first missing one. A holder is returned only when all five views are found.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class FragmentStepSelectCameraBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnPhotoAnalysis;

  /**
   * Typed as RelativeLayout here, while the same R.id.iv_person resolves to an ImageView in the
   * analysis and step-two bindings; each binding casts against its own layout, so the view class
   * for this id depends on which layout was inflated.
   */
  @NonNull
  public final RelativeLayout ivPerson;

  @NonNull
  public final ImageView ivPic;

  @NonNull
  public final TextView tvTitle;

  private FragmentStepSelectCameraBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnNot, @NonNull TextView btnPhotoAnalysis,
      @NonNull RelativeLayout ivPerson, @NonNull ImageView ivPic, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnPhotoAnalysis = btnPhotoAnalysis;
    this.ivPerson = ivPerson;
    this.ivPic = ivPic;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepSelectCameraBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepSelectCameraBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout root itself is returned; the add to parent is done by
    // hand below.
    View root = inflater.inflate(R.layout.fragment_step_select_camera, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepSelectCameraBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Order is btnNot, btnPhotoAnalysis, iv_person, iv_pic, tvTitle; a layout missing both iv_pic
    // and tvTitle reports iv_pic.
    missingId: {
      id = R.id.btnNot;
      TextView btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btnPhotoAnalysis;
      TextView btnPhotoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAnalysis == null) {
        break missingId;
      }

      id = R.id.iv_person;
      // The assignment casts to RelativeLayout, so a different view class under this id throws
      // ClassCastException instead of breaking out with a missing-view message.
      RelativeLayout ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_pic;
      ImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed; the root must be a ConstraintLayout for the
      // cast.
      return new FragmentStepSelectCameraBinding((ConstraintLayout) rootView, btnNot,
          btnPhotoAnalysis, ivPerson, ivPic, tvTitle);
    }
    // Turns the failing id into its resource name for the thrown message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
