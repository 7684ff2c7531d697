/*
 * Gives typed access to the twelve named views of the dialog_vip_exit_tip layout, including a
 * LottieAnimationView and a RollingTextView from external libraries. inflate loads the layout,
 * optionally adds it to a parent, and passes the root to bind. bind looks up each child by id in
 * order and stops at the first missing one, throwing an exception that names it. A binding is only
 * created when every view exists, so all of its fields are final and non-null.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.arc.fast.view.rounded.RoundedFrameLayout;
import com.solnevik.ralrolio.R;
import com.yy.mobile.rollingtextview.RollingTextView;

public final class DialogVipExitTipBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; bind casts the root to
   * RoundedFrameLayout, so the layout root must be of that type.
   */
  @NonNull
  private final RoundedFrameLayout rootView;

  /**
   * animScan must be a LottieAnimationView in the layout, or the typed lookup in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final LottieAnimationView animScan;

  @NonNull
  public final ImageView btnClose;

  @NonNull
  public final TextView btnGivingUp;

  /**
   * btnPay is a LinearLayout rather than a text view, so callers reach its text through its
   * children, not through this field.
   */
  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvProductDesc;

  @NonNull
  public final TextView tvProductName;

  /**
   * tvProductPrice is typed RollingTextView, not TextView, so code that sets the price uses that
   * class's API.
   */
  @NonNull
  public final RollingTextView tvProductPrice;

  @NonNull
  public final TextView tvVipRetrieveTips1;

  @NonNull
  public final TextView tvVipRetrieveTips2;

  @NonNull
  public final TextView tvVipRetrieveTips3;

  /**
   * Private, so a binding only comes from bind, once all twelve views are found.
   */
  private DialogVipExitTipBinding(@NonNull RoundedFrameLayout rootView,
      @NonNull LottieAnimationView animScan, @NonNull ImageView btnClose,
      @NonNull TextView btnGivingUp, @NonNull LinearLayout btnPay, @NonNull ImageView ivArrow,
      @NonNull TextView tvPoints, @NonNull TextView tvProductDesc, @NonNull TextView tvProductName,
      @NonNull RollingTextView tvProductPrice, @NonNull TextView tvVipRetrieveTips1,
      @NonNull TextView tvVipRetrieveTips2, @NonNull TextView tvVipRetrieveTips3) {
    this.rootView = rootView;
    this.animScan = animScan;
    this.btnClose = btnClose;
    this.btnGivingUp = btnGivingUp;
    this.btnPay = btnPay;
    this.ivArrow = ivArrow;
    this.tvPoints = tvPoints;
    this.tvProductDesc = tvProductDesc;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvVipRetrieveTips1 = tvVipRetrieveTips1;
    this.tvVipRetrieveTips2 = tvVipRetrieveTips2;
    this.tvVipRetrieveTips3 = tvVipRetrieveTips3;
  }

  @Override
  @NonNull
  public RoundedFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipExitTipBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExitTipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so it returns the layout root instead of the parent; a
    // given parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_vip_exit_tip, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExitTipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.animScan;
      // Lookups search below the root only, so the root's own id never satisfies one; each result
      // is cast to the local type on assignment.
      LottieAnimationView animScan = ViewBindings.findChildViewById(rootView, id);
      if (animScan == null) {
        break missingId;
      }

      id = R.id.btnClose;
      ImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnGivingUp;
      TextView btnGivingUp = ViewBindings.findChildViewById(rootView, id);
      if (btnGivingUp == null) {
        break missingId;
      }

      id = R.id.btnPay;
      LinearLayout btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tvPoints;
      TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.tvProductDesc;
      TextView tvProductDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductDesc == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      RollingTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvVipRetrieveTips1;
      TextView tvVipRetrieveTips1 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRetrieveTips1 == null) {
        break missingId;
      }

      id = R.id.tvVipRetrieveTips2;
      TextView tvVipRetrieveTips2 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRetrieveTips2 == null) {
        break missingId;
      }

      id = R.id.tvVipRetrieveTips3;
      TextView tvVipRetrieveTips3 = ViewBindings.findChildViewById(rootView, id);
      if (tvVipRetrieveTips3 == null) {
        break missingId;
      }

      // Reached only after every lookup succeeds; the cast then requires the root to be a
      // RoundedFrameLayout.
      return new DialogVipExitTipBinding((RoundedFrameLayout) rootView, animScan, btnClose,
          btnGivingUp, btnPay, ivArrow, tvPoints, tvProductDesc, tvProductName, tvProductPrice,
          tvVipRetrieveTips1, tvVipRetrieveTips2, tvVipRetrieveTips3);
    }
    // id is left at the failed lookup's value, so with animScan through tvProductPrice present and
    // tvVipRetrieveTips1 absent, the message names tvVipRetrieveTips1.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
