/*
 * Holds typed references to the item_train layout, whose root is a ShadowLayout with six required
 * children: a RoundedImageView, a LottieAnimationView, three RoundedTextViews and a TextView. The
 * inflate overloads build the tree and pass it to bind. Bind resolves each child by id in a fixed
 * order and either returns a fully filled holder or throws NullPointerException naming the first
 * id it could not find. Every field is final and set only in the private constructor.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.arc.fast.view.rounded.RoundedImageView;
import com.arc.fast.view.rounded.RoundedTextView;
import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class ItemTrainBinding implements ViewBinding {
  /**
   * getRoot returns this field typed as ShadowLayout, so callers can reach that class's methods
   * without a cast.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RoundedImageView ivCover;

  @NonNull
  public final LottieAnimationView lottiePlaying;

  @NonNull
  public final RoundedTextView tv2d;

  @NonNull
  public final RoundedTextView tvLive;

  @NonNull
  public final RoundedTextView tvTime;

  @NonNull
  public final TextView tvTitle;

  private ItemTrainBinding(@NonNull ShadowLayout rootView, @NonNull RoundedImageView ivCover,
      @NonNull LottieAnimationView lottiePlaying, @NonNull RoundedTextView tv2d,
      @NonNull RoundedTextView tvLive, @NonNull RoundedTextView tvTime,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.lottiePlaying = lottiePlaying;
    this.tv2d = tv2d;
    this.tvLive = tvLive;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root gets no layout params from a parent and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params; attaching is done below and only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_train, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTrainBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookups run iv_cover, lottie_playing, tv_2d, tv_live, tv_time, tv_title. For example,
    // with tv_2d and tv_time both missing, the block breaks at tv_2d, so the message names only
    // tv_2d and the later lookups never run.
    missingId: {
      id = R.id.iv_cover;
      RoundedImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.lottie_playing;
      LottieAnimationView lottiePlaying = ViewBindings.findChildViewById(rootView, id);
      if (lottiePlaying == null) {
        break missingId;
      }

      id = R.id.tv_2d;
      RoundedTextView tv2d = ViewBindings.findChildViewById(rootView, id);
      if (tv2d == null) {
        break missingId;
      }

      id = R.id.tv_live;
      RoundedTextView tvLive = ViewBindings.findChildViewById(rootView, id);
      if (tvLive == null) {
        break missingId;
      }

      id = R.id.tv_time;
      RoundedTextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must be a ShadowLayout; any other root type throws ClassCastException here
      // instead of the missing-view error.
      return new ItemTrainBinding((ShadowLayout) rootView, ivCover, lottiePlaying, tv2d, tvLive,
          tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
