package app.video;

import android.util.SparseArray;

/**
 * Kinds of video player service events. Each is written to a Parcel as its value, and
 * eventTypesByValue turns the value back into the kind.
 */
public enum VpsEventType {
    UNKNOWN, PREFETCH_CACHE_EVICT, RESERVED_2, RESERVED_3, RESERVED_4, CACHE_ERROR, PREFETCH_START, VIDEO_CACHE_DATABASE_FULL, MANIFEST_PARSE_ERROR, NONE;

    public static final SparseArray eventTypesByValue = new SparseArray();

    static {
        for (VpsEventType type : values()) {
            eventTypesByValue.put(type.ordinal(), type);
        }
    }
}
