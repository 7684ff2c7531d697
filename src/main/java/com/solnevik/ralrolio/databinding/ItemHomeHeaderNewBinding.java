/*
 * Holds direct, typed references to the views of the item_home_header_new layout, so callers never
 * repeat ID lookups. Callers either inflate the layout through one of the two inflate methods,
 * both of which end in bind, or pass an already inflated root straight to bind. bind looks up each
 * required child by ID in a fixed order and stops at the first absent one, throwing a
 * NullPointerException that names its resource. Only when every lookup succeeds does it call the
 * private constructor, which stores each reference in a final field. The binding keeps no other
 * state, and getRoot returns the root LinearLayout.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

/**
 * Implements ViewBinding so code that only knows that interface can still call getRoot. All fields
 * are final and set only in the private constructor, so instances come only from bind, directly or
 * through inflate.
 */
public final class ItemHomeHeaderNewBinding implements ViewBinding {
  /**
   * The inflated layout's root. bind casts the view it receives to LinearLayout, so a root that is
   * some other ViewGroup throws ClassCastException during bind.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field refers to a view found under the root by its ID in bind. None can be null,
   * because bind throws instead of building a binding after a failed lookup.
   */
  @NonNull
  public final ConstraintLayout clCustomizeItem;

  @NonNull
  public final ConstraintLayout clDayItem;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final ConstraintLayout clPlanItem;

  @NonNull
  public final ConstraintLayout clRecommend;

  /**
   * Found by R.id.container like any other child; it is a separate ConstraintLayout, not the root,
   * which is a LinearLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  /**
   * A ConstraintLayout Guideline: a view that other children of its ConstraintLayout can be
   * positioned against, and that draws nothing itself.
   */
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageBeautyPlan;

  @NonNull
  public final ImageView ivDayPerson;

  @NonNull
  public final ImageView ivSpecialImage;

  /**
   * Holds the same object as rootView, because bind casts the root itself instead of looking this
   * view up. A change made through either reference affects the same view.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * This class sets no adapter on any of the five RecyclerViews, so the items they show come only
   * from what the caller attaches.
   */
  @NonNull
  public final RecyclerView rvDietaryBeauty;

  @NonNull
  public final RecyclerView rvPlace;

  @NonNull
  public final RecyclerView rvPlaceTag;

  @NonNull
  public final RecyclerView rvPractice;

  @NonNull
  public final RecyclerView rvThemePlan;

  /**
   * The declared type must match the element in the layout. The generic lookup result is cast when
   * it is assigned, so a plain TextView in the layout at this ID would throw ClassCastException in
   * bind.
   */
  @NonNull
  public final AppCompatTextView tvBeauty;

  @NonNull
  public final TextView tvCustomizeBtn;

  @NonNull
  public final TextView tvCustomizeMask;

  /**
   * These seven fields are CheckBox views, so each one exposes isChecked and setChecked. bind
   * requires all seven to be present.
   */
  @NonNull
  public final CheckBox tvDay1;

  @NonNull
  public final CheckBox tvDay2;

  @NonNull
  public final CheckBox tvDay3;

  @NonNull
  public final CheckBox tvDay4;

  @NonNull
  public final CheckBox tvDay5;

  @NonNull
  public final CheckBox tvDay6;

  @NonNull
  public final CheckBox tvDay7;

  @NonNull
  public final AppCompatTextView tvDayOrNight;

  @NonNull
  public final TextView tvExerciseAfternoon;

  @NonNull
  public final TextView tvExerciseMorning;

  @NonNull
  public final TextView tvHello;

  @NonNull
  public final TextView tvItem;

  @NonNull
  public final TextView tvLesson;

  @NonNull
  public final TextView tvPlanTitle;

  @NonNull
  public final AppCompatTextView tvPractice;

  @NonNull
  public final AppCompatTextView tvStartPlan;

  @NonNull
  public final AppCompatTextView tvThemePlan;

  @NonNull
  public final AppCompatTextView tvTime;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvTrainingTitle;

  @NonNull
  public final AppCompatTextView tvUseTimes;

