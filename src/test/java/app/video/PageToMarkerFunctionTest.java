/*
 * Checks that PageToMarkerFunction, applied through Guava's Lists.transform, maps each place model
 * to a MapMarker. Each marker's position comes from the place's latitude and longitude, and its
 * icon is the same CachedBitmap instance that the PageData holds.
 */
package app.video;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** A page's locations turned into map markers that all show the page's icon. */
@RunWith(RobolectricTestRunner.class)
public class PageToMarkerFunctionTest {
    /**
     * Builds a bare place model with only the two coordinate fields set.
     */
    private static GSTModelShape1S0000000 place(double latitude, double longitude) {
        GSTModelShape1S0000000 place = new GSTModelShape1S0000000(0, null);
        place.setField(6, latitude);
        place.setField(7, longitude);
        return place;
    }

    @Test
    public void eachLocationBecomesAMarkerAtItsLatitudeAndLongitudeWithThePageIcon() {
        PageData page = new PageData();
        page.markerIcon = new CachedBitmap(null);
        List<MapMarker> markers = Lists.transform(
                ImmutableList.of(place(48.85, 2.35), place(-33.87, 151.21)), new PageToMarkerFunction(page));

        // Lists.transform returns a lazy view, so each get below applies the function again; the
        // same-icon checks hold because every call uses the one page.
        assertEquals(2, markers.size());
        assertEquals(48.85, markers.get(0).position.latitude, 0.0);
        assertEquals(2.35, markers.get(0).position.longitude, 0.0);
        assertEquals(-33.87, markers.get(1).position.latitude, 0.0);
        assertEquals(151.21, markers.get(1).position.longitude, 0.0);
        assertSame(page.markerIcon, markers.get(0).icon);
        assertSame(page.markerIcon, markers.get(1).icon);
    }
}
