/*
 * Binds the bottom_tablayout layout, whose root is a LinearLayout holding three required
 * ImageViews: imageHome, imageMy and imageTongji. inflate inflates the layout and passes it to
 * bind. bind returns a complete binding or throws naming the first missing view.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class BottomTablayoutBinding implements ViewBinding {
  /**
   * Root given to bind, typed as LinearLayout and returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageHome;

  @NonNull
  public final ImageView imageMy;

  @NonNull
  public final ImageView imageTongji;

  private BottomTablayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageHome,
      @NonNull ImageView imageMy, @NonNull ImageView imageTongji) {
    this.rootView = rootView;
    this.imageHome = imageHome;
    this.imageMy = imageMy;
    this.imageTongji = imageTongji;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomTablayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomTablayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false means parent only shapes the root's layout params; a true attachToParent
    // with a null parent throws at addView below.
    View root = inflater.inflate(R.layout.bottom_tablayout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomTablayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in the order home, my, tongji, and id keeps the latest id tried, so a break
    // reports exactly the first one missing.
    missingId: {
      id = R.id.image_home;
      ImageView imageHome = ViewBindings.findChildViewById(rootView, id);
      if (imageHome == null) {
        break missingId;
      }

      id = R.id.image_my;
      ImageView imageMy = ViewBindings.findChildViewById(rootView, id);
      if (imageMy == null) {
        break missingId;
      }

      id = R.id.image_tongji;
      ImageView imageTongji = ViewBindings.findChildViewById(rootView, id);
      if (imageTongji == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new BottomTablayoutBinding((LinearLayout) rootView, imageHome, imageMy, imageTongji);
    }
    // Example: if image_home and image_my are found but image_tongji is not, id is
    // R.id.image_tongji, and the message ends with its resource name, ending in id/image_tongji.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
