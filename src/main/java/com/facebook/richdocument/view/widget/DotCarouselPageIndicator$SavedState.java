/*
 * Carries the indicator's page across a view state save and restore. writeToParcel writes the
 * superclass state first and then currentPage as one int, and the private Parcel constructor reads
 * them back in that same order.
 */
package com.facebook.richdocument.view.widget;

import android.os.Parcel;
import android.os.Parcelable;
import android.view.View;

/** The dot indicator's saved state: the page it showed. */
public class DotCarouselPageIndicator$SavedState extends View.BaseSavedState {
    public static final Parcelable.Creator<DotCarouselPageIndicator$SavedState> CREATOR = new Parcelable.Creator<DotCarouselPageIndicator$SavedState>() {
        @Override
        public DotCarouselPageIndicator$SavedState createFromParcel(Parcel in) {
            // Rebuilds through the private constructor, which must read in the order writeToParcel
            // wrote.
            return new DotCarouselPageIndicator$SavedState(in);
        }

        @Override
        public DotCarouselPageIndicator$SavedState[] newArray(int size) {
            return new DotCarouselPageIndicator$SavedState[size];
        }
    };
    public int currentPage;

    /**
     * Leaves currentPage at zero, so the owner sets it before the state is parcelled.
     */
    public DotCarouselPageIndicator$SavedState(Parcelable superState) {
        super(superState);
    }

    private DotCarouselPageIndicator$SavedState(Parcel in) {
        super(in);
        this.currentPage = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeInt(this.currentPage);
    }
}
