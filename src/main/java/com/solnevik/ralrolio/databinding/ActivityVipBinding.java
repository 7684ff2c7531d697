/*
 * Binds the activity_vip layout to typed fields, covering twenty-two required child views,
 * including a banner with its indicator, two RecyclerViews, a scroll container and a title bar.
 * The inflate overloads inflate the layout and pass the result to bind. bind looks up each view
 * under the root and either returns a binding with every field set or throws naming the first
 * missing id. The fields are final and set once in the private constructor, so a binding always
 * refers to the same view tree it was built from.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;
import com.youth.banner.Banner;
import com.youth.banner.indicator.RectangleIndicator;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Root handed to bind; getRoot returns it unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * View type from the com.youth.banner library; the lookup below assigns whatever view carries
   * banner_function, so a different class there fails the assignment with ClassCastException.
   */
  @NonNull
  public final Banner bannerFunction;

  @NonNull
  public final TextView btnPrivacy;

  @NonNull
  public final TextView btnResumption;

  @NonNull
  public final TextView btnTerms;

  /**
   * Has the same type as the root but is a separate descendant found by its own id.
   */
  @NonNull
  public final ConstraintLayout clCenterEffect;

  @NonNull
  public final RectangleIndicator indicatorFunction;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final RecyclerView rvProduct;

  @NonNull
  public final RecyclerView rvRating;

  /**
   * The ids state_bar_back, state_bar_name and title_group are also looked up by
   * ActivityWebBinding; since R.id is one namespace, both layouts reuse them, and each binding
   * searches only beneath its own root.
   */
  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView stateBarName;

  @NonNull
  public final StateBarLayout titleGroup;

  @NonNull
  public final TextView tvBtnPay;

  @NonNull
  public final TextView tvCenterText;

  @NonNull
  public final TextView tvEffect1;

  @NonNull
  public final TextView tvEffect2;

  @NonNull
  public final TextView tvEffect3;

  @NonNull
  public final TextView tvEffect4;

  @NonNull
  public final TextView tvShowMore;

  @NonNull
  public final TextView tvTopText;

  @NonNull
  public final TextView tvTopTextTips;

  @NonNull
  public final TextView tvUseAppraise;

  /**
   * Only bind calls this, after confirming all twenty-two children exist.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull Banner bannerFunction,
      @NonNull TextView btnPrivacy, @NonNull TextView btnResumption, @NonNull TextView btnTerms,
      @NonNull ConstraintLayout clCenterEffect, @NonNull RectangleIndicator indicatorFunction,
      @NonNull NestedScrollView nestedScrollView, @NonNull RecyclerView rvProduct,
      @NonNull RecyclerView rvRating, @NonNull ImageView stateBarBack,
      @NonNull TextView stateBarName, @NonNull StateBarLayout titleGroup,
      @NonNull TextView tvBtnPay, @NonNull TextView tvCenterText, @NonNull TextView tvEffect1,
      @NonNull TextView tvEffect2, @NonNull TextView tvEffect3, @NonNull TextView tvEffect4,
      @NonNull TextView tvShowMore, @NonNull TextView tvTopText, @NonNull TextView tvTopTextTips,
      @NonNull TextView tvUseAppraise) {
    this.rootView = rootView;
    this.bannerFunction = bannerFunction;
    this.btnPrivacy = btnPrivacy;
    this.btnResumption = btnResumption;
    this.btnTerms = btnTerms;
    this.clCenterEffect = clCenterEffect;
    this.indicatorFunction = indicatorFunction;
    this.nestedScrollView = nestedScrollView;
    this.rvProduct = rvProduct;
    this.rvRating = rvRating;
    this.stateBarBack = stateBarBack;
    this.stateBarName = stateBarName;
    this.titleGroup = titleGroup;
    this.tvBtnPay = tvBtnPay;
    this.tvCenterText = tvCenterText;
    this.tvEffect1 = tvEffect1;
    this.tvEffect2 = tvEffect2;
    this.tvEffect3 = tvEffect3;
    this.tvEffect4 = tvEffect4;
    this.tvShowMore = tvShowMore;
    this.tvTopText = tvTopText;
    this.tvTopTextTips = tvTopTextTips;
    this.tvUseAppraise = tvUseAppraise;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here so parent only supplies layout params; attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    // A true attachToParent with a null parent throws NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block is the success path: every failed lookup breaks out of it to the throw,
    // with id still holding the id that was not found.
    missingId: {
      id = R.id.banner_function;
      Banner bannerFunction = ViewBindings.findChildViewById(rootView, id);
      if (bannerFunction == null) {
        break missingId;
      }

      id = R.id.btn_privacy;
      TextView btnPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacy == null) {
        break missingId;
      }

      id = R.id.btn_resumption;
      TextView btnResumption = ViewBindings.findChildViewById(rootView, id);
      if (btnResumption == null) {
        break missingId;
      }

      id = R.id.btn_terms;
      TextView btnTerms = ViewBindings.findChildViewById(rootView, id);
      if (btnTerms == null) {
        break missingId;
      }

      id = R.id.cl_center_effect;
      // Lookup goes by id only; the declared type matters only when the found view is assigned.
      ConstraintLayout clCenterEffect = ViewBindings.findChildViewById(rootView, id);
      if (clCenterEffect == null) {
        break missingId;
      }

      id = R.id.indicator_function;
      RectangleIndicator indicatorFunction = ViewBindings.findChildViewById(rootView, id);
      if (indicatorFunction == null) {
        break missingId;
      }

      id = R.id.nested_scroll_view;
      NestedScrollView nestedScrollView = ViewBindings.findChildViewById(rootView, id);
      if (nestedScrollView == null) {
        break missingId;
      }

      id = R.id.rv_product;
      RecyclerView rvProduct = ViewBindings.findChildViewById(rootView, id);
      if (rvProduct == null) {
        break missingId;
      }

      id = R.id.rv_rating;
      RecyclerView rvRating = ViewBindings.findChildViewById(rootView, id);
      if (rvRating == null) {
        break missingId;
      }

      id = R.id.state_bar_back;
      ImageView stateBarBack = ViewBindings.findChildViewById(rootView, id);
      if (stateBarBack == null) {
        break missingId;
      }

      id = R.id.state_bar_name;
      TextView stateBarName = ViewBindings.findChildViewById(rootView, id);
      if (stateBarName == null) {
        break missingId;
      }

      id = R.id.title_group;
      // findChildViewById is generic, so the cast to StateBarLayout happens at this assignment; a
      // view of another class with this id throws ClassCastException here.
      StateBarLayout titleGroup = ViewBindings.findChildViewById(rootView, id);
      if (titleGroup == null) {
        break missingId;
      }

      id = R.id.tv_btn_pay;
      TextView tvBtnPay = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnPay == null) {
        break missingId;
      }

      id = R.id.tv_center_text;
      TextView tvCenterText = ViewBindings.findChildViewById(rootView, id);
      if (tvCenterText == null) {
        break missingId;
      }

      id = R.id.tv_effect1;
      TextView tvEffect1 = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect1 == null) {
        break missingId;
      }

      id = R.id.tv_effect2;
      TextView tvEffect2 = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect2 == null) {
        break missingId;
      }

      id = R.id.tv_effect3;
      TextView tvEffect3 = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect3 == null) {
        break missingId;
      }

      id = R.id.tv_effect4;
      TextView tvEffect4 = ViewBindings.findChildViewById(rootView, id);
      if (tvEffect4 == null) {
        break missingId;
      }

      id = R.id.tv_show_more;
      TextView tvShowMore = ViewBindings.findChildViewById(rootView, id);
      if (tvShowMore == null) {
        break missingId;
      }

      id = R.id.tv_top_text;
      TextView tvTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvTopText == null) {
        break missingId;
      }

      id = R.id.tv_top_text_tips;
      TextView tvTopTextTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTopTextTips == null) {
        break missingId;
      }

      id = R.id.tv_use_appraise;
      TextView tvUseAppraise = ViewBindings.findChildViewById(rootView, id);
      if (tvUseAppraise == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws ClassCastException after
      // all lookups have succeeded.
      return new ActivityVipBinding((ConstraintLayout) rootView, bannerFunction, btnPrivacy,
          btnResumption, btnTerms, clCenterEffect, indicatorFunction, nestedScrollView, rvProduct,
          rvRating, stateBarBack, stateBarName, titleGroup, tvBtnPay, tvCenterText, tvEffect1,
          tvEffect2, tvEffect3, tvEffect4, tvShowMore, tvTopText, tvTopTextTips, tvUseAppraise);
    }
    // Example: if every view up to tv_effect2 is found but tv_effect3 is missing, id holds
    // R.id.tv_effect3, and the exception message ends with its resource name, ending in
    // id/tv_effect3.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
