/*
 * Binds the item_check_body layout, whose LinearLayout root holds an image, a divider view, an
 * article container, a RecyclerView and three text views. inflate creates the tree and hands it to
 * bind. bind looks up seven children by id in a fixed order, and also exposes the root again as
 * llContent. The first missing id ends the lookups with a NullPointerException naming it.
 * Instances come only from bind, so every field of an existing instance is set.
 */
package com.solnevik.ralrolio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.arc.fast.view.rounded.RoundedImageView;
import com.solnevik.ralrolio.R;

public final class ItemCheckBodyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the RoundedImageView from com.arc.fast.view.rounded. It is a different class from the
   * blurkit RoundedImageView in FragmentTuibianTwoBinding, and the view under iv_skin_img must be
   * this one or a subclass.
   */
  @NonNull
  public final RoundedImageView ivSkinImg;

  /**
   * Typed as plain View, so any view class under the line id passes bind.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llArticle;

  /**
   * Same object as rootView, exposed as its own public field.
   */
  @NonNull
  public final LinearLayout llContent;

  /**
   * bind only stores the reference; no layout manager or adapter is set here.
   */
  @NonNull
  public final RecyclerView rvCourse;

  @NonNull
  public final TextView tvImproveTip;

  @NonNull
  public final TextView tvSkinDesc;

  @NonNull
  public final TextView tvSkinTitle;

  /**
   * Private; only bind creates instances, after its null checks.
   */
  private ItemCheckBodyBinding(@NonNull LinearLayout rootView,
      @NonNull RoundedImageView ivSkinImg, @NonNull View line, @NonNull LinearLayout llArticle,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvCourse,
      @NonNull TextView tvImproveTip, @NonNull TextView tvSkinDesc,
      @NonNull TextView tvSkinTitle) {
    this.rootView = rootView;
    this.ivSkinImg = ivSkinImg;
    this.line = line;
    this.llArticle = llArticle;
    this.llContent = llContent;
    this.rvCourse = rvCourse;
    this.tvImproveTip = tvImproveTip;
    this.tvSkinDesc = tvSkinDesc;
    this.tvSkinTitle = tvSkinTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckBodyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root has no container layout params until the caller
    // attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckBodyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching is left to addView
    // below, so bind always gets the layout root, and attachToParent with a null parent fails
    // there.
    View root = inflater.inflate(R.layout.item_check_body, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckBodyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so a break leaves it on the missing view. For example,
    // a layout without rv_course reports rv_course after iv_skin_img, line and ll_article were
    // found, and the three text views are never searched.
    missingId: {
      id = R.id.iv_skin_img;
      RoundedImageView ivSkinImg = ViewBindings.findChildViewById(rootView, id);
      if (ivSkinImg == null) {
        break missingId;
      }

      id = R.id.line;
      // Because the variable is a plain View, this lookup can only fail by returning null, never
      // by a cast.
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      id = R.id.ll_article;
      LinearLayout llArticle = ViewBindings.findChildViewById(rootView, id);
      if (llArticle == null) {
        break missingId;
      }

      // This is the root itself, which findChildViewById does not search, so it is taken by
      // casting rootView. It needs no null check and leaves id unchanged.
      LinearLayout llContent = (LinearLayout) rootView;

      id = R.id.rv_course;
      RecyclerView rvCourse = ViewBindings.findChildViewById(rootView, id);
      if (rvCourse == null) {
        break missingId;
      }

      id = R.id.tv_improve_tip;
      TextView tvImproveTip = ViewBindings.findChildViewById(rootView, id);
      if (tvImproveTip == null) {
        break missingId;
      }

      id = R.id.tv_skin_desc;
      TextView tvSkinDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinDesc == null) {
        break missingId;
      }

      id = R.id.tv_skin_title;
      TextView tvSkinTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinTitle == null) {
        break missingId;
      }

      // rootView is passed twice, as the private root and as llContent; the cast requires a
      // LinearLayout or throws ClassCastException.
      return new ItemCheckBodyBinding((LinearLayout) rootView, ivSkinImg, line, llArticle,
          llContent, rvCourse, tvImproveTip, tvSkinDesc, tvSkinTitle);
    }
    // Reached only through break; resolves the failing id to its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
