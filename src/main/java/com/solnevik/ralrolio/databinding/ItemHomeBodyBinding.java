/*
 * Holds references into an inflated item_home_body layout: its LinearLayout root, exposed both as
 * the root and as llContent, and one RecyclerView child. The inflate methods create the tree and
 * defer to bind, which does the single id lookup before building the instance.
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

public final class ItemHomeBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final RecyclerView rvCourse;

  private ItemHomeBodyBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llContent,
      @NonNull RecyclerView rvCourse) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.rvCourse = rvCourse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBodyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; attachment is done by addView, so bind always receives the
    // layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.item_home_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBodyBinding bind(@NonNull View rootView) {
    // The root view itself is the llContent layout.
    LinearLayout llContent = (LinearLayout) rootView;

    // Set before the lookup so that, on a miss, the code after the block can turn it into a
    // readable resource name.
    int id;
    missingId: {
      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      // The same LinearLayout object is passed twice, so rootView and llContent always refer to
      // one view.
      return new ItemHomeBodyBinding((LinearLayout) rootView, llContent, rvCourse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
