/*
 * Turns the fragment_tuibian layout into typed view references: either inflate the layout or take
 * a tree that is already inflated, find 24 child views by id, and keep them in public final
 * fields. Both inflate overloads end in bind, so bind is the only place that finds views and the
 * only caller of the private constructor. Lookups run in a fixed order, and the first missing id
 * stops the process with an exception. A bound object holds no state beyond these references.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.tuibian.OverlayImageView;

/**
 * Instances exist only after bind has found every view. Callers can therefore use any public field
 * without a null check.
 */
public final class FragmentTuibianBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imagePlays;

  @NonNull
  public final ImageView imageTakepic;

  @NonNull
  public final ImageView imageTuibian;

  /**
   * A Barrier is a ConstraintLayout helper with no content of its own, yet it is still required
   * here like the other views.
   */
  @NonNull
  public final Barrier imageViewBarrier;

  @NonNull
  public final ImageView imgBack;

  /**
   * Although named like a linear layout, this view is a ConstraintLayout; the field type follows
   * the layout, not the name.
   */
  @NonNull
  public final ConstraintLayout linearInfo;

  @NonNull
  public final OverlayImageView overlayImageView;

  /**
   * Despite its name this is a LinearLayout; the scrolling container in this layout is the
   * NestedScrollView root.
   */
  @NonNull
  public final LinearLayout scrollView;

  @NonNull
  public final SeekBar seekBar;

  /**
   * This and the three tvLast fields are CheckedTextView rather than plain TextView, so each keeps
   * its own checked state that callers can set and read.
   */
  @NonNull
  public final CheckedTextView tvAll;

  @NonNull
  public final TextView tvDateShow;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final CheckedTextView tvLast30;

  @NonNull
  public final CheckedTextView tvLast3Month;

  @NonNull
  public final CheckedTextView tvLast7days;

  @NonNull
  public final TextView tvRealDuration;

  @NonNull
  public final TextView tvRealInterval;

  @NonNull
  public final TextView tvStartTrain;

  @NonNull
  public final TextView tvTrainInterval;

  @NonNull
  public final TextView tvTrainTime;

  /**
   * Stores the references without checking them, because bind only calls this after each lookup
   * has returned non-null.
   */
  private FragmentTuibianBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout container, @NonNull ImageView imagePlay,
      @NonNull ImageView imagePlays, @NonNull ImageView imageTakepic,
      @NonNull ImageView imageTuibian, @NonNull Barrier imageViewBarrier, @NonNull ImageView imgBack,
      @NonNull ConstraintLayout linearInfo, @NonNull OverlayImageView overlayImageView,
      @NonNull LinearLayout scrollView, @NonNull SeekBar seekBar, @NonNull CheckedTextView tvAll,
      @NonNull TextView tvDateShow, @NonNull TextView tvDateStart, @NonNull TextView tvDetailDes,
      @NonNull TextView tvEndDate, @NonNull CheckedTextView tvLast30,
      @NonNull CheckedTextView tvLast3Month, @NonNull CheckedTextView tvLast7days,
      @NonNull TextView tvRealDuration, @NonNull TextView tvRealInterval,
      @NonNull TextView tvStartTrain, @NonNull TextView tvTrainInterval,
      @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.container = container;
    this.imagePlay = imagePlay;
    this.imagePlays = imagePlays;
    this.imageTakepic = imageTakepic;
    this.imageTuibian = imageTuibian;
    this.imageViewBarrier = imageViewBarrier;
    this.imgBack = imgBack;
    this.linearInfo = linearInfo;
    this.overlayImageView = overlayImageView;
    this.scrollView = scrollView;
    this.seekBar = seekBar;
    this.tvAll = tvAll;
    this.tvDateShow = tvDateShow;
    this.tvDateStart = tvDateStart;
    this.tvDetailDes = tvDetailDes;
    this.tvEndDate = tvEndDate;
    this.tvLast30 = tvLast30;
    this.tvLast3Month = tvLast3Month;
    this.tvLast7days = tvLast7days;
    this.tvRealDuration = tvRealDuration;
    this.tvRealInterval = tvRealInterval;
    this.tvStartTrain = tvStartTrain;
    this.tvTrainInterval = tvTrainInterval;
    this.tvTrainTime = tvTrainTime;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuibianBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuibianBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent while attaching with false lets the inflater build layout params from it,
    // and the addView below decides attachment. If attachToParent is true with a null parent, the
    // call throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_tuibian, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuibianBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Every failed check breaks out of this labeled block and skips the return. Control then
    // reaches the throw with id still set to the failing lookup. For example, if tv_end_date is
    // absent, the lookups up to tv_detail_des succeed, id becomes R.id.tv_end_date, and the
    // message names that id.
    missingId: {
      id = R.id.container;
      // The search covers descendants of rootView at any depth, so these views do not have to be
      // direct children.
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.image_plays;
      ImageView imagePlays = ViewBindings.findChildViewById(rootView, id);
      if (imagePlays == null) {
        break missingId;
      }

      id = R.id.image_takepic;
      ImageView imageTakepic = ViewBindings.findChildViewById(rootView, id);
      if (imageTakepic == null) {
        break missingId;
      }

      id = R.id.image_tuibian;
      ImageView imageTuibian = ViewBindings.findChildViewById(rootView, id);
      if (imageTuibian == null) {
        break missingId;
      }

      id = R.id.image_view_barrier;
      Barrier imageViewBarrier = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBarrier == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.linear_info;
      ConstraintLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.overlay_image_view;
      OverlayImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      LinearLayout scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
        break missingId;
      }

      id = R.id.tv_all;
      CheckedTextView tvAll = ViewBindings.findChildViewById(rootView, id);
      if (tvAll == null) {
        break missingId;
      }

      id = R.id.tv_date_show;
      TextView tvDateShow = ViewBindings.findChildViewById(rootView, id);
      if (tvDateShow == null) {
        break missingId;
      }

      id = R.id.tv_date_start;
      TextView tvDateStart = ViewBindings.findChildViewById(rootView, id);
      if (tvDateStart == null) {
        break missingId;
      }

      id = R.id.tv_detail_des;
      TextView tvDetailDes = ViewBindings.findChildViewById(rootView, id);
      if (tvDetailDes == null) {
        break missingId;
      }

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
        break missingId;
      }

      id = R.id.tv_last30;
      CheckedTextView tvLast30 = ViewBindings.findChildViewById(rootView, id);
      if (tvLast30 == null) {
        break missingId;
      }

      id = R.id.tv_last3Month;
      CheckedTextView tvLast3Month = ViewBindings.findChildViewById(rootView, id);
      if (tvLast3Month == null) {
        break missingId;
      }

      id = R.id.tv_last7days;
      CheckedTextView tvLast7days = ViewBindings.findChildViewById(rootView, id);
      if (tvLast7days == null) {
        break missingId;
      }

      id = R.id.tv_real_duration;
      TextView tvRealDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvRealDuration == null) {
        break missingId;
      }

      id = R.id.tv_real_interval;
      TextView tvRealInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvRealInterval == null) {
        break missingId;
      }

      id = R.id.tv_start_train;
      TextView tvStartTrain = ViewBindings.findChildViewById(rootView, id);
      if (tvStartTrain == null) {
        break missingId;
      }

      id = R.id.tv_train_interval;
      TextView tvTrainInterval = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainInterval == null) {
        break missingId;
      }

      id = R.id.tv_train_time;
      TextView tvTrainTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTime == null) {
        break missingId;
      }

      // Reached only when all 24 lookups succeeded; the order of arguments must match the
      // constructor parameters exactly.
      return new FragmentTuibianBinding((NestedScrollView) rootView, container, imagePlay,
          imagePlays, imageTakepic, imageTuibian, imageViewBarrier, imgBack, linearInfo,
          overlayImageView, scrollView, seekBar, tvAll, tvDateShow, tvDateStart, tvDetailDes,
          tvEndDate, tvLast30, tvLast3Month, tvLast7days, tvRealDuration, tvRealInterval,
          tvStartTrain, tvTrainInterval, tvTrainTime);
    }
    // getResourceName gives the "package:type/entry" form, such as
    // com.solnevik.ralrolio:id/tv_end_date, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
