/*
 * Binds item_find_banner, a ConstraintLayout root holding a Banner and a RectangleIndicator from
 * the youth banner library, to typed fields. inflate builds the tree and bind resolves both
 * children by id, returning a binding only when both exist.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ItemFindBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerFunction;

  @NonNull
  public final RectangleIndicator indicatorFunction;

  private ItemFindBannerBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerFunction,
      @NonNull RectangleIndicator indicatorFunction) {
    this.rootView = rootView;
    this.bannerFunction = bannerFunction;
    this.indicatorFunction = indicatorFunction;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFindBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflation keeps the return value the layout root, which bind needs; the optional
    // addView afterwards requires a non-null parent.
    View root = inflater.inflate(R.layout.item_find_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFindBannerBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.banner_function;
      Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
      if (bannerFunction == null) {
        break missingId;
      }

      id = R.id.indicator_function;
      // The found view is cast to RectangleIndicator on assignment, so a view with this id of
      // another type throws ClassCastException instead of taking the missing-view path.
      RectangleIndicator indicatorFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFunction == null) {
        break missingId;
      }

      return new ItemFindBannerBinding((ConstraintLayout) rootView, bannerFunction,
          indicatorFunction);
    }
    // Names banner_function when both views are absent, since it is looked up first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
