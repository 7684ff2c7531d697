/*
 * Gives typed access to the five required views of the item_popu_bindaccount layout under a
 * RelativeLayout root: two ImageViews, a ShadowLayout and two TextViews. The inflate overloads
 * produce the tree and pass it to bind. Bind looks up each child by id in turn and either returns
 * a holder with every field set or throws NullPointerException naming the first id it could not
 * find. Fields are final and assigned only in the private constructor.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class ItemPopuBindaccountBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivTip;

  @NonNull
  public final ShadowLayout shadowBg;

  /**
   * Holds an ImageView: bind looks it up as R.id.tv_rating and assigns it as that type, so only
   * ImageView methods apply.
   */
  @NonNull
  public final ImageView tvRating;

  @NonNull
  public final TextView tvTip;

  @NonNull
  public final TextView tvTitle;

  private ItemPopuBindaccountBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivTip,
      @NonNull ShadowLayout shadowBg, @NonNull ImageView tvRating, @NonNull TextView tvTip,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivTip = ivTip;
    this.shadowBg = shadowBg;
    this.tvRating = tvRating;
    this.tvTip = tvTip;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPopuBindaccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPopuBindaccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done separately below,
    // and requesting it with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_popu_bindaccount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPopuBindaccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The checks run iv_tip, shadow_bg, tv_rating, tv_tip, tv_title. If both tv_rating and
    // tv_title are missing, the block stops at tv_rating and only that id appears in the message.
    missingId: {
      id = R.id.iv_tip;
      ImageView ivTip = ViewBindings.findChildViewById(rootView, id);
      if (ivTip == null) {
        break missingId;
      }

      id = R.id.shadow_bg;
      ShadowLayout shadowBg = ViewBindings.findChildViewById(rootView, id);
      if (shadowBg == null) {
        break missingId;
      }

      id = R.id.tv_rating;
      ImageView tvRating = ViewBindings.findChildViewById(rootView, id);
      if (tvRating == null) {
        break missingId;
      }

      id = R.id.tv_tip;
      TextView tvTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must really be a RelativeLayout; any other root type throws ClassCastException
      // here.
      return new ItemPopuBindaccountBinding((RelativeLayout) rootView, ivTip, shadowBg, tvRating,
          tvTip, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
