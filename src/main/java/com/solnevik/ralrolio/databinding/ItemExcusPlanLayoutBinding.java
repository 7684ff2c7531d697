/*
 * Gives typed access to the views of item_excus_plan_layout: inflate builds the tree and hands its
 * root to bind, which finds each required child by id and passes them to the private constructor.
 * Callers that already hold an inflated tree may call bind directly.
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

import com.solnevik.ralrolio.R;

public final class ItemExcusPlanLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivVideo;

  /**
   * Same object as rootView, because bind passes the root, cast to ConstraintLayout, for both
   * arguments.
   */
  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final TextView tvDay;

  @NonNull
  public final TextView tvPlanTime;

  @NonNull
  public final TextView tvPlanTitle;

  private ItemExcusPlanLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivVideo,
      @NonNull ConstraintLayout llRootView, @NonNull TextView tvDay, @NonNull TextView tvPlanTime,
      @NonNull TextView tvPlanTitle) {
    this.rootView = rootView;
    this.ivVideo = ivVideo;
    this.llRootView = llRootView;
    this.tvDay = tvDay;
    this.tvPlanTime = tvPlanTime;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExcusPlanLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExcusPlanLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here makes inflate return the layout's own root instead of parent, which is
    // what bind expects; attaching is then done by hand. With attachToParent true, parent must be
    // non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_excus_plan_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExcusPlanLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_video;
      ImageView ivVideo = ViewBindings.findChildViewById(rootView, id);
      if (ivVideo == null) {
        break missingId;
      }

      // The root itself stands in for llRootView rather than being looked up; if it is not a
      // ConstraintLayout this cast throws ClassCastException.
      ConstraintLayout ll_root_view = (ConstraintLayout) rootView;

      id = R.id.tv_day;
      TextView tvDay = ViewBindings.findChildViewById(rootView, id);
      if (tvDay == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      TextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      return new ItemExcusPlanLayoutBinding((ConstraintLayout) rootView, ivVideo, ll_root_view,
          tvDay, tvPlanTime, tvPlanTitle);
    }
    // Reached only by a break, so id holds the first absent view in lookup order: with both tv_day
    // and tv_plan_title missing, the message names tv_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
