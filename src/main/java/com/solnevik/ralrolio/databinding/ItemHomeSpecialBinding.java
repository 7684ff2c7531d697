/*
 * Binds the item_home_special layout, whose root is a ConstraintLayout, to typed fields for five
 * child views. The inflate methods inflate the layout, optionally attach it to a parent, and pass
 * the root to bind. bind looks the children up by ID in declaration order. At the first one it
 * cannot find, it throws a NullPointerException naming that ID; otherwise it builds the binding
 * through the private constructor.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class ItemHomeSpecialBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flPlay;

  @NonNull
  public final ImageView ivSlh;

  /**
   * A ShadowLayout from the com.lihang library. The lookup's result is cast to that type, so the
   * layout must use the same class at sdl_content.
   */
  @NonNull
  public final ShadowLayout sdlContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Declared as AppCompatTextView while tvTitle is a plain TextView, so each field matches the
   * class its ID has in the layout.
   */
  @NonNull
  public final AppCompatTextView tvUseTimes;

  private ItemHomeSpecialBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flPlay,
      @NonNull ImageView ivSlh, @NonNull ShadowLayout sdlContent, @NonNull TextView tvTitle,
      @NonNull AppCompatTextView tvUseTimes) {
    this.rootView = rootView;
    this.flPlay = flPlay;
    this.ivSlh = ivSlh;
    this.sdlContent = sdlContent;
    this.tvTitle = tvTitle;
    this.tvUseTimes = tvUseTimes;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeSpecialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against the parent without attaching, so the root gets layout params
    // from the parent. The root itself is then handed to bind.
    View root = inflater.inflate(R.layout.item_home_special, parent, false);
    if (attachToParent) {
      // This throws NullPointerException when attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeSpecialBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id first, so a break leaves the ID of the missing view for the
    // message below.
    missingId: {
      id = R.id.fl_play;
      FrameLayout flPlay = ViewBindings.findChildViewById(rootView, id);
      if (flPlay == null) {
        break missingId;
      }

      id = R.id.iv_slh;
      ImageView ivSlh = ViewBindings.findChildViewById(rootView, id);
      if (ivSlh == null) {
        break missingId;
      }

      id = R.id.sdl_content;
      ShadowLayout sdlContent = ViewBindings.findChildViewById(rootView, id);
      if (sdlContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_times;
      AppCompatTextView tvUseTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimes == null) {
        break missingId;
      }

      // This is reached only after all five lookups succeed. The cast throws ClassCastException if
      // the root is not a ConstraintLayout.
      return new ItemHomeSpecialBinding((ConstraintLayout) rootView, flPlay, ivSlh, sdlContent,
          tvTitle, tvUseTimes);
    }
    // The message carries the full resource name, for example the sdl_content entry if that view
    // is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
