/*
 * Binds the activity_modi_nickname layout, whose root is a LinearLayout, to an edit field, a
 * submit TextView and a nested LayoutStatusbarBinding. bind looks up et_nick, include and tvSubmit
 * in that order. The include view is wrapped with LayoutStatusbarBinding.bind before tvSubmit is
 * searched. A missing view ends binding with a NullPointerException that names the id it failed
 * on.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ActivityModiNicknameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etNick;

  /**
   * Holds a nested binding object rather than a View. Callers reach the included layout's views
   * through this object.
   */
  @NonNull
  public final LayoutStatusbarBinding include;

  @NonNull
  public final TextView tvSubmit;

  private ActivityModiNicknameBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etNick, @NonNull LayoutStatusbarBinding include,
      @NonNull TextView tvSubmit) {
    this.rootView = rootView;
    this.etNick = etNick;
    this.include = include;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityModiNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityModiNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_modi_nickname, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityModiNicknameBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.et_nick;
      AppCompatEditText etNick = ViewBindings.findChildViewById(rootView, id);
      if (etNick == null) {
        break missingId;
      }

      id = R.id.include;
      // The included element is fetched as a plain View because only LayoutStatusbarBinding.bind
      // needs it. The binding returned by that call, not the view, is what gets stored.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutStatusbarBinding binding_include = LayoutStatusbarBinding.bind(include);

      // This lookup runs only after the included layout has been bound.
      id = R.id.tvSubmit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityModiNicknameBinding((LinearLayout) rootView, etNick, binding_include,
          tvSubmit);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
