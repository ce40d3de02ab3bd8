package com.facebook.fbreact.fb4a.navigation.urimap.translations;

/** Looks up the translation kept under a hash key; null when there is none. */
public interface FbReactTranslationsReader {
    String readTranslationForHashKey(String hashKey);
}
