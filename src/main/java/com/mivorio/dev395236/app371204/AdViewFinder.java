package com.mivorio.dev395236.app371204;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

final class AdViewFinder {
    /**
     * Inflates the next network's layout into the failed view's parent, in the failed view's
     * place. Layout id 0 or a view with no parent gives null.
     */
    static View findView(View failedView, int layoutResId) {
        if (layoutResId == 0 || !(failedView.getParent() instanceof ViewGroup)) {
            return null;
        }
        ViewGroup parent = (ViewGroup) failedView.getParent();
        int index = parent.indexOfChild(failedView);
        View view = LayoutInflater.from(failedView.getContext()).inflate(layoutResId, parent, false);
        parent.removeViewAt(index);
        parent.addView(view, index);
        return view;
    }
}
