/*
 * Binds the item_home_place layout: a LinearLayout root holding an ImageView at iv_place and a
 * TextView at tvText. Both inflate methods end in bind, which checks the image first and then the
 * text. The first ID it cannot find is named in a NullPointerException, and only when both are
 * found is the binding built.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemHomePlaceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivPlace;

  @NonNull
  public final TextView tvText;

  private ItemHomePlaceBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivPlace,
      @NonNull TextView tvText) {
    this.rootView = rootView;
    this.ivPlace = ivPlace;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomePlaceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomePlaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching happens below when requested, so bind
    // always receives the layout root.
    View root = inflater.inflate(R.layout.item_home_place, parent, false);
    if (attachToParent) {
      // This throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomePlaceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_place;
      ImageView ivPlace = ViewBindings.findChildViewById(rootView, id);
      if (ivPlace == null) {
        break missingId;
      }

      // This layout's text view uses the ID tvText, not tv_text, so code that copies the ID from
      // another item layout will not find it here.
      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the layout root is of another type.
      return new ItemHomePlaceBinding((LinearLayout) rootView, ivPlace, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
