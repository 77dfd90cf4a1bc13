/*
 * An animation listener that hides a view once its animation finishes, using the visibility fixed
 * in the constructor; start and repeat events are ignored.
 */
package com.mivorio.dev395236.app371204;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class HideOnAnimationEndListener
        implements Animation.AnimationListener {
    /**
     * Held weakly, so this reference does not keep the view alive; if the view has been collected,
     * onAnimationEnd does nothing.
     */
    final WeakReference viewRef;
    final int hiddenVisibility;

    public HideOnAnimationEndListener(View view) {
        this.viewRef = new WeakReference(view);
        // GONE rather than INVISIBLE, so the hidden view also gives up its layout space.
        this.hiddenVisibility = View.GONE;
    }

    @Override
    public final void onAnimationEnd(Animation animation) {
        View view = (View) viewRef.get();

        if (view != null) {
            view.setVisibility(hiddenVisibility);
        }

    }

    @Override
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override
    public final void onAnimationStart(Animation animation) {
    }
}
