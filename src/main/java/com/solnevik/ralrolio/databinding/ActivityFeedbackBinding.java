/*
 * Binds the feedback screen's LinearLayout root and six child views to typed fields: the text
 * input, the back icon, the title, the status bar container, the submit text and the tip text.
 * inflate loads activity_feedback and delegates to bind. bind checks each ID in order and throws a
 * NullPointerException naming the first one that is missing.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

/**
 * Instances exist only through bind, so all six public fields are non-null once one is returned.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView stateBarName;

  @NonNull
  public final StateBarLayout statusBar;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvTipFeed;

  /**
   * Called only from bind, after all six lookups succeeded.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatEditText etInput, @NonNull ImageView stateBarBack,
      @NonNull TextView stateBarName, @NonNull StateBarLayout statusBar, @NonNull TextView tvSubmit,
      @NonNull TextView tvTipFeed) {
    this.rootView = rootView;
    this.etInput = etInput;
    this.stateBarBack = stateBarBack;
    this.stateBarName = stateBarName;
    this.statusBar = statusBar;
    this.tvSubmit = tvSubmit;
    this.tvTipFeed = tvTipFeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root is neither attached nor given container layout params.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Setting attachToParent to true needs
   * a non-null parent, because addView is called on it.
   */
  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be a LinearLayout, since the return statement casts it. Lookups run from
   * et_input first to tv_tip_feed last, and that order fixes which ID a failure reports.
   */
  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    // A failed lookup leaves this block with id set to the view that was not found.
    missingId: {
      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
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

      id = R.id.tv_submit;
      TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_tip_feed;
      TextView tvTipFeed = ViewBindings.findChildViewById(rootView, id);
      if (tvTipFeed == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etInput, stateBarBack,
          stateBarName, statusBar, tvSubmit, tvTipFeed);
    }
    // Converts the failed ID to its package:type/entry resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
