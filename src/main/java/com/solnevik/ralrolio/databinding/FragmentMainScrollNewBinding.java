/*
 * Binds the fragment_main_scroll_new layout, a LinearLayout root holding one RecyclerView, into
 * final typed fields. inflate routes into bind, which checks that single child and throws with its
 * name if it is absent.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class FragmentMainScrollNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind fills it by casting the root, not by id lookup.
   */
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvAllCourse;

  private FragmentMainScrollNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvAllCourse) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvAllCourse = rvAllCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainScrollNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainScrollNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the returned view is this layout's root rather than parent;
    // attachToParent true with a null parent fails on addView.
    View root = inflater.inflate(R.layout.fragment_main_scroll_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainScrollNewBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The cast comes before any lookup, so a root of another class fails with ClassCastException
      // even when rv_all_course exists.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rv_all_course;
      RecyclerView rvAllCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvAllCourse == null) {
        break missingId;
      }

      return new FragmentMainScrollNewBinding((LinearLayout) rootView, llContent, rvAllCourse);
    }
    // rv_all_course is the only lookup that can break out, so id always holds that id when this
    // line runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
