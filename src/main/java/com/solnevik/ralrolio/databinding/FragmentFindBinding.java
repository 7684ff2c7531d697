/*
 * Binds the fragment_find layout, whose root is a NestedScrollView. It exposes a Banner with its
 * RectangleIndicator, a BuildingRecyclerView list, and image and text views. inflate wraps bind,
 * which checks seven child ids in order and throws on the first one it cannot find. Layout ids
 * written with underscores, such as banner_function and rv_list, appear here as camelCase fields.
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
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

import me.simple.building.BuildingRecyclerView;

public final class FragmentFindBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final Banner bannerFunction;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RectangleIndicator indicatorFunction;

  /**
   * Refers to the root NestedScrollView itself, not to a separate child.
   */
  @NonNull
  public final NestedScrollView llContent;

  @NonNull
  public final BuildingRecyclerView rvList;

  /**
   * Typed as ImageView, as tvHello is, so only ImageView and View methods are available on it
   * without a cast.
   */
  @NonNull
  public final ImageView tvDate;

  @NonNull
  public final ImageView tvHello;

  @NonNull
  public final TextView tvLine;

  private FragmentFindBinding(@NonNull NestedScrollView rootView, @NonNull Banner bannerFunction,
      @NonNull ConstraintLayout container, @NonNull RectangleIndicator indicatorFunction,
      @NonNull NestedScrollView llContent, @NonNull BuildingRecyclerView rvList,
      @NonNull ImageView tvDate, @NonNull ImageView tvHello, @NonNull TextView tvLine) {
    this.rootView = rootView;
    this.bannerFunction = bannerFunction;
    this.container = container;
    this.indicatorFunction = indicatorFunction;
    this.llContent = llContent;
    this.rvList = rvList;
    this.tvDate = tvDate;
    this.tvHello = tvHello;
    this.tvLine = tvLine;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create the parent's type of layout params for the root.
    // Attachment is left to addView so that the returned view is the layout root.
    View root = inflater.inflate(R.layout.fragment_find, parent, false);
    // If attachToParent is true and parent is null, this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFindBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with its id still set for the error below.
    int id;
    missingId: {
      id = R.id.banner_function;
      Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
      if (bannerFunction == null) {
        break missingId;
      }

      id = R.id.container;
      ConstraintLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.indicator_function;
      // A view with this id but a class other than RectangleIndicator throws ClassCastException
      // here instead of reaching the missing-view error.
      RectangleIndicator indicatorFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFunction == null) {
        break missingId;
      }

      // Cast instead of lookup: a root that is not a NestedScrollView throws ClassCastException
      // here, after the first three ids are found but before rv_list is checked.
      NestedScrollView llContent = (NestedScrollView) rootView;

      id = R.id.rv_list;
      BuildingRecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvDate;
      ImageView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tvHello;
      ImageView tvHello = ViewBindings.findChildViewById(rootView, id);
      if (tvHello == null) {
        break missingId;
      }

      id = R.id.tvLine;
      TextView tvLine = ViewBindings.findChildViewById(rootView, id);
      if (tvLine == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed; the root is passed twice, as rootView and as
      // llContent.
      return new FragmentFindBinding((NestedScrollView) rootView, bannerFunction, container,
          indicatorFunction, llContent, rvList, tvDate, tvHello, tvLine);
    }
    // The message names the id that failed in full package:type/entry form; for example, a missing
    // list yields a name ending in id/rv_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
