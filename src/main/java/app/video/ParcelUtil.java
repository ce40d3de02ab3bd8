package app.video;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.collect.ImmutableList;

/**
 * Parcel reads and writes for the types Parcel has no call for: booleans as 1/0, enums by name
 * (null as null), string lists as ImmutableList.
 */
public final class ParcelUtil {
    public static void writeBoolean(Parcel parcel, boolean value) {
        parcel.writeInt(value ? 1 : 0);
    }

    public static boolean readBoolean(Parcel parcel) {
        return parcel.readInt() == 1;
    }

    public static void writeEnum(Parcel parcel, Enum value) {
        parcel.writeString(value == null ? null : value.name());
    }

    public static Enum readEnum(Parcel parcel, Class enumClass) {
        String name = parcel.readString();
        return name == null ? null : Enum.valueOf(enumClass, name);
    }

    /** Reads a list written with Parcel.writeStringList. */
    public static ImmutableList readImmutableList(Parcel parcel) {
        return ImmutableList.copyOf(parcel.createStringArrayList());
    }

    public static Parcelable readParcelable(Parcel parcel, Class parcelableClass) {
        return parcel.readParcelable(parcelableClass.getClassLoader());
    }
}
