/*
 * Immutable value built from either a builder or a parcel; both paths go through the private
 * constructor with the same seven fields. fields() lists them in one order, and equals and
 * hashCode share it, so equal objects always hash equally.
 */
package com.facebook.bugreporter;

import app.video.BugReportExtraDataInternalBuilder;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterAndBusinessParcelableCreator;

import java.util.Arrays;
import java.util.Objects;

/**
 * A bug report's extra data: where it was filed from and about what. Equal when every field is.
 */
public final class BugReportExtraDataInternal implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterAndBusinessParcelableCreator(0);
    public final String entryPoint, feature, product, sessionId, extraInfo, pageId;
    public final Boolean isInternal;

    public BugReportExtraDataInternal(BugReportExtraDataInternalBuilder builder) {
        this(builder.entryPoint, builder.feature, builder.product, builder.isInternal, builder.sessionId,
                builder.extraInfo, builder.pageId);
    }

    public BugReportExtraDataInternal(Parcel in) {
        // Java evaluates arguments left to right, so the parcel is read in writeToParcel's order.
        // isInternal goes through readValue because it is a nullable Boolean, which needs no class
        // loader.
        this(in.readString(), in.readString(), in.readString(), (Boolean) in.readValue(null), in.readString(),
                in.readString(), in.readString());
    }

    private BugReportExtraDataInternal(String entryPoint, String feature, String product, Boolean isInternal,
            String sessionId, String extraInfo, String pageId) {
        this.entryPoint = entryPoint;
        this.feature = feature;
        this.product = product;
        this.isInternal = isInternal;
        this.sessionId = sessionId;
        this.extraInfo = extraInfo;
        this.pageId = pageId;
    }

    private Object[] fields() {
        return new Object[] {entryPoint, feature, product, isInternal, sessionId, extraInfo, pageId};
    }

    @Override
    public boolean equals(Object obj) {
        // Arrays.equals compares field by field with equals, so two nulls in the same field count
        // as equal.
        return obj instanceof BugReportExtraDataInternal
                && Arrays.equals(fields(), ((BugReportExtraDataInternal) obj).fields());
    }

    @Override
    public int hashCode() {
        // Passing the array hashes each field in turn, in step with equals.
        return Objects.hash(fields());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(entryPoint);
        dest.writeString(feature);
        dest.writeString(product);
        // writeValue tags the value's type, so null, true and false all survive the round trip.
        dest.writeValue(isInternal);
        dest.writeString(sessionId);
        dest.writeString(extraInfo);
        dest.writeString(pageId);
    }
}
