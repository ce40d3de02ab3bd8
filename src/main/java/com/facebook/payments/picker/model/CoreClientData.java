package com.facebook.payments.picker.model;

import android.os.Parcelable;

/**
 * What a picker screen loaded from the server for its items (the contacts, the transactions...).
 */
public interface CoreClientData extends Parcelable {
}
