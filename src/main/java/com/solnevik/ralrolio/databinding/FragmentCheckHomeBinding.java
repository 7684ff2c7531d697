/*
 * Inflates the fragment_check_home layout, or binds to a copy that is already inflated, and
 * exposes its views as non-null typed fields. Both inflate overloads end in bind. bind looks up
 * each required child by id in a fixed order and builds the instance only when every one is found;
 * otherwise it throws, naming the first id that is absent. The root LinearLayout also serves as
 * llContent, so those two references point to one object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedImageView;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.check.widget.SkinFlake;

public final class FragmentCheckHomeBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flCover;

  @NonNull
  public final AppCompatImageView imageCover;

  @NonNull
  public final RoundedImageView ivSkinImg;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout linearContent;

  @NonNull
  public final LinearLayout llArticle;

  /**
   * Same object as rootView, because bind casts the root instead of searching for a child.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView pullZoomLayout;

  @NonNull
  public final RelativeLayout rlStartSkin;

  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final SkinFlake skin;

  @NonNull
  public final TextView tvImproveTip;

  @NonNull
  public final TextView tvRightMenu;

  @NonNull
  public final TextView tvSkinDesc;

  @NonNull
  public final TextView tvSkinDetection;

  @NonNull
  public final TextView tvSkinTitle;

  /**
   * Private, so instances come only from bind, which has already checked that every argument is
   * non-null.
   */
  private FragmentCheckHomeBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flCover,
      @NonNull AppCompatImageView imageCover, @NonNull RoundedImageView ivSkinImg,
      @NonNull View line, @NonNull LinearLayout linearContent, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llContent, @NonNull NestedScrollView pullZoomLayout,
      @NonNull RelativeLayout rlStartSkin, @NonNull RecyclerView rvCourse, @NonNull SkinFlake skin,
      @NonNull TextView tvImproveTip, @NonNull TextView tvRightMenu, @NonNull TextView tvSkinDesc,
      @NonNull TextView tvSkinDetection, @NonNull TextView tvSkinTitle) {
    this.rootView = rootView;
    this.flCover = flCover;
    this.imageCover = imageCover;
    this.ivSkinImg = ivSkinImg;
    this.line = line;
    this.linearContent = linearContent;
    this.llArticle = llArticle;
    this.llContent = llContent;
    this.pullZoomLayout = pullZoomLayout;
    this.rlStartSkin = rlStartSkin;
    this.rvCourse = rvCourse;
    this.skin = skin;
    this.tvImproveTip = tvImproveTip;
    this.tvRightMenu = tvRightMenu;
    this.tvSkinDesc = tvSkinDesc;
    this.tvSkinDetection = tvSkinDetection;
    this.tvSkinTitle = tvSkinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout params are not resolved against any container
   * and nothing is attached.
   */
  @NonNull
  public static FragmentCheckHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because attaching would make it return the parent
    // instead of the layout root that bind needs. A non-null parent still lets it build layout
    // params of the parent's type for the root.
    View root = inflater.inflate(R.layout.fragment_check_home, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException after the
    // layout has been inflated.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckHomeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.flCover;
      // Lookups run in this order, so when several views are absent only the first one checked is
      // reported, starting with flCover.
      FrameLayout flCover = ViewBindings.findChildViewById(rootView, id);
      if (flCover == null) {
        break missingId;
      }

      id = R.id.imageCover;
      // The target type is taken from the variable, so a view that has the right id but a
      // different class fails here with ClassCastException, not with the missing-view error.
      AppCompatImageView imageCover = ViewBindings.findChildViewById(rootView, id);
      if (imageCover == null) {
        break missingId;
      }

      id = R.id.ivSkinImg;
      RoundedImageView ivSkinImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinImg == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.linearContent;
      LinearLayout linearContent = ViewBindings.findChildViewById(rootView, id);
      if (linearContent == null) {
        break missingId;
      }

      id = R.id.llArticle;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      // No lookup is made here: the root is cast and used as llContent, so a root that is not a
      // LinearLayout throws ClassCastException at this point.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.pullZoomLayout;
      NestedScrollView pullZoomLayout = ViewBindings.findChildViewById(rootView, id);
      if (pullZoomLayout == null) {
        break missingId;
      }

      id = R.id.rlStartSkin;
      RelativeLayout rlStartSkin = ViewBindings.findChildViewById(rootView, id);
      if (rlStartSkin == null) {
        break missingId;
      }

      id = R.id.rvCourse;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.skin;
      SkinFlake skin = ViewBindings.findChildViewById(rootView, id);
      if (skin == null) {
        break missingId;
      }

      id = R.id.tvImproveTip;
      TextView tvImproveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveTip == null) {
        break missingId;
      }

      id = R.id.tvRightMenu;
      TextView tvRightMenu = ViewBindings.findChildViewById(rootView, id);
      if (tvRightMenu == null) {
        break missingId;
      }

      id = R.id.tvSkinDesc;
      TextView tvSkinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinDesc == null) {
        break missingId;
      }

      id = R.id.tvSkinDetection;
      TextView tvSkinDetection = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinDetection == null) {
        break missingId;
      }

      id = R.id.tvSkinTitle;
      TextView tvSkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTitle == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups succeed; the root is passed twice, as rootView and
      // as llContent.
      return new FragmentCheckHomeBinding((LinearLayout) rootView, flCover, imageCover, ivSkinImg,
          line, linearContent, llArticle, llContent, pullZoomLayout, rlStartSkin, rvCourse, skin,
          tvImproveTip, tvRightMenu, tvSkinDesc, tvSkinDetection, tvSkinTitle);
    }
    // getResourceName turns the failed id into its full package:type/entry form. If the SkinFlake
    // is absent, for example, the name ends in id/skin, and the exception message carries it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
