/*
 * Holds what a messenger thread view opens with and moves it between components as a Parcelable.
 * The values are set once, either from a DetailsParamsBuilder, which newBuilder can start, or from
 * a Parcel. writeToParcel and the Parcel constructor must keep the same field order. The thread
 * key is flattened into a kind tag and three ids, and the nine flags travel as one boolean array
 * whose positions both sides share.
 */
package com.facebook.ipc.freddie.messenger;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.DetailsParamsBuilder;

import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.freddie.messenger.ui.config.FreddieMessengerUIConfigParams;
import com.facebook.ipc.freddie.messenger.logging.FreddieLoggerParams;
import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * What a messenger thread view is opened with. threadId keys the view's session: the sync
 * manager, the fetchers and the plugin caches keep their per-view state under it.
 */
public class FreddieMessengerParams implements Parcelable {
    /**
     * Each created instance comes from the protected Parcel constructor.
     */
    public static final Parcelable.Creator<FreddieMessengerParams> CREATOR = new Parcelable.Creator<FreddieMessengerParams>() {
        @Override
        public FreddieMessengerParams createFromParcel(Parcel in) {
            return new FreddieMessengerParams(in);
        }

        @Override
        public FreddieMessengerParams[] newArray(int size) {
            return new FreddieMessengerParams[size];
        }
    };

    /**
     * newBuilder fills this with the launch time, not a thread's id; the thread itself is named by
     * threadKey.
     */
    public final long threadId;
    public final ThreadKey threadKey;
    public final FreddieLoggerParams loggerParams;
    public final ViewerContext viewerContext;
    /** The viewer's id when it is not the viewer context's. */
    public final String userId;
    public final String messagingUiStyle;
    public final String entryPoint;
    public final String threadDisplayName;
    public final String threadSubtitle;
    public final String pluginKey;
    /** "X_MINUTES_HISTORY" asks for the last fetchTimeMins minutes of messages. */
    public final String messageFetchType;
    public final int fetchTimeMins;
    public final long cursor;
    public final long fetchTimestamp;
    public final long minTimestampMs;
    /** Type 9 fetches load the messages around this time. */
    public final long centerTimestampMs;
    public final int viewMode;
    public final int threadType;
    public final int promptType;
    public final boolean useDatabaseFirst;
    public final boolean hasPendingUpdate;
    public final boolean sendDisabled;
    public final boolean actionsDisabled;
    public final boolean experimentGated;
    public final boolean hideFallbackAction;
    public final boolean isEmbedded;
    public final boolean allowsReport;
    public final FreddieMessengerUIConfigParams uiConfig;
    /** What the header shows, the thread's title and name, and the unread badge. */
    public final String headerTitle;
    public final String threadTitle;
    public final String threadName;
    public final int badgeCount;
    /** Opens with the composer focused. */
    public final boolean openComposer;

    /**
     * Copies each builder field as it is, without checks or defaults of its own.
     */
    public FreddieMessengerParams(DetailsParamsBuilder b) {
        this.threadId = b.threadId;
        this.threadKey = b.threadKey;
        this.loggerParams = b.loggerParams;
        this.viewerContext = b.viewerContext;
        this.userId = b.userId;
        this.messagingUiStyle = b.messagingUiStyle;
        this.entryPoint = b.entryPoint;
        this.threadDisplayName = b.threadDisplayName;
        this.threadSubtitle = b.threadSubtitle;
        this.pluginKey = b.pluginKey;
        this.messageFetchType = b.messageFetchType;
        this.fetchTimeMins = b.fetchTimeMins;
        this.cursor = b.cursor;
        this.fetchTimestamp = b.fetchTimestamp;
        this.minTimestampMs = b.minTimestampMs;
        this.centerTimestampMs = b.centerTimestampMs;
        this.viewMode = b.viewMode;
        this.threadType = b.threadType;
        this.promptType = b.promptType;
        this.useDatabaseFirst = b.useDatabaseFirst;
        this.hasPendingUpdate = b.hasPendingUpdate;
        this.sendDisabled = b.sendDisabled;
        this.actionsDisabled = b.actionsDisabled;
        this.experimentGated = b.experimentGated;
        this.hideFallbackAction = b.hideFallbackAction;
        this.isEmbedded = b.isEmbedded;
        this.allowsReport = b.allowsReport;
        this.uiConfig = b.uiConfig;
        this.headerTitle = b.headerTitle;
        this.threadTitle = b.threadTitle;
        this.threadName = b.threadName;
        this.badgeCount = b.badgeCount;
        this.openComposer = b.openComposer;
    }

