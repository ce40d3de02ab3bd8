/*
 * Creates bookmark-tab, JS-bridge proxy, autofill, event, LDP chrome and offer-bar objects from
 * Android Parcels, acting as a Parcelable.Creator for one of ten types. The constructor's index
 * decides which type that instance handles in both createFromParcel and newArray. Nine branches
 * construct a new object from the parcel. The bookmark-tab branch instead returns a shared
 * existing instance.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.bookmark.tab.BookmarkTab;
import com.facebook.browser.lite.bridge.BrowserLiteJSBridgeProxy;
import com.facebook.browser.lite.extensions.autofill.model.AutofillData;
import com.facebook.browser.lite.extensions.events.EventConsiderationModel;
import com.facebook.browser.lite.extensions.instantexperiences.InstantExperiencesJSBridgeProxy;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataDisplay;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataLoggingInfo;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataModel;
import com.facebook.browser.lite.extensions.ldp.model.LDPChromeDataTab;
import com.facebook.browser.lite.extensions.offers.OfferLikeAdsBrowserBarData;

public class BrowserLiteParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Chooses the type for both methods; 0 to 9 are handled, and everything else falls to the
     * default branches.
     */
    public final int typeIndex;

    public BrowserLiteParcelableCreator(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.typeIndex) {
            case 0:
                // This branch reads nothing from the parcel and returns the same
                // BookmarkTab.INSTANCE object on every call, so the parcel position stays where it
                // was.
                return BookmarkTab.INSTANCE;
            case 1:
                return new BrowserLiteJSBridgeProxy(parcel);
            case 2:
                return new AutofillData(parcel);
            case 3:
                return new EventConsiderationModel(parcel);
            case 4:
                return new InstantExperiencesJSBridgeProxy(parcel);
            case 5:
                return new LDPChromeDataDisplay(parcel);
            case 6:
                return new LDPChromeDataLoggingInfo(parcel);
            case 7:
                return new LDPChromeDataModel(parcel);
            case 8:
                return new LDPChromeDataTab(parcel);
            case 9:
                return new OfferLikeAdsBrowserBarData(parcel);
            // Indexes beyond 9, and negative ones, return null without reading.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Index 0 here gives a BookmarkTab array even though createFromParcel hands back one
        // shared instance for that index.
        switch (this.typeIndex) {
            case 0:
                return new BookmarkTab[i];
            case 1:
                return new BrowserLiteJSBridgeProxy[i];
            case 2:
                return new AutofillData[i];
            case 3:
                return new EventConsiderationModel[i];
            case 4:
                return new InstantExperiencesJSBridgeProxy[i];
            case 5:
                return new LDPChromeDataDisplay[i];
            case 6:
                return new LDPChromeDataLoggingInfo[i];
            case 7:
                return new LDPChromeDataModel[i];
            case 8:
                return new LDPChromeDataTab[i];
            case 9:
                return new OfferLikeAdsBrowserBarData[i];
            // For an unknown index the size argument is not used, and the result is an empty
            // Object array.
            default:
                return new Object[0];
        }
    }
}
