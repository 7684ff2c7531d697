/*
 * Binds the layout_main_tab layout, a FrameLayout root holding a LinearLayout and a plain View, to
 * typed fields. inflate creates the views from the layout resource and passes the root to bind.
 * bind looks up ll_item and then view_focus_bg, and throws a NullPointerException naming the first
 * one that is missing.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class LayoutMainTabBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final View viewFocusBg;

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root itself. parent only supplies layout params, and the
    // addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_main_tab, parent, false);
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

  private LayoutMainTabBinding(@NonNull FrameLayout rootView, @NonNull LinearLayout llItem,
      @NonNull View viewFocusBg) {
    this.rootView = rootView;
    this.llItem = llItem;
    this.viewFocusBg = viewFocusBg;
  }

  @NonNull
  public static LayoutMainTabBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.ll_item;
      LinearLayout llItem = ViewBindings.findChildViewById(rootView, id);
      if (llItem == null) {
        break missingId;
      }

      id = R.id.view_focus_bg;
      // The view is looked up as a plain View, so any widget type under this id satisfies the
      // lookup.
      View viewFocusBg = ViewBindings.findChildViewById(rootView, id);
      if (viewFocusBg == null) {
        break missingId;
      }

      return new LayoutMainTabBinding((FrameLayout) rootView, llItem, viewFocusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
