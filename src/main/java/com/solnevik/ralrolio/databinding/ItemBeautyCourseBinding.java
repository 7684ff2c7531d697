/*
 * Wraps the item_beauty_course layout, a ConstraintLayout root holding two images and two text
 * views, in a holder of final typed fields. Either inflate method builds the views and calls bind.
 * bind fetches the four children by id in a fixed order and throws on the first one that is
 * absent, and getRoot returns the ConstraintLayout for use as the item's view.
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

public final class ItemBeautyCourseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageViewLeft;

  @NonNull
  public final ImageView imageViewRight;

  @NonNull
  public final TextView tvRight;

  @NonNull
  public final TextView tvTitleLeft;

  /**
   * Private, so bind, which checks each view for null first, is the only way to obtain an
   * instance.
   */
  private ItemBeautyCourseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageViewLeft, @NonNull ImageView imageViewRight,
      @NonNull TextView tvRight, @NonNull TextView tvTitleLeft) {
    this.rootView = rootView;
    this.imageViewLeft = imageViewLeft;
    this.imageViewRight = imageViewRight;
    this.tvRight = tvRight;
    this.tvTitleLeft = tvTitleLeft;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyCourseBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attaching, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, is used only for layout params; attaching happens below by addView, so
    // bind always gets the layout's root. Passing true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_beauty_course, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyCourseBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the id of the lookup just tried. For example, if tvRight is missing, the
    // block exits after imageViewLeft and imageViewRight were found, and the message below names
    // tvRight; tvTitleLeft is not checked.
    missingId: {
      id = R.id.imageViewLeft;
      // The lookup searches below the root only, and the found view must be an ImageView or the
      // assignment fails with a ClassCastException.
      ImageView imageViewLeft = ViewBindings.findChildViewById(rootView, id);
      if (imageViewLeft == null) {
        break missingId;
      }

      id = R.id.imageViewRight;
      ImageView imageViewRight = ViewBindings.findChildViewById(rootView, id);
      if (imageViewRight == null) {
        break missingId;
      }

      id = R.id.tvRight;
      TextView tvRight = ViewBindings.findChildViewById(rootView, id);
      if (tvRight == null) {
        break missingId;
      }

      id = R.id.tvTitleLeft;
      TextView tvTitleLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleLeft == null) {
        break missingId;
      }

      // Requires the passed view to be a ConstraintLayout; otherwise the cast throws even though
      // all four children were found.
      return new ItemBeautyCourseBinding((ConstraintLayout) rootView, imageViewLeft, imageViewRight,
          tvRight, tvTitleLeft);
    }
    // Only reached via break; getResourceName converts the failing numeric id into a readable name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
