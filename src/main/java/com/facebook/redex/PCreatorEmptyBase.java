package com.facebook.redex;

/**
 * The base that the Parcelable creators extend: it holds nothing, each creator implements
 * Parcelable.Creator itself.
 */
public class PCreatorEmptyBase {
}
