/*
 * Binds the item_detect_lesson_layout views: a lesson image, a ShadowLayout and a title text under
 * a ConstraintLayout root, which is also exposed as llRootView. inflate produces the root and bind
 * resolves the three children by id before calling the private constructor, throwing with the
 * resource name of the first one not found.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class ItemDetectLessonLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivLessonImg;

  /**
   * Holds the root view again under another name; bind assigns it from rootView directly.
   */
  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final ShadowLayout slImgUser;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ItemDetectLessonLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivLessonImg, @NonNull ConstraintLayout llRootView,
      @NonNull ShadowLayout slImgUser, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.ivLessonImg = ivLessonImg;
    this.llRootView = llRootView;
    this.slImgUser = slImgUser;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectLessonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectLessonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false to the inflater returns the layout root itself; when attachToParent is true
    // the root is added to parent, which then must be non-null.
    View root = inflater.inflate(R.layout.item_detect_lesson_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectLessonLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_lesson_img;
      ImageView ivLessonImg = ViewBindings.findChildViewById(rootView, id);
      if (ivLessonImg == null) {
        break missingId;
      }

      // No lookup is done here because findChildViewById searches only the root's descendants and
      // would not match the root's own id; this cast cannot yield null, so no missing-id check
      // follows.
      ConstraintLayout llRootView = (ConstraintLayout) rootView;

      id = R.id.sl_img_user;
      ShadowLayout slImgUser = ViewBindings.findChildViewById(rootView, id);
      if (slImgUser == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDetectLessonLayoutBinding((ConstraintLayout) rootView, ivLessonImg,
          llRootView, slImgUser, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
