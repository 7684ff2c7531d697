/*
 * Gives typed access to the views of the dialog_rating layout. inflate loads the layout and hands
 * its root to bind. bind finds the four required children by id and passes them to the private
 * constructor. Because a binding is only built once every view is found, all fields are final and
 * non-null for the binding's whole life. A layout that lacks any of the ids makes bind throw
 * instead of returning a partial binding.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedLinearLayout;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.widget.CustomRatingBar;

public final class DialogRatingBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reached through getRoot; the layout's root
   * element must really be a RoundedLinearLayout for the cast in bind to work.
   */
  @NonNull
  private final RoundedLinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final CustomRatingBar ratingBar;

  @NonNull
  public final TextView tvSubtext;

  @NonNull
  public final TextView tvText;

  private DialogRatingBinding(@NonNull RoundedLinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull CustomRatingBar ratingBar, @NonNull TextView tvSubtext, @NonNull TextView tvText) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.ratingBar = ratingBar;
    this.tvSubtext = tvSubtext;
    this.tvText = tvText;
  }

  @Override
  @NonNull
  public RoundedLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build LayoutParams from, and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, because with true the inflater returns the
    // parent rather than the layout root that bind needs; a non-null parent still supplies the
    // root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_rating, parent, false);
    // attachToParent true needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRatingBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      // findChildViewById searches below the root but not the root itself, so an id set on the
      // root element does not satisfy a lookup.
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      CustomRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.tvSubtext;
      TextView tvSubtext = ViewBindings.findChildViewById(rootView, id);
      if (tvSubtext == null) {
        break missingId;
      }

      id = R.id.tvText;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      return new DialogRatingBinding((RoundedLinearLayout) rootView, btnConfirm, ratingBar,
          tvSubtext, tvText);
    }
    // Reached only through a break, so id holds the first id in lookup order that was absent; if
    // btnConfirm and ratingBar exist but tvSubtext does not, the message names tvSubtext.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
