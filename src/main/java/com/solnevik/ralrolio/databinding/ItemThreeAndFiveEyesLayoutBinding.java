/*
 * Wraps the item_three_and_five_eyes_layout layout: a ConstraintLayout root, exposed both as the
 * root and as llRootView, with one required ImageView. The inflate overloads build the tree and
 * hand it to bind. Bind looks up iv_image and throws NullPointerException naming it when it is
 * absent.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemThreeAndFiveEyesLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImage;

  /**
   * This is the same object as the root returned by getRoot, not a separate child.
   */
  @NonNull
  public final ConstraintLayout llRootView;

  private ItemThreeAndFiveEyesLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivImage, @NonNull ConstraintLayout llRootView) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.llRootView = llRootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThreeAndFiveEyesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemThreeAndFiveEyesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params during inflation; attaching happens below when
    // requested, so a null parent with attachToParent true fails.
    View root = inflater.inflate(R.layout.item_three_and_five_eyes_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemThreeAndFiveEyesLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.iv_image;
      ImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      // The root is reused directly rather than looked up, so iv_image is the only id that can
      // appear in the failure message.
      ConstraintLayout llRootView = (ConstraintLayout) rootView;

      // The root must be a ConstraintLayout or this cast throws ClassCastException.
      return new ItemThreeAndFiveEyesLayoutBinding((ConstraintLayout) rootView, ivImage,
          llRootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
