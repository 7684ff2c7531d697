/*
 * Binds the item_beauty_plan layout. bind finds one image and two text views by id, and also
 * exposes the ConstraintLayout root a second time as itemConstraint. Creation flows from inflate
 * to bind, and the private constructor leaves bind as the only way to build an instance. So either
 * every field is set or an exception has been thrown.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.ralrolio.R;

public final class ItemBeautyPlanBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imageBeautyPlan;

  /**
   * Same object as rootView, reachable as a public field where getRoot would otherwise be needed.
   */
  @NonNull
  public final ConstraintLayout itemConstraint;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final AppCompatTextView tvPlanTitle;

  /**
   * Private; reached only from bind after its null checks.
   */
  private ItemBeautyPlanBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imageBeautyPlan, @NonNull ConstraintLayout itemConstraint,
      @NonNull TextView tvLast, @NonNull AppCompatTextView tvPlanTitle) {
    this.rootView = rootView;
    this.imageBeautyPlan = imageBeautyPlan;
    this.itemConstraint = itemConstraint;
    this.tvLast = tvLast;
    this.tvPlanTitle = tvPlanTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBeautyPlanBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBeautyPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind receives the layout root; with attachToParent true,
    // the parent must be non-null for addView below.
    View root = inflater.inflate(R.layout.item_beauty_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBeautyPlanBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup so a break leaves it on the missing view. For example,
    // without tv_last the message names tv_last and tv_plan_title is skipped.
    missingId: {
      id = R.id.image_beauty_plan;
      ImageView imageBeautyPlan = ViewBindings.findChildViewById(rootView, id);
      if (imageBeautyPlan == null) {
        break missingId;
      }

      // This view is the root itself, which findChildViewById would not search, so it is taken by
      // casting rootView. No null check is needed, and id is not changed.
      ConstraintLayout itemConstraint = (ConstraintLayout) rootView;

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_plan_title;
      AppCompatTextView tvPlanTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTitle == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as itemConstraint.
      return new ItemBeautyPlanBinding((ConstraintLayout) rootView, imageBeautyPlan, itemConstraint,
          tvLast, tvPlanTitle);
    }
    // Converts the id left by the failed lookup into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
