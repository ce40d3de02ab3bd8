package com.facebook.payments.picker.model;

import android.os.Parcelable;

/**
 * The state of a picker screen while it runs: its config and the data it loaded.
 */
public interface SimplePickerRunTimeData extends Parcelable {
}
