/*
 * Binds the activity_obtain_face_photo layout to ten typed child views: a CameraX PreviewView, the
 * app's FaceRectView, a StateBarLayout title group, and several buttons, images and texts. The
 * inflate overloads build the tree and pass it to bind. bind finds each child by id in field order
 * and constructs the binding only when all ten are present. Otherwise it throws a
 * NullPointerException that names the first id it could not find.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.camera.widget.FaceRectView;

public final class ActivityObtainFacePhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so the btnGet element may be any view class, and callers get no TextView
   * or ImageView methods without a cast.
   */
  @NonNull
  public final View btnGet;

  @NonNull
  public final TextView btnGetPermission;

  /**
   * FaceRectView is an app class. The layout element with this id must be that type, or the typed
   * lookup in bind throws ClassCastException.
   */
  @NonNull
  public final FaceRectView faceRectView;

  @NonNull
  public final ImageView ivDetectState;

  @NonNull
  public final LinearLayout llNoPermission;

  /**
   * PreviewView comes from the CameraX view library. bind only finds it and starts no camera.
   */
  @NonNull
  public final PreviewView previewView;

  /**
   * The field is stateBarBack, but the resource id it comes from is state_bar_back.
   */
  @NonNull
  public final ImageView stateBarBack;

  /**
   * Named titleGroup here, while the invite-detect binding uses titleBar for its StateBarLayout.
   * The two layouts use different ids for that element.
   */
  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final TextView tvNoPermission;

  @NonNull
  public final TextView tvTips;

  private ActivityObtainFacePhotoBinding(@NonNull ConstraintLayout rootView,
      @NonNull View btnGet, @NonNull TextView btnGetPermission,
      @NonNull FaceRectView faceRectView, @NonNull ImageView ivDetectState,
      @NonNull LinearLayout llNoPermission, @NonNull PreviewView previewView,
      @NonNull ImageView stateBarBack, @NonNull StateBarLayout titleGroup,
      @NonNull TextView tvNoPermission, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGet = btnGet;
    this.btnGetPermission = btnGetPermission;
    this.faceRectView = faceRectView;
    this.ivDetectState = ivDetectState;
    this.llNoPermission = llNoPermission;
    this.previewView = previewView;
    this.stateBarBack = stateBarBack;
    this.titleGroup = titleGroup;
    this.tvNoPermission = tvNoPermission;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityObtainFacePhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityObtainFacePhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_obtain_face_photo, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityObtainFacePhotoBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnGet;
      View btnGet = ViewBindings.findChildViewById(rootView, id);
      if (btnGet == null) {
        break missingId;
      }

      id = R.id.btnGetPermission;
      TextView btnGetPermission = ViewBindings.findChildViewById(rootView, id);
      if (btnGetPermission == null) {
        break missingId;
      }

      id = R.id.faceRectView;
      FaceRectView faceRectView = ViewBindings.findChildViewById(rootView, id);
      if (faceRectView == null) {
        break missingId;
      }

      id = R.id.ivDetectState;
      ImageView ivDetectState = ViewBindings.findChildViewById(rootView, id);
      if (ivDetectState == null) {
        break missingId;
      }

      id = R.id.llNoPermission;
      LinearLayout llNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (llNoPermission == null) {
        break missingId;
      }

      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      // The id is written with underscores, unlike the field that receives it.
      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvNoPermission;
      TextView tvNoPermission = ViewBindings.findChildViewById(rootView, id);
      if (tvNoPermission == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Arguments follow the constructor order. Several share ImageView or TextView types, so
      // misordering them compiles but binds the wrong views. The root must be a ConstraintLayout.
      return new ActivityObtainFacePhotoBinding((ConstraintLayout) rootView, btnGet,
          btnGetPermission, faceRectView, ivDetectState, llNoPermission, previewView, stateBarBack,
          titleGroup, tvNoPermission, tvTips);
    }
    // For example, if previewView is missing, the lookups for state_bar_back, titleGroup,
    // tvNoPermission and tvTips never run, and the message ends with id/previewView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
