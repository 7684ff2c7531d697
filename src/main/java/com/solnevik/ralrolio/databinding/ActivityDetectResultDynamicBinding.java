/*
 * Binds the dynamic detect-result layout, rooted at a ConstraintLayout, to fifteen child views:
 * two images, two LinearLayouts, two RelativeLayouts and nine text views. inflate creates the tree
 * from the layout resource and delegates to bind. bind looks up each child by id and builds the
 * binding only when all are present. Paired fields such as tvArea and tvAreaFull, or
 * rlResultPageFull and rlResultPageHalfway, are separate views with separate ids; this class holds
 * both and links neither. The first missing child stops the lookups and is named in a
 * NullPointerException.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ActivityDetectResultDynamicBinding implements ViewBinding {
  /**
   * Root given to bind, returned by getRoot. bind casts it to ConstraintLayout only once every
   * lookup has passed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivPerson1;

  @NonNull
  public final LinearLayout llContent1;

  @NonNull
  public final LinearLayout llContent2;

  /**
   * rlResultPageFull and rlResultPageHalfway are distinct RelativeLayouts; whichever one the
   * caller shows or hides is decided outside this class.
   */
  @NonNull
  public final RelativeLayout rlResultPageFull;

  @NonNull
  public final RelativeLayout rlResultPageHalfway;

  @NonNull
  public final TextView tvArea;

  @NonNull
  public final TextView tvAreaFull;

  @NonNull
  public final TextView tvFraction;

  @NonNull
  public final TextView tvFractionFull;

  @NonNull
  public final TextView tvPlace;

  @NonNull
  public final TextView tvPlaceFull;

  @NonNull
  public final TextView tvQuantity;

  @NonNull
  public final TextView tvSkip1;

  @NonNull
  public final TextView tvSkip2;

  /**
   * Private constructor taking all fifteen views in field order; bind is its only caller.
   */
  private ActivityDetectResultDynamicBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPerson, @NonNull ImageView ivPerson1, @NonNull LinearLayout llContent1,
      @NonNull LinearLayout llContent2, @NonNull RelativeLayout rlResultPageFull,
      @NonNull RelativeLayout rlResultPageHalfway, @NonNull TextView tvArea,
      @NonNull TextView tvAreaFull, @NonNull TextView tvFraction,
      @NonNull TextView tvFractionFull, @NonNull TextView tvPlace, @NonNull TextView tvPlaceFull,
      @NonNull TextView tvQuantity, @NonNull TextView tvSkip1, @NonNull TextView tvSkip2) {
    this.rootView = rootView;
    this.ivPerson = ivPerson;
    this.ivPerson1 = ivPerson1;
    this.llContent1 = llContent1;
    this.llContent2 = llContent2;
    this.rlResultPageFull = rlResultPageFull;
    this.rlResultPageHalfway = rlResultPageHalfway;
    this.tvArea = tvArea;
    this.tvAreaFull = tvAreaFull;
    this.tvFraction = tvFraction;
    this.tvFractionFull = tvFractionFull;
    this.tvPlace = tvPlace;
    this.tvPlaceFull = tvPlaceFull;
    this.tvQuantity = tvQuantity;
    this.tvSkip1 = tvSkip1;
    this.tvSkip2 = tvSkip2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDetectResultDynamicBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full overload with no parent, so the root gets no container layout params and
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDetectResultDynamicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach; the addView below does when asked, and fails if parent is
    // null.
    View root = inflater.inflate(R.layout.activity_detect_result_dynamic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDetectResultDynamicBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Fifteen checks in field order, from ivPerson to tvSkip2. If tvPlace and tvSkip1 are both
    // missing, only tvPlace is reported, since it is checked first.
    missingId: {
      id = R.id.ivPerson;
      ImageView ivPerson = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.ivPerson1;
      ImageView ivPerson1 = ViewBindings.findChildViewById(rootView, id);
      if (ivPerson1 == null) {
        break missingId;
      }

      id = R.id.llContent1;
      LinearLayout llContent1 = ViewBindings.findChildViewById(rootView, id);
      if (llContent1 == null) {
        break missingId;
      }

      id = R.id.llContent2;
      LinearLayout llContent2 = ViewBindings.findChildViewById(rootView, id);
      if (llContent2 == null) {
        break missingId;
      }

      // The two RelativeLayout pages are required like every other child; a layout with only one
      // of them cannot be bound.
      id = R.id.rlResultPageFull;
      RelativeLayout rlResultPageFull = ViewBindings.findChildViewById(rootView, id);
      if (rlResultPageFull == null) {
        break missingId;
      }

      id = R.id.rlResultPageHalfway;
      RelativeLayout rlResultPageHalfway = ViewBindings.findChildViewById(rootView, id);
      if (rlResultPageHalfway == null) {
        break missingId;
      }

      id = R.id.tvArea;
      TextView tvArea = ViewBindings.findChildViewById(rootView, id);
      if (tvArea == null) {
        break missingId;
      }

      id = R.id.tvAreaFull;
      TextView tvAreaFull = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaFull == null) {
        break missingId;
      }

      id = R.id.tvFraction;
      TextView tvFraction = ViewBindings.findChildViewById(rootView, id);
      if (tvFraction == null) {
        break missingId;
      }

      id = R.id.tvFractionFull;
      TextView tvFractionFull = ViewBindings.findChildViewById(rootView, id);
      if (tvFractionFull == null) {
        break missingId;
      }

      id = R.id.tvPlace;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tvPlaceFull;
      TextView tvPlaceFull = ViewBindings.findChildViewById(rootView, id);
      if (tvPlaceFull == null) {
        break missingId;
      }

      id = R.id.tvQuantity;
      TextView tvQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvQuantity == null) {
        break missingId;
      }

      id = R.id.tvSkip1;
      TextView tvSkip1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip1 == null) {
        break missingId;
      }

      id = R.id.tvSkip2;
      TextView tvSkip2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip2 == null) {
        break missingId;
      }

      // Reached only after every one of the fifteen lookups found a view.
      return new ActivityDetectResultDynamicBinding((ConstraintLayout) rootView, ivPerson,
          ivPerson1, llContent1, llContent2, rlResultPageFull, rlResultPageHalfway, tvArea,
          tvAreaFull, tvFraction, tvFractionFull, tvPlace, tvPlaceFull, tvQuantity, tvSkip1,
          tvSkip2);
    }
    // Turns the failing id into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
