/*
 * Collects the views of R.layout.activity_detect_result_static into one object so callers can
 * reach each view through a field instead of repeated lookups. Both inflate overloads lead to
 * bind, either directly or through the three-argument form. Code that has already inflated the
 * layout can call bind itself. bind looks up each child by id in a fixed order and builds an
 * instance only when every lookup succeeds. The fields are final and never change afterwards. If a
 * view is missing, bind throws a NullPointerException that names that view's resource id, so a
 * layout edit that drops or renames an id fails when binding, not later when the view is used.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.record.views.DashboardView;

/**
 * Instances come only from bind, since the constructor is private; the root is typed
 * RelativeLayout because bind casts the given root to that class.
 */
public final class ActivityDetectResultStaticBinding implements ViewBinding {
  /**
   * Root view handed to bind; kept private so getRoot is its only accessor.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final AppBarLayout ablTitle;

  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final CollapsingToolbarLayout collapsingToolbarLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImgContent;

  /**
   * Typed as CoordinatorLayout, so the view with id ll_exclusive_plan in the layout must be a
   * CoordinatorLayout or bind fails with a ClassCastException.
   */
  @NonNull
  public final CoordinatorLayout llExclusivePlan;

  @NonNull
  public final RadioGroup rgRisk;

  /**
   * riskButton1 to riskButton3 are looked up on their own, not through rgRisk, so each needs its
   * own id somewhere under the root.
   */
  @NonNull
  public final RadioButton riskButton1;

  @NonNull
  public final RadioButton riskButton2;

  @NonNull
  public final RadioButton riskButton3;

  @NonNull
  public final RelativeLayout rlBeautyPlace;

  @NonNull
  public final RelativeLayout rlImage;

  @NonNull
  public final RelativeLayout rlPlacePoint1;

  @NonNull
  public final RelativeLayout rlPlacePoint2;

  @NonNull
  public final RelativeLayout rlPlacePoint3;

  @NonNull
  public final RelativeLayout rlPoint;

  @NonNull
  public final RelativeLayout rlTopTitle;

  @NonNull
  public final RecyclerView rvRisk;

  /**
   * The AppCompatTextView fields need views of that class or a subclass at their ids; a plain
   * TextView there makes bind throw a ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvBeauty;

  @NonNull
  public final AppCompatTextView tvBeautyTips;

  @NonNull
  public final AppCompatTextView tvBubble;

  @NonNull
  public final AppCompatTextView tvBubble2;

  @NonNull
  public final AppCompatTextView tvBubble3;

  @NonNull
  public final AppCompatTextView tvBubble4;

  @NonNull
  public final AppCompatTextView tvBubble5;

  @NonNull
  public final AppCompatTextView tvBubble6;

  @NonNull
  public final AppCompatTextView tvBubble7;

  @NonNull
  public final TextView tvCustomizeBtn;

  /**
   * Declared as ImageView, so only ImageView methods are available on it without a cast.
   */
  @NonNull
  public final ImageView tvExclusiveProgram;

  @NonNull
  public final TextView tvPlace1;

  @NonNull
  public final TextView tvPlace2;

  @NonNull
  public final TextView tvPlace3;

  @NonNull
  public final TextView tvPoint1;

  @NonNull
  public final TextView tvPoint2;

  @NonNull
  public final TextView tvPoint3;

  @NonNull
  public final TextView tvProgress;

  /**
   * Custom view from the record page package; bind only finds it and sets no state on it.
   */
  @NonNull
  public final DashboardView viewDashboard;

  /**
   * Held as a plain View, so only the base View API is available on it.
   */
  @NonNull
  public final View viewEmpty;

