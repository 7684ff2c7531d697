/*
 * Binds item_face_issues_layout, whose RelativeLayout root holds a CustomizeStartView and three
 * TextViews, to typed fields. inflate builds the tree and passes the root to bind; bind checks
 * csv_start, tv_issues, tv_level and tvTips in that order and either returns a binding over all of
 * them or throws naming the first missing one.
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
import com.solnevik.ralrolio.page.customize.view.CustomizeStartView;

public final class ItemFaceIssuesLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CustomizeStartView csvStart;

  /**
   * Refers to the same RelativeLayout as rootView, since bind passes the root for both.
   */
  @NonNull
  public final RelativeLayout llRootView;

  @NonNull
  public final TextView tvIssues;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvTips;

  private ItemFaceIssuesLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull CustomizeStartView csvStart, @NonNull RelativeLayout llRootView,
      @NonNull TextView tvIssues, @NonNull TextView tvLevel, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.csvStart = csvStart;
    this.llRootView = llRootView;
    this.tvIssues = tvIssues;
    this.tvLevel = tvLevel;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaceIssuesLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaceIssuesLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating detached returns the layout root for bind; attachment, when requested, is done
    // afterwards through addView on a parent that must then be non-null.
    View root = inflater.inflate(R.layout.item_face_issues_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaceIssuesLayoutBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.csv_start;
      CustomizeStartView csvStart = ViewBindings.findChildViewById(rootView, id);
      if (csvStart == null) {
        break missingId;
      }

      // The root is used as llRootView directly instead of being searched for; a root of another
      // type throws ClassCastException once csv_start has been found.
      RelativeLayout ll_root_view = (RelativeLayout) rootView;

      id = R.id.tv_issues;
      TextView tvIssues = ViewBindings.findChildViewById(rootView, id);
      if (tvIssues == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tvTips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      return new ItemFaceIssuesLayoutBinding((RelativeLayout) rootView, csvStart, ll_root_view,
          tvIssues, tvLevel, tvTips);
    }
    // id holds the last id assigned before the break, for example the tvTips id when only that
    // view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
