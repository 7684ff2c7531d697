/*
 * Binds the fragment_step_two layout: a TextView held as btnNext, an ImageView, a title and seven
 * further TextViews, all under a ConstraintLayout root. inflate produces the view tree and passes
 * its root to bind, which collects all ten children by id in declaration order. bind throws with
 * the first missing id's resource name, so a returned holder has every field set.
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

/**
 * All fields are final and assigned only by the private constructor, which bind calls after every
 * lookup has succeeded.
 */
public final class FragmentStepTwoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnNext;

  /**
   * Same id as the RelativeLayout in the select-camera binding, but an ImageView here; the cast in
   * bind follows this layout's declaration.
   */
  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final TextView tvCheek;

  @NonNull
  public final TextView tvEyes;

  @NonNull
  public final TextView tvForehead;

  /**
   * Looked up under R.id.tv_lowerJaw, whose casing differs from the other tv_ ids; the layout must
   * use this exact id or bind reports it missing.
   */
  @NonNull
  public final TextView tvLowerJaw;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvNeck;

  @NonNull
  public final TextView tvNose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the ten views and the root exactly as bind passes them, with no checks of its own.
   */
  private FragmentStepTwoBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnNext,
      @NonNull ImageView ivPerson, @NonNull TextView tvCheek, @NonNull TextView tvEyes,
      @NonNull TextView tvForehead, @NonNull TextView tvLowerJaw, @NonNull TextView tvMouth,
      @NonNull TextView tvNeck, @NonNull TextView tvNose, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.ivPerson = ivPerson;
    this.tvCheek = tvCheek;
    this.tvEyes = tvEyes;
    this.tvForehead = tvForehead;
    this.tvLowerJaw = tvLowerJaw;
    this.tvMouth = tvMouth;
    this.tvNeck = tvNeck;
    this.tvNose = tvNose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root comes back free-standing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as the layout root; attaching to
    // parent happens below only on request.
    View root = inflater.inflate(R.layout.fragment_step_two, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepTwoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Ten lookups in order; if tv_mouth and tv_nose were both absent, the block ends at tv_mouth,
    // the seventh lookup, after the six before it succeed, and tv_nose is never checked.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.tv_cheek;
      TextView tvCheek = ViewBindings.findChildViewById(rootView, id);
      if (tvCheek == null) {
        break missingId;
      }

      id = R.id.tv_eyes;
      TextView tvEyes = ViewBindings.findChildViewById(rootView, id);
      if (tvEyes == null) {
        break missingId;
      }

      id = R.id.tv_forehead;
      TextView tvForehead = ViewBindings.findChildViewById(rootView, id);
      if (tvForehead == null) {
        break missingId;
      }

      id = R.id.tv_lowerJaw;
      TextView tvLowerJaw = ViewBindings.findChildViewById(rootView, id);
      if (tvLowerJaw == null) {
        break missingId;
      }

      id = R.id.tv_mouth;
      TextView tvMouth = ViewBindings.findChildViewById(rootView, id);
      if (tvMouth == null) {
        break missingId;
      }

      id = R.id.tv_neck;
      TextView tvNeck = ViewBindings.findChildViewById(rootView, id);
      if (tvNeck == null) {
        break missingId;
      }

      id = R.id.tv_nose;
      TextView tvNose = ViewBindings.findChildViewById(rootView, id);
      if (tvNose == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a ConstraintLayout.
      return new FragmentStepTwoBinding((ConstraintLayout) rootView, btnNext, ivPerson, tvCheek,
          tvEyes, tvForehead, tvLowerJaw, tvMouth, tvNeck, tvNose, tvTitle);
    }
    // getResourceName gives the readable resource name of the failing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
