/*
 * Checks that SlidingPanel.slideOut hides the panel only after its animation rather than at once,
 * and that the GONE state survives a parcelled save and restore into a new panel.
 */
package com.mivorio.dev395236.app371204;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SlidingPanelTest {
    @Test
    public void thePanelSlidesOutToGoneAndKeepsThatAcrossRecreation() {
        Activity activity = Robolectric.setupActivity(Activity.class);
        SlidingPanel panel = new SlidingPanel(activity, null);
        activity.setContentView(panel);
        panel.slideOut();
        assertEquals(View.VISIBLE, panel.getVisibility());
        // Advancing the main looper by one second lets the slide finish, after which the panel
        // must be GONE.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(View.GONE, panel.getVisibility());

        // Writing to and reading from a real Parcel tests that SavedState's CREATOR carries the
        // hidden state through, not just the in-memory object.
        Parcel parcel = Parcel.obtain();
        panel.onSaveInstanceState().writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Parcelable state = (Parcelable) SlidingPanel.SavedState.CREATOR.createFromParcel(parcel);
        SlidingPanel recreated = new SlidingPanel(activity, null);
        recreated.onRestoreInstanceState(state);
        assertEquals(View.GONE, recreated.getVisibility());
    }
}
