/*
 * Maps one place model to a new MapMarker, with its position built from two double fields and its
 * icon taken from the source's markerIcon. Every marker from one function shares that icon.
 */
package app.video;

import com.facebook.android.maps.model.LatLng;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.google.common.base.Function;

public final class PageToMarkerFunction implements Function {
    public final PageData source;

    public PageToMarkerFunction(PageData source) {
        this.source = source;
    }

    @Override
    public final Object apply(Object obj) {
        GSTModelShape1S0000000 place = (GSTModelShape1S0000000) obj;
        MapMarker marker = new MapMarker();
        marker.position = new LatLng(place.getDoubleValue(6), place.getDoubleValue(7));
        marker.icon = this.source.markerIcon;
        return marker;
    }
}
