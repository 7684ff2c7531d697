/*
 * Gives typed access to the thirteen named views of the dialog_remind layout, including a
 * DatePickerView, a HorizontalScrollView and seven TextViews named for the days of the week.
 * inflate loads the layout, optionally attaches it, and hands the root to bind. bind looks each
 * child up by id in a fixed order and stops at the first one that is missing. A binding is only
 * built once every view is found, so every field is final and non-null afterward. Callers keep the
 * binding and use its fields directly; no state is shared between bindings.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.my.datepicker.DatePickerView;

public final class DialogRemindBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; it must be a ConstraintLayout, as bind
   * casts it to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DatePickerView datePicker;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final HorizontalScrollView scrollWeek;

  @NonNull
  public final TextView titleRemind;

  @NonNull
  public final TextView tvDesRemind;

  @NonNull
  public final TextView tvFri;

  /**
   * Unlike the other day fields, tvMon is typed AppCompatTextView, so the view with that id must
   * be at least that type or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvMon;

  @NonNull
  public final TextView tvSat;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvSun;

  @NonNull
  public final TextView tvThur;

  @NonNull
  public final TextView tvTues;

  @NonNull
  public final TextView tvWed;

  /**
   * Private, so a binding can only come from bind, which guarantees every argument was found.
   */
  private DialogRemindBinding(@NonNull ConstraintLayout rootView, @NonNull DatePickerView datePicker,
      @NonNull ImageView imageArrow, @NonNull HorizontalScrollView scrollWeek,
      @NonNull TextView titleRemind, @NonNull TextView tvDesRemind, @NonNull TextView tvFri,
      @NonNull AppCompatTextView tvMon, @NonNull TextView tvSat, @NonNull TextView tvSave,
      @NonNull TextView tvSun, @NonNull TextView tvThur, @NonNull TextView tvTues,
      @NonNull TextView tvWed) {
    this.rootView = rootView;
    this.datePicker = datePicker;
    this.imageArrow = imageArrow;
    this.scrollWeek = scrollWeek;
    this.titleRemind = titleRemind;
    this.tvDesRemind = tvDesRemind;
    this.tvFri = tvFri;
    this.tvMon = tvMon;
    this.tvSat = tvSat;
    this.tvSave = tvSave;
    this.tvSun = tvSun;
    this.tvThur = tvThur;
    this.tvTues = tvTues;
    this.tvWed = tvWed;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no container LayoutParams are generated and the root stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRemindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach so that it returns the layout root rather than the
    // parent; the parent, if any, still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_remind, parent, false);
    // Attaching requires a non-null parent, because addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRemindBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.datePicker;
      // Lookups search the root's descendants but not the root itself, and each result is cast to
      // the declared local type, so a view of another class fails here rather than later.
      DatePickerView datePicker = ViewBindings.findChildViewById(rootView, id);
      if (datePicker == null) {
        break missingId;
      }

      id = R.id.imageArrow;
      ImageView imageArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageArrow == null) {
        break missingId;
      }

      id = R.id.scrollWeek;
      HorizontalScrollView scrollWeek = ViewBindings.findChildViewById(rootView, id);
      if (scrollWeek == null) {
        break missingId;
      }

      id = R.id.titleRemind;
      TextView titleRemind = ViewBindings.findChildViewById(rootView, id);
      if (titleRemind == null) {
        break missingId;
      }

      id = R.id.tvDesRemind;
      TextView tvDesRemind = ViewBindings.findChildViewById(rootView, id);
      if (tvDesRemind == null) {
        break missingId;
      }

      id = R.id.tvFri;
      TextView tvFri = ViewBindings.findChildViewById(rootView, id);
      if (tvFri == null) {
        break missingId;
      }

      id = R.id.tvMon;
      AppCompatTextView tvMon = ViewBindings.findChildViewById(rootView, id);
      if (tvMon == null) {
        break missingId;
      }

      id = R.id.tvSat;
      TextView tvSat = ViewBindings.findChildViewById(rootView, id);
      if (tvSat == null) {
        break missingId;
      }

      id = R.id.tvSave;
      TextView tvSave = ViewBindings.findChildViewById(rootView, id);
      if (tvSave == null) {
        break missingId;
      }

      id = R.id.tvSun;
      TextView tvSun = ViewBindings.findChildViewById(rootView, id);
      if (tvSun == null) {
        break missingId;
      }

      id = R.id.tvThur;
      TextView tvThur = ViewBindings.findChildViewById(rootView, id);
      if (tvThur == null) {
        break missingId;
      }

      id = R.id.tvTues;
      TextView tvTues = ViewBindings.findChildViewById(rootView, id);
      if (tvTues == null) {
        break missingId;
      }

      id = R.id.tvWed;
      TextView tvWed = ViewBindings.findChildViewById(rootView, id);
      if (tvWed == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise ClassCastException
      // is thrown after all thirteen lookups succeed.
      return new DialogRemindBinding((ConstraintLayout) rootView, datePicker, imageArrow,
          scrollWeek, titleRemind, tvDesRemind, tvFri, tvMon, tvSat, tvSave, tvSun, tvThur, tvTues,
          tvWed);
    }
    // Only reached by a break, so id is the first missing id in lookup order; with datePicker
    // through tvSat present and tvSave absent, the message names tvSave even if later day views
    // are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
