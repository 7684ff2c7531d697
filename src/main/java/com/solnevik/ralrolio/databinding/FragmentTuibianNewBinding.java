/*
 * Binds the fragment_tuibian_new layout, whose root is a LinearLayoutCompat, to three required
 * children: a ConstraintLayout, a TabLayout and a ViewPager2. Inflating and binding follow the
 * same path as the other bindings: inflate, then bind, then the private constructor, and the first
 * missing id throws.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.solnevik.ralrolio.R;

/**
 * Its fields are non-null once built, because bind checks all three lookups first.
 */
public final class FragmentTuibianNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TabLayout tabLayout;

  /**
   * A ViewPager2 is a View subclass, so it can be found by id like the other children.
   */
  @NonNull
  public final ViewPager2 vp2Trainjindu;

  private FragmentTuibianNewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ConstraintLayout container, @NonNull TabLayout tabLayout,
      @NonNull ViewPager2 vp2Trainjindu) {
    this.rootView = rootView;
    this.container = container;
    this.tabLayout = tabLayout;
    this.vp2Trainjindu = vp2Trainjindu;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTuibianNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTuibianNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; with attachToParent true, a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.fragment_tuibian_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTuibianNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // A missing view leaves this block with id set to that view's id. The lookup order sets which
    // id is reported when several are absent.
    missingId: {
      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.tab_layout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.vp2_trainjindu;
      ViewPager2 vp2Trainjindu = ViewBindings.findChildViewById(rootView, id);
      if (vp2Trainjindu == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayoutCompat; any other root throws a
      // ClassCastException here.
      return new FragmentTuibianNewBinding((LinearLayoutCompat) rootView, container, tabLayout,
          vp2Trainjindu);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
