package com.facebook.graphservice.modelutil;

import com.google.common.collect.ImmutableList;

/**
 * A generated model shape (a message thread): its accessors read fields of the tree by id.
 */
public class GSTModelShape0S0200000 extends GSTModelShape {
    public Object secondCachedValue;

    public GSTModelShape0S0200000(int typeTag, int[] fieldIds) {
        super(typeTag, fieldIds);
    }

    /** Whether obj is this shape tagged typeTag. */
    public static boolean isShape0S0200000(Object obj, int typeTag) {
        return obj instanceof GSTModelShape0S0200000 && ((GSTModelShape0S0200000) obj).mTypeTag == typeTag;
    }

    public static boolean isShapeWithTag(Object obj, int typeTag) {
        return isShape0S0200000(obj, typeTag);
    }

    public final int getIntAt(int id) {
        return getIntValue(id);
    }

    public final int getIntValueAt(int id) {
        return getIntValue(id);
    }

    public final boolean getBooleanAt(int id) {
        return getBooleanValue(id);
    }

    public final boolean getBooleanValueAt(int id) {
        return getBooleanValue(id);
    }

    public final double getDoubleAt(int id) {
        return num(id);
    }

    public final Object getObjectAt(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    public final GSTModelShape1S0000000 getShape1ObjectAt(int id) {
        return child(id, GSTModelShape1S0000000.class);
    }

    /** The ids of the thread's admins. */
    public final ImmutableList getThreadAdmins() {
        return list("thread_admins".hashCode(), null);
    }
}
