/*
 * Wraps the view tree of the fragment_main_scroll layout in one object, with a typed, final
 * reference to each named view under a NestedScrollView root. Callers either inflate the layout
 * through an inflate overload or pass an existing tree to bind, and both routes end in bind. bind
 * resolves every id once and throws as soon as one is absent, so a binding never holds a null
 * view. The fields never change afterwards, and getRoot hands the top view to whatever hosts the
 * fragment.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.ralrolio.R;

/**
 * Instances come only from bind, because the constructor is private; one binding belongs to the
 * one tree it was built from.
 */
public final class FragmentMainScrollBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot; it is the same object as llContent.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout constPart;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView imageCheck;

  @NonNull
  public final AppCompatImageView imageEyes;

  @NonNull
  public final AppCompatImageView imageForehead;

  @NonNull
  public final AppCompatImageView imageJawline;

  @NonNull
  public final AppCompatImageView imageMouth;

  @NonNull
  public final AppCompatImageView imageNeck;

  @NonNull
  public final AppCompatImageView imageNose;

  /**
   * Not looked up by id: bind casts the root itself into this field, so it and rootView point at
   * one view.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final RecyclerView recomendCourse;

  @NonNull
  public final RecyclerView rvAllCourse;

  @NonNull
  public final AppCompatTextView tvBeautyScience;

  /**
   * Declared view types follow the layout, some TextView and some AppCompatTextView; bind assigns
   * each lookup to its declared type, so a view under this id that is not assignable to it fails
   * with ClassCastException.
   */
  @NonNull
  public final TextView tvCheck;

  @NonNull
  public final AppCompatTextView tvCourse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEyes;

  @NonNull
  public final TextView tvForehead;

  @NonNull
  public final AppCompatTextView tvGetPlan;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvJawline;

  @NonNull
  public final TextView tvMouth;

  @NonNull
  public final TextView tvNeck;

  @NonNull
  public final TextView tvNose;

  @NonNull
  public final TextView tvTrainingTitle;

  @NonNull
  public final TextView tvWeek;

  @NonNull
  public final ViewPager2 vp2Trainjindu;

  /**
   * Every argument must be non-null, which bind guarantees by breaking out before this call
   * whenever a lookup returns null.
   */
  private FragmentMainScrollBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout constPart, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageCheck,
      @NonNull AppCompatImageView imageEyes, @NonNull AppCompatImageView imageForehead,
      @NonNull AppCompatImageView imageJawline, @NonNull AppCompatImageView imageMouth,
      @NonNull AppCompatImageView imageNeck, @NonNull AppCompatImageView imageNose,
      @NonNull NestedScrollView llContent, @NonNull RecyclerView recomendCourse,
      @NonNull RecyclerView rvAllCourse, @NonNull AppCompatTextView tvBeautyScience,
      @NonNull TextView tvCheck, @NonNull AppCompatTextView tvCourse, @NonNull TextView tvDate,
      @NonNull TextView tvEyes, @NonNull TextView tvForehead, @NonNull AppCompatTextView tvGetPlan,
      @NonNull TextView tvHello, @NonNull TextView tvJawline, @NonNull TextView tvMouth,
      @NonNull TextView tvNeck, @NonNull TextView tvNose, @NonNull TextView tvTrainingTitle,
      @NonNull TextView tvWeek, @NonNull ViewPager2 vp2Trainjindu) {
    this.rootView = rootView;
    this.constPart = constPart;
    this.container = container;
    this.guideline = guideline;
    this.imageCheck = imageCheck;
    this.imageEyes = imageEyes;
    this.imageForehead = imageForehead;
    this.imageJawline = imageJawline;
    this.imageMouth = imageMouth;
    this.imageNeck = imageNeck;
    this.imageNose = imageNose;
    this.llContent = llContent;
    this.recomendCourse = recomendCourse;
    this.rvAllCourse = rvAllCourse;
    this.tvBeautyScience = tvBeautyScience;
    this.tvCheck = tvCheck;
    this.tvCourse = tvCourse;
    this.tvDate = tvDate;
    this.tvEyes = tvEyes;
    this.tvForehead = tvForehead;
    this.tvGetPlan = tvGetPlan;
    this.tvHello = tvHello;
    this.tvJawline = tvJawline;
    this.tvMouth = tvMouth;
    this.tvNeck = tvNeck;
    this.tvNose = tvNose;
    this.tvTrainingTitle = tvTrainingTitle;
    this.tvWeek = tvWeek;
    this.vp2Trainjindu = vp2Trainjindu;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScrollBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root is left unattached, and its layout_ attributes have no container to
    // be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScrollBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built from it; attach is forced
    // false so inflate returns the layout's own root rather than parent, which bind needs.
    View root = inflater.inflate(R.layout.fragment_main_scroll, parent, false);
    // Attaching is done by hand instead; attachToParent true with a null parent throws
    // NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScrollBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup first writes its id into id, so a null result that breaks out of this block
    // leaves id naming the missing view; lookups run in a fixed order and only the first absent
    // one is reported.
    missingId: {
      id = R.id.const_part;
      // findChildViewById searches the views below rootView and returns null when none carries the
      // id.
      ConstraintLayout constPart = ViewBindings.findChildViewById(rootView, id);
      if (constPart == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.image_check;
      AppCompatImageView imageCheck = ViewBindings.findChildViewById(rootView, id);
      if (imageCheck == null) {
        break missingId;
      }

      id = R.id.image_eyes;
      AppCompatImageView imageEyes = ViewBindings.findChildViewById(rootView, id);
      if (imageEyes == null) {
        break missingId;
      }

      id = R.id.image_forehead;
      AppCompatImageView imageForehead = ViewBindings.findChildViewById(rootView, id);
      if (imageForehead == null) {
        break missingId;
      }

      id = R.id.image_jawline;
      AppCompatImageView imageJawline = ViewBindings.findChildViewById(rootView, id);
      if (imageJawline == null) {
        break missingId;
      }

      id = R.id.image_mouth;
      AppCompatImageView imageMouth = ViewBindings.findChildViewById(rootView, id);
      if (imageMouth == null) {
        break missingId;
      }

      id = R.id.image_neck;
      AppCompatImageView imageNeck = ViewBindings.findChildViewById(rootView, id);
      if (imageNeck == null) {
        break missingId;
      }

      id = R.id.image_nose;
      AppCompatImageView imageNose = ViewBindings.findChildViewById(rootView, id);
      if (imageNose == null) {
        break missingId;
      }

      // The root itself is this view, so it is cast rather than looked up; a root that is not a
      // NestedScrollView throws ClassCastException here, but only after the ten lookups above
      // succeed, so a missing earlier view is reported first.
      NestedScrollView llContent = (NestedScrollView) rootView;

      id = R.id.recomend_course;
      RecyclerView recomendCourse = ViewBindings.findChildViewById(rootView, id);
      if (recomendCourse == null) {
        break missingId;
      }

      id = R.id.rv_all_course;
      RecyclerView rvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCourse == null) {
        break missingId;
      }

      id = R.id.tv_beauty_science;
      AppCompatTextView tvBeautyScience = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyScience == null) {
        break missingId;
      }

      id = R.id.tv_check;
      TextView tvCheck = ViewBindings.findChildViewById(rootView, id);
      if (tvCheck == null) {
        break missingId;
      }

      id = R.id.tv_course;
      AppCompatTextView tvCourse = ViewBindings.findChildViewById(rootView, id);
      if (tvCourse == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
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

      id = R.id.tv_get_plan;
      AppCompatTextView tvGetPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPlan == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_jawline;
      TextView tvJawline = ViewBindings.findChildViewById(rootView, id);
      if (tvJawline == null) {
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

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      id = R.id.tv_week;
      TextView tvWeek = ViewBindings.findChildViewById(rootView, id);
      if (tvWeek == null) {
        break missingId;
      }

      id = R.id.vp2_trainjindu;
      ViewPager2 vp2Trainjindu = ViewBindings.findChildViewById(rootView, id);
      if (vp2Trainjindu == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded, so all constructor arguments are non-null; the
      // root is cast once more for rootView and passed alongside llContent.
      return new FragmentMainScrollBinding((NestedScrollView) rootView, constPart, container,
          guideline, imageCheck, imageEyes, imageForehead, imageJawline, imageMouth, imageNeck,
          imageNose, llContent, recomendCourse, rvAllCourse, tvBeautyScience, tvCheck, tvCourse,
          tvDate, tvEyes, tvForehead, tvGetPlan, tvHello, tvJawline, tvMouth, tvNeck, tvNose,
          tvTrainingTitle, tvWeek, vp2Trainjindu);
    }
    // Runs only after a break; getResourceName turns the integer id into its package:type/entry
    // name, so an absent tv_week yields a name ending in id/tv_week.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view ends in NullPointerException carrying that name, so no partly filled binding
    // is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
