/*
 * Binds the fragment_tuibian_three layout, with a RelativeLayout root, to 13 required child views.
 * The flow is the same as the other bindings: the inflate overloads inflate the layout and call
 * bind, bind finds each view by id in a fixed order, and it throws on the first one missing.
 * R.id.container and several other ids are also used by the first binding, but here container is
 * found as a LinearLayout rather than a ConstraintLayout. Each layout therefore sets the type a
 * shared id resolves to.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.tuibian.OverlayImageView;

/**
 * Built only by bind, so every field is non-null once an instance exists.
 */
public final class FragmentTuibianThreeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same R.id.container constant as in the other bindings, but in this layout it must be a
   * LinearLayout, or the typed lookup fails with a ClassCastException.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageDownLoad;

  @NonNull
  public final ImageView imagePlay;

  @NonNull
  public final ImageView imgBack;

  /**
   * Both this and llLoading are RelativeLayouts, despite their ll prefixes; the field types follow
   * the layout.
   */
  @NonNull
  public final RelativeLayout llDownLoaidng;

  @NonNull
  public final RelativeLayout llLoading;

  /**
   * The same OverlayImageView type is required by the first binding, so both layouts depend on
   * that class being inflatable.
   */
  @NonNull
  public final OverlayImageView overlayImageView;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTrainInterval;

  @NonNull
  public final TextView tvTrainTime;

  private FragmentTuibianThreeBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageDownLoad,
      @NonNull ImageView imagePlay, @NonNull ImageView imgBack,
      @NonNull RelativeLayout llDownLoaidng, @NonNull RelativeLayout llLoading,
      @NonNull OverlayImageView overlayImageView, @NonNull SeekBar seekBar,
      @NonNull TextView tvDateStart, @NonNull TextView tvDetailDes, @NonNull TextView tvEndDate,
      @NonNull TextView tvTrainInterval, @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.container = container;
    this.imageDownLoad = imageDownLoad;
    this.imagePlay = imagePlay;
    this.imgBack = imgBack;
    this.llDownLoaidng = llDownLoaidng;
    this.llLoading = llLoading;
    this.overlayImageView = overlayImageView;
    this.seekBar = seekBar;
    this.tvDateStart = tvDateStart;
    this.tvDetailDes = tvDetailDes;
    this.tvEndDate = tvEndDate;
    this.tvTrainInterval = tvTrainInterval;
    this.tvTrainTime = tvTrainTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuibianThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so layout_ attributes on the root element have no parent to be
    // applied against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuibianThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by the addView below rather than by the inflater; a null parent with
    // attachToParent true throws there.
    View root = inflater.inflate(R.layout.fragment_tuibian_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuibianThreeBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each lookup sets id before it runs, so the throw after this block reports the first view
    // that was not found.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.image_down_load;
      ImageView imageDownLoad = ViewBindings.findChildViewById(rootView, id);
      if (imageDownLoad == null) {
        break missingId;
      }

      id = R.id.image_play;
      ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
      if (imagePlay == null) {
        break missingId;
      }

      id = R.id.img_back;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.ll_down_loaidng;
      RelativeLayout llDownLoaidng = ViewBindings.findChildViewById(rootView, id);
      if (llDownLoaidng == null) {
        break missingId;
      }

      id = R.id.ll_loading;
      RelativeLayout llLoading = ViewBindings.findChildViewById(rootView, id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.overlay_image_view;
      OverlayImageView overlayImageView = ViewBindings.findChildViewById(rootView, id);
      if (overlayImageView == null) {
        break missingId;
      }

      id = R.id.seek_bar;
      SeekBar seekBar = ViewBindings.findChildViewById(rootView, id);
      if (seekBar == null) {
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

      // Runs only after all 13 lookups succeed; the root must be a RelativeLayout for this cast.
      return new FragmentTuibianThreeBinding((RelativeLayout) rootView, container, imageDownLoad,
          imagePlay, imgBack, llDownLoaidng, llLoading, overlayImageView, seekBar, tvDateStart,
          tvDetailDes, tvEndDate, tvTrainInterval, tvTrainTime);
    }
    // The id is turned into its resource name so the exception names the missing view rather than
    // a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
