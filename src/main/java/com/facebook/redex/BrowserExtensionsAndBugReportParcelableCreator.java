/*
 * Rebuilds browser-extension, shop-and-browse, JS-bridge, prefetch, address, credential and
 * bug-report objects from an Android Parcel as a Parcelable.Creator. One instance handles one of
 * ten types, picked by the index passed to the constructor. Both createFromParcel and newArray
 * branch on that index, which keeps the object and array types matched.
 */
package com.facebook.redex;

import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.browser.lite.extensions.offers.OfferShopNowBrowserData;
import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseLoggingInfo;
import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseProduct;
import com.facebook.browser.lite.extensions.shopandbrowse.ShopAndBrowseRenderInfo;
import com.facebook.browser.lite.ipc.BrowserLiteJSBridgeCall;
import com.facebook.browser.lite.ipc.PrefetchCacheEntry;
import com.facebook.browserextensions.ipc.MailingAddressInfo;
import com.facebook.browserextensions.ipc.UserCredentialInfo;
import com.facebook.bugreporter.BugReport;
import com.facebook.bugreporter.BugReportExtraData;

public class BrowserExtensionsAndBugReportParcelableCreator extends PCreatorEmptyBase implements Parcelable.Creator {
    /**
     * Fixed at construction and read by both switches. Only 0 to 9 lead to a real type.
     */
    public final int typeIndex;

    public BrowserExtensionsAndBugReportParcelableCreator(int i) {
        super();
        this.typeIndex = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Each branch hands the whole parcel to one class's constructor. Index 8, for instance,
        // produces a BugReport from the parcel's current read position.
        switch (this.typeIndex) {
            case 0:
                return new OfferShopNowBrowserData(parcel);
            case 1:
                return new ShopAndBrowseLoggingInfo(parcel);
            case 2:
                return new ShopAndBrowseProduct(parcel);
            case 3:
                return new ShopAndBrowseRenderInfo(parcel);
            case 4:
                return new BrowserLiteJSBridgeCall(parcel);
            case 5:
                return new PrefetchCacheEntry(parcel);
            case 6:
                return new MailingAddressInfo(parcel);
            case 7:
                return new UserCredentialInfo(parcel);
            case 8:
                return new BugReport(parcel);
            case 9:
                return new BugReportExtraData(parcel);
            // An index of 10 or a negative index gives null, with no bytes consumed.
            default:
                return null;
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Uses the same index-to-class table as createFromParcel, so index 3 yields a
        // ShopAndBrowseRenderInfo array of the requested length.
        switch (this.typeIndex) {
            case 0:
                return new OfferShopNowBrowserData[i];
            case 1:
                return new ShopAndBrowseLoggingInfo[i];
            case 2:
                return new ShopAndBrowseProduct[i];
            case 3:
                return new ShopAndBrowseRenderInfo[i];
            case 4:
                return new BrowserLiteJSBridgeCall[i];
            case 5:
                return new PrefetchCacheEntry[i];
            case 6:
                return new MailingAddressInfo[i];
            case 7:
                return new UserCredentialInfo[i];
            case 8:
                return new BugReport[i];
            case 9:
                return new BugReportExtraData[i];
            // An unmatched index gives a zero-length Object array whatever size was asked for.
            default:
                return new Object[0];
        }
    }
}
