/*
 * Passes a tapped item's id from the water-item listener to the owning fragment's view model,
 * which posts the score with that id.
 */
package com.solnevik.ralrolio.page.check;

import com.solnevik.core.BaseFragment;

public final class CheckCallback implements flake.OnWaterItemListener {
    /**
     * The click handler casts this to ChekHomeFragmentNew, so any other fragment type fails with
     * ClassCastException on the first tap.
     */
    public final BaseFragment owner;
    public final int index;

    public CheckCallback(BaseFragment owner, int index) {
        this.owner = owner;
        this.index = index;
    }

    /** A tapped score bubble shows that score's details below. */
    @Override
    public void onWaterItemClick(int id) {
        ((ChekHomeFragmentNew) owner).getViewModel().postScoreById(id);
    }
}
