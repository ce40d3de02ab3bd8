/*
 * Holds a marker's text, position, anchors and icon, with public fields set directly by callers. A
 * new marker takes the shared default origin and the cached default hue icon.
 */
package app.video;

import com.facebook.android.maps.model.LatLng;

/**
 * A single map pin.
 */
public final class MapMarker {
    /**
     * One instance is shared as the default position of every marker.
     */
    private static final LatLng origin = new LatLng(0.0d, 0.0d);

    public String snippet;

    public String title;

    /** Position. Defaults to 0,0. */
    public LatLng position = origin;

    /**
     * Two-element arrays whose contents can still be changed, although the references are final.
     */
    public final float[] anchor = { 0.5f, 0.0f };

    public final float[] infoAnchor = { 0.5f, 1.0f };

    /** Pin icon. */
    public CachedBitmap icon = MarkerIcons.hueMarker();
}
