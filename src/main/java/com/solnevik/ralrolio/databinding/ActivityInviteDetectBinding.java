/*
 * Turns the activity_invite_detect layout into one object that holds typed references to its root
 * ConstraintLayout and 21 child views. Both inflate overloads build the view tree and pass it to
 * bind. bind looks up each child by id in a fixed order and calls the private constructor only
 * after every lookup succeeds, so no public field of a returned instance is null. If a child is
 * missing, binding stops with a NullPointerException that names that id, and no instance is
 * created.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

/**
 * The view fields are public and final, so callers read them directly and they keep pointing at
 * the views found when bind ran.
 */
public final class ActivityInviteDetectBinding implements ViewBinding {
  /**
   * Private, and exposed only through getRoot, which returns it as a ConstraintLayout so callers
   * need no cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNot;

  @NonNull
  public final TextView btnPhotoAnalysis;

  @NonNull
  public final TextView btnPhotoTips;

  @NonNull
  public final ImageView ivButton;

  @NonNull
  public final RelativeLayout ivCenterSpace;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivInviteStart;

  /**
   * llAnim and llAnimBtn come from the Lottie library. bind checks only that they are present and
   * does nothing to their animations.
   */
  @NonNull
  public final LottieAnimationView llAnim;

  @NonNull
  public final LottieAnimationView llAnimBtn;

  @NonNull
  public final RelativeLayout rlAiContent;

  @NonNull
  public final RelativeLayout rlDetect;

  /**
   * Because the field is typed as StateBarLayout, the titleBar element must be that class or a
   * subclass; otherwise the typed assignment in bind throws ClassCastException.
   */
  @NonNull
  public final StateBarLayout titleBar;

  @NonNull
  public final TextView tvAiContent;

  @NonNull
  public final TextView tvAiTips;

  @NonNull
  public final TextView tvFaceTip1;

  @NonNull
  public final TextView tvFaceTip2;

  @NonNull
  public final TextView tvFaceTip3;

  @NonNull
  public final TextView tvFaceTip4;

  @NonNull
  public final TextView tvFaceTip5;

  @NonNull
  public final TextView tvSeeResults;

  @NonNull
  public final TextView tvTips;

