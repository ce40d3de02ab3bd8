package com.facebook.cameracore.ardelivery.model;

/* Stand-in for the camera core's AR asset delivery model (outside code): how an asset's archive is compressed. */
public class ARRequestAsset {
    /** The archive formats of a delivered asset, in the engine's order. */
    public enum CompressionMethod {
        NONE,
        ZIP,
        TAR_BROTLI
    }
}
