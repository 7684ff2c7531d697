/*
 * Binds the item_step_one_grid_layout layout, whose RelativeLayout root is exposed twice, as the
 * root and as llRootView, next to an ImageView and a TextView. The inflate overloads build the
 * tree and pass it to bind. Bind finds the two children by id and throws NullPointerException
 * naming the first one missing.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemStepOneGridLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageView;

  /**
   * This is the same object that getRoot returns, because bind takes it from the root rather than
   * from a lookup.
   */
  @NonNull
  public final RelativeLayout llRootView;

  @NonNull
  public final TextView textView;

  private ItemStepOneGridLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageView, @NonNull RelativeLayout llRootView, @NonNull TextView textView) {
    this.rootView = rootView;
    this.imageView = imageView;
    this.llRootView = llRootView;
    this.textView = textView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStepOneGridLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStepOneGridLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching is done below when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_step_one_grid_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStepOneGridLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // There is no lookup or null check here, since the root itself fills this field. So id still
      // holds R.id.imageView until the textView lookup sets it, and a break can only name
      // imageView or textView.
      RelativeLayout llRootView = (RelativeLayout) rootView;

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // Both this cast and the one above require the root to be a RelativeLayout, otherwise
      // ClassCastException is thrown.
      return new ItemStepOneGridLayoutBinding((RelativeLayout) rootView, imageView, llRootView,
          textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
