/*
 * Wraps the item_course_big_cover layout, rooted at a ConstraintLayout, in a binding that exposes
 * its two image views and two text views as final fields. Callers either inflate the layout
 * through one of the inflate overloads or pass an existing root to bind; both paths reach the
 * private constructor only after every required child is found.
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

public final class ItemCourseBigCoverBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final TextView tvCourseDes;

  @NonNull
  public final TextView tvCourseLast;

  private ItemCourseBigCoverBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageCover, @NonNull ImageView imageView3, @NonNull TextView tvCourseDes,
      @NonNull TextView tvCourseLast) {
    this.rootView = rootView;
    this.imageCover = imageCover;
    this.imageView3 = imageView3;
    this.tvCourseDes = tvCourseDes;
    this.tvCourseLast = tvCourseLast;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBigCoverBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBigCoverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater only for layout parameters; passing false keeps the
    // layout root as the return value so bind can cast it.
    View root = inflater.inflate(R.layout.item_course_big_cover, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBigCoverBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and each records its id first; the first null exits this block,
    // so the throw below reports exactly that id's resource name.
    missingId: {
      id = R.id.image_cover;
      ImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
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

      // The root cast succeeds only when the layout's top element is a ConstraintLayout; otherwise
      // ClassCastException is thrown.
      return new ItemCourseBigCoverBinding((ConstraintLayout) rootView, imageCover, imageView3,
          tvCourseDes, tvCourseLast);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
