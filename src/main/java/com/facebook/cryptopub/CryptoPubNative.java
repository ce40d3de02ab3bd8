/*
 * Thin wrapper over the cryptopub-jni native library, loaded at class initialization. encrypt
 * forwards its version and three strings unchanged to encryptNative and returns the resulting
 * bytes.
 */
package com.facebook.cryptopub;

import app.video.NativeLibraryLoader;

public class CryptoPubNative {
    static {
        NativeLibraryLoader.loadLibrary("cryptopub-jni");
    }

    public CryptoPubNative() {
        super();
    }

    public byte[] encrypt(int version, String first, String second, String third) {
        return this.encryptNative(version, first, second, third);
    }

    private native String decryptNative(int version, String first, String second, String third, String fourth);

    private native byte[] encryptNative(int version, String first, String second, String third);
}
