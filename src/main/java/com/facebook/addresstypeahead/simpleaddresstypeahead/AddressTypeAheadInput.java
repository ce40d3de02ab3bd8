package com.facebook.addresstypeahead.simpleaddresstypeahead;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import app.video.AddressSearchParams;

import com.google.common.collect.ImmutableList;

import java.io.IOException;
import java.util.List;

/**
 * Looks up the addresses matching what was typed, with the device's geocoder and the search params.
 */
public final class AddressTypeAheadInput {
    public final AddressSearchParams params;

    public AddressTypeAheadInput(AddressSearchParams params) {
        this.params = params;
    }

    /** The matches, at most the params' limit; none for a query shorter than the params allow. */
    public ImmutableList<Address> search(Context context, String query) throws IOException {
        if (query.trim().length() < params.typeAheadParams.minQueryLength || !Geocoder.isPresent()) {
            return ImmutableList.of();
        }
        List<Address> found = new Geocoder(context).getFromLocationName(query, Math.max(params.resultLimit, 1));
        return found == null ? ImmutableList.of() : ImmutableList.copyOf(found);
    }
}
