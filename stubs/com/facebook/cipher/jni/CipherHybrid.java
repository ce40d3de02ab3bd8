package com.facebook.cipher.jni;

/**
 * Stand-in for the native cipher library's CipherHybrid: a cipher object whose work is done in
 * native code. Only native code makes one.
 */
public class CipherHybrid {
}
