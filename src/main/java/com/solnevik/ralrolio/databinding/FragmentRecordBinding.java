/*
 * Gathers the views of the fragment_record layout into one object of typed, final references, so
 * callers can use them without looking them up by ID again. The static inflate methods build the
 * view tree, and attach it to a parent if asked. They then pass its root to bind, which finds each
 * required child in a fixed order and hands them all to the private constructor. getRoot gives
 * back the outer LinearLayout. If any required view is absent, bind throws before an object is
 * built, so a half-filled binding never exists.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedImageView;
import com.solnevik.ralrolio.R;
import com.solnevik.ralrolio.page.record.views.ExerciseRecordChart;

/**
 * Implements ViewBinding so that code written against that interface can reach the root through
 * getRoot without knowing this concrete class.
 */
public final class FragmentRecordBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the same object as llContentWraper,
   * because bind fills both from the root it is given.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout barChartContainer;

  @NonNull
  public final ConstraintLayout conTopHead;

  @NonNull
  public final RoundedImageView imageAvater;

  @NonNull
  public final AppCompatImageView imageRightArrow;

  @NonNull
  public final AppCompatImageView imageToviipbanner;

  @NonNull
  public final AppCompatImageView imageVip;

  @NonNull
  public final TextView ivBind;

  @NonNull
  public final TextView ivUserType;

  @NonNull
  public final View lineTop;

  @NonNull
  public final LinearLayout linearInfo;

  @NonNull
  public final LinearLayoutCompat llBodyTime;

  /**
   * Unlike the other fields, this is not found by ID. bind sets it to the root view itself, so it
   * always equals getRoot().
   */
  @NonNull
  public final LinearLayout llContentWraper;

  @NonNull
  public final LinearLayoutCompat llTopContainer;

  @NonNull
  public final RelativeLayout llView;

  /**
   * Typed as the app's own chart view. The lookup in bind assigns the found view to this type, so
   * a layout that declared a different class under recordChart would fail with a
   * ClassCastException, not a missing-view error.
   */
  @NonNull
  public final ExerciseRecordChart recordChart;

  @NonNull
  public final RelativeLayout relaToUpdate;

  @NonNull
  public final RelativeLayout rlSee;

  @NonNull
  public final RecyclerView rvRecent;

  @NonNull
  public final TextView tvBreak;

  @NonNull
  public final TextView tvBreakReal;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationReal;

  @NonNull
  public final TextView tvRecentcourse;

  @NonNull
  public final TextView tvRecordTip;

  @NonNull
  public final TextView tvSee;

  @NonNull
  public final AppCompatTextView tvStats;

  @NonNull
  public final TextView tvStreak;

  @NonNull
  public final TextView tvStreakReal;

  @NonNull
  public final TextView tvTrainTip;

  @NonNull
  public final TextView tvTrainValue;

  @NonNull
  public final TextView tvTrans;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipBannerTips;

  /**
   * Private, so bind is the only way to create an instance. Because bind checks every looked-up
   * view for null first, no field here can be null.
   */
  private FragmentRecordBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout barChartContainer, @NonNull ConstraintLayout conTopHead,
      @NonNull RoundedImageView imageAvater, @NonNull AppCompatImageView imageRightArrow,
      @NonNull AppCompatImageView imageToviipbanner, @NonNull AppCompatImageView imageVip,
      @NonNull TextView ivBind, @NonNull TextView ivUserType, @NonNull View lineTop,
      @NonNull LinearLayout linearInfo, @NonNull LinearLayoutCompat llBodyTime,
      @NonNull LinearLayout llContentWraper, @NonNull LinearLayoutCompat llTopContainer,
      @NonNull RelativeLayout llView, @NonNull ExerciseRecordChart recordChart,
      @NonNull RelativeLayout relaToUpdate, @NonNull RelativeLayout rlSee,
      @NonNull RecyclerView rvRecent, @NonNull TextView tvBreak, @NonNull TextView tvBreakReal,
      @NonNull TextView tvDuration, @NonNull TextView tvDurationReal,
      @NonNull TextView tvRecentcourse, @NonNull TextView tvRecordTip, @NonNull TextView tvSee,
      @NonNull AppCompatTextView tvStats, @NonNull TextView tvStreak,
      @NonNull TextView tvStreakReal, @NonNull TextView tvTrainTip,
      @NonNull TextView tvTrainValue, @NonNull TextView tvTrans, @NonNull TextView tvUserName,
      @NonNull TextView tvVipBannerTips) {
    this.rootView = rootView;
    this.barChartContainer = barChartContainer;
    this.conTopHead = conTopHead;
    this.imageAvater = imageAvater;
    this.imageRightArrow = imageRightArrow;
    this.imageToviipbanner = imageToviipbanner;
    this.imageVip = imageVip;
    this.ivBind = ivBind;
    this.ivUserType = ivUserType;
    this.lineTop = lineTop;
    this.linearInfo = linearInfo;
    this.llBodyTime = llBodyTime;
    this.llContentWraper = llContentWraper;
    this.llTopContainer = llTopContainer;
    this.llView = llView;
    this.recordChart = recordChart;
    this.relaToUpdate = relaToUpdate;
    this.rlSee = rlSee;
    this.rvRecent = rvRecent;
    this.tvBreak = tvBreak;
    this.tvBreakReal = tvBreakReal;
    this.tvDuration = tvDuration;
    this.tvDurationReal = tvDurationReal;
    this.tvRecentcourse = tvRecentcourse;
    this.tvRecordTip = tvRecordTip;
    this.tvSee = tvSee;
    this.tvStats = tvStats;
    this.tvStreak = tvStreak;
    this.tvStreakReal = tvStreakReal;
    this.tvTrainTip = tvTrainTip;
    this.tvTrainValue = tvTrainValue;
    this.tvTrans = tvTrans;
    this.tvUserName = tvUserName;
    this.tvVipBannerTips = tvVipBannerTips;
  }

  /**
   * Satisfies the ViewBinding contract. It returns the LinearLayout that bind received, not a
   * copy.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Under standard LayoutInflater behaviour, the
   * layout_* attributes on the layout's root element therefore get no parent LayoutParams. Use the
   * three-argument form when the root's size attributes matter.
   */
  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so the inflater uses parent only to build LayoutParams and never
    // attaches the view itself. Attaching, if wanted, happens exactly once on the next lines.
    View root = inflater.inflate(R.layout.fragment_record, parent, false);
    // Precondition: when attachToParent is true, parent must not be null, or addView throws a
    // NullPointerException. When it is false, a null parent is accepted.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after the optional addView, so the view is already in the parent when the
    // lookups start. The lookups search only below root.
    return bind(root);
  }

  /**
   * Precondition: rootView must be a LinearLayout. The casts for llContentWraper and for the
   * constructor argument would otherwise throw a ClassCastException.
   */
  @NonNull
  public static FragmentRecordBinding bind(@NonNull View rootView) {
    // The first required view that is not found aborts binding with its ID.
    int id;
    // The labelled block lets any failed lookup break straight to the throw below while skipping
    // the return. The variable id still holds the ID that was being tried when the break happened.
    missingId: {
      // The order of these checks decides which ID an error reports. For example, if both tv_see
      // and tv_stats were absent, tv_see would be named, since it is checked first and the search
      // stops there.
      id = R.id.barChartContainer;
      FrameLayout barChartContainer = ViewBindings.findChildViewById(rootView, id);
      if (barChartContainer == null) {
        break missingId;
      }

      id = R.id.conTopHead;
      ConstraintLayout conTopHead = ViewBindings.findChildViewById(rootView, id);
      if (conTopHead == null) {
        break missingId;
      }

      id = R.id.image_avater;
      RoundedImageView imageAvater = ViewBindings.findChildViewById(rootView, id);
      if (imageAvater == null) {
        break missingId;
      }

      id = R.id.image_right_arrow;
      AppCompatImageView imageRightArrow = ViewBindings.findChildViewById(rootView, id);
      if (imageRightArrow == null) {
        break missingId;
      }

      id = R.id.image_toviipbanner;
      AppCompatImageView imageToviipbanner = ViewBindings.findChildViewById(rootView, id);
      if (imageToviipbanner == null) {
        break missingId;
      }

      id = R.id.image_vip;
      AppCompatImageView imageVip = ViewBindings.findChildViewById(rootView, id);
      if (imageVip == null) {
        break missingId;
      }

      id = R.id.ivBind;
      TextView ivBind = ViewBindings.findChildViewById(rootView, id);
      if (ivBind == null) {
        break missingId;
      }

      id = R.id.ivUserType;
      TextView ivUserType = ViewBindings.findChildViewById(rootView, id);
      if (ivUserType == null) {
        break missingId;
      }

      id = R.id.line_top;
      View lineTop = ViewBindings.findChildViewById(rootView, id);
      if (lineTop == null) {
        break missingId;
      }

      id = R.id.linearInfo;
      LinearLayout linearInfo = ViewBindings.findChildViewById(rootView, id);
      if (linearInfo == null) {
        break missingId;
      }

      id = R.id.ll_body_time;
      LinearLayoutCompat llBodyTime = ViewBindings.findChildViewById(rootView, id);
      if (llBodyTime == null) {
        break missingId;
      }

      // No lookup or null check is needed because this is the root itself. The cast only runs
      // after the first eleven lookups succeed. A non-LinearLayout root whose earlier children are
      // missing therefore reports a missing view, not a ClassCastException.
      LinearLayout llContentWraper = (LinearLayout) rootView;

      id = R.id.ll_top_container;
      LinearLayoutCompat llTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (llTopContainer == null) {
        break missingId;
      }

      id = R.id.ll_view;
      RelativeLayout llView = ViewBindings.findChildViewById(rootView, id);
      if (llView == null) {
        break missingId;
      }

      id = R.id.recordChart;
      ExerciseRecordChart recordChart = ViewBindings.findChildViewById(rootView, id);
      if (recordChart == null) {
        break missingId;
      }

      // The local name here is relaToupdate, while the field it fills is relaToUpdate. They are
      // linked only by position in the constructor call below.
      id = R.id.rela_toupdate;
      RelativeLayout relaToupdate = ViewBindings.findChildViewById(rootView, id);
      if (relaToupdate == null) {
        break missingId;
      }

      id = R.id.rl_see;
      RelativeLayout rlSee = ViewBindings.findChildViewById(rootView, id);
      if (rlSee == null) {
        break missingId;
      }

      id = R.id.rv_recent;
      RecyclerView rvRecent = ViewBindings.findChildViewById(rootView, id);
      if (rvRecent == null) {
        break missingId;
      }

      id = R.id.tv_break;
      TextView tvBreak = ViewBindings.findChildViewById(rootView, id);
      if (tvBreak == null) {
        break missingId;
      }

      id = R.id.tv_break_real;
      TextView tvBreakReal = ViewBindings.findChildViewById(rootView, id);
      if (tvBreakReal == null) {
        break missingId;
      }

      id = R.id.tv_duration;
      TextView tvDuration = ViewBindings.findChildViewById(rootView, id);
      if (tvDuration == null) {
        break missingId;
      }

      id = R.id.tv_duration_real;
      TextView tvDurationReal = ViewBindings.findChildViewById(rootView, id);
      if (tvDurationReal == null) {
        break missingId;
      }

      id = R.id.tv_recentcourse;
      TextView tvRecentcourse = ViewBindings.findChildViewById(rootView, id);
      if (tvRecentcourse == null) {
        break missingId;
      }

      id = R.id.tv_record_tip;
      TextView tvRecordTip = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordTip == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      id = R.id.tv_stats;
      AppCompatTextView tvStats = ViewBindings.findChildViewById(rootView, id);
      if (tvStats == null) {
        break missingId;
      }

      id = R.id.tv_streak;
      TextView tvStreak = ViewBindings.findChildViewById(rootView, id);
      if (tvStreak == null) {
        break missingId;
      }

      id = R.id.tv_streak_real;
      TextView tvStreakReal = ViewBindings.findChildViewById(rootView, id);
      if (tvStreakReal == null) {
        break missingId;
      }

      id = R.id.tv_train_tip;
      TextView tvTrainTip = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainTip == null) {
        break missingId;
      }

      id = R.id.tv_train_value;
      TextView tvTrainValue = ViewBindings.findChildViewById(rootView, id);
      if (tvTrainValue == null) {
        break missingId;
      }

      id = R.id.tv_trans;
      TextView tvTrans = ViewBindings.findChildViewById(rootView, id);
      if (tvTrans == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_banner_tips;
      TextView tvVipBannerTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipBannerTips == null) {
        break missingId;
      }

      // Reached only when every lookup above found a view. The root is passed twice, once as
      // rootView and once through llContentWraper, so both fields point at one view.
      return new FragmentRecordBinding((LinearLayout) rootView, barChartContainer, conTopHead,
          imageAvater, imageRightArrow, imageToviipbanner, imageVip, ivBind, ivUserType, lineTop,
          linearInfo, llBodyTime, llContentWraper, llTopContainer, llView, recordChart,
          relaToupdate, rlSee, rvRecent, tvBreak, tvBreakReal, tvDuration, tvDurationReal,
          tvRecentcourse, tvRecordTip, tvSee, tvStats, tvStreak, tvStreakReal, tvTrainTip,
          tvTrainValue, tvTrans, tvUserName, tvVipBannerTips);
    }
    // getResourceName turns the numeric ID into its readable package:type/entry name, so the
    // message names the layout entry that is missing instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The missing view is reported as a NullPointerException, so callers get an exception rather
    // than a null binding. Nothing is caught here, so the exception reaches whoever called bind or
    // inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
