/*
 * Java peer of a native crypto object. The class loads cryptojni when initialized, each instance
 * keeps native state from initHybrid in mHybridData, and native methods set or unset the key chain
 * or create a cipher.
 */
package com.facebook.crypto.module;

import app.video.NativeLibraryLoader;

import com.facebook.cipher.jni.CipherHybrid;
import com.facebook.crypto.keychain.KeyChain;
import com.facebook.jni.HybridData;

public class LoggedInUserCryptoHybrid {
    public static LoggedInUserCryptoHybrid sInstance;
    private final HybridData mHybridData;

    static {
        NativeLibraryLoader.loadLibrary("cryptojni");
    }

    public LoggedInUserCryptoHybrid() {
        super();
        this.mHybridData = LoggedInUserCryptoHybrid.initHybrid();
    }

    private static native HybridData initHybrid();

    public native CipherHybrid createCipher();

    public native void setKeyChain(KeyChain keyChain);

    public native void unsetKeyChain();
}
