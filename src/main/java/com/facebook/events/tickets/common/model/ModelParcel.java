package com.facebook.events.tickets.common.model;

import android.os.Parcel;

import com.google.common.collect.ImmutableList;

import java.util.List;

/**
 * Parcel reads shared by the ticket models. Values go through Parcel.writeValue, so a field may
 * hold null, a Parcelable, a Serializable or a list of these.
 */
public final class ModelParcel {
    private static final ClassLoader LOADER = ModelParcel.class.getClassLoader();

    private ModelParcel() {
    }

    public static <T> T read(Parcel parcel) {
        return (T) parcel.readValue(LOADER);
    }

    /** A list written with writeValue, back as an ImmutableList (null stays null). */
    public static ImmutableList readList(Parcel parcel) {
        List list = (List) parcel.readValue(LOADER);
        return list == null ? null : ImmutableList.copyOf(list);
    }
}
