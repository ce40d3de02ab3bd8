package com.facebook.facecast.model;

import android.os.Parcelable;

/**
 * A group a live video can go to, as it travels in a parcel. No file shows its fields.
 */
public interface FacecastGroup extends Parcelable {
}
