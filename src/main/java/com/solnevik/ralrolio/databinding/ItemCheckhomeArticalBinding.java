/*
 * Binds the two required children of the item_checkhome_artical layout, whose root is a
 * FrameLayout, into final fields. inflate builds the view tree and passes its root to bind, which
 * resolves each id and throws if one is absent.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemCheckhomeArticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final TextView tvTitle;

  private ItemCheckhomeArticalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewRight, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewRight = imageViewRight;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckhomeArticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckhomeArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps the returned view as the layout root that bind expects;
    // attachment happens only when attachToParent is set, and then parent cannot be null.
    View root = inflater.inflate(R.layout.item_checkhome_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckhomeArticalBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves id holding the absent view's id and jumps past the return, so when
    // both views are missing the message names imageViewRight's resource rather than tv_title's.
    missingId: {
      id = R.id.imageViewRight;
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemCheckhomeArticalBinding((FrameLayout) rootView, imageViewRight, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
