package com.facebook.jni;

/**
 * Stand-in for the JNI bridge's HybridData: the handle that ties a Java object to its native peer.
 * Only native code makes one.
 */
public class HybridData {
}
