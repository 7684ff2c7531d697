/*
 * Binds the item_detect_result_layout layout, whose ConstraintLayout root holds an ImageView, an
 * AppCompatTextView, an inner ConstraintLayout, a RelativeLayout, a RecyclerView, a ShadowLayout,
 * four TextViews and a plain View. Either inflate overload creates the tree and calls bind, which
 * resolves these eleven children by id in field order and passes them with the root to the private
 * constructor. The root is stored twice, as rootView and llRootView. If any child is missing, bind
 * throws a NullPointerException naming that child's resource instead of returning a partly filled
 * binding.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.solnevik.ralrolio.R;

public final class ItemDetectResultLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivUserImg;

  /**
   * Declared as AppCompatTextView, so the view with this id must be an AppCompatTextView or a
   * subclass, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView ivUserImgMarkers;

  /**
   * Same object as the root; bind takes it from rootView rather than by lookup.
   */
  @NonNull
  public final ConstraintLayout llRootView;

  @NonNull
  public final ConstraintLayout rlImgUser;

  @NonNull
  public final RelativeLayout rlList;

  @NonNull
  public final RecyclerView rvLesson;

  @NonNull
  public final ShadowLayout slImgUser;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvLessonTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTitlePoint;

  /**
   * Typed only as View, so any view class under this id satisfies the binding.
   */
  @NonNull
  public final View viewLine;

  private ItemDetectResultLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivUserImg, @NonNull AppCompatTextView ivUserImgMarkers,
      @NonNull ConstraintLayout llRootView, @NonNull ConstraintLayout rlImgUser,
      @NonNull RelativeLayout rlList, @NonNull RecyclerView rvLesson,
      @NonNull ShadowLayout slImgUser, @NonNull TextView tvContent, @NonNull TextView tvLessonTitle,
      @NonNull TextView tvTitle, @NonNull TextView tvTitlePoint, @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivUserImg = ivUserImg;
    this.ivUserImgMarkers = ivUserImgMarkers;
    this.llRootView = llRootView;
    this.rlImgUser = rlImgUser;
    this.rlList = rlList;
    this.rvLesson = rvLesson;
    this.slImgUser = slImgUser;
    this.tvContent = tvContent;
    this.tvLessonTitle = tvLessonTitle;
    this.tvTitle = tvTitle;
    this.tvTitlePoint = tvTitlePoint;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDetectResultLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDetectResultLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the layout root that bind casts; attaching to parent
    // happens afterward and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_detect_result_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDetectResultLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes id first, so a null result breaks out with id on that view and skips the
    // return; for example, if rvLesson and viewLine are both absent, the message names rvLesson's
    // resource because it is checked earlier.
    missingId: {
      id = R.id.iv_user_img;
      ImageView ivUserImg = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImg == null) {
        break missingId;
      }

      id = R.id.iv_user_img_markers;
      AppCompatTextView ivUserImgMarkers = ViewBindings.findChildViewById(rootView, id);
      if (ivUserImgMarkers == null) {
        break missingId;
      }

      // The root is cast rather than searched for, since findChildViewById only looks among its
      // descendants; a root that is not a ConstraintLayout throws ClassCastException here.
      ConstraintLayout llRootView = (ConstraintLayout) rootView;

      id = R.id.rlImgUser;
      ConstraintLayout rlImgUser = ViewBindings.findChildViewById(rootView, id);
      if (rlImgUser == null) {
        break missingId;
      }

      id = R.id.rlList;
      RelativeLayout rlList = ViewBindings.findChildViewById(rootView, id);
      if (rlList == null) {
        break missingId;
      }

      id = R.id.rvLesson;
      RecyclerView rvLesson = ViewBindings.findChildViewById(rootView, id);
      if (rvLesson == null) {
        break missingId;
      }

      id = R.id.sl_img_user;
      ShadowLayout slImgUser = ViewBindings.findChildViewById(rootView, id);
      if (slImgUser == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvLessonTitle;
      TextView tvLessonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvLessonTitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTitlePoint;
      TextView tvTitlePoint = ViewBindings.findChildViewById(rootView, id);
      if (tvTitlePoint == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemDetectResultLayoutBinding((ConstraintLayout) rootView, ivUserImg,
          ivUserImgMarkers, llRootView, rlImgUser, rlList, rvLesson, slImgUser, tvContent,
          tvLessonTitle, tvTitle, tvTitlePoint, viewLine);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
