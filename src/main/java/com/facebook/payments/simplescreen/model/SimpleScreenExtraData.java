package com.facebook.payments.simplescreen.model;

import android.os.Parcelable;

/** What a simple payments screen shows; its class picks the screen's manager. */
public interface SimpleScreenExtraData extends Parcelable {
}
