/*
 * Checks that two new MapMarker objects get the same default icon and that its bitmap is sized
 * from a radius of 10 scaled by MarkerIcons.density; NATIVE graphics mode lets Robolectric draw
 * real pixels for getPixel to read.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** Map markers: the default pin is drawn in its hue and shared while someone holds it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MarkerIconsTest {
    @Test
    public void theDefaultPinIsBlueAndCachedWhileHeld() {
        MapMarker first = new MapMarker();
        MapMarker second = new MapMarker();
        assertSame(first.icon, second.icon);
        // The pin radius in pixels: at density 1 it is 10, so the height check below expects
        // round(30) = 30.
        float radius = 10.0f * MarkerIcons.density;
        assertEquals(Math.round(3.0f * radius), first.icon.bitmap.getHeight());
        assertEquals(Color.BLUE, first.icon.bitmap.getPixel((int) radius, (int) radius));
    }
}
