package com.facebook.crypto.keychain;

/**
 * Stand-in for the crypto library's KeyChain: the source of the keys a native cipher uses.
 */
public interface KeyChain {
}
