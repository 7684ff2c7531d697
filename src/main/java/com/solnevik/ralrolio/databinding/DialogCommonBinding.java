/*
 * Turns the dialog_common layout into typed references to its two CenterDrawableTextView buttons
 * and two TextViews. Either inflate overload builds the tree and passes its root to bind, which
 * resolves btnNegative, btnPositive, tvContent and tvTitle in that order and gives them to the
 * private constructor. The final fields are set only there, so a binding never exists with a view
 * missing.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.CenterDrawableTextView;
import com.solnevik.ralrolio.R;

public final class DialogCommonBinding implements ViewBinding {
  /**
   * Root of the inflated tree and the value of getRoot. It is typed LinearLayout because bind
   * casts the root view to it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterDrawableTextView btnNegative;

  @NonNull
  public final CenterDrawableTextView btnPositive;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogCommonBinding(@NonNull LinearLayout rootView,
      @NonNull CenterDrawableTextView btnNegative, @NonNull CenterDrawableTextView btnPositive,
      @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnNegative = btnNegative;
    this.btnPositive = btnPositive;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the view themselves. With no parent, the inflater has no
    // container to build layout params from the root's XML attributes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed false and addView is done by hand, so inflate yields the dialog root
    // itself. parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_common, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCommonBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnNegative;
      CenterDrawableTextView btnNegative = ViewBindings.findChildViewById(rootView, id);
      if (btnNegative == null) {
        break missingId;
      }

      id = R.id.btnPositive;
      CenterDrawableTextView btnPositive = ViewBindings.findChildViewById(rootView, id);
      if (btnPositive == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogCommonBinding((LinearLayout) rootView, btnNegative, btnPositive, tvContent,
          tvTitle);
    }
    // Reached only through a break, with id set to the first lookup that returned null. For
    // example, a layout lacking tvContent reports that id, and tvTitle is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
