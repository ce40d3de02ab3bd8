package com.facebook.fbservice.results;

import app.video.PageDataSource;

import android.os.Parcel;

/**
 * A service result: where its data came from and when it was taken (ms since the epoch).
 */
public abstract class BaseResult {
    public final PageDataSource dataSource;
    public final long clientTimeMs;

    protected BaseResult(PageDataSource dataSource, long clientTimeMs) {
        this.dataSource = dataSource;
        this.clientTimeMs = clientTimeMs;
    }

    protected BaseResult(Parcel parcel) {
        this.dataSource = PageDataSource.valueOf(parcel.readString());
        this.clientTimeMs = parcel.readLong();
    }

    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.dataSource.name());
        parcel.writeLong(this.clientTimeMs);
    }
}
