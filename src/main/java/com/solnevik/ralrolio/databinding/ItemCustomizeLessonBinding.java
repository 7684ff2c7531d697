/*
 * Binds the views of the item_customize_lesson layout: an inner ConstraintLayout, a cover image
 * and three text views beneath a ConstraintLayout root. inflate creates the tree and delegates to
 * bind, which resolves each id in turn and builds the binding through the private constructor only
 * once all five are found; otherwise it throws with the missing resource's name.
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

import com.solnevik.ralrolio.R;

public final class ItemCustomizeLessonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A separate ConstraintLayout found by id below the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseLast;

  @NonNull
  public final TextView tvMasker;

  private ItemCustomizeLessonBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView imageCover,
      @NonNull TextView tvCourseDes, @NonNull TextView tvCourseLast, @NonNull TextView tvMasker) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.imageCover = imageCover;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseLast = tvCourseLast;
    this.tvMasker = tvMasker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCustomizeLessonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCustomizeLessonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the result is the layout root rather than parent;
    // attaching then depends only on attachToParent, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_customize_lesson, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCustomizeLessonBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first, so when one returns null the break leaves id on that view;
    // with several missing, only the earliest in this sequence is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.tv_course_des;
      TextView tvCourseDes = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDes == null) {
        break missingId;
      }

      id = R.id.tv_course_last;
      TextView tvCourseLast = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseLast == null) {
        break missingId;
      }

      id = R.id.tv_masker;
      TextView tvMasker = ViewBindings.findChildViewById(rootView, id);
      if (tvMasker == null) {
        break missingId;
      }

      // The root cast requires a ConstraintLayout at the top of the layout.
      return new ItemCustomizeLessonBinding((ConstraintLayout) rootView, clContent, imageCover,
          tvCourseDes, tvCourseLast, tvMasker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
