/*
 * Wraps one inflated settings layout and holds a final, typed reference to the root and to each of
 * its 32 named child views, so callers reach them as fields instead of repeating lookups. Callers
 * get an instance through inflate, which builds the view tree from R.layout.fragment_setting and
 * passes it to bind, or they call bind directly on a tree they already have. bind resolves every
 * required ID before the private constructor runs, so an instance exists only when all views were
 * found. A single missing view aborts with an exception that names it.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class FragmentSettingBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; bind casts it to
   * LinearLayout, so a layout whose root has another type fails with ClassCastException at that
   * cast.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Stored as a LinearLayout. This field, the constructor parameter and the local in bind must all
   * match the element type in the layout, because assigning the lookup result to a mismatched type
   * fails with ClassCastException.
   */
  @NonNull
  public final LinearLayout constraint;

  @NonNull
  public final ImageView imageAboutUs;

  @NonNull
  public final ImageView imageFeedback;

  @NonNull
  public final ImageView imageLangua;

  @NonNull
  public final ImageView imageTixing;

  @NonNull
  public final ImageView imgProfile;

  @NonNull
  public final ImageView ivNotice;

  @NonNull
  public final ImageView ivRestart;

  /**
   * Declared as plain View, so the lookup in bind accepts whatever element type carries this ID.
   */
  @NonNull
  public final View line0;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat linearAboutUs;

  @NonNull
  public final LinearLayoutCompat linearFeedback;

  @NonNull
  public final LinearLayoutCompat linearLanguage;

  @NonNull
  public final LinearLayoutCompat linearNotice;

  @NonNull
  public final LinearLayoutCompat linearProfile;

  @NonNull
  public final LinearLayoutCompat linearReCustomize;

  @NonNull
  public final LinearLayoutCompat linearRemind;

  /**
   * Uses the platform android.widget.Switch, so the layout element must be a Switch or a subclass
   * for the lookup in bind to succeed.
   */
  @NonNull
  public final Switch swCheck;

  /**
   * Typed as AppCompatImageView, as are textView12, textView6 and tvTixingRight, so only image
   * view methods are available on it.
   */
  @NonNull
  public final AppCompatImageView textView10;

  @NonNull
  public final AppCompatImageView textView12;

  @NonNull
  public final AppCompatImageView textView6;

  @NonNull
  public final TextView tvAboutUs;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvLangua;

  @NonNull
  public final TextView tvNotice;

  @NonNull
  public final TextView tvProfile;

  @NonNull
  public final TextView tvRemind;

  @NonNull
  public final TextView tvRestart;

  @NonNull
  public final TextView tvSelectLanguage;

  @NonNull
  public final TextView tvTixing;

  @NonNull
  public final AppCompatImageView tvTixingRight;

  /**
   * Private so that every instance comes from bind, which has already rejected any null lookup;
   * the constructor only stores references and does no lookups or checks of its own.
   */
  private FragmentSettingBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout constraint,
      @NonNull ImageView imageAboutUs, @NonNull ImageView imageFeedback,
      @NonNull ImageView imageLangua, @NonNull ImageView imageTixing, @NonNull ImageView imgProfile,
      @NonNull ImageView ivNotice, @NonNull ImageView ivRestart, @NonNull View line0,
      @NonNull View line1, @NonNull View line2, @NonNull LinearLayoutCompat linearAboutUs,
      @NonNull LinearLayoutCompat linearFeedback, @NonNull LinearLayoutCompat linearLanguage,
      @NonNull LinearLayoutCompat linearNotice, @NonNull LinearLayoutCompat linearProfile,
      @NonNull LinearLayoutCompat linearReCustomize, @NonNull LinearLayoutCompat linearRemind,
      @NonNull Switch swCheck, @NonNull AppCompatImageView textView10,
      @NonNull AppCompatImageView textView12, @NonNull AppCompatImageView textView6,
      @NonNull TextView tvAboutUs, @NonNull TextView tvFeedback, @NonNull TextView tvLangua,
      @NonNull TextView tvNotice, @NonNull TextView tvProfile, @NonNull TextView tvRemind,
      @NonNull TextView tvRestart, @NonNull TextView tvSelectLanguage, @NonNull TextView tvTixing,
      @NonNull AppCompatImageView tvTixingRight) {
    this.rootView = rootView;
    this.constraint = constraint;
    this.imageAboutUs = imageAboutUs;
    this.imageFeedback = imageFeedback;
    this.imageLangua = imageLangua;
    this.imageTixing = imageTixing;
    this.imgProfile = imgProfile;
    this.ivNotice = ivNotice;
    this.ivRestart = ivRestart;
    this.line0 = line0;
    this.line1 = line1;
    this.line2 = line2;
    this.linearAboutUs = linearAboutUs;
    this.linearFeedback = linearFeedback;
    this.linearLanguage = linearLanguage;
    this.linearNotice = linearNotice;
    this.linearProfile = linearProfile;
    this.linearReCustomize = linearReCustomize;
    this.linearRemind = linearRemind;
    this.swCheck = swCheck;
    this.textView10 = textView10;
    this.textView12 = textView12;
    this.textView6 = textView6;
    this.tvAboutUs = tvAboutUs;
    this.tvFeedback = tvFeedback;
    this.tvLangua = tvLangua;
    this.tvNotice = tvNotice;
    this.tvProfile = tvProfile;
    this.tvRemind = tvRemind;
    this.tvRestart = tvRestart;
    this.tvSelectLanguage = tvSelectLanguage;
    this.tvTixing = tvTixing;
    this.tvTixingRight = tvTixingRight;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers get the root without
   * casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and does not attach, so layout parameters on the root element that depend
   * on a parent are not resolved.
   */
  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false, so inflate returns the new root itself rather
    // than the parent; a non-null parent still supplies layout parameters for the root.
    View root = inflater.inflate(R.layout.fragment_setting, parent, false);
    // Attaching is done by hand after inflation. Passing true with a null parent throws
    // NullPointerException here, so callers passing true must also pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the root has already been added to
    // parent when the exception is thrown.
    return bind(root);
  }

  /**
   * Each call does fresh lookups, so binding the same tree twice repeats every search and returns
   * a separate object holding the same view references.
   */
  @NonNull
  public static FragmentSettingBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All lookups sit inside this labeled block. The first null breaks out with id still holding
    // that view's ID, which skips the constructor and falls through to the error path below. For
    // example, if both image_feedback and sw_check are absent, the break happens at image_feedback
    // and only that one is named.
    missingId: {
      id = R.id.constraint;
      // findChildViewById returns null when nothing under rootView has this ID. Its generic result
      // is cast to the declared local type, so an element of another type fails with
      // ClassCastException instead of reaching the null check.
      LinearLayout constraint = ViewBindings.findChildViewById(rootView, id);
      if (constraint == null) {
        break missingId;
      }

      id = R.id.image_about_us;
      ImageView imageAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (imageAboutUs == null) {
        break missingId;
      }

      id = R.id.image_feedback;
      ImageView imageFeedback = ViewBindings.findChildViewById(rootView, id);
      if (imageFeedback == null) {
        break missingId;
      }

      id = R.id.image_langua;
      ImageView imageLangua = ViewBindings.findChildViewById(rootView, id);
      if (imageLangua == null) {
        break missingId;
      }

      id = R.id.image_tixing;
      ImageView imageTixing = ViewBindings.findChildViewById(rootView, id);
      if (imageTixing == null) {
        break missingId;
      }

      id = R.id.img_profile;
      ImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      id = R.id.iv_notice;
      ImageView ivNotice = ViewBindings.findChildViewById(rootView, id);
      if (ivNotice == null) {
        break missingId;
      }

      id = R.id.iv_restart;
      ImageView ivRestart = ViewBindings.findChildViewById(rootView, id);
      if (ivRestart == null) {
        break missingId;
      }

      // The divider lookups are checked like every other one, so removing one of these elements
      // from the layout makes binding of the whole screen fail.
      id = R.id.line0;
      View line0 = ViewBindings.findChildViewById(rootView, id);
      if (line0 == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linear_about_us;
      LinearLayoutCompat linearAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (linearAboutUs == null) {
        break missingId;
      }

      id = R.id.linear_feedback;
      LinearLayoutCompat linearFeedback = ViewBindings.findChildViewById(rootView, id);
      if (linearFeedback == null) {
        break missingId;
      }

      id = R.id.linear_language;
      LinearLayoutCompat linearLanguage = ViewBindings.findChildViewById(rootView, id);
      if (linearLanguage == null) {
        break missingId;
      }

      id = R.id.linear_notice;
      LinearLayoutCompat linearNotice = ViewBindings.findChildViewById(rootView, id);
      if (linearNotice == null) {
        break missingId;
      }

      id = R.id.linear_profile;
      LinearLayoutCompat linearProfile = ViewBindings.findChildViewById(rootView, id);
      if (linearProfile == null) {
        break missingId;
      }

      id = R.id.linear_reCustomize;
      LinearLayoutCompat linearReCustomize = ViewBindings.findChildViewById(rootView, id);
      if (linearReCustomize == null) {
        break missingId;
      }

      id = R.id.linear_remind;
      LinearLayoutCompat linearRemind = ViewBindings.findChildViewById(rootView, id);
      if (linearRemind == null) {
        break missingId;
      }

      id = R.id.sw_check;
      Switch swCheck = ViewBindings.findChildViewById(rootView, id);
      if (swCheck == null) {
        break missingId;
      }

      id = R.id.textView10;
      AppCompatImageView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView12;
      AppCompatImageView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatImageView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_AboutUs;
      TextView tvAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (tvAboutUs == null) {
        break missingId;
      }

      id = R.id.tv_Feedback;
      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedback == null) {
        break missingId;
      }

      id = R.id.tv_Langua;
      TextView tvLangua = ViewBindings.findChildViewById(rootView, id);
      if (tvLangua == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      TextView tvNotice = ViewBindings.findChildViewById(rootView, id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_profile;
      TextView tvProfile = ViewBindings.findChildViewById(rootView, id);
      if (tvProfile == null) {
        break missingId;
      }

      id = R.id.tv_remind;
      TextView tvRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvRemind == null) {
        break missingId;
      }

      id = R.id.tv_restart;
      TextView tvRestart = ViewBindings.findChildViewById(rootView, id);
      if (tvRestart == null) {
        break missingId;
      }

      id = R.id.tv_selectLanguage;
      TextView tvSelectLanguage = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectLanguage == null) {
        break missingId;
      }

      id = R.id.tv_tixing;
      TextView tvTixing = ViewBindings.findChildViewById(rootView, id);
      if (tvTixing == null) {
        break missingId;
      }

      // Last required view; reaching the constructor call below means every lookup in this block
      // returned non-null.
      id = R.id.tv_tixing_right;
      AppCompatImageView tvTixingRight = ViewBindings.findChildViewById(rootView, id);
      if (tvTixingRight == null) {
        break missingId;
      }

      // The cast of rootView happens only here, after every child lookup has succeeded, so a wrong
      // root type shows up as ClassCastException and not as a missing-ID error.
      return new FragmentSettingBinding((LinearLayout) rootView, constraint, imageAboutUs,
          imageFeedback, imageLangua, imageTixing, imgProfile, ivNotice, ivRestart, line0, line1,
          line2, linearAboutUs, linearFeedback, linearLanguage, linearNotice, linearProfile,
          linearReCustomize, linearRemind, swCheck, textView10, textView12, textView6, tvAboutUs,
          tvFeedback, tvLangua, tvNotice, tvProfile, tvRemind, tvRestart, tvSelectLanguage,
          tvTixing, tvTixingRight);
    }
    // Turns the numeric ID left from the failed lookup into its full resource name for the
    // message, read through rootView's resources. An ID those resources do not know would throw
    // Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Missing views surface as NullPointerException, so callers that want to handle this case must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
