/*
 * Binds the item_vip_banner layout to typed fields. inflate builds the view tree from the layout
 * resource and hands its root to bind. bind finds the three required children by id and wraps them
 * together with the FrameLayout root. Callers that already hold an inflated view can call bind
 * directly, and either path fails fast with a NullPointerException naming the first id it cannot
 * find.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.ralrolio.R;

public final class ItemVipBannerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LottieAnimationView animScan;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final TextView tvText;

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is not
    // attached to anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. parent is passed only so the root's layout
    // attributes can be resolved against it, and attaching is done by hand below, which requires a
    // non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_vip_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  private ItemVipBannerBinding(@NonNull FrameLayout rootView, @NonNull LottieAnimationView animScan,
      @NonNull ImageView ivCover, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.animScan = animScan;
    this.ivCover = ivCover;
    this.tvText = tvText;
  }

  @NonNull
  public static ItemVipBannerBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.anim_scan;
      LottieAnimationView animScan = ViewBindings.findChildViewById(rootView, id);
      if (animScan == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new ItemVipBannerBinding((FrameLayout) rootView, animScan, ivCover, tvText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