  /**
   * Does no null checks because bind has already rejected each missing view; the parameter order
   * must match the argument order of the call in bind.
   */
  private ActivityDetectResultStaticBinding(@NonNull RelativeLayout rootView,
      @NonNull AppBarLayout ablTitle, @NonNull ConstraintLayout clBg,
      @NonNull CollapsingToolbarLayout collapsingToolbarLayout, @NonNull ImageView ivBack,
      @NonNull ImageView ivImgContent, @NonNull CoordinatorLayout llExclusivePlan,
      @NonNull RadioGroup rgRisk, @NonNull RadioButton riskButton1,
      @NonNull RadioButton riskButton2, @NonNull RadioButton riskButton3,
      @NonNull RelativeLayout rlBeautyPlace, @NonNull RelativeLayout rlImage,
      @NonNull RelativeLayout rlPlacePoint1, @NonNull RelativeLayout rlPlacePoint2,
      @NonNull RelativeLayout rlPlacePoint3, @NonNull RelativeLayout rlPoint,
      @NonNull RelativeLayout rlTopTitle, @NonNull RecyclerView rvRisk,
      @NonNull AppCompatTextView tvBeauty, @NonNull AppCompatTextView tvBeautyTips,
      @NonNull AppCompatTextView tvBubble, @NonNull AppCompatTextView tvBubble2,
      @NonNull AppCompatTextView tvBubble3, @NonNull AppCompatTextView tvBubble4,
      @NonNull AppCompatTextView tvBubble5, @NonNull AppCompatTextView tvBubble6,
      @NonNull AppCompatTextView tvBubble7, @NonNull TextView tvCustomizeBtn,
      @NonNull ImageView tvExclusiveProgram, @NonNull TextView tvPlace1, @NonNull TextView tvPlace2,
      @NonNull TextView tvPlace3, @NonNull TextView tvPoint1, @NonNull TextView tvPoint2,
      @NonNull TextView tvPoint3, @NonNull TextView tvProgress,
      @NonNull DashboardView viewDashboard, @NonNull View viewEmpty) {
    this.rootView = rootView;
    this.ablTitle = ablTitle;
    this.clBg = clBg;
    this.collapsingToolbarLayout = collapsingToolbarLayout;
    this.ivBack = ivBack;
    this.ivImgContent = ivImgContent;
    this.llExclusivePlan = llExclusivePlan;
    this.rgRisk = rgRisk;
    this.riskButton1 = riskButton1;
    this.riskButton2 = riskButton2;
    this.riskButton3 = riskButton3;
    this.rlBeautyPlace = rlBeautyPlace;
    this.rlImage = rlImage;
    this.rlPlacePoint1 = rlPlacePoint1;
    this.rlPlacePoint2 = rlPlacePoint2;
    this.rlPlacePoint3 = rlPlacePoint3;
    this.rlPoint = rlPoint;
    this.rlTopTitle = rlTopTitle;
    this.rvRisk = rvRisk;
    this.tvBeauty = tvBeauty;
    this.tvBeautyTips = tvBeautyTips;
    this.tvBubble = tvBubble;
    this.tvBubble2 = tvBubble2;
    this.tvBubble3 = tvBubble3;
    this.tvBubble4 = tvBubble4;
    this.tvBubble5 = tvBubble5;
    this.tvBubble6 = tvBubble6;
    this.tvBubble7 = tvBubble7;
    this.tvCustomizeBtn = tvCustomizeBtn;
    this.tvExclusiveProgram = tvExclusiveProgram;
    this.tvPlace1 = tvPlace1;
    this.tvPlace2 = tvPlace2;
    this.tvPlace3 = tvPlace3;
    this.tvPoint1 = tvPoint1;
    this.tvPoint2 = tvPoint2;
    this.tvPoint3 = tvPoint3;
    this.tvProgress = tvProgress;
    this.viewDashboard = viewDashboard;
    this.viewEmpty = viewEmpty;
  }

