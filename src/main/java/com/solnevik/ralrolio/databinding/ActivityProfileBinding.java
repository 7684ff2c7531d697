/*
 * Inflates the activity_profile layout and binds 24 of its child views to public final fields, so
 * an activity can use them without repeated lookups. Callers use one of the inflate methods, which
 * build the view tree and pass its root to bind, or they call bind directly on a root they already
 * have. bind looks up each id in a fixed order. It either builds the object through the private
 * constructor or throws a NullPointerException naming the first id it could not find. Once built,
 * the object holds only view references and no other state.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedImageView;
import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

public final class ActivityProfileBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the View given to bind, cast to LinearLayout, so bind throws
   * ClassCastException if the layout's top view is of another class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is set once in the constructor from a lookup that bind has already
   * checked against null, so callers can use it without null checks for the life of the binding.
   */
  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final RoundedImageView ivAvatar;

  @NonNull
  public final View line;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayoutCompat linearAge;

  @NonNull
  public final ConstraintLayout linearAvatar;

  @NonNull
  public final LinearLayoutCompat linearName;

  @NonNull
  public final LinearLayoutCompat linearSex;

  @NonNull
  public final LinearLayoutCompat linearUserId;

  @NonNull
  public final ImageView stateBarBack;

  @NonNull
  public final TextView stateBarName;

  @NonNull
  public final StateBarLayout statusBar;

  /**
   * bind assigns the lookup for this id to an AppCompatImageView, so the view in the layout must
   * be that class or a subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView textView6;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeT;

  @NonNull
  public final TextView tvAvatar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNickNameT;

  @NonNull
  public final TextView tvSexT;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUserIdT;

  /**
   * The constructor is private, so bind is the only way to get an instance, and every argument has
   * passed its null check; it only stores references.
   */
  private ActivityProfileBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView ivArrow,
      @NonNull RoundedImageView ivAvatar, @NonNull View line, @NonNull View line1,
      @NonNull View line2, @NonNull LinearLayoutCompat linearAge, @NonNull ConstraintLayout linearAvatar,
      @NonNull LinearLayoutCompat linearName, @NonNull LinearLayoutCompat linearSex,
      @NonNull LinearLayoutCompat linearUserId, @NonNull ImageView stateBarBack,
      @NonNull TextView stateBarName, @NonNull StateBarLayout statusBar,
      @NonNull AppCompatImageView textView6, @NonNull TextView tvAge, @NonNull TextView tvAgeT,
      @NonNull TextView tvAvatar, @NonNull TextView tvCancelAccount, @NonNull TextView tvGender,
      @NonNull TextView tvName, @NonNull TextView tvNickNameT, @NonNull TextView tvSexT,
      @NonNull TextView tvUserId, @NonNull TextView tvUserIdT) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivAvatar = ivAvatar;
    this.line = line;
    this.line1 = line1;
    this.line2 = line2;
    this.linearAge = linearAge;
    this.linearAvatar = linearAvatar;
    this.linearName = linearName;
    this.linearSex = linearSex;
    this.linearUserId = linearUserId;
    this.stateBarBack = stateBarBack;
    this.stateBarName = stateBarName;
    this.statusBar = statusBar;
    this.textView6 = textView6;
    this.tvAge = tvAge;
    this.tvAgeT = tvAgeT;
    this.tvAvatar = tvAvatar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvGender = tvGender;
    this.tvName = tvName;
    this.tvNickNameT = tvNickNameT;
    this.tvSexT = tvSexT;
    this.tvUserId = tvUserId;
    this.tvUserIdT = tvUserIdT;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root view that was passed to bind, not a copy or a new lookup.
    return rootView;
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and stays unattached; the
    // caller must add it, for example with setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while always giving false lets the inflater build layout params for parent's
    // type without adding the view, so root is always the layout's own top view and not the
    // parent.
    View root = inflater.inflate(R.layout.activity_profile, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A failed lookup in bind surfaces from inflate as well, after the view tree has already been
    // built and, if requested, attached.
    return bind(root);
  }

  @NonNull
  public static ActivityProfileBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if the layout lacks line1, the lookups for iv_arrow, iv_avatar and line succeed, id
    // is set to R.id.line1, the null check breaks out, and the message names line1; no later id is
    // searched.
    missingId: {
      id = R.id.iv_arrow;
      // findChildViewById searches the children of rootView and their subtrees, not rootView
      // itself, and returns null when nothing matches. Assigning the result to a typed local casts
      // it, so a view of the wrong class fails with ClassCastException here rather than with the
      // NullPointerException below.
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.iv_avatar;
      RoundedImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line1;
      View line1 = ViewBindings.findChildViewById(rootView, id);
      if (line1 == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = ViewBindings.findChildViewById(rootView, id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.linear_age;
      LinearLayoutCompat linearAge = ViewBindings.findChildViewById(rootView, id);
      if (linearAge == null) {
        break missingId;
      }

      id = R.id.linear_avatar;
      ConstraintLayout linearAvatar = ViewBindings.findChildViewById(rootView, id);
      if (linearAvatar == null) {
        break missingId;
      }

      id = R.id.linear_name;
      LinearLayoutCompat linearName = ViewBindings.findChildViewById(rootView, id);
      if (linearName == null) {
        break missingId;
      }

      id = R.id.linear_sex;
      LinearLayoutCompat linearSex = ViewBindings.findChildViewById(rootView, id);
      if (linearSex == null) {
        break missingId;
      }

      id = R.id.linear_userId;
      LinearLayoutCompat linearUserId = ViewBindings.findChildViewById(rootView, id);
      if (linearUserId == null) {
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

      id = R.id.status_bar;
      StateBarLayout statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      id = R.id.textView6;
      AppCompatImageView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_ageT;
      TextView tvAgeT = ViewBindings.findChildViewById(rootView, id);
      if (tvAgeT == null) {
        break missingId;
      }

      id = R.id.tv_avatar;
      TextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tv_cancelAccount;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_gender;
      TextView tvGender = ViewBindings.findChildViewById(rootView, id);
      if (tvGender == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_nickNameT;
      TextView tvNickNameT = ViewBindings.findChildViewById(rootView, id);
      if (tvNickNameT == null) {
        break missingId;
      }

      id = R.id.tv_sexT;
      TextView tvSexT = ViewBindings.findChildViewById(rootView, id);
      if (tvSexT == null) {
        break missingId;
      }

      id = R.id.tv_userId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tv_userIdT;
      TextView tvUserIdT = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIdT == null) {
        break missingId;
      }

      // Reached only when all 24 lookups found a view.
      return new ActivityProfileBinding((LinearLayout) rootView, ivArrow, ivAvatar, line, line1,
          line2, linearAge, linearAvatar, linearName, linearSex, linearUserId, stateBarBack,
          stateBarName, statusBar, textView6, tvAge, tvAgeT, tvAvatar, tvCancelAccount, tvGender,
          tvName, tvNickNameT, tvSexT, tvUserId, tvUserIdT);
    }
    // getResourceName turns the int id into a name of the form package:type/entry, so the message
    // shows the id's name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not as a checked exception, so callers
    // are not forced to handle it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
