/*
 * Binds the layout_exercise_detail_vip layout to typed fields: a ConstraintLayout root with a
 * CenterDrawableTextView, an ImageView, a StateBarLayout and a TextView. Both inflate overloads
 * build the tree from the layout resource and end in bind. bind checks the four ids
 * btn_open_vip_page, state_bar_back, title_group and tv_tips in that order and hands the found
 * views to the private constructor. A missing id ends binding with a NullPointerException whose
 * message is that id's resource name.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.CenterDrawableTextView;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

public final class LayoutExerciseDetailVipBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CenterDrawableTextView btnOpenVipPage;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public static LayoutExerciseDetailVipBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false means the root is returned detached and gets no
    // layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseDetailVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_exercise_detail_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private LayoutExerciseDetailVipBinding(@NonNull ConstraintLayout rootView,
      @NonNull CenterDrawableTextView btnOpenVipPage, @NonNull ImageView stateBarBack,
      @NonNull StateBarLayout titleGroup, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnOpenVipPage = btnOpenVipPage;
    this.stateBarBack = stateBarBack;
    this.titleGroup = titleGroup;
    this.tvTips = tvTips;
  }

  @NonNull
  public static LayoutExerciseDetailVipBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Leaving this labeled block is the only way to reach the throw below. The return inside the
    // block is reached only once all four lookups are non-null.
    missingId: {
      id = R.id.btn_open_vip_page;
      CenterDrawableTextView btnOpenVipPage = ViewBindings.findChildViewById(rootView, id);
      if (btnOpenVipPage == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.title_group;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new LayoutExerciseDetailVipBinding((ConstraintLayout) rootView, btnOpenVipPage,
          stateBarBack, titleGroup, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
