/*
 * Binds the customize result layout, a RelativeLayout root, to eleven typed child views: seven
 * text views, a Lottie animation, a RecyclerView and two ShadowLayout containers. Callers inflate
 * through either inflate overload or wrap an existing tree with bind. Both paths end in bind,
 * which looks each child up by id and hands all of them to the private constructor at once. If any
 * lookup fails, no binding is created and a NullPointerException carries the missing id's resource
 * name. A new view tree needs a new bind call because the fields are final.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class ActivityCustomizeResultBinding implements ViewBinding {
  /**
   * Root handed to bind. It is cast to RelativeLayout only after every child lookup has passed.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView btnNext;

  @NonNull
  public final LottieAnimationView lavCenter;

  /**
   * Only the view reference is held here; no adapter or layout manager is set by this class.
   */
  @NonNull
  public final RecyclerView rlLesson;

  @NonNull
  public final ShadowLayout sdTips;

  /**
   * A separate view from sdTips with its own id, though both share the ShadowLayout type.
   */
  @NonNull
  public final ShadowLayout sdlCenter;

  @NonNull
  public final TextView tvBottomTitle;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvTips1;

  @NonNull
  public final TextView tvTips3;

  @NonNull
  public final TextView tvTips4;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private so instances come only from bind, once every child has been found non-null.
   */
  private ActivityCustomizeResultBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView btnNext, @NonNull LottieAnimationView lavCenter,
      @NonNull RecyclerView rlLesson, @NonNull ShadowLayout sdTips,
      @NonNull ShadowLayout sdlCenter, @NonNull TextView tvBottomTitle,
      @NonNull TextView tvCancel, @NonNull TextView tvTips1, @NonNull TextView tvTips3,
      @NonNull TextView tvTips4, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.lavCenter = lavCenter;
    this.rlLesson = rlLesson;
    this.sdTips = sdTips;
    this.sdlCenter = sdlCenter;
    this.tvBottomTitle = tvBottomTitle;
    this.tvCancel = tvCancel;
    this.tvTips1 = tvTips1;
    this.tvTips3 = tvTips3;
    this.tvTips4 = tvTips4;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for a detached root with no parent to supply layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, so attachment happens only through the addView
    // below; attachToParent true with a null parent fails at that call.
    View root = inflater.inflate(R.layout.activity_customize_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeResultBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The eleven checks run in field order, tvTitle last. For a layout missing both sdTips and
    // tvTitle, the message names sdTips.
    missingId: {
      id = R.id.btnNext;
      TextView btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.lavCenter;
      LottieAnimationView lavCenter = ViewBindings.findChildViewById(rootView, id);
      if (lavCenter == null) {
        break missingId;
      }

      id = R.id.rlLesson;
      RecyclerView rlLesson = ViewBindings.findChildViewById(rootView, id);
      if (rlLesson == null) {
        break missingId;
      }

      id = R.id.sdTips;
      ShadowLayout sdTips = ViewBindings.findChildViewById(rootView, id);
      if (sdTips == null) {
        break missingId;
      }

      id = R.id.sdlCenter;
      ShadowLayout sdlCenter = ViewBindings.findChildViewById(rootView, id);
      if (sdlCenter == null) {
        break missingId;
      }

      id = R.id.tvBottomTitle;
      TextView tvBottomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBottomTitle == null) {
        break missingId;
      }

      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvTips1;
      TextView tvTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips1 == null) {
        break missingId;
      }

      id = R.id.tvTips3;
      TextView tvTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips3 == null) {
        break missingId;
      }

      id = R.id.tvTips4;
      TextView tvTips4 = ViewBindings.findChildViewById(rootView, id);
      if (tvTips4 == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eleven lookups returned a view.
      return new ActivityCustomizeResultBinding((RelativeLayout) rootView, btnNext, lavCenter,
          rlLesson, sdTips, sdlCenter, tvBottomTitle, tvCancel, tvTips1, tvTips3, tvTips4, tvTitle);
    }
    // getResourceName maps the int id back to its package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
