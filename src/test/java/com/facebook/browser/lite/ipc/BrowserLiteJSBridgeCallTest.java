/*
 * Checks that bridge calls parcel in both directions: a helper writes URL, name, params and
 * callback id as a page would, a call-specific CREATOR reads them, and writeToParcel must produce
 * the same layout so a second CREATOR read gives equal fields. The second test shows a CREATOR
 * returns its own subclass and tolerates null params and a null callback id.
 */
package com.facebook.browser.lite.ipc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.facebook.businessextension.jscalls.RequestAutofillJSBridgeCall;
import com.facebook.ixbrowser.jscalls.RequestCloseBrowserJSBridgeCall;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BrowserLiteJSBridgeCallTest {
    /**
     * Field order here must match the read order of the call's constructor; setDataPosition(0)
     * rewinds so reading starts at the URL.
     */
    private static Parcel fromPage(String url, String name, Bundle params, String callbackId) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(url);
        parcel.writeString(name);
        parcel.writeBundle(params);
        parcel.writeString(callbackId);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aCallCrossesToTheHostAndBackUnchanged() {
        Bundle params = new Bundle();
        params.putString("fields", "email,phone");
        Parcel parcel = fromPage("https://shop.example.com/checkout", "requestAutofill", params, "cb7");
        RequestAutofillJSBridgeCall call = (RequestAutofillJSBridgeCall) RequestAutofillJSBridgeCall.CREATOR.createFromParcel(parcel);
        // The asserts that follow expect every field to stay readable after the source parcel is
        // recycled.
        parcel.recycle();
        assertEquals("https://shop.example.com/checkout", call.url);
        assertEquals("requestAutofill", call.callName);
        assertEquals("email,phone", call.params.getString("fields"));
        assertEquals("cb7", call.callbackId);

        // A fresh parcel written by the call itself and rewound must read back through the same
        // CREATOR to equal fields, showing the write and read layouts agree.
        Parcel out = Parcel.obtain();
        call.writeToParcel(out, 0);
        out.setDataPosition(0);
        RequestAutofillJSBridgeCall back = (RequestAutofillJSBridgeCall) RequestAutofillJSBridgeCall.CREATOR.createFromParcel(out);
        out.recycle();
        assertEquals(call.url, back.url);
        assertEquals(call.callName, back.callName);
        assertEquals("email,phone", back.params.getString("fields"));
        assertEquals(call.callbackId, back.callbackId);
    }

    @Test
    public void eachCreatorMakesItsOwnCallAndAllowsMissingParts() {
        // A null bundle and a null callback id are written as nulls, and the reader keeps both
        // null instead of substituting empty values.
        Object close = RequestCloseBrowserJSBridgeCall.CREATOR.createFromParcel(fromPage("https://a.example/", "requestCloseBrowser", null, null));
        assertTrue(close instanceof RequestCloseBrowserJSBridgeCall);
        assertNull(((RequestCloseBrowserJSBridgeCall) close).params);
        assertNull(((RequestCloseBrowserJSBridgeCall) close).callbackId);
    }
}
