/*
 * Holds typed references to the views of the fragment_step_analysis layout, a ConstraintLayout
 * root with eleven required children. The two inflate overloads turn the layout into a view tree
 * and pass its root to bind, which looks up each child by id in declaration order. bind either
 * builds the holder or throws, naming the first id it could not find, so a returned instance
 * always has every field set. Callers then reach the views through the public fields and use
 * getRoot as the view to display.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

/**
 * Every field is final and set once by the private constructor, so instances come only from bind
 * after all lookups have succeeded.
 */
public final class FragmentStepAnalysisBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clUserDetect;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPersonBg;

  @NonNull
  public final TextView tvAges;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvNames;

  /**
   * The three tip views are AppCompatTextView rather than plain TextView; the assignment in bind
   * casts to that subtype, so a layout that declares a plain TextView under these ids throws
   * ClassCastException there.
   */
  @NonNull
  public final AppCompatTextView tvTips1;

  @NonNull
  public final AppCompatTextView tvTips2;

  @NonNull
  public final AppCompatTextView tvTips3;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so that bind is the only way in; it stores the arguments as given, with no checks of
   * its own.
   */
  private FragmentStepAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clUserDetect, @NonNull ImageView ivCircle,
      @NonNull ImageView ivPerson, @NonNull ImageView ivPersonBg, @NonNull TextView tvAges,
      @NonNull TextView tvGender, @NonNull TextView tvNames, @NonNull AppCompatTextView tvTips1,
      @NonNull AppCompatTextView tvTips2, @NonNull AppCompatTextView tvTips3,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clUserDetect = clUserDetect;
    this.ivCircle = ivCircle;
    this.ivPerson = ivPerson;
    this.ivPersonBg = ivPersonBg;
    this.tvAges = tvAges;
    this.tvGender = tvGender;
    this.tvNames = tvNames;
    this.tvTips1 = tvTips1;
    this.tvTips2 = tvTips2;
    this.tvTips3 = tvTips3;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStepAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no parent-specific layout parameters
    // until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so the inflater returns the layout root itself rather than
    // parent; parent is still passed so the root gets layout parameters suited to it, and the add
    // happens just below only when asked.
    View root = inflater.inflate(R.layout.fragment_step_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStepAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed; for
    // example, with clUserDetect and iv_circle present but iv_person absent, the exception names
    // iv_person and the later eight ids are never checked.
    missingId: {
      id = R.id.clUserDetect;
      ConstraintLayout clUserDetect = ViewBindings.findChildViewById(rootView, id);
      if (clUserDetect == null) {
        break missingId;
      }

      id = R.id.iv_circle;
      ImageView ivCircle = ViewBindings.findChildViewById(rootView, id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_person_bg;
      ImageView ivPersonBg = ViewBindings.findChildViewById(rootView, id);
      if (ivPersonBg == null) {
        break missingId;
      }

      id = R.id.tv_ages;
      TextView tvAges = ViewBindings.findChildViewById(rootView, id);
      if (tvAges == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_names;
      TextView tvNames = ViewBindings.findChildViewById(rootView, id);
      if (tvNames == null) {
        break missingId;
      }

      id = R.id.tv_tips1;
      AppCompatTextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tv_tips2;
      AppCompatTextView tvTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips2 == null) {
        break missingId;
      }

      id = R.id.tv_tips3;
      AppCompatTextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view; the cast assumes the supplied root
      // is a ConstraintLayout and throws ClassCastException otherwise.
      return new FragmentStepAnalysisBinding((ConstraintLayout) rootView, clUserDetect, ivCircle,
          ivPerson, ivPersonBg, tvAges, tvGender, tvNames, tvTips1, tvTips2, tvTips3, tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name so the message is readable;
    // it throws its own NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
