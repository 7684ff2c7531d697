/*
 * Holds the views of the item_skin layout under a RelativeLayout root: a CircleView, a title
 * TextView and a plain View. The inflate overloads build the tree and pass it to bind. Bind
 * resolves the three children by id, in declaration order, and throws NullPointerException naming
 * the first one that is absent. All fields are final and fixed once construction ends.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.check.widget.CircleView;

public final class ItemSkinBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CircleView circleView;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as a plain View, so bind only checks that a child with this id exists; any view class
   * satisfies it.
   */
  @NonNull
  public final View viewline;

  private ItemSkinBinding(@NonNull RelativeLayout rootView, @NonNull CircleView circleView,
      @NonNull TextView tvTitle, @NonNull View viewline) {
    this.rootView = rootView;
    this.circleView = circleView;
    this.tvTitle = tvTitle;
    this.viewline = viewline;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSkinBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent is used only to build layout params; attaching happens below when attachToParent
    // is true, so that case needs a non-null parent.
    View root = inflater.inflate(R.layout.item_skin, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSkinBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The lookup order is circleView, tv_title, viewline; e.g. with only viewline missing, id is
    // R.id.viewline when the block breaks and the message names it.
    missingId: {
      id = R.id.circleView;
      CircleView circleView = ViewBindings.findChildViewById(rootView, id);
      if (circleView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.viewline;
      View viewline = ViewBindings.findChildViewById(rootView, id);
      if (viewline == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or this cast throws ClassCastException.
      return new ItemSkinBinding((RelativeLayout) rootView, circleView, tvTitle, viewline);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
