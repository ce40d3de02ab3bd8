/*
 * Turns parcel data back into one of ten types, with the type fixed by an integer given at
 * construction. The same integer drives both createFromParcel and newArray, so an instance creates
 * objects and arrays of matching type. Indexes outside 0 to 9 yield null from createFromParcel and
 * an empty Object array from newArray.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.bugreporter.BugReportExtraDataInternal;
import com.facebook.bugreporter.ConstBugReporterConfig;
import com.facebook.bugreporter.activity.categorylist.CategoryInfo;
import com.facebook.bugreporter.activity.chooser.ChooserOption;
import com.facebook.businessextension.jscalls.InitJSBridgeCallData;
import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCallData;
import com.facebook.businessextension.jscalls.SaveAutofillDataJSBridgeCallData;
import com.facebook.businessintegrity.mlex.acesurvey.common.MLEXSurveyLaunchData;
import com.facebook.cameracore.ardelivery.model.ARCapabilityMinVersionModeling;
import com.facebook.cameracore.ardelivery.model.AREffectFileBundle;

public class BugReporterAndBusinessParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Chosen once in the constructor and never changed. Both switches below read it, so index 2
     * means CategoryInfo in each method, and adding a type means adding the same case number to
     * both.
     */
    public final int typeIndex;

    public BugReporterAndBusinessParcelableCreator(int i) {
        this.typeIndex = i;
    }

    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        // Each case hands the whole parcel to that class's Parcel constructor, which reads its own
        // fields from the current position; nothing is read here first.
        switch (this.typeIndex) {
            case 0:
                return new BugReportExtraDataInternal(parcel);
            case 1:
                return new ConstBugReporterConfig(parcel);
            case 2:
                return new CategoryInfo(parcel);
            case 3:
                return new ChooserOption(parcel);
            case 4:
                return new InitJSBridgeCallData(parcel);
            case 5:
                return new RequestAutofillJSBridgeCallData(parcel);
            case 6:
                return new SaveAutofillDataJSBridgeCallData(parcel);
            case 7:
                return new MLEXSurveyLaunchData(parcel);
            case 8:
                return new ARCapabilityMinVersionModeling(parcel);
            case 9:
                return new AREffectFileBundle(parcel);
            default:
                return null;
        }
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        // The array length i is used as given. For an unknown index it is ignored and a
        // zero-length Object array comes back.
        switch (this.typeIndex) {
            case 0:
                return new BugReportExtraDataInternal[i];
            case 1:
                return new ConstBugReporterConfig[i];
            case 2:
                return new CategoryInfo[i];
            case 3:
                return new ChooserOption[i];
            case 4:
                return new InitJSBridgeCallData[i];
            case 5:
                return new RequestAutofillJSBridgeCallData[i];
            case 6:
                return new SaveAutofillDataJSBridgeCallData[i];
            case 7:
                return new MLEXSurveyLaunchData[i];
            case 8:
                return new ARCapabilityMinVersionModeling[i];
            case 9:
                return new AREffectFileBundle[i];
            default:
                return new Object[0];
        }
    }
}