  @NonNull
  public final AppCompatTextView tvVipTag;

  /**
   * Only bind calls this, and only after every lookup has succeeded. The parameters follow the
   * field declaration order, so adding a view means changing the field list, this signature and
   * the call in bind together.
   */
  private ItemHomeHeaderNewBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCustomizeItem, @NonNull ConstraintLayout clDayItem,
      @NonNull ConstraintLayout clMask, @NonNull ConstraintLayout clPlanItem,
      @NonNull ConstraintLayout clRecommend, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull ImageView imageBeautyPlan,
      @NonNull ImageView ivDayPerson, @NonNull ImageView ivSpecialImage,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvDietaryBeauty,
      @NonNull RecyclerView rvPlace, @NonNull RecyclerView rvPlaceTag,
      @NonNull RecyclerView rvPractice, @NonNull RecyclerView rvThemePlan,
      @NonNull AppCompatTextView tvBeauty, @NonNull TextView tvCustomizeBtn,
      @NonNull TextView tvCustomizeMask, @NonNull CheckBox tvDay1, @NonNull CheckBox tvDay2,
      @NonNull CheckBox tvDay3, @NonNull CheckBox tvDay4, @NonNull CheckBox tvDay5,
      @NonNull CheckBox tvDay6, @NonNull CheckBox tvDay7, @NonNull AppCompatTextView tvDayOrNight,
      @NonNull TextView tvExerciseAfternoon, @NonNull TextView tvExerciseMorning,
      @NonNull TextView tvHello, @NonNull TextView tvItem, @NonNull TextView tvLesson,
      @NonNull TextView tvPlanTitle, @NonNull AppCompatTextView tvPractice,
      @NonNull AppCompatTextView tvStartPlan, @NonNull AppCompatTextView tvThemePlan,
      @NonNull AppCompatTextView tvTime, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvTrainingTitle, @NonNull AppCompatTextView tvUseTimes,
      @NonNull AppCompatTextView tvVipTag) {
    // The constructor only assigns fields. It changes nothing on the views, so they keep whatever
    // state they had from inflation.
    this.rootView = rootView;
    this.clCustomizeItem = clCustomizeItem;
    this.clDayItem = clDayItem;
    this.clMask = clMask;
    this.clPlanItem = clPlanItem;
    this.clRecommend = clRecommend;
    this.container = container;
    this.guideline = guideline;
    this.imageBeautyPlan = imageBeautyPlan;
    this.ivDayPerson = ivDayPerson;
    this.ivSpecialImage = ivSpecialImage;
    this.llContent = llContent;
    this.rvDietaryBeauty = rvDietaryBeauty;
    this.rvPlace = rvPlace;
    this.rvPlaceTag = rvPlaceTag;
    this.rvPractice = rvPractice;
    this.rvThemePlan = rvThemePlan;
    this.tvBeauty = tvBeauty;
    this.tvCustomizeBtn = tvCustomizeBtn;
    this.tvCustomizeMask = tvCustomizeMask;
    this.tvDay1 = tvDay1;
    this.tvDay2 = tvDay2;
    this.tvDay3 = tvDay3;
    this.tvDay4 = tvDay4;
    this.tvDay5 = tvDay5;
    this.tvDay6 = tvDay6;
    this.tvDay7 = tvDay7;
    this.tvDayOrNight = tvDayOrNight;
    this.tvExerciseAfternoon = tvExerciseAfternoon;
    this.tvExerciseMorning = tvExerciseMorning;
    this.tvHello = tvHello;
    this.tvItem = tvItem;
    this.tvLesson = tvLesson;
    this.tvPlanTitle = tvPlanTitle;
    this.tvPractice = tvPractice;
    this.tvStartPlan = tvStartPlan;
    this.tvThemePlan = tvThemePlan;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvTrainingTitle = tvTrainingTitle;
    this.tvUseTimes = tvUseTimes;
    this.tvVipTag = tvVipTag;
  }

  /**
   * Narrows the View return type of ViewBinding.getRoot to LinearLayout, so callers get the layout
   * type without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes no parent, so the root is not attached. LayoutInflater also drops the layout_
   * attributes on the XML root when it has no parent to build layout params from.
   */
  @NonNull
  public static ItemHomeHeaderNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed, but attachToRoot stays false. LayoutInflater then uses the parent only
    // to build layout params for the root. With true it would return the parent instead of the
    // layout root, and bind would receive the wrong view.
    View root = inflater.inflate(R.layout.item_home_header_new, parent, false);
    // Attaching is done here, separately from inflation, so that bind always receives the layout's
    // own root.
    if (attachToParent) {
      // A true attachToParent needs a non-null parent; with a null parent this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // The root is already attached at this point, so if bind then throws, the partly usable view
    // stays in the parent.
    return bind(root);
  }

  /**
   * Accepts any view inflated from this layout, whether or not it came from inflate. Lookups run
   * in field order, and the first missing ID ends the method with an exception.
   */
  @NonNull
  public static ItemHomeHeaderNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it still holds the ID of the view that was
    // not found.
    int id;
    // break missingId jumps past the return to the error path below. The String declared later
    // with the same name does not clash, because Java keeps labels and variables in separate
    // namespaces.
    missingId: {
      // Example: if cl_customize_item exists but cl_day_item does not, id equals R.id.cl_day_item
      // at the break, and the exception names that resource.
      id = R.id.cl_customize_item;
      // The lookup returns null when no view with this ID exists under rootView, and the null
      // check turns that into the error path.
      ConstraintLayout clCustomizeItem = ViewBindings.findChildViewById(rootView, id);
      if (clCustomizeItem == null) {
        break missingId;
      }

      id = R.id.cl_day_item;
      ConstraintLayout clDayItem = ViewBindings.findChildViewById(rootView, id);
      if (clDayItem == null) {
        break missingId;
      }

      id = R.id.cl_mask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.cl_plan_item;
      ConstraintLayout clPlanItem = ViewBindings.findChildViewById(rootView, id);
      if (clPlanItem == null) {
        break missingId;
      }

      id = R.id.cl_recommend;
      ConstraintLayout clRecommend = ViewBindings.findChildViewById(rootView, id);
      if (clRecommend == null) {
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

      id = R.id.image_beauty_plan;
      ImageView imageBeautyPlan = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyPlan == null) {
        break missingId;
      }

      id = R.id.iv_day_person;
      ImageView ivDayPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivDayPerson == null) {
        break missingId;
      }

      id = R.id.iv_special_image;
      ImageView ivSpecialImage = ViewBindings.findChildViewById(rootView, id);
      if (ivSpecialImage == null) {
        break missingId;
      }

      // The content layout is the root view itself
      LinearLayout llContent = (LinearLayout) rootView;

      // Lookups resume after llContent, which needs no ID check of its own.
      id = R.id.rv_dietary_beauty;
      RecyclerView rvDietaryBeauty = ViewBindings.findChildViewById(rootView, id);
      if (rvDietaryBeauty == null) {
        break missingId;
      }

      id = R.id.rv_place;
      RecyclerView rvPlace = ViewBindings.findChildViewById(rootView, id);
      if (rvPlace == null) {
        break missingId;
      }

      id = R.id.rv_place_tag;
      RecyclerView rvPlaceTag = ViewBindings.findChildViewById(rootView, id);
      if (rvPlaceTag == null) {
        break missingId;
      }

      id = R.id.rv_practice;
      RecyclerView rvPractice = ViewBindings.findChildViewById(rootView, id);
      if (rvPractice == null) {
        break missingId;
      }

      id = R.id.rv_theme_plan;
      RecyclerView rvThemePlan = ViewBindings.findChildViewById(rootView, id);
      if (rvThemePlan == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      AppCompatTextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_customize_btn;
      TextView tvCustomizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeBtn == null) {
        break missingId;
      }

      id = R.id.tv_customize_mask;
      TextView tvCustomizeMask = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeMask == null) {
        break missingId;
      }

      // The day checkboxes are checked one at a time in numeric order, and the first absent one
      // stops binding.
      id = R.id.tv_day_1;
      CheckBox tvDay1 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay1 == null) {
        break missingId;
      }

      id = R.id.tv_day_2;
      CheckBox tvDay2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay2 == null) {
        break missingId;
      }

      id = R.id.tv_day_3;
      CheckBox tvDay3 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay3 == null) {
        break missingId;
      }

      id = R.id.tv_day_4;
      CheckBox tvDay4 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay4 == null) {
        break missingId;
      }

      id = R.id.tv_day_5;
      CheckBox tvDay5 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay5 == null) {
        break missingId;
      }

      id = R.id.tv_day_6;
      CheckBox tvDay6 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay6 == null) {
        break missingId;
      }

      id = R.id.tv_day_7;
      CheckBox tvDay7 = ViewBindings.findChildViewById(rootView, id);
      if (tvDay7 == null) {
        break missingId;
      }

      // From here the remaining text views are checked the same way; each ID's declared view type
      // must still match the layout.
      id = R.id.tv_day_or_night;
      AppCompatTextView tvDayOrNight = ViewBindings.findChildViewById(rootView, id);
      if (tvDayOrNight == null) {
        break missingId;
      }

      id = R.id.tv_exercise_afternoon;
      TextView tvExerciseAfternoon = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseAfternoon == null) {
        break missingId;
      }

      id = R.id.tv_exercise_morning;
      TextView tvExerciseMorning = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseMorning == null) {
        break missingId;
      }

      id = R.id.tv_hello;
      TextView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      if (tvItem == null) {
        break missingId;
      }

      id = R.id.tv_lesson;
      TextView tvLesson = ViewBindings.findChildViewById(rootView, id);
      if (tvLesson == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      TextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      id = R.id.tv_practice;
      AppCompatTextView tvPractice = ViewBindings.findChildViewById(rootView, id);
      if (tvPractice == null) {
        break missingId;
      }

      id = R.id.tv_start_plan;
      AppCompatTextView tvStartPlan = ViewBindings.findChildViewById(rootView, id);
      if (tvStartPlan == null) {
        break missingId;
      }

      id = R.id.tv_theme_plan;
      AppCompatTextView tvThemePlan = ViewBindings.findChildViewById(rootView, id);
      if (tvThemePlan == null) {
        break missingId;
      }

      id = R.id.tv_time;
      AppCompatTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_training_title;
      TextView tvTrainingTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainingTitle == null) {
        break missingId;
      }

      id = R.id.tv_use_times;
      AppCompatTextView tvUseTimes = ViewBindings.findChildViewById(rootView, id);
      if (tvUseTimes == null) {
        break missingId;
      }

      id = R.id.tv_vip_tag;
      AppCompatTextView tvVipTag = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTag == null) {
        break missingId;
      }

      // This point is reached only when all 40 lookups returned non-null. The cast here repeats
      // the one made for llContent, so rootView and llContent end up as the same object.
      return new ItemHomeHeaderNewBinding((LinearLayout) rootView, clCustomizeItem, clDayItem,
          clMask, clPlanItem, clRecommend, container, guideline, imageBeautyPlan, ivDayPerson,
          ivSpecialImage, llContent, rvDietaryBeauty, rvPlace, rvPlaceTag, rvPractice, rvThemePlan,
          tvBeauty, tvCustomizeBtn, tvCustomizeMask, tvDay1, tvDay2, tvDay3, tvDay4, tvDay5, tvDay6,
          tvDay7, tvDayOrNight, tvExerciseAfternoon, tvExerciseMorning, tvHello, tvItem, tvLesson,
          tvPlanTitle, tvPractice, tvStartPlan, tvThemePlan, tvTime, tvTitle, tvTrainingTitle,
          tvUseTimes, tvVipTag);
    }
    // getResourceName turns the numeric ID into its full resource name in package:type/entry form,
    // which makes the message readable. It throws Resources.NotFoundException if these resources
    // do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever receives a binding with an absent view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
