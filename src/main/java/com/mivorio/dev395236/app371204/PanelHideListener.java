package com.mivorio.dev395236.app371204;

import android.view.View;
import android.view.animation.Animation;

/**
 * Sets the panel to GONE when its animation ends. Unlike HideOnAnimationEndListener, it holds
 * the panel strongly.
 */
final class PanelHideListener
        implements Animation.AnimationListener {
    final SlidingPanel panel;

    PanelHideListener(SlidingPanel panel) {
        this.panel = panel;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        panel.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