  /**
   * Returns the exact root passed to bind; when inflated with attachToParent false, the caller
   * must put this view into a hierarchy itself.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_* attributes from XML are not resolved against any
   * parent and the view is not attached.
   */
  @NonNull
  public static ActivityDetectResultStaticBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always passes false to LayoutInflater.inflate and adds the view itself when asked. With true,
   * inflate would return the parent instead of the layout root, and bind would then search the
   * wrong view and cast it.
   */
  @NonNull
  public static ActivityDetectResultStaticBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_detect_result_static, parent, false);
    // parent must be non-null when attachToParent is true, otherwise addView is called on null and
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each ViewBindings.findChildViewById call searches rootView's subtree, and its result is
   * assigned to a typed local. A view of the wrong class therefore throws a ClassCastException
   * here, not a missing-view error.
   */
  @NonNull
  public static ActivityDetectResultStaticBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; its id is reported below.
    int id;
    // id is set before each lookup, so after any break it still holds the id that was not found.
    // For example, if rl_point is absent, the lookups through rl_place_point_3 have passed, the
    // block breaks with id equal to R.id.rl_point, and the message names that id.
    missingId: {
      id = R.id.abl_title;
      AppBarLayout ablTitle = ViewBindings.findChildViewById(rootView, id);
      if (ablTitle == null) {
        break missingId;
      }

      id = R.id.cl_bg;
      ConstraintLayout clBg = ViewBindings.findChildViewById(rootView, id);
      if (clBg == null) {
        break missingId;
      }

      id = R.id.collapsing_toolbar_layout;
      CollapsingToolbarLayout collapsingToolbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (collapsingToolbarLayout == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img_content;
      ImageView ivImgContent = ViewBindings.findChildViewById(rootView, id);
      if (ivImgContent == null) {
        break missingId;
      }

      id = R.id.ll_exclusive_plan;
      CoordinatorLayout llExclusivePlan = ViewBindings.findChildViewById(rootView, id);
      if (llExclusivePlan == null) {
        break missingId;
      }

      id = R.id.rg_risk;
      RadioGroup rgRisk = ViewBindings.findChildViewById(rootView, id);
      if (rgRisk == null) {
        break missingId;
      }

      id = R.id.risk_button_1;
      RadioButton riskButton1 = ViewBindings.findChildViewById(rootView, id);
      if (riskButton1 == null) {
        break missingId;
      }

      id = R.id.risk_button_2;
      RadioButton riskButton2 = ViewBindings.findChildViewById(rootView, id);
      if (riskButton2 == null) {
        break missingId;
      }

      id = R.id.risk_button_3;
      RadioButton riskButton3 = ViewBindings.findChildViewById(rootView, id);
      if (riskButton3 == null) {
        break missingId;
      }

      id = R.id.rl_beauty_place;
      RelativeLayout rlBeautyPlace = ViewBindings.findChildViewById(rootView, id);
      if (rlBeautyPlace == null) {
        break missingId;
      }

      id = R.id.rl_image;
      RelativeLayout rlImage = ViewBindings.findChildViewById(rootView, id);
      if (rlImage == null) {
        break missingId;
      }

      id = R.id.rl_place_point_1;
      RelativeLayout rlPlacePoint1 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlacePoint1 == null) {
        break missingId;
      }

      id = R.id.rl_place_point_2;
      RelativeLayout rlPlacePoint2 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlacePoint2 == null) {
        break missingId;
      }

      id = R.id.rl_place_point_3;
      RelativeLayout rlPlacePoint3 = ViewBindings.findChildViewById(rootView, id);
      if (rlPlacePoint3 == null) {
        break missingId;
      }

      id = R.id.rl_point;
      RelativeLayout rlPoint = ViewBindings.findChildViewById(rootView, id);
      if (rlPoint == null) {
        break missingId;
      }

      id = R.id.rl_top_title;
      RelativeLayout rlTopTitle = ViewBindings.findChildViewById(rootView, id);
      if (rlTopTitle == null) {
        break missingId;
      }

      id = R.id.rv_risk;
      RecyclerView rvRisk = ViewBindings.findChildViewById(rootView, id);
      if (rvRisk == null) {
        break missingId;
      }

      id = R.id.tv_beauty;
      AppCompatTextView tvBeauty = ViewBindings.findChildViewById(rootView, id);
      if (tvBeauty == null) {
        break missingId;
      }

      id = R.id.tv_beauty_tips;
      AppCompatTextView tvBeautyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBeautyTips == null) {
        break missingId;
      }

      id = R.id.tv_bubble;
      AppCompatTextView tvBubble = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble == null) {
        break missingId;
      }

      id = R.id.tv_bubble_2;
      AppCompatTextView tvBubble2 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble2 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_3;
      AppCompatTextView tvBubble3 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble3 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_4;
      AppCompatTextView tvBubble4 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble4 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_5;
      AppCompatTextView tvBubble5 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble5 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_6;
      AppCompatTextView tvBubble6 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble6 == null) {
        break missingId;
      }

      id = R.id.tv_bubble_7;
      AppCompatTextView tvBubble7 = ViewBindings.findChildViewById(rootView, id);
      if (tvBubble7 == null) {
        break missingId;
      }

      id = R.id.tv_customize_btn;
      TextView tvCustomizeBtn = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomizeBtn == null) {
        break missingId;
      }

      id = R.id.tv_exclusive_program;
      ImageView tvExclusiveProgram = ViewBindings.findChildViewById(rootView, id);
      if (tvExclusiveProgram == null) {
        break missingId;
      }

      id = R.id.tv_place_1;
      TextView tvPlace1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace1 == null) {
        break missingId;
      }

      id = R.id.tv_place_2;
      TextView tvPlace2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace2 == null) {
        break missingId;
      }

      id = R.id.tv_place_3;
      TextView tvPlace3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace3 == null) {
        break missingId;
      }

      id = R.id.tv_point_1;
      TextView tvPoint1 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint1 == null) {
        break missingId;
      }

      id = R.id.tv_point_2;
      TextView tvPoint2 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint2 == null) {
        break missingId;
      }

      id = R.id.tv_point_3;
      TextView tvPoint3 = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint3 == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.view_dashboard;
      DashboardView viewDashboard = ViewBindings.findChildViewById(rootView, id);
      if (viewDashboard == null) {
        break missingId;
      }

      id = R.id.view_empty;
      View viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // Runs only after all lookups succeed; the cast makes a root of any class other than
      // RelativeLayout throw a ClassCastException at this point.
      return new ActivityDetectResultStaticBinding((RelativeLayout) rootView, ablTitle, clBg,
          collapsingToolbarLayout, ivBack, ivImgContent, llExclusivePlan, rgRisk, riskButton1,
          riskButton2, riskButton3, rlBeautyPlace, rlImage, rlPlacePoint1, rlPlacePoint2,
          rlPlacePoint3, rlPoint, rlTopTitle, rvRisk, tvBeauty, tvBeautyTips, tvBubble, tvBubble2,
          tvBubble3, tvBubble4, tvBubble5, tvBubble6, tvBubble7, tvCustomizeBtn, tvExclusiveProgram,
          tvPlace1, tvPlace2, tvPlace3, tvPoint1, tvPoint2, tvPoint3, tvProgress, viewDashboard,
          viewEmpty);
    }
    // Reached only through a break; getResourceName turns the int id into a readable resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null, so callers need no null check on the binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
