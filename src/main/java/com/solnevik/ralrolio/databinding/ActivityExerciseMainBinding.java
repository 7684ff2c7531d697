/*
 * Binds the exercise screen's layout to typed fields so callers reach its views without repeated
 * lookups. The inflate overloads load the activity_exercise_main layout and pass its root to bind.
 * bind looks up 28 IDs in a fixed order, wraps the included VIP tips view in its own binding, and
 * hands everything to the private constructor. A missing view stops binding with a
 * NullPointerException that names the first absent ID, so a returned instance holds every view
 * non-null.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedConstraintLayout;
import com.arc.fast.view.rounded.RoundedTextView;
import com.lihang.ShadowLayout;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.exercise.widget.CircleProgressBar;
import com.solnevik.ralrolio.page.exercise.widget.DraggableAutoEdgeView;
import com.solnevik.ralrolio.page.exercise.widget.ExerciseGuideView;
import com.solnevik.ralrolio.page.exercise.widget.ExerciseReadyCountDownView;
import com.solnevik.ralrolio.page.exercise.widget.LocalVideoPlayerView;
import com.solnevik.ralrolio.page.exercise.widget.ProgressStepView;
import com.solnevik.ralrolio.page.exercise.widget.toolmenu.ExerciseToolMenu;

/**
 * Holds the root ConstraintLayout and one final field per ID-bearing view. Instances come only
 * from bind, since the constructor is private.
 */
public final class ActivityExerciseMainBinding implements ViewBinding {
  /**
   * The same object that was passed to bind, cast to ConstraintLayout. getRoot returns it so
   * callers can set it as the activity content.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout btnCountdown;

  @NonNull
  public final TextView btnModel2d;

  @NonNull
  public final TextView btnModelLive;

  @NonNull
  public final ImageView btnParts;

  @NonNull
  public final ImageView btnTips;

  @NonNull
  public final ImageView btnVideoLast;

  @NonNull
  public final ImageView btnVideoNext;

  @NonNull
  public final ImageView btnVideoPlayState;

  @NonNull
  public final RoundedConstraintLayout ctlHome;

  @NonNull
  public final DraggableAutoEdgeView draggableView;

  @NonNull
  public final ExerciseGuideView exerciseGuideView;

  @NonNull
  public final FrameLayout flBig;

  @NonNull
  public final FrameLayout flMirrorView;

  @NonNull
  public final FrameLayout flVideoDownload;

  /**
   * A nested binding rather than a view, for the included VIP tips layout. Its own fields reach
   * the views inside that block.
   */
  @NonNull
  public final LayoutExerciseDetailVipBinding layoutVipTips;

  @NonNull
  public final LinearLayout llVideoButton;

  @NonNull
  public final PreviewView mirrorView;

  @NonNull
  public final CircleProgressBar progressVideoDownload;

  @NonNull
  public final ExerciseReadyCountDownView readyCountDown;

  @NonNull
  public final ShadowLayout slChangeModel;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final ProgressStepView stepView;

  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final ExerciseToolMenu toolMenu;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final RoundedTextView tvLessonTitle;

  @NonNull
  public final TextView tvVideoDownloadProgress;

  @NonNull
  public final LocalVideoPlayerView videoPlayer;

