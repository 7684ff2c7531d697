/*
 * Holds typed references to the views of the item_lesson_recommended layout so callers can reach
 * them without repeated lookups. Both inflate overloads build the view tree and pass it to bind.
 * Bind can also wrap a tree inflated elsewhere: it finds the four required children by id and
 * builds the holder. Every field is set once in the private constructor and never changes, so
 * getRoot returns the same root on every call.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedConstraintLayout;
import com.arc.fast.view.rounded.RoundedImageView;
import com.solnevik.ralrolio.R;

public final class ItemLessonRecommendedBinding implements ViewBinding {
  @NonNull
  private final RoundedConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final RoundedImageView ivIcon;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvTitle;

  private ItemLessonRecommendedBinding(@NonNull RoundedConstraintLayout rootView,
      @NonNull CardView cvIcon, @NonNull RoundedImageView ivIcon, @NonNull TextView tvDuration,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.ivIcon = ivIcon;
    this.tvDuration = tvDuration;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RoundedConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLessonRecommendedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLessonRecommendedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params from it, while false stops it from
    // attaching the view. Attaching happens just below and only when asked, so attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_lesson_recommended, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLessonRecommendedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each lookup stores its id before checking the result, so a break leaves id naming the first
    // missing child in the order cv_icon, iv_icon, tv_duration, tv_title. For example, if only
    // tv_duration is absent, the exception names tv_duration.
    missingId: {
      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      RoundedImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RoundedConstraintLayout. A tree with another root
      // type fails here with ClassCastException instead of the missing-view error.
      return new ItemLessonRecommendedBinding((RoundedConstraintLayout) rootView, cvIcon, ivIcon,
          tvDuration, tvTitle);
    }
    // This line is reached only through a break; getResourceName turns the numeric id into its
    // full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
