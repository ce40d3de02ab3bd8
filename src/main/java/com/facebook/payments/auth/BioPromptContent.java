package com.facebook.payments.auth;

import app.video.StringPairHolder;

/**
 * The title and description a biometric prompt shows.
 */
public final class BioPromptContent {
    public final String title;
    public final String description;

    public BioPromptContent(StringPairHolder text) {
        this.title = text.first;
        this.description = text.second;
    }
}
