/*
 * After a layout pass, checks once whether a TextView's right edge on screen passes a given screen
 * x bound, and turns end ellipsis on or off to match. Both index values run the same steps.
 */
package com.solnevik.ralrolio.page.home;

import android.text.TextUtils;
import android.view.ViewTreeObserver;
import android.widget.TextView;

/**
 * 布局完成后，文字超出右边界时显示省略号
 */
public final class EllipsizeLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
  public final int index;
  public final TextView textView;
  public final int rightBound;

  public EllipsizeLayoutListener(TextView textView, int rightBound, int index) {
    super();
    this.index = index;
    this.textView = textView;
    this.rightBound = rightBound;
  }

  @Override
  public final void onGlobalLayout() {
    switch(index) {
      case 0:
        // Removing itself first makes the check run only once per registration.
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        int[] location = new int[2];
        // left is a screen x, so rightBound must be in screen coordinates too.
        textView.getLocationOnScreen(location);
        int left = location[0];
        // With left 300 and width 500, 800 > 720 turns on the ellipsis; with width 400, 700 clears
        // it. An edge exactly at the bound counts as fitting.
        if(left + textView.getWidth() > rightBound) {
          textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
          textView.setEllipsize(null);
        }
        return;
      default:
        textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        location = new int[2];
        textView.getLocationOnScreen(location);
        left = location[0];
        if(left + textView.getWidth() > rightBound) {
          textView.setEllipsize(TextUtils.TruncateAt.END);
        } else {
          textView.setEllipsize(null);
        }
    }
  }
}