  /**
   * Only bind calls this, and only after every lookup succeeded, so no argument is null. The
   * values are stored without further checks.
   */
  private ActivityExerciseMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout btnCountdown, @NonNull TextView btnModel2d,
      @NonNull TextView btnModelLive, @NonNull ImageView btnParts, @NonNull ImageView btnTips,
      @NonNull ImageView btnVideoLast, @NonNull ImageView btnVideoNext,
      @NonNull ImageView btnVideoPlayState, @NonNull RoundedConstraintLayout ctlHome,
      @NonNull DraggableAutoEdgeView draggableView, @NonNull ExerciseGuideView exerciseGuideView,
      @NonNull FrameLayout flBig, @NonNull FrameLayout flMirrorView,
      @NonNull FrameLayout flVideoDownload, @NonNull LayoutExerciseDetailVipBinding layoutVipTips,
      @NonNull LinearLayout llVideoButton, @NonNull PreviewView mirrorView,
      @NonNull CircleProgressBar progressVideoDownload,
      @NonNull ExerciseReadyCountDownView readyCountDown, @NonNull ShadowLayout slChangeModel,
      @NonNull ImageView stateBarBack, @NonNull ProgressStepView stepView,
      @NonNull StateBarLayout titleGroup, @NonNull ExerciseToolMenu toolMenu,
      @NonNull TextView tvCountdown, @NonNull RoundedTextView tvLessonTitle,
      @NonNull TextView tvVideoDownloadProgress, @NonNull LocalVideoPlayerView videoPlayer) {
    this.rootView = rootView;
    this.btnCountdown = btnCountdown;
    this.btnModel2d = btnModel2d;
    this.btnModelLive = btnModelLive;
    this.btnParts = btnParts;
    this.btnTips = btnTips;
    this.btnVideoLast = btnVideoLast;
    this.btnVideoNext = btnVideoNext;
    this.btnVideoPlayState = btnVideoPlayState;
    this.ctlHome = ctlHome;
    this.draggableView = draggableView;
    this.exerciseGuideView = exerciseGuideView;
    this.flBig = flBig;
    this.flMirrorView = flMirrorView;
    this.flVideoDownload = flVideoDownload;
    this.layoutVipTips = layoutVipTips;
    this.llVideoButton = llVideoButton;
    this.mirrorView = mirrorView;
    this.progressVideoDownload = progressVideoDownload;
    this.readyCountDown = readyCountDown;
    this.slChangeModel = slChangeModel;
    this.stateBarBack = stateBarBack;
    this.stepView = stepView;
    this.titleGroup = titleGroup;
    this.toolMenu = toolMenu;
    this.tvCountdown = tvCountdown;
    this.tvLessonTitle = tvLessonTitle;
    this.tvVideoDownloadProgress = tvVideoDownloadProgress;
    this.videoPlayer = videoPlayer;
  }

  /**
   * Returns the exact root passed to bind, not a copy or a wrapper.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached. The caller must add it to the screen, for example through setContentView.
   */
  @NonNull
  public static ActivityExerciseMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to the inflater only so the root receives layout params suited to that
   * container. attachToRoot is always false there, and the view is added by hand afterwards when
   * attachToParent is true, which needs a non-null parent.
   */
  @NonNull
  public static ActivityExerciseMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_exercise_main, parent, false);
    if (attachToParent) {
      // addView appends the root as the parent's last child, after inflation has finished.
      parent.addView(root);
    }
    // Every path, with or without a parent, goes through bind, so the missing-view check always
    // runs.
    return bind(root);
  }

  /**
   * rootView must be this layout's ConstraintLayout root, otherwise the cast in the return
   * statement throws ClassCastException. Each ID is searched among rootView's descendants through
   * ViewBindings.findChildViewById.
   */
  @NonNull
  public static ActivityExerciseMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to that lookup's ID,
    // so the code after the block knows which view was missing. Order matters: if btn_tips and
    // fl_big are both absent, the message names btn_tips because it is checked first.
    missingId: {
      id = R.id.btn_countdown;
      FrameLayout btnCountdown = ViewBindings.findChildViewById(rootView, id);
      if (btnCountdown == null) {
        break missingId;
      }

      id = R.id.btn_model_2d;
      TextView btnModel2d = ViewBindings.findChildViewById(rootView, id);
      if (btnModel2d == null) {
        break missingId;
      }

      id = R.id.btn_model_live;
      TextView btnModelLive = ViewBindings.findChildViewById(rootView, id);
      if (btnModelLive == null) {
        break missingId;
      }

      id = R.id.btn_parts;
      ImageView btnParts = ViewBindings.findChildViewById(rootView, id);
      if (btnParts == null) {
        break missingId;
      }

      id = R.id.btn_tips;
      ImageView btnTips = ViewBindings.findChildViewById(rootView, id);
      if (btnTips == null) {
        break missingId;
      }

      id = R.id.btn_video_last;
      ImageView btnVideoLast = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoLast == null) {
        break missingId;
      }

      id = R.id.btn_video_next;
      ImageView btnVideoNext = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoNext == null) {
        break missingId;
      }

      id = R.id.btn_video_play_state;
      ImageView btnVideoPlayState = ViewBindings.findChildViewById(rootView, id);
      if (btnVideoPlayState == null) {
        break missingId;
      }

      id = R.id.ctl_home;
      RoundedConstraintLayout ctlHome = ViewBindings.findChildViewById(rootView, id);
      if (ctlHome == null) {
        break missingId;
      }

      id = R.id.draggable_view;
      DraggableAutoEdgeView draggableView = ViewBindings.findChildViewById(rootView, id);
      if (draggableView == null) {
        break missingId;
      }

      id = R.id.exercise_guide_view;
      ExerciseGuideView exerciseGuideView = ViewBindings.findChildViewById(rootView, id);
      if (exerciseGuideView == null) {
        break missingId;
      }

      id = R.id.fl_big;
      FrameLayout flBig = ViewBindings.findChildViewById(rootView, id);
      if (flBig == null) {
        break missingId;
      }

      id = R.id.fl_mirror_view;
      FrameLayout flMirrorView = ViewBindings.findChildViewById(rootView, id);
      if (flMirrorView == null) {
        break missingId;
      }

      id = R.id.fl_video_download;
      FrameLayout flVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (flVideoDownload == null) {
        break missingId;
      }

      // The include is fetched as a plain View because only its root carries this ID. It must be
      // found before the nested binding can be created.
      id = R.id.layout_vip_tips;
      View layoutVipTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutVipTips == null) {
        break missingId;
      }
      // Binds the views inside the included block in the middle of the sequence, so this runs
      // before ll_video_button and the later IDs are checked.
      LayoutExerciseDetailVipBinding binding_layoutVipTips = LayoutExerciseDetailVipBinding.bind(layoutVipTips);

      id = R.id.ll_video_button;
      LinearLayout llVideoButton = ViewBindings.findChildViewById(rootView, id);
      if (llVideoButton == null) {
        break missingId;
      }

      id = R.id.mirror_view;
      PreviewView mirrorView = ViewBindings.findChildViewById(rootView, id);
      if (mirrorView == null) {
        break missingId;
      }

      id = R.id.progress_video_download;
      CircleProgressBar progressVideoDownload = ViewBindings.findChildViewById(rootView, id);
      if (progressVideoDownload == null) {
        break missingId;
      }

      id = R.id.ready_count_down;
      ExerciseReadyCountDownView readyCountDown = ViewBindings.findChildViewById(rootView, id);
      if (readyCountDown == null) {
        break missingId;
      }

      id = R.id.sl_change_model;
      ShadowLayout slChangeModel = ViewBindings.findChildViewById(rootView, id);
      if (slChangeModel == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.step_view;
      ProgressStepView stepView = ViewBindings.findChildViewById(rootView, id);
      if (stepView == null) {
        break missingId;
      }

      id = R.id.title_group;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tool_menu;
      ExerciseToolMenu toolMenu = ViewBindings.findChildViewById(rootView, id);
      if (toolMenu == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_lesson_title;
      RoundedTextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tv_video_download_progress;
      TextView tvVideoDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvVideoDownloadProgress == null) {
        break missingId;
      }

      id = R.id.video_player;
      LocalVideoPlayerView videoPlayer = ViewBindings.findChildViewById(rootView, id);
      if (videoPlayer == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null views. The order of arguments must
      // match the constructor's parameter order.
      return new ActivityExerciseMainBinding((ConstraintLayout) rootView, btnCountdown, btnModel2d,
          btnModelLive, btnParts, btnTips, btnVideoLast, btnVideoNext, btnVideoPlayState, ctlHome,
          draggableView, exerciseGuideView, flBig, flMirrorView, flVideoDownload,
          binding_layoutVipTips, llVideoButton, mirrorView, progressVideoDownload, readyCountDown,
          slChangeModel, stateBarBack, stepView, titleGroup, toolMenu, tvCountdown, tvLessonTitle,
          tvVideoDownloadProgress, videoPlayer);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so the message reads
    // like "Missing required view with ID: <package>:id/btn_countdown".
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks any view fails here, at binding time, instead of later when the missing
    // field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
