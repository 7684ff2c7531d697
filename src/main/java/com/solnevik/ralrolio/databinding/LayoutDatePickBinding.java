/*
 * Binds the layout_date_pick layout, whose five PickerView children are added straight into a
 * caller-supplied parent. inflate puts the layout's content into parent and then binds parent
 * itself, so getRoot returns that parent and the pickers are found among its children. bind can
 * also be called on a container that already holds these views. It throws a NullPointerException
 * naming the first of pvDay, pvHour, pvMinute, pvMonth or pvYear that it cannot find.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.my.datepicker.PickerView;

public final class LayoutDatePickBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final PickerView pvDay;

  @NonNull
  public final PickerView pvHour;

  @NonNull
  public final PickerView pvMinute;

  @NonNull
  public final PickerView pvMonth;

  @NonNull
  public final PickerView pvYear;

  private LayoutDatePickBinding(@NonNull View rootView, @NonNull PickerView pvDay,
      @NonNull PickerView pvHour, @NonNull PickerView pvMinute, @NonNull PickerView pvMonth,
      @NonNull PickerView pvYear) {
    this.rootView = rootView;
    this.pvDay = pvDay;
    this.pvHour = pvHour;
    this.pvMinute = pvMinute;
    this.pvMonth = pvMonth;
    this.pvYear = pvYear;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDatePickBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be named in the error.
    int id;
    missingId: {
      id = R.id.pvDay;
      PickerView pvDay = ViewBindings.findChildViewById(rootView, id);
      if (pvDay == null) {
        break missingId;
      }

      id = R.id.pvHour;
      PickerView pvHour = ViewBindings.findChildViewById(rootView, id);
      if (pvHour == null) {
        break missingId;
      }

      id = R.id.pvMinute;
      PickerView pvMinute = ViewBindings.findChildViewById(rootView, id);
      if (pvMinute == null) {
        break missingId;
      }

      id = R.id.pvMonth;
      PickerView pvMonth = ViewBindings.findChildViewById(rootView, id);
      if (pvMonth == null) {
        break missingId;
      }

      id = R.id.pvYear;
      PickerView pvYear = ViewBindings.findChildViewById(rootView, id);
      if (pvYear == null) {
        break missingId;
      }

      // No cast is made here. The root is kept as a plain View because it is whatever container
      // the views were placed in.
      return new LayoutDatePickBinding(rootView, pvDay, pvHour, pvMinute, pvMonth, pvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static LayoutDatePickBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The annotation alone does not stop a null argument at run time, so this check throws before
    // any inflating happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent, this inflate overload attaches the layout's views to parent. That is
    // why parent, rather than a separate root view, is bound next.
    inflater.inflate(R.layout.layout_date_pick, parent);
    return bind(parent);
  }
}
