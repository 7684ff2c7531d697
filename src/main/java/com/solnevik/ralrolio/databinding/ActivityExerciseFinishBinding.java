/*
 * Collects the views of R.layout.activity_exercise_finish into one object so callers can reach
 * each view through a field. The flow matches the other binding: inflate leads to bind, and bind
 * looks up each id in a fixed order. It builds the instance only when every view is found.
 * Otherwise it throws a NullPointerException that names the first id it could not find.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.arc.fast.view.rounded.RoundedTextView;
import com.solnevik.core.widget.CenterDrawableTextView;
import com.solnevik.ralrolio.R;

/**
 * Created only by bind; getRoot returns a LinearLayout because bind casts the given root to that
 * class.
 */
public final class ActivityExerciseFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDone;

  /**
   * Typed to the core module's CenterDrawableTextView, so the view with id btn_error_retry must be
   * that class or bind fails with a ClassCastException.
   */
  @NonNull
  public final CenterDrawableTextView btnErrorRetry;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final RoundedTextView btnTrainAgain;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llError;

  /**
   * Lottie animation view; bind only finds it, and starting or stopping the animation is left to
   * callers.
   */
  @NonNull
  public final LottieAnimationView lottieFinish;

  @NonNull
  public final TextView tvBeautyDesc;

  @NonNull
  public final TextView tvErrorText;

  @NonNull
  public final TextView tvExerciseTime;

  @NonNull
  public final TextView tvExerciseTimeTitle;

  private ActivityExerciseFinishBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDone,
      @NonNull CenterDrawableTextView btnErrorRetry, @NonNull TextView btnRecord,
      @NonNull RoundedTextView btnTrainAgain, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llError, @NonNull LottieAnimationView lottieFinish,
      @NonNull TextView tvBeautyDesc, @NonNull TextView tvErrorText,
      @NonNull TextView tvExerciseTime, @NonNull TextView tvExerciseTimeTitle) {
    this.rootView = rootView;
    this.btnDone = btnDone;
    this.btnErrorRetry = btnErrorRetry;
    this.btnRecord = btnRecord;
    this.btnTrainAgain = btnTrainAgain;
    this.llContent = llContent;
    this.llError = llError;
    this.lottieFinish = lottieFinish;
    this.tvBeautyDesc = tvBeautyDesc;
    this.tvErrorText = tvErrorText;
    this.tvExerciseTime = tvExerciseTime;
    this.tvExerciseTimeTitle = tvExerciseTimeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExerciseFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates with attach set to false, so the layout root is what reaches bind; when
   * attachToParent is true, parent must be non-null for addView.
   */
  @NonNull
  public static ActivityExerciseFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups go through findChildViewById on rootView's subtree; assigning each result to a typed
   * local makes a view of the wrong class throw a ClassCastException here.
   */
  @NonNull
  public static ActivityExerciseFinishBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // id is updated before each lookup, so a break leaves it naming the missing view. For example,
    // if ll_error is absent, id equals R.id.ll_error and the ids after it are never tried.
    missingId: {
      id = R.id.btn_done;
      TextView btnDone = ViewBindings.findChildViewById(rootView, id);
      if (btnDone == null) {
        break missingId;
      }

      id = R.id.btn_error_retry;
      CenterDrawableTextView btnErrorRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnErrorRetry == null) {
        break missingId;
      }

      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

      id = R.id.btn_train_again;
      RoundedTextView btnTrainAgain = ViewBindings.findChildViewById(rootView, id);
      if (btnTrainAgain == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_error;
      LinearLayout llError = ViewBindings.findChildViewById(rootView, id);
      if (llError == null) {
        break missingId;
      }

      id = R.id.lottie_finish;
      LottieAnimationView lottieFinish = ViewBindings.findChildViewById(rootView, id);
      if (lottieFinish == null) {
        break missingId;
      }

      id = R.id.tv_beauty_desc;
      TextView tvBeautyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyDesc == null) {
        break missingId;
      }

      id = R.id.tv_error_text;
      TextView tvErrorText = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorText == null) {
        break missingId;
      }

      id = R.id.tv_exercise_time;
      TextView tvExerciseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTime == null) {
        break missingId;
      }

      id = R.id.tv_exercise_time_title;
      TextView tvExerciseTimeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExerciseTimeTitle == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; reached only after all eleven lookups
      // succeed.
      return new ActivityExerciseFinishBinding((LinearLayout) rootView, btnDone, btnErrorRetry,
          btnRecord, btnTrainAgain, llContent, llError, lottieFinish, tvBeautyDesc, tvErrorText,
          tvExerciseTime, tvExerciseTimeTitle);
    }
    // Reached only through a break; the resource name, not the raw int, is put into the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
