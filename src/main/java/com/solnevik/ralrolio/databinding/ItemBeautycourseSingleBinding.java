/*
 * Binds the item_beautycourse_single layout, a FrameLayout root with two images, a
 * LinearLayoutCompat and two text views, to final typed fields. inflate builds the tree without
 * letting LayoutInflater attach it and then passes it to bind. bind checks the five ids in order
 * and stops at the first missing one with a NullPointerException that names it. Only bind calls
 * the private constructor, so no instance exists with an unset field.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemBeautycourseSingleBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up by the imageCover id; any ImageView subclass satisfies the typed lookup.
   */
  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageView2;

  /**
   * Must be an androidx LinearLayoutCompat, not a plain LinearLayout; the two are unrelated
   * classes, so a plain one under this id fails the typed lookup with ClassCastException.
   */
  @NonNull
  public final LinearLayoutCompat linearTitle;

  @NonNull
  public final TextView tvCourseTitle;

  @NonNull
  public final TextView tvTitleDes;

  /**
   * Private: construction goes through bind, which has confirmed that each view exists.
   */
  private ItemBeautycourseSingleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imageView2,
      @NonNull LinearLayoutCompat linearTitle, @NonNull TextView tvCourseTitle,
      @NonNull TextView tvTitleDes) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageView2 = imageView2;
    this.linearTitle = linearTitle;
    this.tvCourseTitle = tvCourseTitle;
    this.tvTitleDes = tvTitleDes;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautycourseSingleBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the caller must add the root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautycourseSingleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the layout root, not the parent. The parent
    // only supplies layout params, and attachToParent with a null parent fails at addView below.
    View root = inflater.inflate(R.layout.item_beautycourse_single, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautycourseSingleBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Before each lookup id is overwritten, so after a break it identifies the view not found. For
    // example, if linearTitle is absent, imageCover and imageView2 were found, tvCourseTitle and
    // tvTitleDes are never searched, and the message names linearTitle.
    missingId: {
      id = R.id.imageCover;
      // findChildViewById looks only below the root, so the FrameLayout itself cannot match any of
      // these ids.
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageView2;
      ImageView imageView2 = ViewBindings.findChildViewById(rootView, id);
      if (imageView2 == null) {
        break missingId;
      }

      id = R.id.linearTitle;
      LinearLayoutCompat linearTitle = ViewBindings.findChildViewById(rootView, id);
      if (linearTitle == null) {
        break missingId;
      }

      id = R.id.tvCourseTitle;
      TextView tvCourseTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleDes;
      TextView tvTitleDes = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleDes == null) {
        break missingId;
      }

      // The cast needs the root to be a FrameLayout; any other type throws ClassCastException
      // after the lookups succeed.
      return new ItemBeautycourseSingleBinding((FrameLayout) rootView, imageCover, imageView2,
          linearTitle, tvCourseTitle, tvTitleDes);
    }
    // Only reached by break; getResourceName maps the failing id to its name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
