/*
 * Holds typed references to the three child views of the item_beauty_artical layout, whose root is
 * a FrameLayout. Either inflate overload creates the view tree and passes it to bind. bind looks
 * up each view by id and throws a NullPointerException naming the first id it cannot find, so an
 * existing instance always has all fields set.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemBeautyArticalBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imageViewRight;

  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private: only bind creates instances, after checking that every view exists.
   */
  private ItemBeautyArticalBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imageViewRight, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imageViewRight = imageViewRight;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyArticalBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is inflated without layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyArticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root the parent's layout params
    // while keeping the returned view as the layout root. Attaching is done by hand below when
    // asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_beauty_artical, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyArticalBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is assigned before its lookup, so on a break the variable still holds the id that
    // was not found. For example, a layout without tvContent reports tvContent, and tvTitle is
    // never looked up.
    missingId: {
      id = R.id.imageViewRight;
      // findChildViewById skips the root itself, so imageViewRight must be a descendant, not the
      // FrameLayout.
      AppCompatImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.tvContent;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires a FrameLayout; any other root type throws ClassCastException.
      return new ItemBeautyArticalBinding((FrameLayout) rootView, imageViewRight, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
