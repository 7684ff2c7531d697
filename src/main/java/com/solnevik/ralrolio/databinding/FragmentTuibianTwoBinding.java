/*
 * Binds the fragment_tuibian_two layout to typed references. inflate builds the view tree from
 * that layout and hands it to bind. bind looks up fourteen child views by id and packs them, with
 * the RelativeLayout root, into one holder whose fields are final. Callers keep the returned
 * object and read its public fields instead of calling findViewById themselves, and getRoot gives
 * the top view to attach or to return as the fragment's view. Instances can only come from bind,
 * so every field is set once an instance exists; a layout lacking any listed id makes bind throw
 * instead.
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

import io.alterac.blurkit.RoundedImageView;

public final class FragmentTuibianTwoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageDownLoad;

  @NonNull
  public final ImageView imagePlay;

  /**
   * Typed as the RoundedImageView from io.alterac.blurkit. The view under image_tuibian must be
   * that class or a subclass, or the typed lookup in bind fails with a ClassCastException.
   */
  @NonNull
  public final RoundedImageView imageTuibian;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RelativeLayout llDownLoaidng;

  @NonNull
  public final RelativeLayout llLoading;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvDateStart;

  @NonNull
  public final TextView tvDateTotal;

  @NonNull
  public final TextView tvDetailDes;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvTrainInterval;

  @NonNull
  public final TextView tvTrainTime;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument.
   */
  private FragmentTuibianTwoBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageDownLoad,
      @NonNull ImageView imagePlay, @NonNull RoundedImageView imageTuibian,
      @NonNull ImageView imgBack, @NonNull RelativeLayout llDownLoaidng,
      @NonNull RelativeLayout llLoading, @NonNull SeekBar seekBar, @NonNull TextView tvDateStart,
      @NonNull TextView tvDateTotal, @NonNull TextView tvDetailDes, @NonNull TextView tvEndDate,
      @NonNull TextView tvTrainInterval, @NonNull TextView tvTrainTime) {
    this.rootView = rootView;
    this.container = container;
    this.imageDownLoad = imageDownLoad;
    this.imagePlay = imagePlay;
    this.imageTuibian = imageTuibian;
    this.imgBack = imgBack;
    this.llDownLoaidng = llDownLoaidng;
    this.llLoading = llLoading;
    this.seekBar = seekBar;
    this.tvDateStart = tvDateStart;
    this.tvDateTotal = tvDateTotal;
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
  public static FragmentTuibianTwoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root is inflated without layout params from a container and the
    // caller attaches it later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuibianTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when a parent is given. The parent still supplies
    // layout params for the root, and attaching is done separately below. This way bind always
    // receives the layout's own root and not the parent, which LayoutInflater returns when it
    // attaches.
    View root = inflater.inflate(R.layout.fragment_tuibian_two, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuibianTwoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so when a lookup returns null and the block is left, id still
    // names the missing view. The checks run in the listed order and stop at the first gap. For
    // example, if image_play is absent, the eleven later lookups are skipped and the message names
    // image_play.
    missingId: {
      id = R.id.container;
      // findChildViewById searches the root's descendants but not the root itself, so each id
      // below must belong to a view inside the layout.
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

      id = R.id.image_tuibian;
      RoundedImageView imageTuibian = ViewBindings.findChildViewById(rootView, id);
      if (imageTuibian == null) {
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

      id = R.id.tv_date_total;
      TextView tvDateTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDateTotal == null) {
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

      // The cast assumes the bound view is a RelativeLayout; a view of another type throws
      // ClassCastException here, after all lookups have passed.
      return new FragmentTuibianTwoBinding((RelativeLayout) rootView, container, imageDownLoad,
          imagePlay, imageTuibian, imgBack, llDownLoaidng, llLoading, seekBar, tvDateStart,
          tvDateTotal, tvDetailDes, tvEndDate, tvTrainInterval, tvTrainTime);
    }
    // Reached only through a break. It turns the numeric id into its resource name so the
    // exception message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
