/*
 * Renders a fixed list of pages onto a map builder. For each page with an owner model it adds a
 * marker and extends a bounds builder with that point, then picks the camera from those bounds.
 * With an empty list it uses the given center, then the given bounds, then default corners.
 */
package app.video;

import com.facebook.android.maps.model.LatLng;
import com.facebook.android.maps.model.LatLngBounds;
import com.facebook.graphql.model.GraphQLPage;
import com.facebook.graphql.modelutil.GQLTypeModelWTreeShapeLocation;

import java.util.Iterator;
import java.util.List;

/**
 * Adds a marker for each page that has a location and moves the camera to show them.
 */
public final class PageMarkersRenderer implements MapRenderable {
    public final LatLng center;
    public final List pages;
    public final LatLngBounds bounds;

    public PageMarkersRenderer(final List pages, final LatLng center, final LatLngBounds bounds) {
        this.pages = pages;
        this.center = center;
        this.bounds = bounds;
    }

    public final void render(MapBuilder2 builder) {
        builder.clear();
        LatLngBoundsBuilder latLngBoundsBuilder = new LatLngBoundsBuilder();
        CameraUpdate cameraUpdate;
        // Example: with no pages and a center, the camera goes to that center at zoom 14; with no
        // center but bounds, it fits those bounds with 100 px padding.
        if (this.pages.isEmpty()) {
            if (this.center != null) {
                cameraUpdate = CameraUpdateFactory.newLatLngZoom(this.center, 14.0f);
            } else if (this.bounds != null) {
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(this.bounds, 100);
            } else {
                // Neither center nor bounds is set, so the camera fits the default pair of
                // corners.
                latLngBoundsBuilder.include(MapDefaults.BOUNDS_CORNER);
                latLngBoundsBuilder.include(MapDefaults.OPPOSITE_BOUNDS_CORNER);
                cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 100);
            }
        } else {
            Iterator it = this.pages.iterator();
            while (it.hasNext()) {
                GraphQLPage graphQLPage = (GraphQLPage) it.next();
                GQLTypeModelWTreeShapeLocation owner = graphQLPage.getOwnerModel();
                // Pages without an owner model get no marker and don't affect the bounds.
                if (owner != null) {
                    LatLng latLng = new LatLng(owner.getDouble(54), owner.getDouble(57));
                    latLngBoundsBuilder.include(latLng);
                    // The icon is null when MarkerIcons.init has not run.
                    CachedBitmap icon = MarkerIcons.resourceMarker(2131234790);
                    MapMarker mapMarker = new MapMarker();
                    mapMarker.position = latLng;
                    mapMarker.icon = icon;
                    builder.addMarker(mapMarker);
                }
            }
            cameraUpdate = CameraUpdateFactory.newLatLngBounds(latLngBoundsBuilder.build(), 100);
        }
        // The zoom level is set before the camera move, in every branch.
        builder.setZoomLevel(14.0f);
        builder.moveCamera(cameraUpdate);
    }
}
