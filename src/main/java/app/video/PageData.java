package app.video;

/**
 * A page's map data, as PageToMarkerFunction reads it: the icon shared by every marker made from
 * the page's locations.
 */
public final class PageData {
    public CachedBitmap markerIcon;
}
