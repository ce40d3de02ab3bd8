/*
 * Decodes ticketing, video-cache event, effect metadata and broadcast analytics objects from a
 * Parcel, choosing the type by an index fixed at construction. For most indexes the chosen class
 * reads the parcel itself. Index 7 instead first reads an event-type tag and uses it to pick among
 * several event classes, returning null or throwing for tags it does not handle. newArray follows
 * the same index, with a single VideoPlayerServiceEvent array type for index 7.
 */
package com.facebook.redex;

import app.video.VpsEventType;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.events.tickets.common.model.EventTicketingUrgencyModel;
import com.facebook.events.tickets.common.model.EventTicketingViewerInfo;
import com.facebook.events.tickets.common.model.EventTicketsFormattedString;
import com.facebook.events.tickets.common.model.OrderItemRegistrationDataModel;
import com.facebook.events.tickets.common.model.OrderRegistrationDataModel;
import com.facebook.events.tickets.logging.BuyTicketsLoggingInfo;
import com.facebook.exoplayer.ipc.VideoCacheStatus;
import com.facebook.exoplayer.ipc.VideoPlayerServiceEvent;
import com.facebook.exoplayer.ipc.VpsCacheErrorEvent;
import com.facebook.exoplayer.ipc.VpsManifestParseErrorEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchCacheEvictEvent;
import com.facebook.exoplayer.ipc.VpsPrefetchStartEvent;
import com.facebook.exoplayer.ipc.VpsVideoCacheDatabaseFullEvent;
import com.facebook.expression.effect.interactive.metadata.InteractiveEffectMetadata;
import com.facebook.facecast.broadcast.analytics.model.FacecastBroadcastAnalyticsBasicData;

public class EventTicketsAndVideoParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Set once. Both switches read it, so their cases must stay aligned.
     */
    public final int typeIndex;

    public EventTicketsAndVideoParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                return new EventTicketingUrgencyModel(parcel);
            case 1:
                return new EventTicketingViewerInfo(parcel);
            case 2:
                return new EventTicketsFormattedString(parcel);
            case 3:
                return new OrderItemRegistrationDataModel(parcel);
            case 4:
                return new OrderRegistrationDataModel(parcel);
            case 5:
                return new BuyTicketsLoggingInfo(parcel);
            case 6:
                return new VideoCacheStatus(parcel);
            case 7:
                // This leading int is consumed before any event constructor runs, so the writer
                // must place the type tag ahead of the event's own fields.
                int readInt = parcel.readInt();
                // A tag with no entry in eventTypesByValue is rejected with an exception instead
                // of producing null.
                if (VpsEventType.eventTypesByValue.get(readInt) != null) {
                    // Dispatch uses the enum constant's ordinal, not the stored int, so reordering
                    // VpsEventType constants changes which class a tag builds. For example, if the
                    // tag maps to the constant at ordinal 5, a VpsCacheErrorEvent is read.
                    switch (((VpsEventType) VpsEventType.eventTypesByValue.get(readInt)).ordinal()) {
                        case 1:
                            return new VpsPrefetchCacheEvictEvent(parcel);
                        case 5:
                            return new VpsCacheErrorEvent(parcel);
                        case 6:
                            return new VpsPrefetchStartEvent(parcel);
                        case 7:
                            return new VpsVideoCacheDatabaseFullEvent(parcel);
                        case 8:
                            return new VpsManifestParseErrorEvent(parcel);
                        case 9:
                            // A known tag whose constant has ordinal 9 yields null, with nothing
                            // read past the tag. Ordinals not listed throw.
                            return null;
                        default:
                            throw new IllegalArgumentException("Unknown event type");
                    }
                } else {
                    throw new IllegalArgumentException("Invalid EventType value");
                }
            case 8:
                return new InteractiveEffectMetadata(parcel);
            case 9:
                return new FacecastBroadcastAnalyticsBasicData(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        switch (this.typeIndex) {
            case 0:
                return new EventTicketingUrgencyModel[i];
            case 1:
                return new EventTicketingViewerInfo[i];
            case 2:
                return new EventTicketsFormattedString[i];
            case 3:
                return new OrderItemRegistrationDataModel[i];
            case 4:
                return new OrderRegistrationDataModel[i];
            case 5:
                return new BuyTicketsLoggingInfo[i];
            case 6:
                return new VideoCacheStatus[i];
            case 7:
                // Index 7 creates several event classes, so any of them returned by
                // createFromParcel must be storable in a VideoPlayerServiceEvent array.
                return new VideoPlayerServiceEvent[i];
            case 8:
                return new InteractiveEffectMetadata[i];
            case 9:
                return new FacecastBroadcastAnalyticsBasicData[i];
            default:
                return new Object[0];
        }
    }
}
