/*
 * Gives typed access to the views of the item_check_header layout. Both inflate overloads inflate
 * that layout and pass its root to bind, which looks up each required child by id and hands them
 * to the private constructor; bind also works on a root inflated elsewhere. Fields are final and
 * set once, so a binding stays tied to one view tree. A missing child surfaces as a
 * NullPointerException naming its resource rather than as a null field.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.check.widget.SkinFlake;

public final class ItemCheckHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final LinearLayout linearContent;

  /**
   * Same object as the root view: bind casts rootView instead of searching for it.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RelativeLayout rlStartSkin;

  @NonNull
  public final SkinFlake skin;

  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final TextView tvSkinDetection;

  private ItemCheckHeaderBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCover,
      @NonNull AppCompatImageView imageCover, @NonNull LinearLayout linearContent,
      @NonNull LinearLayout llContent, @NonNull RelativeLayout rlStartSkin,
      @NonNull SkinFlake skin, @NonNull TextView tvRightMenu, @NonNull TextView tvSkinDetection) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.imageCover = imageCover;
    this.linearContent = linearContent;
    this.llContent = llContent;
    this.rlStartSkin = rlStartSkin;
    this.skin = skin;
    this.tvRightMenu = tvRightMenu;
    this.tvSkinDetection = tvSkinDetection;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the call returns the layout's own root and parent only
    // supplies layout parameters; with attachToParent true, parent must be non-null since addView
    // is called on it.
    View root = inflater.inflate(R.layout.item_check_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckHeaderBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so a null result breaks out of this labeled block with id
    // naming the first missing view in this order, skipping the return and reaching the throw.
    missingId: {
      id = R.id.fl_cover;
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.image_cover;
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.linear_content;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own id could never be found
      // there; the cast throws ClassCastException if the root is not a LinearLayout.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rl_start_skin;
      RelativeLayout rlStartSkin = ViewBindings.findChildViewById(rootView, id);
      if (rlStartSkin == null) {
        break missingId;
      }

      id = R.id.skin;
      SkinFlake skin = ViewBindings.findChildViewById(rootView, id);
      if (skin == null) {
        break missingId;
      }

      id = R.id.tv_right_menu;
      TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.tv_skin_detection;
      TextView tvSkinDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinDetection == null) {
        break missingId;
      }

      return new ItemCheckHeaderBinding((LinearLayout) rootView, flCover, imageCover,
          linearContent, llContent, rlStartSkin, skin, tvRightMenu, tvSkinDetection);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
