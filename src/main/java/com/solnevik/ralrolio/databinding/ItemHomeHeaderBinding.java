/*
 * Binds the item_home_header layout: a LinearLayout root with 26 required descendants, which are
 * layouts, a guideline, image and text views, a RecyclerView and a ViewPager2. Both inflate
 * methods build the tree and call bind. bind looks up every child in alphabetical order of id name
 * and aborts at the first one missing. A complete set goes to the private constructor, which only
 * stores the references. The fields are final, so they keep pointing at the same views even if the
 * tree changes later.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.ralrolio.R;

public final class ItemHomeHeaderBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also stored in llContent.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout constPart;

  @NonNull
  public final ConstraintLayout container;

  /**
   * A Guideline is a ConstraintLayout positioning aid. It is looked up and stored like any other
   * child, so removing it from the layout makes bind throw.
   */
  @NonNull
  public final Guideline guideline;

  /**
   * The seven image fields use AppCompatImageView. A view with the matching id but a plain
   * ImageView type would fail the cast in bind with ClassCastException.
   */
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
   * Not a child lookup: bind fills this with the root itself, so it is set whenever rootView is a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * A RecyclerView child. This class only finds it and sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView recomendCourse;

  @NonNull
  public final TextView tvCheck;

  /**
   * tvCourse, tvDietaryBeauty and tvGetPlan are typed AppCompatTextView, while the other text
   * fields are plain TextView. Changing a view's class in the layout means changing the type both
   * here and in bind.
   */
  @NonNull
  public final AppCompatTextView tvCourse;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final AppCompatTextView tvDietaryBeauty;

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

  /**
   * Located like the other children; this class sets up no pages or adapter for it.
   */
  @NonNull
  public final ViewPager2 vp2Trainjindu;

  /**
   * Private, so instances come only from bind, whose checks ensure every parameter is non-null.
   * The argument order must match the call in bind exactly, because many neighbouring parameters
   * share a type and a swap would still compile.
   */
  private ItemHomeHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constPart, @NonNull ConstraintLayout container,
      @NonNull Guideline guideline, @NonNull AppCompatImageView imageCheck,
      @NonNull AppCompatImageView imageEyes, @NonNull AppCompatImageView imageForehead,
      @NonNull AppCompatImageView imageJawline, @NonNull AppCompatImageView imageMouth,
      @NonNull AppCompatImageView imageNeck, @NonNull AppCompatImageView imageNose,
      @NonNull LinearLayout llContent, @NonNull RecyclerView recomendCourse,
      @NonNull TextView tvCheck, @NonNull AppCompatTextView tvCourse, @NonNull TextView tvDate,
      @NonNull AppCompatTextView tvDietaryBeauty, @NonNull TextView tvEyes,
      @NonNull TextView tvForehead, @NonNull AppCompatTextView tvGetPlan, @NonNull TextView tvHello,
      @NonNull TextView tvJawline, @NonNull TextView tvMouth, @NonNull TextView tvNeck,
      @NonNull TextView tvNose, @NonNull TextView tvTrainingTitle, @NonNull TextView tvWeek,
      @NonNull ViewPager2 vp2Trainjindu) {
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
    this.tvCheck = tvCheck;
    this.tvCourse = tvCourse;
    this.tvDate = tvDate;
    this.tvDietaryBeauty = tvDietaryBeauty;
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

  /**
   * Overrides the ViewBinding method with the return type narrowed to LinearLayout, so callers can
   * use layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout attributes of the root are not turned into layout params; the
    // caller attaches the view later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the layout's own LinearLayout rather than the
    // parent, which bind needs to cast and search. When attachToParent is true, parent must be
    // non-null or the addView call below throws.
    View root = inflater.inflate(R.layout.item_home_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeHeaderBinding bind(@NonNull View rootView) {
    // id holds the first required view that was not found, for the error message.
    int id;
    // Each step stores the id first and then searches. For example, if image_mouth is missing, id
    // still holds R.id.image_mouth at the break, and the 18 lookups after it never run.
    missingId: {
      id = R.id.const_part;
      // findChildViewById searches the root's descendants and returns null when none carries the
      // id. The generic result is cast to the declared type at this assignment, so a view of the
      // wrong class throws ClassCastException rather than producing null.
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

      // Sits where ll_content falls alphabetically. This step cannot miss, but the cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.recomend_course;
      RecyclerView recomendCourse = ViewBindings.findChildViewById(rootView, id);
      if (recomendCourse == null) {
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

      id = R.id.tv_dietary_beauty;
      AppCompatTextView tvDietaryBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvDietaryBeauty == null) {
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

      // Reached only after all 26 lookups succeed. The root is cast again here, which cannot fail
      // because the earlier llContent cast already passed.
      return new ItemHomeHeaderBinding((LinearLayout) rootView, constPart, container, guideline,
          imageCheck, imageEyes, imageForehead, imageJawline, imageMouth, imageNeck, imageNose,
          llContent, recomendCourse, tvCheck, tvCourse, tvDate, tvDietaryBeauty, tvEyes, tvForehead,
          tvGetPlan, tvHello, tvJawline, tvMouth, tvNeck, tvNose, tvTrainingTitle, tvWeek,
          vp2Trainjindu);
    }
    // Runs only after a break out of the labeled block, so id is the one that failed. The error is
    // a NullPointerException carrying that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
