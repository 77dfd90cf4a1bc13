/*
 * Runnable posted to a Handler to start an animation on a view later.
 */
package com.mivorio.dev395236.app371204;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable
{
	private final WeakReference<View> viewRef;
	private final Animation animation;

	public AnimationStarter(final View view, final Animation animation)
	{
		super();
		this.viewRef = new WeakReference<View>(view);
		this.animation = animation;
	}

	@Override
	public final void run()
	{
		// The weak reference lets the view be collected while this waits; a collected view, a null
		// animation or a GONE view means nothing starts.
		final View view = this.viewRef.get();
		final Animation animation = this.animation;

		if (view != null && animation != null && view.getVisibility() != View.GONE)
			view.startAnimation(animation);
	}
}
