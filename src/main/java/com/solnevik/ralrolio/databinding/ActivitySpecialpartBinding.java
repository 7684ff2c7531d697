/*
 * Inflates the activity_specialpart layout, whose root is a ConstraintLayout, and binds four child
 * views to public final fields. The inflate methods create the tree and call bind. bind finds each
 * id among the root's descendants in a fixed order and either builds the object or throws a
 * NullPointerException naming the first missing id.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

public final class ActivitySpecialpartBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerViewPart;

  /**
   * Typed as ImageButton, so the layout view with id state_bar_back must be an ImageButton or a
   * subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ImageButton stateBarBack;

  @NonNull
  public final StateBarLayout statusBar;

  @NonNull
  public final TextView title;

  /**
   * Private; bind calls it only after every lookup has returned a non-null view.
   */
  private ActivitySpecialpartBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerViewPart, @NonNull ImageButton stateBarBack,
      @NonNull StateBarLayout statusBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.recyclerViewPart = recyclerViewPart;
    this.stateBarBack = stateBarBack;
    this.statusBar = statusBar;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySpecialpartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySpecialpartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the layout params; a true attachToParent with a null parent fails on
    // the addView call below.
    View root = inflater.inflate(R.layout.activity_specialpart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySpecialpartBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Example: with recycler_view_part missing, id stays R.id.recycler_view_part, the first break
    // fires, and the other three ids are not searched.
    missingId: {
      id = R.id.recycler_view_part;
      RecyclerView recyclerViewPart = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewPart == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageButton stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StateBarLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed.
      return new ActivitySpecialpartBinding((ConstraintLayout) rootView, recyclerViewPart,
          stateBarBack, statusBar, title);
    }
    // The failing id is turned into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
