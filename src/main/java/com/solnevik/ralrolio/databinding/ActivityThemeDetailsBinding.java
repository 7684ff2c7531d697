/*
 * Holds typed references to the views of the activity_theme_details layout so callers can reach
 * them without repeated lookups. An instance comes from one of the inflate methods or from bind on
 * an existing view, and inflate always ends in bind. bind is the only caller of the private
 * constructor. All eleven child views are required: bind either finds every one and returns a
 * fully populated binding, or throws, so no field is null afterwards.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ActivityThemeDetailsBinding implements ViewBinding {
  /**
   * The view bind was called with, exposed only through getRoot and typed as the layout's
   * top-level ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final LinearLayout llEffect;

  @NonNull
  public final RecyclerView rlLesson;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVipEquity1;

  @NonNull
  public final TextView tvVipEquity2;

  @NonNull
  public final TextView tvVipEquity3;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityThemeDetailsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivBack, @NonNull ImageView ivBg, @NonNull LinearLayout llEffect,
      @NonNull RecyclerView rlLesson, @NonNull TextView tvPerson, @NonNull TextView tvTips,
      @NonNull TextView tvTitle, @NonNull TextView tvVipEquity1, @NonNull TextView tvVipEquity2,
      @NonNull TextView tvVipEquity3) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivBack = ivBack;
    this.ivBg = ivBg;
    this.llEffect = llEffect;
    this.rlLesson = rlLesson;
    this.tvPerson = tvPerson;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvVipEquity1 = tvVipEquity1;
    this.tvVipEquity2 = tvVipEquity2;
    this.tvVipEquity3 = tvVipEquity3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityThemeDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and is attached
    // nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityThemeDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater give the root layout params from
    // parent without adding it; any add happens just below, and only on request.
    View root = inflater.inflate(R.layout.activity_theme_details, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityThemeDetailsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so at the first miss the break leaves id
    // naming the missing view. Checking stops there, and later views are not looked up.
    missingId: {
      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_bg;
      ImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ll_effect;
      LinearLayout llEffect = ViewBindings.findChildViewById(rootView, id);
      if (llEffect == null) {
        break missingId;
      }

      id = R.id.rl_lesson;
      RecyclerView rlLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlLesson == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity1;
      TextView tvVipEquity1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity1 == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity2;
      TextView tvVipEquity2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity2 == null) {
        break missingId;
      }

      id = R.id.tv_vip_equity3;
      TextView tvVipEquity3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipEquity3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even when all
      // children were found.
      return new ActivityThemeDetailsBinding((ConstraintLayout) rootView, btnNext, ivBack, ivBg,
          llEffect, rlLesson, tvPerson, tvTips, tvTitle, tvVipEquity1, tvVipEquity2, tvVipEquity3);
    }
    // Reached only through a break. For example, if btn_next is found but iv_back is not, id still
    // holds R.id.iv_back, and the message ends with its full resource name, ending in id/iv_back.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
