/*
 * Gives typed access to sixteen views of the dialog_vip_exit_tip2 layout. inflate loads the
 * layout, optionally attaches it, and hands its root to bind. bind resolves each child by id in
 * declaration order and only builds a binding when all are present. The fields mix AppCompat
 * views, RelativeLayouts, a nested ConstraintLayout and plain TextViews, so each view in the
 * layout must match its field's declared type. If a view is missing, bind throws a
 * NullPointerException naming the first absent id.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class DialogVipExitTip2Binding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; the layout root must be a
   * ConstraintLayout for the cast in bind to succeed.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final AppCompatTextView btnPay;

  /**
   * clContent has the same class as the root but is a separate descendant, because lookups never
   * match the root itself.
   */
  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final AppCompatImageView ivCrow;

  /**
   * ivDiscount is declared as a TextView, so the view with this id must be a TextView or a
   * subclass of one.
   */
  @NonNull
  public final TextView ivDiscount;

  /**
   * rlNowContent and rlOrContent are both RelativeLayouts; a container change in the layout must
   * be matched here, or bind fails with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rlNowContent;

  @NonNull
  public final RelativeLayout rlOrContent;

  @NonNull
  public final AppCompatTextView tvOrPrice;

  @NonNull
  public final AppCompatTextView tvOrignTitle;

  @NonNull
  public final AppCompatTextView tvProductName;

  @NonNull
  public final AppCompatTextView tvProductPrice;

  @NonNull
  public final TextView tvProductTips;

  @NonNull
  public final AppCompatTextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitleTips;

  /**
   * Private, so instances come only from bind, after every argument has been found.
   */
  private DialogVipExitTip2Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull AppCompatTextView btnPay,
      @NonNull ConstraintLayout clContent, @NonNull AppCompatImageView ivArrow,
      @NonNull AppCompatImageView ivCrow, @NonNull TextView ivDiscount,
      @NonNull RelativeLayout rlNowContent, @NonNull RelativeLayout rlOrContent,
      @NonNull AppCompatTextView tvOrPrice, @NonNull AppCompatTextView tvOrignTitle,
      @NonNull AppCompatTextView tvProductName, @NonNull AppCompatTextView tvProductPrice,
      @NonNull TextView tvProductTips, @NonNull AppCompatTextView tvTips, @NonNull TextView tvTitle,
      @NonNull TextView tvTitleTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnPay = btnPay;
    this.clContent = clContent;
    this.ivArrow = ivArrow;
    this.ivCrow = ivCrow;
    this.ivDiscount = ivDiscount;
    this.rlNowContent = rlNowContent;
    this.rlOrContent = rlOrContent;
    this.tvOrPrice = tvOrPrice;
    this.tvOrignTitle = tvOrignTitle;
    this.tvProductName = tvProductName;
    this.tvProductPrice = tvProductPrice;
    this.tvProductTips = tvProductTips;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTitleTips = tvTitleTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipExitTip2Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no container LayoutParams and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipExitTip2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflater returns the layout root instead of the parent;
    // the parent is still used to build the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_vip_exit_tip2, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipExitTip2Binding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnClose;
      // findChildViewById returns null when no descendant has the id; the generic result is cast
      // to the local type on assignment, so a type mismatch fails here.
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btnPay;
      AppCompatTextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.clContent;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivArrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivCrow;
      AppCompatImageView ivCrow = ViewBindings.findChildViewById(rootView, id);
      if (ivCrow == null) {
        break missingId;
      }

      id = R.id.ivDiscount;
      TextView ivDiscount = ViewBindings.findChildViewById(rootView, id);
      if (ivDiscount == null) {
        break missingId;
      }

      id = R.id.rlNowContent;
      RelativeLayout rlNowContent = ViewBindings.findChildViewById(rootView, id);
      if (rlNowContent == null) {
        break missingId;
      }

      id = R.id.rlOrContent;
      RelativeLayout rlOrContent = ViewBindings.findChildViewById(rootView, id);
      if (rlOrContent == null) {
        break missingId;
      }

      id = R.id.tvOrPrice;
      AppCompatTextView tvOrPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOrPrice == null) {
        break missingId;
      }

      id = R.id.tvOrignTitle;
      AppCompatTextView tvOrignTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrignTitle == null) {
        break missingId;
      }

      id = R.id.tvProductName;
      AppCompatTextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tvProductPrice;
      AppCompatTextView tvProductPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvProductPrice == null) {
        break missingId;
      }

      id = R.id.tvProductTips;
      TextView tvProductTips = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTips == null) {
        break missingId;
      }

      id = R.id.tvTips;
      AppCompatTextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitleTips;
      TextView tvTitleTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTips == null) {
        break missingId;
      }

      // Runs only after all sixteen lookups succeed; the cast then requires a ConstraintLayout
      // root.
      return new DialogVipExitTip2Binding((ConstraintLayout) rootView, btnClose, btnPay, clContent,
          ivArrow, ivCrow, ivDiscount, rlNowContent, rlOrContent, tvOrPrice, tvOrignTitle,
          tvProductName, tvProductPrice, tvProductTips, tvTips, tvTitle, tvTitleTips);
    }
    // id keeps the value from the failed lookup, so if btnClose through ivDiscount exist but
    // rlNowContent does not, the message names rlNowContent even if later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
