/*
 * Inflates the activity_test layout and binds seven of its child views to public final fields: six
 * text views and a StateBarLayout. The inflate methods create the tree and pass its root to bind.
 * bind checks the ids in a fixed order, throws a NullPointerException naming the first one not
 * found, and otherwise builds the object through the private constructor.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.solnevik.core.widget.StateBarLayout;
import com.solnevik.ralrolio.R;

public final class ActivityTestBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each of the six btn fields is typed as TextView, so the matching view in the layout must be a
   * TextView or a subclass, or bind fails with ClassCastException on assignment.
   */
  @NonNull
  public final TextView btnInvite;

  @NonNull
  public final TextView btnLocalurl;

  @NonNull
  public final TextView btnSetVip;

  @NonNull
  public final TextView btnTakeFacePhoto;

  @NonNull
  public final TextView btnTestApi;

  @NonNull
  public final TextView btnVip;

  @NonNull
  public final StateBarLayout stateBarParent;

  /**
   * Private, so an instance exists only after bind has found all seven views.
   */
  private ActivityTestBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnInvite,
      @NonNull TextView btnLocalurl, @NonNull TextView btnSetVip,
      @NonNull TextView btnTakeFacePhoto, @NonNull TextView btnTestApi, @NonNull TextView btnVip,
      @NonNull StateBarLayout stateBarParent) {
    this.rootView = rootView;
    this.btnInvite = btnInvite;
    this.btnLocalurl = btnLocalurl;
    this.btnSetVip = btnSetVip;
    this.btnTakeFacePhoto = btnTakeFacePhoto;
    this.btnTestApi = btnTestApi;
    this.btnVip = btnVip;
    this.stateBarParent = stateBarParent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching is done below with addView, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any missing view makes bind throw, even after the root has already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityTestBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block with its id kept for the error message.
    int id;
    // Example: if btn_testApi is absent, the first four lookups pass, id becomes R.id.btn_testApi,
    // the break skips btn_vip and state_bar_parent, and the message names btn_testApi.
    missingId: {
      id = R.id.btn_invite;
      TextView btnInvite = ViewBindings.findChildViewById(rootView, id);
      if (btnInvite == null) {
        break missingId;
      }

      id = R.id.btn_localurl;
      TextView btnLocalurl = ViewBindings.findChildViewById(rootView, id);
      if (btnLocalurl == null) {
        break missingId;
      }

      id = R.id.btn_setVip;
      TextView btnSetVip = ViewBindings.findChildViewById(rootView, id);
      if (btnSetVip == null) {
        break missingId;
      }

      id = R.id.btn_takeFacePhoto;
      TextView btnTakeFacePhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnTakeFacePhoto == null) {
        break missingId;
      }

      id = R.id.btn_testApi;
      TextView btnTestApi = ViewBindings.findChildViewById(rootView, id);
      if (btnTestApi == null) {
        break missingId;
      }

      id = R.id.btn_vip;
      TextView btnVip = ViewBindings.findChildViewById(rootView, id);
      if (btnVip == null) {
        break missingId;
      }

      id = R.id.state_bar_parent;
      StateBarLayout stateBarParent = ViewBindings.findChildViewById(rootView, id);
      if (stateBarParent == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeeded; the root must be a ConstraintLayout for the
      // cast.
      return new ActivityTestBinding((ConstraintLayout) rootView, btnInvite, btnLocalurl, btnSetVip,
          btnTakeFacePhoto, btnTestApi, btnVip, stateBarParent);
    }
    // Converts the failing id into its package:type/entry name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
