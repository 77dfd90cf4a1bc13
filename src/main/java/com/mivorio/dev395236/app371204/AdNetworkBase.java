/*
 * Base for ad networks. Subclasses supply availability, a layout resource id and a way to bind an
 * inflated view. showAd builds on inflateView: it adds that view to a container and, for UP or
 * DOWN, schedules a slide-out animation. active and listener are set by the fallback manager when
 * it picks a network.
 */
package com.mivorio.dev395236.app371204;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetworkBase
{
	boolean active = false;
	FallbackListener listener;

	/**
	 * Returns null without inflating when the network is unavailable or inflater is null;
	 * otherwise inflates with no parent and returns the view even when attachView reports false.
	 */
	public View inflateView(final LayoutInflater inflater)
	{
		final int layoutResId = getLayoutResId();
		View outView = null;

		if (isAvailable() && inflater != null)
		{
			outView = inflater.inflate(layoutResId, null);

			if (outView != null)
				attachView(outView);
		}

		return outView;
	}

	/**
	 * These lifecycle hooks do nothing unless a subclass overrides them.
	 */
	protected void onActivityCreated(final Activity activity) {}
	protected void onActivityResumed(final Activity activity) {}
	protected void onActivityPaused(final Activity activity) {}

	protected abstract boolean isAvailable();
	protected abstract boolean attachView(final View adView);
	protected abstract int getLayoutResId();

	/**
	 * Returns true whenever a view was added, even if the activity check fails and no animation is
	 * scheduled; a null animationType throws NullPointerException at the switch once a view
	 * exists.
	 */
	public boolean showAd(Activity activity, final ViewGroup container, final SlideDirection animationType)
	{
		if (activity != null && container != null)
		{
			View adView = inflateView(activity.getLayoutInflater());
			if (adView != null)
			{
				container.addView(adView);
				// Slide the ad off screen in the given direction after 20 seconds.
				switch (animationType)
				{
					case UP:
						if (ActivityUtils.isActivityValid(activity))
						{
							Handler handler = new Handler();
							// Moves the view from its own position to one full own height above it
							// (toY -1.0 relative to self) over 500 ms; DOWN uses +1.0 to move it
							// below.
							TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, -1.0F);
							animation.setDuration(500L);
							animation.setInterpolator(new AccelerateInterpolator(1.0F));
							animation.setAnimationListener(new HideOnAnimationEndListener(adView));
							handler.postDelayed(new AnimationStarter(adView, animation), 20000L);
						}
						break;
					case DOWN:
						if (ActivityUtils.isActivityValid(activity))
						{
							Handler handler = new Handler();
							TranslateAnimation animation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 0.0F, Animation.RELATIVE_TO_SELF, 1.0F);
							animation.setDuration(500L);
							animation.setInterpolator(new AccelerateInterpolator(1.0F));
							animation.setAnimationListener(new HideOnAnimationEndListener(adView));
							handler.postDelayed(new AnimationStarter(adView, animation), 20000L);
						}
					default:
						break;
				}
				return true;
			}
		}
		return false;
	}
}
