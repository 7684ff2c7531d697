/*
 * Binds the detect-analysis layout, rooted at a ConstraintLayout, to its scanning mask view,
 * person image, Lottie animation and two text views. inflate builds the tree from the layout
 * resource and passes it to bind. bind finds each child by id in a fixed order and stops at the
 * first one that is absent. A binding exists only when all five were found; otherwise a
 * NullPointerException names the missing id.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.customize.view.ScanningMaskView;

public final class ActivityDetectAnalysisBinding implements ViewBinding {
  /**
   * Cast to ConstraintLayout in bind after the lookups, so a root of another type fails there.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ScanningMaskView faceRectView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final LottieAnimationView llAnim;

  @NonNull
  public final TextView tvTest;

  @NonNull
  public final TextView tvTips;

  /**
   * Private; bind is the only caller and passes views it has already checked for null.
   */
  private ActivityDetectAnalysisBinding(@NonNull ConstraintLayout rootView,
      @NonNull ScanningMaskView faceRectView, @NonNull ImageView ivPerson,
      @NonNull LottieAnimationView llAnim, @NonNull TextView tvTest, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.faceRectView = faceRectView;
    this.ivPerson = ivPerson;
    this.llAnim = llAnim;
    this.tvTest = tvTest;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectAnalysisBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectAnalysisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached by the inflater; the block below adds it, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_detect_analysis, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectAnalysisBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Order is faceRectView, ivPerson, llAnim, tvTest, tvTips; if ivPerson and tvTips are both
    // absent, ivPerson is reported.
    missingId: {
      id = R.id.faceRectView;
      ScanningMaskView faceRectView = ViewBindings.findChildViewById(rootView, id);
      if (faceRectView == null) {
        break missingId;
      }

      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.llAnim;
      LottieAnimationView llAnim = ViewBindings.findChildViewById(rootView, id);
      if (llAnim == null) {
        break missingId;
      }

      id = R.id.tvTest;
      TextView tvTest = ViewBindings.findChildViewById(rootView, id);
      if (tvTest == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // All five children were found, so each field is non-null.
      return new ActivityDetectAnalysisBinding((ConstraintLayout) rootView, faceRectView, ivPerson,
          llAnim, tvTest, tvTips);
    }
    // Converts the failing id to its resource name so the exception text is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
