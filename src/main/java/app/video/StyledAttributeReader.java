package app.video;

import android.content.Context;
import android.content.res.TypedArray;

/**
 * Reads values of a view's styled attributes.
 */
public final class StyledAttributeReader {
    /** The attribute's string; a string resource reference is resolved through the context. */
    public static String getString(Context context, TypedArray attrs, int index) {
        int resId = attrs.getResourceId(index, 0);
        return resId != 0 ? context.getString(resId) : attrs.getString(index);
    }
}
