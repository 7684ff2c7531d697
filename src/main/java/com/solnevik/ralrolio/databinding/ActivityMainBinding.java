/*
 * Binds the activity_main layout, giving typed access to its root ConstraintLayout, a
 * BottomTabSwitchView and a ViewPager2. The inflate overloads build the tree and hand it to bind.
 * bind finds both children by id, tab_switch first and then viewPager2, before constructing the
 * binding. The first missing child ends binding with a NullPointerException that names its id.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.main.views.bottomtab.BottomTabSwitchView;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as the app's own BottomTabSwitchView, so the layout element with id tab_switch must be
   * that class.
   */
  @NonNull
  public final BottomTabSwitchView tabSwitch;

  @NonNull
  public final ViewPager2 viewPager2;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull BottomTabSwitchView tabSwitch, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.tabSwitch = tabSwitch;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      // The resource id is tab_switch, but the field is tabSwitch, so searching for either name
      // finds only one of them.
      id = R.id.tab_switch;
      BottomTabSwitchView tabSwitch = ViewBindings.findChildViewById(rootView, id);
      if (tabSwitch == null) {
        break missingId;
      }

      id = R.id.viewPager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityMainBinding((ConstraintLayout) rootView, tabSwitch, viewPager2);
    }
    // For example, if tab_switch is present and viewPager2 is absent, id still holds
    // R.id.viewPager2 here, and the message ends with id/viewPager2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
