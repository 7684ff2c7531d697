/*
 * Holds typed references to the views of this step layout, so fragment code reaches them as
 * fields: a number picker, a next control, a title and three parallel groups of card, container,
 * avatar image and label. inflate builds the tree from R.layout.fragment_step_age and hands it to
 * bind. bind resolves each required ID and constructs the object only when every view exists;
 * otherwise it throws, naming the first ID that was absent.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.shawnlin.numberpicker.NumberPicker;
import com.solnevik.ralrolio.R;

public final class FragmentStepAgeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the com.shawnlin NumberPicker, not android.widget.NumberPicker, so the layout element
   * must use that class or the lookup in bind fails with ClassCastException.
   */
  @NonNull
  public final NumberPicker agePicker;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final CardView flAvatarFemale;

  @NonNull
  public final CardView flAvatarMale;

  @NonNull
  public final CardView flAvatarNoOpen;

  @NonNull
  public final RelativeLayout genderFemale;

  @NonNull
  public final RelativeLayout genderMale;

  @NonNull
  public final RelativeLayout genderNoOpen;

  @NonNull
  public final AppCompatImageView ivAvatarFemale;

  @NonNull
  public final AppCompatImageView ivAvatarMale;

  @NonNull
  public final AppCompatImageView ivAvatarNoOpen;

  @NonNull
  public final AppCompatTextView tvGenderFemale;

  @NonNull
  public final AppCompatTextView tvGenderMale;

  @NonNull
  public final AppCompatTextView tvGenderUnknown;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private; only bind creates instances, after confirming that every argument is non-null.
   */
  private FragmentStepAgeBinding(@NonNull ConstraintLayout rootView,
      @NonNull NumberPicker agePicker, @NonNull TextView btnNext, @NonNull CardView flAvatarFemale,
      @NonNull CardView flAvatarMale, @NonNull CardView flAvatarNoOpen,
      @NonNull RelativeLayout genderFemale, @NonNull RelativeLayout genderMale,
      @NonNull RelativeLayout genderNoOpen, @NonNull AppCompatImageView ivAvatarFemale,
      @NonNull AppCompatImageView ivAvatarMale, @NonNull AppCompatImageView ivAvatarNoOpen,
      @NonNull AppCompatTextView tvGenderFemale, @NonNull AppCompatTextView tvGenderMale,
      @NonNull AppCompatTextView tvGenderUnknown, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.agePicker = agePicker;
    this.btnNext = btnNext;
    this.flAvatarFemale = flAvatarFemale;
    this.flAvatarMale = flAvatarMale;
    this.flAvatarNoOpen = flAvatarNoOpen;
    this.genderFemale = genderFemale;
    this.genderMale = genderMale;
    this.genderNoOpen = genderNoOpen;
    this.ivAvatarFemale = ivAvatarFemale;
    this.ivAvatarMale = ivAvatarMale;
    this.ivAvatarNoOpen = ivAvatarNoOpen;
    this.tvGenderFemale = tvGenderFemale;
    this.tvGenderMale = tvGenderMale;
    this.tvGenderUnknown = tvGenderUnknown;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the ConstraintLayout root given to bind, typed so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and without attaching, which leaves the root's parent-dependent
   * layout parameters unresolved.
   */
  @NonNull
  public static FragmentStepAgeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStepAgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false even when attaching, so the returned View is the new root rather than parent;
    // parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.fragment_step_age, parent, false);
    if (attachToParent) {
      // A true flag requires a non-null parent, or this call throws NullPointerException.
      parent.addView(root);
    }
    // Runs after attaching, so if bind throws, the root stays inside parent.
    return bind(root);
  }

  @NonNull
  public static FragmentStepAgeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its ID in id before searching, and the first null breaks out with that ID
    // intact. If only tv_title is missing, all fourteen earlier lookups succeed, the break comes
    // at the last check and the message names tv_title.
    missingId: {
      id = R.id.agePicker;
      NumberPicker agePicker = ViewBindings.findChildViewById(rootView, id);
      if (agePicker == null) {
        break missingId;
      }

      id = R.id.btn_next;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.fl_avatar_female;
      CardView flAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarFemale == null) {
        break missingId;
      }

      id = R.id.fl_avatar_male;
      CardView flAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarMale == null) {
        break missingId;
      }

      id = R.id.fl_avatar_no_open;
      CardView flAvatarNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (flAvatarNoOpen == null) {
        break missingId;
      }

      id = R.id.gender_female;
      RelativeLayout genderFemale = ViewBindings.findChildViewById(rootView, id);
      if (genderFemale == null) {
        break missingId;
      }

      id = R.id.gender_male;
      RelativeLayout genderMale = ViewBindings.findChildViewById(rootView, id);
      if (genderMale == null) {
        break missingId;
      }

      id = R.id.gender_no_open;
      RelativeLayout genderNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (genderNoOpen == null) {
        break missingId;
      }

      id = R.id.iv_avatar_female;
      AppCompatImageView ivAvatarFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFemale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_male;
      AppCompatImageView ivAvatarMale = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarMale == null) {
        break missingId;
      }

      id = R.id.iv_avatar_no_open;
      AppCompatImageView ivAvatarNoOpen = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarNoOpen == null) {
        break missingId;
      }

      id = R.id.tv_genderFemale;
      AppCompatTextView tvGenderFemale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderFemale == null) {
        break missingId;
      }

      id = R.id.tv_genderMale;
      AppCompatTextView tvGenderMale = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderMale == null) {
        break missingId;
      }

      id = R.id.tv_genderUnknown;
      AppCompatTextView tvGenderUnknown = ViewBindings.findChildViewById(rootView, id);
      if (tvGenderUnknown == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all fifteen children were found; a root of
      // another type throws ClassCastException here.
      return new FragmentStepAgeBinding((ConstraintLayout) rootView, agePicker, btnNext,
          flAvatarFemale, flAvatarMale, flAvatarNoOpen, genderFemale, genderMale, genderNoOpen,
          ivAvatarFemale, ivAvatarMale, ivAvatarNoOpen, tvGenderFemale, tvGenderMale,
          tvGenderUnknown, tvTitle);
    }
    // Converts the ID that caused the break into its resource name through rootView's resources,
    // giving a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Surfaces as NullPointerException, with the resource name appended to the fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
