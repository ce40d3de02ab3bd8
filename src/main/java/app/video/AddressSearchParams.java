/*
 * Plain mutable holder for the inputs and results of an address search. Every field is public and
 * stays unset until a caller assigns it, with no checks or defaults.
 */
package app.video;

import android.location.Location;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.google.common.collect.ImmutableList;

public final class AddressSearchParams {
    public ImmutableList results;
    public String query;
    public String sessionId;
    public Location location;
    public AddressTypeAheadParams typeAheadParams;
    public int resultLimit;
    public String countryCode;
    public String languageCode;
    public String callerTag;
    public String searchType;
    public String provider;
}
