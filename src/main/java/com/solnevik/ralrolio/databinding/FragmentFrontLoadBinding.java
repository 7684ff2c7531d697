/*
 * Binds the fragment_front_load layout: a ConstraintLayout root holding a nested ConstraintLayout,
 * an ImageView, a TextView and a plain View. bind looks up these four children in order and either
 * builds the binding or throws, naming the first one not found. Both inflate overloads end in
 * bind.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class FragmentFrontLoadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ImageView ivUser;

  @NonNull
  public final TextView tvContent;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View viewTips1;

  private FragmentFrontLoadBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clContent, @NonNull ImageView ivUser, @NonNull TextView tvContent,
      @NonNull View viewTips1) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.ivUser = ivUser;
    this.tvContent = tvContent;
    this.viewTips1 = viewTips1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFrontLoadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFrontLoadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that bind gets the layout root; parent, if given, only shapes
    // the root's layout params until addView runs.
    View root = inflater.inflate(R.layout.fragment_front_load, parent, false);
    // If attachToParent is true and parent is null, addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFrontLoadBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.clContent;
      // The result type comes from the variable, so a matching id on a view of another class
      // throws ClassCastException here.
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.ivUser;
      ImageView ivUser = ViewBindings.findChildViewById(rootView, id);
      if (ivUser == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.viewTips1;
      View viewTips1 = ViewBindings.findChildViewById(rootView, id);
      if (viewTips1 == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; no field refers to the root other than
      // rootView.
      return new FragmentFrontLoadBinding((ConstraintLayout) rootView, clContent, ivUser, tvContent,
          viewTips1);
    }
    // The message ends with the resource name of the first id not found, for example one ending in
    // id/ivUser.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
