/*
 * Forwards SeekBar callbacks to one of two fragments, chosen by type: 0 sends them to a
 * StatisticTransformationExampleFragment, any other value to a StatisticTransformationFragment.
 * target is cast to the matching class in every callback, so it must be an instance of that class
 * or a ClassCastException is thrown. The start and stop of a drag call onSeekStart and onSeekStop
 * on the fragment; progress changes either go through updateProgress or set the fragment's field
 * and overlay directly.
 */
package com.solnevik.ralrolio.page.tuibian;

import android.widget.SeekBar;

import com.solnevik.base.Report;
import com.solnevik.core.BaseFragment;
import com.solnevik.report.thinkingdata.TDAnalyticsManager;

import kotlin.Pair;

public final class TuiBianSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    // 0：示例页 StatisticTransformationExampleFragment；其他：StatisticTransformationFragment
    public final int type;
    public final BaseFragment target;

    public TuiBianSeekBarListener(BaseFragment baseFragment, int type) {
        this.type = type;
        this.target = baseFragment;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int i, boolean z) {
        switch (this.type) {
            case 0: {
                StatisticTransformationExampleFragment fragment = (StatisticTransformationExampleFragment) this.target;
                fragment.progress = i;
                // Progress becomes a fraction by dividing by 100, e.g. 40 becomes 0.4.
                fragment.getBinding().overlayImageView.setProgress(i / 100.0F);
                return;
            }
            default: {
                StatisticTransformationFragment fragment = (StatisticTransformationFragment) this.target;
                fragment.updateProgress(i);
                return;
            }
        }
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                ((StatisticTransformationExampleFragment) this.target).onSeekStart();
                return;
            default:
                // Reporting happens only for the non-example page, before the fragment's
                // onSeekStart.
                Report.reportEvent("PlayTB_CK", new Pair("button", "进度条"));
                TDAnalyticsManager.trackEvent("蜕变播放页-进度条");
                ((StatisticTransformationFragment) this.target).onSeekStart();
                return;
        }
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        switch (this.type) {
            case 0:
                ((StatisticTransformationExampleFragment) this.target).onSeekStop();
                return;
            default:
                ((StatisticTransformationFragment) this.target).onSeekStop();
                return;
        }
    }
}
