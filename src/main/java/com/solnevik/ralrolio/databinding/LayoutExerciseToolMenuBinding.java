/*
 * Binds the layout_exercise_tool_menu layout to public final fields. Its LinearLayout root holds
 * four ImageView buttons, a RoundedImageView, two nested LinearLayouts, a RecyclerView and a
 * TextView. inflate builds the tree from the layout resource and always finishes in bind, so a
 * binding exists only when all nine ids are found below the root. bind checks them in a fixed
 * order, and the first missing one aborts with a NullPointerException naming it. The fields are
 * then set once in the private constructor and hold the same view instances for the binding's
 * life.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedImageView;
import com.solnevik.ralrolio.R;

public final class LayoutExerciseToolMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView btnMenuGuide;

  @NonNull
  public final ImageView btnMenuMirror;

  @NonNull
  public final ImageView btnMenuMusic;

  @NonNull
  public final ImageView btnMenuVoice;

  @NonNull
  public final RoundedImageView ivMenuIcon;

  @NonNull
  public final LinearLayout llMenu;

  @NonNull
  public final LinearLayout llSub;

  @NonNull
  public final RecyclerView rvSub;

  @NonNull
  public final TextView tvMenuName;

  @NonNull
  public static LayoutExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form leaves the root detached and without parent layout params, so
    // adding it to a container is up to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutExerciseToolMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater. parent only supplies layout params here, and
    // the addView below needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_exercise_tool_menu, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  private LayoutExerciseToolMenuBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnMenuGuide, @NonNull ImageView btnMenuMirror,
      @NonNull ImageView btnMenuMusic, @NonNull ImageView btnMenuVoice,
      @NonNull RoundedImageView ivMenuIcon, @NonNull LinearLayout llMenu,
      @NonNull LinearLayout llSub, @NonNull RecyclerView rvSub, @NonNull TextView tvMenuName) {
    this.rootView = rootView;
    this.btnMenuGuide = btnMenuGuide;
    this.btnMenuMirror = btnMenuMirror;
    this.btnMenuMusic = btnMenuMusic;
    this.btnMenuVoice = btnMenuVoice;
    this.ivMenuIcon = ivMenuIcon;
    this.llMenu = llMenu;
    this.llSub = llSub;
    this.rvSub = rvSub;
    this.tvMenuName = tvMenuName;
  }

  @NonNull
  public static LayoutExerciseToolMenuBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Lookups run in declaration order. For example, if both ll_sub and rv_sub are absent, the
    // first six lookups succeed, id becomes R.id.ll_sub, the null check breaks out, and only
    // ll_sub is reported. rv_sub is never searched.
    missingId: {
      id = R.id.btn_menu_guide;
      ImageView btnMenuGuide = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuGuide == null) {
        break missingId;
      }

      id = R.id.btn_menu_mirror;
      ImageView btnMenuMirror = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMirror == null) {
        break missingId;
      }

      id = R.id.btn_menu_music;
      ImageView btnMenuMusic = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuMusic == null) {
        break missingId;
      }

      id = R.id.btn_menu_voice;
      ImageView btnMenuVoice = ViewBindings.findChildViewById(rootView, id);
      if (btnMenuVoice == null) {
        break missingId;
      }

      id = R.id.iv_menu_icon;
      RoundedImageView ivMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivMenuIcon == null) {
        break missingId;
      }

      id = R.id.ll_menu;
      LinearLayout llMenu = ViewBindings.findChildViewById(rootView, id);
      if (llMenu == null) {
        break missingId;
      }

      id = R.id.ll_sub;
      LinearLayout llSub = ViewBindings.findChildViewById(rootView, id);
      if (llSub == null) {
        break missingId;
      }

      id = R.id.rv_sub;
      RecyclerView rvSub = ViewBindings.findChildViewById(rootView, id);
      if (rvSub == null) {
        break missingId;
      }

      id = R.id.tv_menu_name;
      TextView tvMenuName = ViewBindings.findChildViewById(rootView, id);
      if (tvMenuName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout to match getRoot's return type, so a different root type
      // throws ClassCastException here.
      return new LayoutExerciseToolMenuBinding((LinearLayout) rootView, btnMenuGuide,
          btnMenuMirror, btnMenuMusic, btnMenuVoice, ivMenuIcon, llMenu, llSub, rvSub, tvMenuName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
