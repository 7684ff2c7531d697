/*
 * Binds the fragment_main layout, whose root is itself a RecyclerView. No child lookup is done, so
 * bind cannot fail with a missing-view error.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.solnevik.ralrolio.R;

public final class FragmentMainBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycleViewMain;

  private FragmentMainBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recycleViewMain) {
    this.rootView = rootView;
    this.recycleViewMain = recycleViewMain;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // An explicit null check takes the place of the missing-id path, since there are no ids to
    // look up; the message is just "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Same object as the root; a root of any other type throws ClassCastException here.
    RecyclerView recycleViewMain = (RecyclerView) rootView;

    return new FragmentMainBinding((RecyclerView) rootView, recycleViewMain);
  }
}
