/*
 * Rebuilds one of ten types from an Android Parcel, choosing the type by the integer id fixed when
 * the creator is built. createFromParcel and newArray switch on the same id, so id 0 yields
 * FriendFinderMethod.Result objects and FriendFinderMethod.Result[] arrays. Any id outside 0 to 9
 * yields null or an empty Object array. Most ids hand the parcel to the target type's own
 * constructor. Id 5 decodes a priority by name with a fallback, and id 9 reads an event type name,
 * a shared header, and then the fields for that event type.
 */
package com.facebook.redex;

import util.IabEventType;
import app.video.AndroidLogger;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.growth.protocol.FriendFinderMethod;
import com.facebook.growth.protocol.FriendFinderPYMKMethod;
import com.facebook.guidedaction.GuidedActionItem;
import com.facebook.http.interfaces.RequestPriority;
import com.facebook.http.observer.AdaptiveParameter;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.http.protocol.BooleanApiResult;
import com.facebook.iabeventlogging.model.IABCopyLinkEvent;
import com.facebook.iabeventlogging.model.IABEvent;
import com.facebook.iabeventlogging.model.IABFirstPauseEvent;
import com.facebook.iabeventlogging.model.IABLandingPageFinishedEvent;
import com.facebook.iabeventlogging.model.IABLandingPageInteractiveEvent;
import com.facebook.iabeventlogging.model.IABLandingPageStartedEvent;
import com.facebook.iabeventlogging.model.IABLandingPageViewEndedEvent;
import com.facebook.iabeventlogging.model.IABLaunchEvent;
import com.facebook.iabeventlogging.model.IABOpenExternalEvent;
import com.facebook.iabeventlogging.model.IABOpenMenuEvent;
import com.facebook.iabeventlogging.model.IABRefreshEvent;
import com.facebook.iabeventlogging.model.IABReportStartEvent;
import com.facebook.iabeventlogging.model.IABShareEvent;
import com.facebook.iabeventlogging.model.IABWebviewEndEvent;

import java.util.ArrayList;

