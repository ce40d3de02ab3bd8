/*
 * Robolectric tests of parcel handling for the game web view's params and for cloud gaming feature
 * names. across writes the params, rewinds, reads them back through CREATOR and recycles the
 * parcel, so every field must be written and read in the same order. The second test writes raw
 * strings by hand, reads twice from one parcel and expects no feature either time.
 */
package com.facebook.quicksilver.webviewcommon;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.facebook.quicksilver.model.CloudGamingSupportedFeature;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QuicksilverWebViewParamsTest {
    /**
     * Returns a new object read from the parcel, so equality checks below compare copies rather
     * than the same instance.
     */
    private static QuicksilverWebViewParams across(QuicksilverWebViewParams params) {
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinding is needed so that CREATOR reads from the first written byte.
        parcel.setDataPosition(0);
        QuicksilverWebViewParams back = (QuicksilverWebViewParams) QuicksilverWebViewParams.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        return back;
    }

    @Test
    public void theGameWebViewsParamsCrossAParcelInOrder() {
        QuicksilverWebViewParams params = new QuicksilverWebViewParams();
        params.url = "https://games.example.com/wordrace";
        params.allowedOrigins = new ArrayList<>(Arrays.asList("https://games.example.com", "https://cdn.example.com"));
        params.userAgent = "Quicksilver/1";
        params.isFullScreen = true;
        params.sessionId = "s-42";
        QuicksilverWebViewParams back = across(params);
        assertEquals(params.url, back.url);
        // The origin list must come back with both entries in the same order for list equality to
        // hold.
        assertEquals(params.allowedOrigins, back.allowedOrigins);
        assertEquals(params.userAgent, back.userAgent);
        assertTrue(back.isFullScreen);
        assertEquals("s-42", back.sessionId);

        // Flipping to false checks that the boolean is really read from the parcel rather than
        // left at true.
        params.isFullScreen = false;
        assertFalse(across(params).isFullScreen);
    }

    @Test
    public void aFeatureNameThisBuildDoesNotKnowReadsAsNoFeature() {
        Parcel parcel = Parcel.obtain();
        // An unknown feature name followed by a null string, written in that order.
        parcel.writeString("HAPTICS_V9");
        parcel.writeString(null);
        parcel.setDataPosition(0);
        // Reading an unknown name must not throw; the feature is expected to be null.
        assertNull(((CloudGamingSupportedFeature) CloudGamingSupportedFeature.CREATOR.createFromParcel(parcel)).feature);
        // A second read from the same parcel is also expected to give a null feature.
        assertNull(((CloudGamingSupportedFeature) CloudGamingSupportedFeature.CREATOR.createFromParcel(parcel)).feature);
        parcel.recycle();
    }
}
