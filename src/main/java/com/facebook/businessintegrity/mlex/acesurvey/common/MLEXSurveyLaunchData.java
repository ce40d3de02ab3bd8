package com.facebook.businessintegrity.mlex.acesurvey.common;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.BugReporterAndBusinessParcelableCreator;

/**
 * What a survey is launched with. No file reads a field of it, so it parcels to nothing.
 */
public final class MLEXSurveyLaunchData implements Parcelable {
    public static final Parcelable.Creator CREATOR = new BugReporterAndBusinessParcelableCreator(7);

    public MLEXSurveyLaunchData(Parcel in) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
