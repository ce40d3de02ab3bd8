/*
 * Checks that the light and dark colour schemes differ, derive their primary colour in different
 * ways, and come back intact from a Parcel. roundTrip writes a scheme with writeParcelable,
 * rewinds, and reads it back through the delegating scheme's creator. It recycles the parcel even
 * if the read throws.
 */
package com.facebook.mig.scheme.schemes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.os.Parcel;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MigColorSchemeTest {
    private static MigColorScheme roundTrip(MigColorScheme scheme) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(scheme, 0);
            // Rewinding to 0 lets the creator read from the start of what was just written.
            parcel.setDataPosition(0);
            return (MigColorScheme) DelegatingMigColorScheme.CREATOR.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void lightAndDarkDifferAndSurviveParceling() {
        MigColorScheme light = LightColorScheme.getInstance();
        // The dark scheme is built from an empty parcel, so its creator needs no data to produce
        // it.
        MigColorScheme dark = roundTrip((MigColorScheme) DarkColorScheme.CREATOR.createFromParcel(Parcel.obtain()));
        assertNotEquals(light.getHighlightColor(), dark.getHighlightColor());
        MigColorScheme lightAgain = roundTrip(light);
        assertEquals(light.getHighlightColor(), lightAgain.getHighlightColor());
        assertEquals(light.getPrimaryColor(), lightAgain.getPrimaryColor());
    }

    @Test
    public void lightPrimaryIsBrandDarkPrimaryIsToken() {
        LightColorScheme light = LightColorScheme.getInstance();
        assertEquals(light.getBrandColor(), light.getPrimaryColor());
        DarkColorScheme dark = (DarkColorScheme) DarkColorScheme.CREATOR.createFromParcel(Parcel.obtain());
        assertEquals(dark.getPrimaryToken().getColor(), dark.getPrimaryColor());
    }

    @Test
    public void darkUnparcelsToSharedInstance() {
        Parcel parcel = Parcel.obtain();
        Object first = DarkColorScheme.CREATOR.createFromParcel(parcel);
        // Two reads from the same parcel give the identical object, so the dark creator returns
        // one shared instance.
        assertSame(first, DarkColorScheme.CREATOR.createFromParcel(parcel));
        parcel.recycle();
    }
}