  private ActivityInviteDetectBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNot,
      @NonNull TextView btnPhotoAnalysis, @NonNull TextView btnPhotoTips,
      @NonNull ImageView ivButton, @NonNull RelativeLayout ivCenterSpace,
      @NonNull ImageView ivClose, @NonNull ImageView ivInviteStart,
      @NonNull LottieAnimationView llAnim, @NonNull LottieAnimationView llAnimBtn,
      @NonNull RelativeLayout rlAiContent, @NonNull RelativeLayout rlDetect,
      @NonNull StateBarLayout titleBar, @NonNull TextView tvAiContent, @NonNull TextView tvAiTips,
      @NonNull TextView tvFaceTip1, @NonNull TextView tvFaceTip2, @NonNull TextView tvFaceTip3,
      @NonNull TextView tvFaceTip4, @NonNull TextView tvFaceTip5, @NonNull TextView tvSeeResults,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnNot = btnNot;
    this.btnPhotoAnalysis = btnPhotoAnalysis;
    this.btnPhotoTips = btnPhotoTips;
    this.ivButton = ivButton;
    this.ivCenterSpace = ivCenterSpace;
    this.ivClose = ivClose;
    this.ivInviteStart = ivInviteStart;
    this.llAnim = llAnim;
    this.llAnimBtn = llAnimBtn;
    this.rlAiContent = rlAiContent;
    this.rlDetect = rlDetect;
    this.titleBar = titleBar;
    this.tvAiContent = tvAiContent;
    this.tvAiTips = tvAiTips;
    this.tvFaceTip1 = tvFaceTip1;
    this.tvFaceTip2 = tvFaceTip2;
    this.tvFaceTip3 = tvFaceTip3;
    this.tvFaceTip4 = tvFaceTip4;
    this.tvFaceTip5 = tvFaceTip5;
    this.tvSeeResults = tvSeeResults;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same root on every call; the binding never swaps it.
    return rootView;
  }

  @NonNull
  public static ActivityInviteDetectBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no LayoutParams from a container and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteDetectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's LayoutParams from
    // parent, while attaching is left to the next step.
    View root = inflater.inflate(R.layout.activity_invite_detect, parent, false);
    // With attachToParent true, parent must be non-null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteDetectBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    // Every break jumps past the return to the lines after this block. Reaching them therefore
    // means id holds the first id whose lookup returned null.
    missingId: {
      id = R.id.btnNot;
      // ViewBindings.findChildViewById searches the views below rootView, not rootView itself, and
      // returns null when it finds no match.
      TextView btnNot = ViewBindings.findChildViewById(rootView, id);
      if (btnNot == null) {
        break missingId;
      }

      id = R.id.btnPhotoAnalysis;
      TextView btnPhotoAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoAnalysis == null) {
        break missingId;
      }

      id = R.id.btnPhotoTips;
      TextView btnPhotoTips = ViewBindings.findChildViewById(rootView, id);
      if (btnPhotoTips == null) {
        break missingId;
      }

      id = R.id.ivButton;
      ImageView ivButton = ViewBindings.findChildViewById(rootView, id);
      if (ivButton == null) {
        break missingId;
      }

      id = R.id.ivCenterSpace;
      RelativeLayout ivCenterSpace = ViewBindings.findChildViewById(rootView, id);
      if (ivCenterSpace == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivInviteStart;
      ImageView ivInviteStart = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteStart == null) {
        break missingId;
      }

      id = R.id.llAnim;
      LottieAnimationView llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.llAnimBtn;
      LottieAnimationView llAnimBtn = ViewBindings.findChildViewById(rootView, id);
      if (llAnimBtn == null) {
        break missingId;
      }

      id = R.id.rlAiContent;
      RelativeLayout rlAiContent = ViewBindings.findChildViewById(rootView, id);
      if (rlAiContent == null) {
        break missingId;
      }

      id = R.id.rlDetect;
      RelativeLayout rlDetect = ViewBindings.findChildViewById(rootView, id);
      if (rlDetect == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The typed local inserts a cast. A view with this id that is not a StateBarLayout fails
      // here with ClassCastException instead of reaching the missing-view path.
      StateBarLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvAiContent;
      TextView tvAiContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAiContent == null) {
        break missingId;
      }

      id = R.id.tvAiTips;
      TextView tvAiTips = ViewBindings.findChildViewById(rootView, id);
      if (tvAiTips == null) {
        break missingId;
      }

      id = R.id.tvFaceTip1;
      TextView tvFaceTip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip1 == null) {
        break missingId;
      }

      id = R.id.tvFaceTip2;
      TextView tvFaceTip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip2 == null) {
        break missingId;
      }

      id = R.id.tvFaceTip3;
      TextView tvFaceTip3 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip3 == null) {
        break missingId;
      }

      id = R.id.tvFaceTip4;
      TextView tvFaceTip4 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip4 == null) {
        break missingId;
      }

      id = R.id.tvFaceTip5;
      TextView tvFaceTip5 = ViewBindings.findChildViewById(rootView, id);
      if (tvFaceTip5 == null) {
        break missingId;
      }

      id = R.id.tvSeeResults;
      TextView tvSeeResults = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeResults == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments must follow the constructor's parameter order. Many of them share the TextView
      // type, so swapping two of them still compiles but binds the wrong views. A root that is not
      // a ConstraintLayout throws ClassCastException here.
      return new ActivityInviteDetectBinding((ConstraintLayout) rootView, btnNot, btnPhotoAnalysis,
          btnPhotoTips, ivButton, ivCenterSpace, ivClose, ivInviteStart, llAnim, llAnimBtn,
          rlAiContent, rlDetect, titleBar, tvAiContent, tvAiTips, tvFaceTip1, tvFaceTip2,
          tvFaceTip3, tvFaceTip4, tvFaceTip5, tvSeeResults, tvTips);
    }
    // getResourceName gives the full name in the form package:type/entry. For example, if btnNot
    // and tvFaceTip3 are both missing, only btnNot is reported, because the lookups stop at the
    // first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
