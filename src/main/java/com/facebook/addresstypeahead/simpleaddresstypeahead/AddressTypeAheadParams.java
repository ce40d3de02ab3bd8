package com.facebook.addresstypeahead.simpleaddresstypeahead;

/**
 * How an address typeahead searches: from how many typed characters.
 */
public final class AddressTypeAheadParams {
    public static final AddressTypeAheadParams DEFAULT = new AddressTypeAheadParams(3);
    public final int minQueryLength;

    public AddressTypeAheadParams(int minQueryLength) {
        this.minQueryLength = minQueryLength;
    }
}