    protected FreddieMessengerParams(Parcel in) {
        this.threadId = in.readLong();
        // The thread key is read as a kind (0 none, 1 group, anything else one-to-one) followed by
        // three ids. The ids are present even for a null key, so the offsets of later fields never
        // shift.
        int kind = in.readInt();
        long threadFbId = in.readLong();
        long otherUserFbId = in.readLong();
        long userFbId = in.readLong();
        // For example, kind 1 with threadFbId 42 gives ThreadKey.forGroup(42) and ignores both
        // user ids. Kind 2 uses otherUserFbId and userFbId and ignores threadFbId.
        this.threadKey = kind == 0 ? null : kind == 1 ? ThreadKey.forGroup(threadFbId) : ThreadKey.forOneToOne(otherUserFbId, userFbId);
        // The class's loader lets readParcelable find the concrete creator; a null written by
        // writeParcelable reads back as null.
        this.loggerParams = in.readParcelable(FreddieLoggerParams.class.getClassLoader());
        this.viewerContext = in.readParcelable(ViewerContext.class.getClassLoader());
        this.userId = in.readString();
        this.messagingUiStyle = in.readString();
        this.entryPoint = in.readString();
        this.threadDisplayName = in.readString();
        this.threadSubtitle = in.readString();
        this.pluginKey = in.readString();
        this.messageFetchType = in.readString();
        this.fetchTimeMins = in.readInt();
        this.cursor = in.readLong();
        this.fetchTimestamp = in.readLong();
        this.minTimestampMs = in.readLong();
        this.centerTimestampMs = in.readLong();
        this.viewMode = in.readInt();
        this.threadType = in.readInt();
        this.promptType = in.readInt();
        // The length must equal the nine flags written, because readBooleanArray throws when the
        // lengths differ. The indices follow the write order, with openComposer last at 8 even
        // though it is declared after uiConfig.
        boolean[] flags = new boolean[9];
        in.readBooleanArray(flags);
        this.useDatabaseFirst = flags[0];
        this.hasPendingUpdate = flags[1];
        this.sendDisabled = flags[2];
        this.actionsDisabled = flags[3];
        this.experimentGated = flags[4];
        this.hideFallbackAction = flags[5];
        this.isEmbedded = flags[6];
        this.allowsReport = flags[7];
        this.openComposer = flags[8];
        // uiConfig and the header fields come after the flag array, matching the write order
        // rather than the declaration order.
        this.uiConfig = in.readParcelable(FreddieMessengerUIConfigParams.class.getClassLoader());
        this.headerTitle = in.readString();
        this.threadTitle = in.readString();
        this.threadName = in.readString();
        this.badgeCount = in.readInt();
    }

    /** Params for opening threadKey; launchTime keys the new view's session. */
    public static DetailsParamsBuilder newBuilder(long launchTime, FreddieLoggerParams loggerParams, ThreadKey threadKey) {
        // Only these four fields are set here, with messagingUiStyle starting as
        // "mib_style_default"; every other field is left to the caller on the returned builder.
        DetailsParamsBuilder builder = new DetailsParamsBuilder();
        builder.threadId = launchTime;
        builder.loggerParams = loggerParams;
        builder.threadKey = threadKey;
        builder.messagingUiStyle = "mib_style_default";
        return builder;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // threadId goes first, ahead of the thread key, and the Parcel constructor reads it first.
        dest.writeLong(this.threadId);
        ThreadKey key = this.threadKey;
        // The kind is 1 for a group key, 2 for any other key and 0 for a null key. A null key
        // writes its three ids as 0 so the layout stays fixed.
        dest.writeInt(key == null ? 0 : key.isGroupThread() ? 1 : 2);
        dest.writeLong(key == null ? 0 : key.threadFbId);
        dest.writeLong(key == null ? 0 : key.otherUserFbId);
        dest.writeLong(key == null ? 0 : key.userFbId);
        dest.writeParcelable(this.loggerParams, flags);
        dest.writeParcelable(this.viewerContext, flags);
        dest.writeString(this.userId);
        dest.writeString(this.messagingUiStyle);
        dest.writeString(this.entryPoint);
        dest.writeString(this.threadDisplayName);
        dest.writeString(this.threadSubtitle);
        dest.writeString(this.pluginKey);
        dest.writeString(this.messageFetchType);
        dest.writeInt(this.fetchTimeMins);
        dest.writeLong(this.cursor);
        dest.writeLong(this.fetchTimestamp);
        dest.writeLong(this.minTimestampMs);
        dest.writeLong(this.centerTimestampMs);
        dest.writeInt(this.viewMode);
        dest.writeInt(this.threadType);
        dest.writeInt(this.promptType);
        // The nine flags go out as one array. Adding a flag means changing this array, the array
        // size and the index reads in the Parcel constructor together.
        dest.writeBooleanArray(new boolean[]{this.useDatabaseFirst, this.hasPendingUpdate, this.sendDisabled, this.actionsDisabled,
                this.experimentGated, this.hideFallbackAction, this.isEmbedded, this.allowsReport, this.openComposer});
        dest.writeParcelable(this.uiConfig, flags);
        dest.writeString(this.headerTitle);
        dest.writeString(this.threadTitle);
        dest.writeString(this.threadName);
        // badgeCount is written last, and the Parcel constructor must read it last as well.
        dest.writeInt(this.badgeCount);
    }
}
