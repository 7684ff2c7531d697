/*
 * Inflates the activity_setting layout and binds four of its child views to public final fields.
 * The inflate methods build the tree and pass its root to bind. bind looks up the ids in order and
 * throws a NullPointerException naming the first one that is absent; otherwise it builds the
 * object through the private constructor.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like each view field here, it is non-null because bind checks it before the private
   * constructor stores it.
   */
  @NonNull
  public final FrameLayout frameSetting;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView stateBarName;

  @NonNull
  public final StateBarLayout statusBar;

  /**
   * Private, so instances come only from bind, after all four lookups succeed.
   */
  private ActivitySettingBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout frameSetting, @NonNull ImageView stateBarBack,
      @NonNull TextView stateBarName, @NonNull StateBarLayout statusBar) {
    this.rootView = rootView;
    this.frameSetting = frameSetting;
    this.stateBarBack = stateBarBack;
    this.stateBarName = stateBarName;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below, and a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if frame_setting is present but state_bar_back is not, id ends as
    // R.id.state_bar_back and the lookups for state_bar_name and status_bar never run.
    missingId: {
      id = R.id.frame_setting;
      FrameLayout frameSetting = ViewBindings.findChildViewById(rootView, id);
      if (frameSetting == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.state_bar_name;
      TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
      if (stateBarName == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StateBarLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise
      // ClassCastException.
      return new ActivitySettingBinding((LinearLayout) rootView, frameSetting, stateBarBack,
          stateBarName, statusBar);
    }
    // getResourceName gives the package:type/entry name of the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
