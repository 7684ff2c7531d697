/*
 * Turns the dialog_login layout into typed references to a CenterDrawableTextView and two
 * TextViews under a LinearLayout root. inflate creates the tree, and bind resolves btnLoginGoogle,
 * tvTips and tvTitle by id before the private constructor stores them. No click handling is set
 * here, so callers wire the views after binding.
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

public final class DialogLoginBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the root to LinearLayout, so that is the type the layout root
   * must have.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CenterDrawableTextView btnLoginGoogle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private DialogLoginBinding(@NonNull LinearLayout rootView,
      @NonNull CenterDrawableTextView btnLoginGoogle, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnLoginGoogle = btnLoginGoogle;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the layout root for bind. Attaching is done
    // by addView, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be reported by name.
    int id;
    // The first null lookup ends the block. If btnLoginGoogle is missing, id is
    // R.id.btnLoginGoogle, and neither tvTips nor tvTitle is searched before the exception.
    missingId: {
      id = R.id.btnLoginGoogle;
      CenterDrawableTextView btnLoginGoogle = ViewBindings.findChildViewById(rootView, id);
      if (btnLoginGoogle == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogLoginBinding((LinearLayout) rootView, btnLoginGoogle, tvTips, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
