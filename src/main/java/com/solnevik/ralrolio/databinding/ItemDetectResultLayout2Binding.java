/*
 * Binds the item_detect_result_layout2 layout, a LinearLayout root with one required text child,
 * exposing the root both through getRoot and as llRootView.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemDetectResultLayout2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llRootView;

  @NonNull
  public final TextView tvTips;

  private ItemDetectResultLayout2Binding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRootView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.llRootView = llRootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectResultLayout2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectResultLayout2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout root, not parent, is returned because attachToRoot is false; parent must be
    // non-null if attachToParent is set.
    View root = inflater.inflate(R.layout.item_detect_result_layout2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectResultLayout2Binding bind(@NonNull View rootView) {
    // Taken before the labeled block, so a root of another type throws ClassCastException before
    // any child lookup happens.
    LinearLayout llRootView = (LinearLayout) rootView;

    int id;
    missingId: {
      // If tv_tips is absent, id keeps its value through the break and the exception names it.
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // rootView and llRootView are the same object, passed twice to the constructor.
      return new ItemDetectResultLayout2Binding((LinearLayout) rootView, llRootView, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
