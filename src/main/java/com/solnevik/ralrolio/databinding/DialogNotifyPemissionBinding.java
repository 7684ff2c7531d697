/*
 * Turns the dialog_notify_pemission layout into typed references to a LottieAnimationView and
 * three TextViews under a RoundedFrameLayout root. inflate builds the tree, bind resolves
 * animScan, btnOpen, tvTips and tvTitle in that order, and the private constructor stores them in
 * final fields. Playing the animation or setting text is left to callers.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.arc.fast.view.rounded.RoundedFrameLayout;
import com.solnevik.ralrolio.R;

public final class DialogNotifyPemissionBinding implements ViewBinding {
  /**
   * Exposed through getRoot as RoundedFrameLayout. bind's cast fails with ClassCastException for
   * any other root type.
   */
  @NonNull
  private final RoundedFrameLayout rootView;

  @NonNull
  public final LottieAnimationView animScan;

  @NonNull
  public final TextView btnOpen;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogNotifyPemissionBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull LottieAnimationView animScan, @NonNull TextView btnOpen, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.animScan = animScan;
    this.btnOpen = btnOpen;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNotifyPemissionBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves parent null, so no container layout params are built and attaching is up to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNotifyPemissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation returns the layout root for bind. With attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.dialog_notify_pemission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNotifyPemissionBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // Lookups end at the first null. For example, a layout missing btnOpen leaves id at
    // R.id.btnOpen after animScan was found, and the message names btnOpen.
    missingId: {
      id = R.id.animScan;
      LottieAnimationView animScan = ViewBindings.findChildViewById(rootView, id);
      if (animScan == null) {
        break missingId;
      }

      id = R.id.btnOpen;
      TextView btnOpen = ViewBindings.findChildViewById(rootView, id);
      if (btnOpen == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogNotifyPemissionBinding((RoundedFrameLayout) rootView, animScan, btnOpen,
          tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