public class ApiResultParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    // Selects which Parcelable type this creator builds.
    public final int creatorId;

    /**
     * The id never changes after construction, so one instance serves a single type. Each index
     * must name the same type in both switch statements below.
     */
    public ApiResultParcelableCreator(int i) {
        this.creatorId = i;
    }

    /**
     * Each branch reads from the parcel's current position. The caller must have placed the parcel
     * at data written for the type this id selects.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String readString;
        IabEventType eventType;
        switch (this.creatorId) {
            case 0:
                return new FriendFinderMethod.Result(parcel);
            case 1:
                return new FriendFinderMethod.Result.Invites(parcel);
            case 2:
                return new FriendFinderPYMKMethod.Params(parcel);
            case 3:
                return new FriendFinderPYMKMethod.Result(parcel);
            case 4:
                return new GuidedActionItem(parcel);
            case 5:
                // The priority arrives as its constant name. If no constant matches that name,
                // valueOf throws IllegalArgumentException. The catch logs a warning and returns
                // RequestPriority.DEFAULT_PRIORITY instead of failing the read.
                String readString2 = parcel.readString();
                try {
                    return RequestPriority.valueOf(readString2);
                } catch (IllegalArgumentException unused) {
                    AndroidLogger.warn(RequestPriority.TAG, "Do not recognize priority %s. Defaulting to %s.", new Object[]{readString2, RequestPriority.DEFAULT_PRIORITY.name()});
                    return RequestPriority.DEFAULT_PRIORITY;
                }
            case 6:
                return new AdaptiveParameter(parcel);
            case 7:
                return new ApiErrorResult(parcel);
            case 8:
                return new BooleanApiResult(parcel);
            case 9:
                // For id 9 the parcel holds the event type name first, then a string and two longs
                // that every event carries, then the fields of that particular type.
                readString = parcel.readString();
                eventType = (IabEventType) IabEventType.BY_NAME.get(readString);
                IabEventType iabEventType = eventType;
                // Unknown type names fall back to the UNKNOWN event type.
                if (eventType == null) {
                    iabEventType = IabEventType.UNKNOWN;
                }
                // These three header values are read before the type switch, so they are consumed
                // even when the type reaches the default branch.
                String readString3 = parcel.readString();
                long readLong = parcel.readLong();
                long readLong2 = parcel.readLong();
                // The branches key on the ordinal of the resolved type, so reordering the
                // IabEventType constants would send events to the wrong constructor. Java
                // evaluates constructor arguments left to right, so the argument order below is
                // the exact order in which values come out of the parcel.
                switch (iabEventType.ordinal()) {
                    case 0:
                        // This layout matches the first-pause event in case 12, plus one trailing
                        // long. Booleans are stored as bytes, and only a byte of 1 reads as true.
                        return new IABWebviewEndEvent(readString3, readLong, readLong2, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readArrayList(ArrayList.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() == 1, parcel.readString(), parcel.readByte() == 1, parcel.readLong());
                    case 1:
                        return new IABLaunchEvent(readString3, readLong, readLong2, parcel.readString(), parcel.readLong(), parcel.readString(), parcel.readLong());
                    case 2:
                        return new IABLandingPageStartedEvent(readString3, readLong, readLong2, parcel.readString());
                    case 3:
                        return new IABLandingPageInteractiveEvent(readString3, readLong, readLong2, parcel.readString(), parcel.readInt(), parcel.readInt());
                    case 4:
                        return new IABLandingPageFinishedEvent(readString3, readLong, readLong2, parcel.readString(), parcel.readString());
                    case 5:
                        return new IABLandingPageViewEndedEvent(readString3, readLong, readLong2, parcel.readString());
                    case 6:
                        return new IABOpenExternalEvent(readString3, readLong, readLong2, parcel.readString(), parcel.readString());
                    case 7:
                        return new IABCopyLinkEvent(readString3, readLong, readLong2, parcel.readString());
                    case 8:
                        return new IABOpenMenuEvent(readString3, readLong, readLong2);
                    case 9:
                        return new IABShareEvent(readString3, readLong, readLong2, parcel.readString(), parcel.readString());
                    case 10:
                        return new IABReportStartEvent(readString3, readLong, readLong2, parcel.readString(), parcel.readString(), parcel.readString());
                    case 11:
                        return new IABRefreshEvent(readString3, readLong, readLong2, parcel.readString());
                    case 12:
                        // This layout matches case 0 but stops before that case's final long, so
                        // the two layouts must stay in step with whatever writes them.
                        return new IABFirstPauseEvent(readString3, readLong, readLong2, parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readLong(), parcel.readArrayList(ArrayList.class.getClassLoader()), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readInt(), parcel.readByte() == 1, parcel.readString(), parcel.readByte() == 1);
                    default:
                        // Ordinals with no branch return IABEvent.UNKNOWN without reading any
                        // type-specific fields.
                        return IABEvent.UNKNOWN;
                }
            // Ids outside 0 to 9 produce null.
            default:
                return null;
        }
    }

    /**
     * Allocates an array of length i for the same id. Id 9 allocates IABEvent[], which can hold
     * any of the event kinds built above.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.creatorId) {
            case 0:
                return new FriendFinderMethod.Result[i];
            case 1:
                return new FriendFinderMethod.Result.Invites[i];
            case 2:
                return new FriendFinderPYMKMethod.Params[i];
            case 3:
                return new FriendFinderPYMKMethod.Result[i];
            case 4:
                return new GuidedActionItem[i];
            case 5:
                return new RequestPriority[i];
            case 6:
                return new AdaptiveParameter[i];
            case 7:
                return new ApiErrorResult[i];
            case 8:
                return new BooleanApiResult[i];
            case 9:
                return new IABEvent[i];
            // Unknown ids get a zero-length Object array, whatever i is.
            default:
                return new Object[0];
        }
    }
}
