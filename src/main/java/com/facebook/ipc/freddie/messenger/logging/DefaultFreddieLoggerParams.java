/*
 * Holds the logger params of a thread launch and moves them through a Parcel. newBuilder fills the
 * entry tag and thread, the public constructor copies all four fields from the builder, and
 * writeToParcel and the private Parcel constructor must agree on field order. The thread key is
 * flattened to a kind code (0 none, 1 group, 2 otherwise) plus two longs, and it is rebuilt from
 * them when read.
 */
package com.facebook.ipc.freddie.messenger.logging;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.LoggerParamsBuilder;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * The logger params of a thread view opened from a surface: the entry point tag, the thread, the
 * launch time and the surface name.
 */
public final class DefaultFreddieLoggerParams implements FreddieLoggerParams {
    public static final Parcelable.Creator<DefaultFreddieLoggerParams> CREATOR = new Parcelable.Creator<DefaultFreddieLoggerParams>() {
        @Override
        public DefaultFreddieLoggerParams createFromParcel(Parcel in) {
            return new DefaultFreddieLoggerParams(in);
        }

        @Override
        public DefaultFreddieLoggerParams[] newArray(int size) {
            return new DefaultFreddieLoggerParams[size];
        }
    };

    public final String entryPointTag;
    public final ThreadKey threadKey;
    public final long launchTime;
    public final String surface;

    public DefaultFreddieLoggerParams(LoggerParamsBuilder builder) {
        this.entryPointTag = builder.entryPointTag;
        this.threadKey = builder.threadKey;
        this.launchTime = builder.launchTime;
        this.surface = builder.surface;
    }

    private DefaultFreddieLoggerParams(Parcel in) {
        this.entryPointTag = in.readString();
        int kind = in.readInt();
        long id = in.readLong();
        long userId = in.readLong();
        // Kind 1 rebuilds a group key from the id, and kind 2 rebuilds a one-to-one key from the
        // id and user id. For example, other user 5 and viewer 9 are written as 2, 5, 9 and read
        // back as forOneToOne(5, 9).
        this.threadKey = kind == 0 ? null : kind == 1 ? ThreadKey.forGroup(id) : ThreadKey.forOneToOne(id, userId);
        this.launchTime = in.readLong();
        this.surface = in.readString();
    }

    /**
     * Sets only the entry tag and thread on a new builder; anything else must be set on it before
     * it reaches the public constructor.
     */
    public static LoggerParamsBuilder newBuilder(String entryPointTag, ThreadKey threadKey) {
        LoggerParamsBuilder builder = new LoggerParamsBuilder();
        builder.entryPointTag = entryPointTag;
        builder.threadKey = threadKey;
        return builder;
    }

    @Override
    public String getEntryPoint() {
        return this.entryPointTag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        ThreadKey key = this.threadKey;
        dest.writeString(this.entryPointTag);
        // The writes must match the reads in the Parcel constructor: a string, the kind, two longs
        // (0 when no key), the launch time, then a string.
        dest.writeInt(key == null ? 0 : key.isGroupThread() ? 1 : 2);
        dest.writeLong(key == null ? 0 : key.getId());
        dest.writeLong(key == null ? 0 : key.userFbId);
        dest.writeLong(this.launchTime);
        dest.writeString(this.surface);
    }
}
