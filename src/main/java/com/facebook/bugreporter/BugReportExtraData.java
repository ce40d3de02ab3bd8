/*
 * Wraps a single BugReportExtraDataInternal so it can be parcelled and compared. One constructor
 * fills a builder from seven values and the other reads the nested object from a Parcel, and
 * equality, hashing and toString all delegate to that one field.
 */
package com.facebook.bugreporter;

import app.video.BugReportExtraDataInternalBuilder;

import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BrowserExtensionsAndBugReportParcelableCreator;

import java.util.Objects;

public final class BugReportExtraData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BrowserExtensionsAndBugReportParcelableCreator(9);
    public final BugReportExtraDataInternal extraDataInternal;

    public final int describeContents() {
        return 0;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        BugReportExtraData bugReportExtraData = (BugReportExtraData) obj;
        // java.util.Objects is only available from API 19, so older devices take the hand-written
        // null-safe comparison below, which gives the same result.
        if (Build.VERSION.SDK_INT > 18) {
            return Objects.equals(this.extraDataInternal, bugReportExtraData.extraDataInternal);
        }
        BugReportExtraDataInternal bugReportExtraDataInternal = this.extraDataInternal;
        BugReportExtraDataInternal bugReportExtraDataInternal2 = bugReportExtraData.extraDataInternal;
        if (bugReportExtraDataInternal == null && bugReportExtraDataInternal2 == null) {
            return true;
        }
        return (bugReportExtraDataInternal == null || bugReportExtraDataInternal2 == null || !bugReportExtraDataInternal.equals(bugReportExtraDataInternal2)) ? false : true;
    }

    public final int hashCode() {
        if (Build.VERSION.SDK_INT > 18) {
            // Both branches give the same value: Objects.hash of one element is 31 plus that
            // element's hash, so a null field hashes to 31 on every version.
            return Objects.hash(this.extraDataInternal);
        }
        BugReportExtraDataInternal bugReportExtraDataInternal = this.extraDataInternal;
        return 31 + (bugReportExtraDataInternal != null ? bugReportExtraDataInternal.hashCode() : 0);
    }

    public final String toString() {
        return "BugReportExtraData{mExtraDataInternal=" + this.extraDataInternal + "}";
    }

    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeParcelable(this.extraDataInternal, i);
    }

    public BugReportExtraData(Parcel parcel) {
        // Uses this class's loader so the nested app class can be found when unparcelling.
        this.extraDataInternal = (BugReportExtraDataInternal) parcel.readParcelable(BugReportExtraData.class.getClassLoader());
    }

    /**
     * The values reach the builder unchanged, so any of them, including the Boolean, may be null.
     */
    public BugReportExtraData(String entryPoint, String feature, String product, Boolean isInternal, String sessionId, String extraInfo, String pageId) {
        BugReportExtraDataInternalBuilder bugReportExtraDataInternalBuilder = new BugReportExtraDataInternalBuilder();
        bugReportExtraDataInternalBuilder.entryPoint = entryPoint;
        bugReportExtraDataInternalBuilder.feature = feature;
        bugReportExtraDataInternalBuilder.product = product;
        bugReportExtraDataInternalBuilder.isInternal = isInternal;
        bugReportExtraDataInternalBuilder.sessionId = sessionId;
        bugReportExtraDataInternalBuilder.extraInfo = extraInfo;
        bugReportExtraDataInternalBuilder.pageId = pageId;
        this.extraDataInternal = new BugReportExtraDataInternal(bugReportExtraDataInternalBuilder);
    }
}
