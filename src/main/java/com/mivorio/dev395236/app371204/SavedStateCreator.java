/*
 * A Parcelable.Creator that rebuilds SlidingPanel.SavedState from a Parcel and makes typed arrays
 * of it, as Android's parceling requires.
 */
package com.mivorio.dev395236.app371204;

import android.os.Parcel;
import android.os.Parcelable;

final class SavedStateCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SlidingPanel.SavedState(parcel);
    }

    @Override
    public final Object[] newArray(int n) {
        return new SlidingPanel.SavedState[n];
    }
}
