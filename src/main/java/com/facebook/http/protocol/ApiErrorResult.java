/*
 * Carries a server call's error between components as a Parcelable. writeToParcel writes the
 * thirteen fields in a fixed order, and the Parcel constructor reads them back in that same order
 * through the main constructor. Booleans travel as ints, and the user-info map travels as a Parcel
 * map that is rebuilt as an ImmutableMap.
 */
package com.facebook.http.protocol;

import android.os.Parcel;
import android.os.Parcelable;
import com.google.common.collect.ImmutableMap;
import java.util.HashMap;
import java.util.Map;

/**
 * The error a server call answered with: its codes, the title and message shown to the user,
 * and the details kept for logs.
 */
public class ApiErrorResult implements Parcelable {
    /**
     * code and apiErrorCode are separate values: getErrorCode returns the first and A02 the
     * second.
     */
    public final int code;
    public final int apiErrorCode;
    public final String summary;
    public final String description;
    public final boolean isSilent;
    public final boolean isTransient;
    public final String fbRequestId;
    public final boolean requiresReauth;
    public final String debugInfo;
    public final String errorData;
    public final ImmutableMap<String, String> sentryBlockUserInfo;
    public final String severity;
    public final long helpCenterId;

    /**
     * Android rebuilds instances through this creator, which hands each parcel to the Parcel
     * constructor.
     */
    public static final Parcelable.Creator<ApiErrorResult> CREATOR = new Parcelable.Creator<ApiErrorResult>() {
        @Override
        public ApiErrorResult createFromParcel(Parcel parcel) {
            return new ApiErrorResult(parcel);
        }

        @Override
        public ApiErrorResult[] newArray(int size) {
            return new ApiErrorResult[size];
        }
    };

    public ApiErrorResult(int code, int apiErrorCode, String summary, String description, boolean isSilent, boolean isTransient, String fbRequestId, boolean requiresReauth, String debugInfo, String errorData, ImmutableMap<String, String> sentryBlockUserInfo, String severity, long helpCenterId) {
        this.code = code;
        this.apiErrorCode = apiErrorCode;
        this.summary = summary;
        this.description = description;
        this.isSilent = isSilent;
        this.isTransient = isTransient;
        this.fbRequestId = fbRequestId;
        this.requiresReauth = requiresReauth;
        this.debugInfo = debugInfo;
        this.errorData = errorData;
        this.sentryBlockUserInfo = sentryBlockUserInfo;
        this.severity = severity;
        this.helpCenterId = helpCenterId;
    }

    public ApiErrorResult(Parcel parcel) {
        // Java evaluates arguments left to right, so these reads follow the write order of
        // writeToParcel. Any nonzero int becomes true, and writeToParcel writes only 1 or 0.
        this(parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readString(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readString(), parcel.readInt() != 0, parcel.readString(), parcel.readString(), readMap(parcel), parcel.readString(), parcel.readLong());
    }

    /**
     * Parcel.readMap fills an existing map, so the values are read into a HashMap first and then
     * copied into an ImmutableMap. A map written as empty, including a null one, comes back empty,
     * never null.
     */
    private static ImmutableMap<String, String> readMap(Parcel parcel) {
        Map<String, String> map = new HashMap<>();
        parcel.readMap(map, String.class.getClassLoader());
        return ImmutableMap.copyOf(map);
    }

    public final int getErrorCode() {
        return code;
    }

    public final int A02() {
        return apiErrorCode;
    }

    /** The error's one-line summary, what is left to tell the user when it has no description. */
    public final String getErrorDetail() {
        return summary;
    }

    /** The message shown for an error detail: the detail, or "" when there is none. */
    public static String getUserMessage(String detail) {
        // For example, null gives "" and "Timeout" stays "Timeout".
        return detail == null ? "" : detail;
    }

    public final String getErrorData() {
        return errorData;
    }

    @Override
    public int describeContents() {
        // None of the written values is a file descriptor, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(code);
        parcel.writeInt(apiErrorCode);
        parcel.writeString(summary);
        parcel.writeString(description);
        parcel.writeInt(isSilent ? 1 : 0);
        parcel.writeInt(isTransient ? 1 : 0);
        parcel.writeString(fbRequestId);
        parcel.writeInt(requiresReauth ? 1 : 0);
        parcel.writeString(debugInfo);
        parcel.writeString(errorData);
        // A null map is written as empty, so after a round trip this field is an empty map rather
        // than null.
        parcel.writeMap(sentryBlockUserInfo == null ? ImmutableMap.of() : sentryBlockUserInfo);
        parcel.writeString(severity);
        parcel.writeLong(helpCenterId);
    }
}
