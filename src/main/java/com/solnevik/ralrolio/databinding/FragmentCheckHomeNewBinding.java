/*
 * Binds the fragment_check_home_new layout, whose LinearLayout root holds a BuildingRecyclerView
 * as the only child looked up. The inflate overloads route through bind, which either returns both
 * references or throws, naming the missing id.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

import me.simple.building.BuildingRecyclerView;

public final class FragmentCheckHomeNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BuildingRecyclerView checkRv;

  @NonNull
  public final LinearLayout llContent;

  private FragmentCheckHomeNewBinding(@NonNull LinearLayout rootView,
      @NonNull BuildingRecyclerView checkRv, @NonNull LinearLayout llContent) {
    this.rootView = rootView;
    this.checkRv = checkRv;
    this.llContent = llContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCheckHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCheckHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind receives the layout root; attachment, when
    // requested, follows through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_check_home_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCheckHomeNewBinding bind(@NonNull View rootView) {
    int id;
    // Declared outside the labelled block but read only inside it; the error path uses id alone.
    BuildingRecyclerView checkRv;
    missingId: {
      id = R.id.checkRv;
      checkRv = ViewBindings.findChildViewById(rootView, id);
      if (checkRv == null) {
        break missingId;
      }

      // The root itself is llContent, so getRoot and llContent return the same LinearLayout, and a
      // root of another type throws ClassCastException here.
      LinearLayout llContent = (LinearLayout) rootView;

      return new FragmentCheckHomeNewBinding((LinearLayout) rootView, checkRv, llContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
