/*
 * Binds the customize screen's layout, rooted at a RelativeLayout, to typed references for its
 * back icon, round progress bar, title bar, skip text and pager. Both inflate overloads end in
 * bind. bind resolves the five children by id in a fixed order. It then either builds the binding
 * through the private constructor or throws, naming the first id it could not find. Every
 * reference is final and set once, so a binding keeps pointing at the tree it was bound to.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.customize.view.RoundProgressBar;

public final class ActivityCustomizeBinding implements ViewBinding {
  /**
   * The view passed to bind, returned by getRoot. bind casts it only after all five lookups
   * succeed, so a root that is not a RelativeLayout fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RoundProgressBar progressBar;

  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final AppCompatTextView tvSkipBtn;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityCustomizeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RoundProgressBar progressBar,
      @NonNull StateBarLayout titleGroup, @NonNull AppCompatTextView tvSkipBtn,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.progressBar = progressBar;
    this.titleGroup = titleGroup;
    this.tvSkipBtn = tvSkipBtn;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater uses parent only for layout params and attachment happens by
    // hand below; that step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customize, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomizeBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in field order, so if both progressBar and viewPager are missing, the exception
    // names progressBar.
    missingId: {
      id = R.id.ivBack;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.titleGroup;
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tvSkipBtn;
      AppCompatTextView tvSkipBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvSkipBtn == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityCustomizeBinding((RelativeLayout) rootView, ivBack, progressBar,
          titleGroup, tvSkipBtn, viewPager);
    }
    // Turns the numeric id into its package:type/entry name, for example one ending in id/ivBack,
    // so the message says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
