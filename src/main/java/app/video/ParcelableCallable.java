/*
 * Callable that loads one Parcelable synchronously through a CachedContactInfoLoader, so the load
 * can be handed to an executor.
 */
package app.video;

import android.os.Parcelable;

import java.util.concurrent.Callable;

public final class ParcelableCallable implements Callable {
    public final CachedContactInfoLoader formatter;
    public final Parcelable parcelable;

    public ParcelableCallable(CachedContactInfoLoader formatter, Parcelable parcelable) {
        this.formatter = formatter;
        this.parcelable = parcelable;
    }

    @Override
    public final Object call() {
        CachedContactInfoLoader formatter = this.formatter;
        Parcelable p = this.parcelable;
        return formatter.getSynchronously(p);
    }
}
