/*
 * One reusable click listener for image entries in the find list. The index fixed at construction
 * picks which of three handlers gets the fragment, the list item, the image item and the clicked
 * view.
 */
package com.solnevik.ralrolio.page.find;

import android.view.View;

import com.solnevik.ralrolio.page.find.model.FindImgItem;
import com.solnevik.ralrolio.page.find.model.FindItem;

public final class FindClickListener implements View.OnClickListener {
  public final int index;
  public final FindFragment fragment;
  public final FindItem item;
  public final FindImgItem imgItem;

  /**
   * imgItem comes before item here, the reverse of the order the handlers take them.
   */
  public FindClickListener(int index, FindFragment fragment, FindImgItem imgItem, FindItem item) {
    this.index = index;
    this.fragment = fragment;
    this.item = item;
    this.imgItem = imgItem;
  }

  @Override
  public final void onClick(View it) {
    // Index 0 goes to onImageClick and 1 to onFirstImageClick; any other value, such as 2 or -1,
    // goes to onSecondImageClick.
    switch(index) {
      case 0:
        FindFragment$initFindList$1$1$6.onImageClick(fragment, item, imgItem, it);
        return;
      case 1:
        FindFragment$initFindList$1$1$8.onFirstImageClick(fragment, item, imgItem, it);
        return;
      default:
        FindFragment$initFindList$1$1$8.onSecondImageClick(fragment, item, imgItem, it);
    }
  }
}
