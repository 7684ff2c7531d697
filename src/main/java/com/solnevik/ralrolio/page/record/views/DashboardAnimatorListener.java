/*
 * Listens for the end of an animation on a DashboardView, then stores the target as its old
 * percent and clamps its percent into 0–1.
 */
package com.solnevik.ralrolio.page.record.views;

import android.animation.Animator;

public final class DashboardAnimatorListener implements Animator.AnimatorListener {
    public final DashboardView dashboardView;
    public final float targetPercent;

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    public DashboardAnimatorListener(DashboardView dashboardView, float f) {
        this.dashboardView = dashboardView;
        this.targetPercent = f;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        this.dashboardView.setOldPercent(this.targetPercent);
        // Out-of-range values are pulled back and redrawn, e.g. 1.05 becomes 1.0 and -0.1 becomes
        // 0; values inside 0–1 are left as they are and no redraw is requested.
        if (this.dashboardView.getPercent() < 0.0f) {
            this.dashboardView.setPercent(0.0f);
            this.dashboardView.invalidate();
        }
        if (this.dashboardView.getPercent() > 1.0f) {
            this.dashboardView.setPercent(1.0f);
            this.dashboardView.invalidate();
        }
    }
}
