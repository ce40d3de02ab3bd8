package com.facebook.common.util;

/**
 * A yes/no answer that may not be known yet.
 */
public enum TriState {
    YES,
    NO,
    UNSET;

    public static TriState valueOf(boolean value) {
        return value ? YES : NO;
    }
}
