package com.facebook.businessintegrity.cloakingdetection.cloakingsampler;

/**
 * The data the in-app browser's cloaking sampler is given (the sampling omnistore payload).
 */
public final class CloakingSamplerData {
    /** The bloom filters of urls whose sampling rate is rescaled. */
    public static final class BloomFilters {
    }
}
