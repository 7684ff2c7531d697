/*
 * Binds the item_exercise_record_chart layout, a FrameLayout root holding a RoundedView, a
 * LinearLayout, a RoundedTextView and a TextView, to typed fields. inflate builds the tree and
 * hands the root to bind, which requires all four children and otherwise throws naming the first
 * missing one.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedTextView;
import com.arc.fast.view.rounded.RoundedView;
import com.solnevik.ralrolio.R;

public final class ItemExerciseRecordChartBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RoundedView columnar;

  @NonNull
  public final LinearLayout llFocus;

  @NonNull
  public final RoundedTextView tvDate;

  @NonNull
  public final TextView tvTime;

  private ItemExerciseRecordChartBinding(@NonNull FrameLayout rootView,
      @NonNull RoundedView columnar, @NonNull LinearLayout llFocus,
      @NonNull RoundedTextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.columnar = columnar;
    this.llFocus = llFocus;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExerciseRecordChartBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent; the root is neither attached nor given parent-derived
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExerciseRecordChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflate detached, then attach manually only if asked; bind relies on receiving the layout
    // root rather than the parent, and attachToParent true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.item_exercise_record_chart, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExerciseRecordChartBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      // Lookups run in a fixed order (columnar, ll_focus, tv_date, tv_time), and id is reassigned
      // before each so the failure path can report it.
      id = R.id.columnar;
      RoundedView columnar = ViewBindings.findChildViewById(rootView, id);
      if (columnar == null) {
        break missingId;
      }

      id = R.id.ll_focus;
      LinearLayout llFocus = ViewBindings.findChildViewById(rootView, id);
      if (llFocus == null) {
        break missingId;
      }

      id = R.id.tv_date;
      RoundedTextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Casting the root to FrameLayout throws ClassCastException if the inflated root has another
      // type.
      return new ItemExerciseRecordChartBinding((FrameLayout) rootView, columnar, llFocus, tvDate,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
