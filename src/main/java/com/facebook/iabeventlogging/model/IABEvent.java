package com.facebook.iabeventlogging.model;

import android.os.Parcelable;

/**
 * An in-app browser event, sent to the main process as a Parcelable.
 */
public abstract class IABEvent implements Parcelable {
}
