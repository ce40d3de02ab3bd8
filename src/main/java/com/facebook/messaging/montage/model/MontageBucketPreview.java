package com.facebook.messaging.montage.model;

/** The preview of one person's montage (story) bucket, as its tile hands it to the listener. */
public final class MontageBucketPreview {
}
