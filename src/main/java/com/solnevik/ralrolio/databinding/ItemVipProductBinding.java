/*
 * Binds the item_vip_product layout to public final fields. Its ConstraintLayout root holds a
 * check box, two nested constraint layouts, six text views and a ShadowLayout. inflate turns the
 * layout resource into views and always routes them through bind, so both entry points enforce the
 * same rule: every one of the ten ids must be present below the root, or no binding is made. The
 * fields are set once in the private constructor and are never reassigned, so a binding stays tied
 * to the view tree it was built from.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class ItemVipProductBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox ckCheck;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clMask;

  @NonNull
  public final TextView tvMask;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPrice2;

  @NonNull
  public final TextView tvPriceDay;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final ShadowLayout viewDragMark;

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets its layout params apply to the root without
    // adding it. The addView call that follows needs a non-null parent whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.item_vip_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  private ItemVipProductBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckCheck,
      @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clMask,
      @NonNull TextView tvMask, @NonNull TextView tvName, @NonNull TextView tvPrice,
      @NonNull TextView tvPrice2, @NonNull TextView tvPriceDay, @NonNull TextView tvTips,
      @NonNull ShadowLayout viewDragMark) {
    this.rootView = rootView;
    this.ckCheck = ckCheck;
    this.clContent = clContent;
    this.clMask = clMask;
    this.tvMask = tvMask;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvPrice2 = tvPrice2;
    this.tvPriceDay = tvPriceDay;
    this.tvTips = tvTips;
    this.viewDragMark = viewDragMark;
  }

  @NonNull
  public static ItemVipProductBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup sets id before searching, and a null result breaks out of this block with id
    // still holding the failed lookup. For example, if only tv_price2 is absent, the first six
    // lookups succeed, id is set to R.id.tv_price2, the check breaks out, and the message below
    // names that resource. When several ids are missing, only the first in this order is reported.
    missingId: {
      id = R.id.ck_check;
      CheckBox ckCheck = ViewBindings.findChildViewById(rootView, id);
      if (ckCheck == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_mask;
      ConstraintLayout clMask = ViewBindings.findChildViewById(rootView, id);
      if (clMask == null) {
        break missingId;
      }

      id = R.id.tv_mask;
      TextView tvMask = ViewBindings.findChildViewById(rootView, id);
      if (tvMask == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price2;
      TextView tvPrice2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice2 == null) {
        break missingId;
      }

      id = R.id.tv_price_day;
      TextView tvPriceDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceDay == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_drag_mark;
      ShadowLayout viewDragMark = ViewBindings.findChildViewById(rootView, id);
      if (viewDragMark == null) {
        break missingId;
      }

      // The cast requires the root of the bound view to be a ConstraintLayout. Any other root type
      // throws ClassCastException, and only after all ten lookups have passed.
      return new ItemVipProductBinding((ConstraintLayout) rootView, ckCheck, clContent, clMask,
          tvMask, tvName, tvPrice, tvPrice2, tvPriceDay, tvTips, viewDragMark);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
