/*
 * Base class for array and enum-map serializers whose shared hooks pick a behaviour by testing the
 * runtime subclass in a fixed instanceof chain. The order is EnumMapSerializer, then the int,
 * short, long, float, double and boolean array serializers, with the String array case as the
 * final fall-through. A0D reports null or empty values, A0F reports single-element values, and A0E
 * returns a serializer carrying a given type serializer. The static A05 asks the provider's config
 * lookup whether it has an entry for a property.
 */
package com.fasterxml.jackson.databind.ser;

import app.video.BeanPropertyWriter;
import app.video.SerializerConfigLookup;
import app.video.SerializerProvider;
import app.video.TypeSerializer;

import com.fasterxml.jackson.databind.ser.impl.StringArraySerializer;
import com.fasterxml.jackson.databind.ser.std.ArraySerializerBase;
import com.fasterxml.jackson.databind.ser.std.EnumMapSerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$BooleanArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$DoubleArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$FloatArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$IntArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$LongArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdArraySerializers$ShortArraySerializer;
import com.fasterxml.jackson.databind.ser.std.StdSerializer;

import java.util.EnumMap;

/**
 * Intermediate base class for serializers used for container types
 * (which techincally may also be serialized as JSON arrays).
 */
public abstract class ContainerSerializer
    extends StdSerializer
{
        /**
         * Returns true only when three things hold: a writer is given, the provider has a config
         * lookup, and that lookup returns a non-null result for the writer's member and type. A
         * null writer or a missing lookup gives false without consulting anything else.
         */
        public static final boolean A05(SerializerProvider serializerProvider, BeanPropertyWriter beanPropertyWriter) {
        if (beanPropertyWriter != null) {
            SerializerConfigLookup serializerConfigLookup = serializerProvider.getConfigLookup();
            if (serializerConfigLookup != null) {
                return serializerConfigLookup.lookup(beanPropertyWriter.getMember(), beanPropertyWriter.getType()) != null;
            }
        }
        return false;
    }
    /*
    /**********************************************************
    /* Construction
    /**********************************************************
     */

    public ContainerSerializer(ContainerSerializer src) {
        // Builds from an existing serializer by passing its A00 value on with false as the second
        // argument, the same superclass form the (Class, boolean) constructor uses.
        super(src.A00, false);
    }

    public ContainerSerializer(Class<?> t) {
        super(t);
    }

    public ContainerSerializer(Class<?> t, boolean dummy) {
        super(t, dummy);
    }

    // Returns true when the value is null or has no elements.
    @Override
    public boolean A0D(Object value) {
        // The final branch casts to String[] without a type check, so any subclass not named in
        // this chain ends there and a non-String[] value throws ClassCastException.
        if (!(this instanceof EnumMapSerializer)) {
            if (!(this instanceof StdArraySerializers$IntArraySerializer)) {
                if (!(this instanceof StdArraySerializers$ShortArraySerializer)) {
                    if (!(this instanceof StdArraySerializers$LongArraySerializer)) {
                        if (!(this instanceof StdArraySerializers$FloatArraySerializer)) {
                            if (!(this instanceof StdArraySerializers$DoubleArraySerializer)) {
                                if (!(this instanceof StdArraySerializers$BooleanArraySerializer)) {
                                    int i;
                                    // A null array is given length 0 here, so null and new
                                    // String[0] both return true.
                                    String[] value2 = (String[]) value;
                                    if (value2 != null) {
                                        i = value2.length;
                                    } else {
                                        i = 0;
                                    }
                                    return i == 0;
                                }
                                // Each primitive branch sets its flag only for a non-null array
                                // with at least one element and returns its negation. Null and
                                // zero-length arrays therefore both give true.
                                boolean[] zArr = (boolean[]) value;
                                boolean z = false;
                                if (zArr != null) {
                                    z = false;
                                    if (zArr.length != 0) {
                                        z = true;
                                    }
                                }
                                return !z;
                            }
                            double[] dArr = (double[]) value;
                            boolean z2 = false;
                            if (dArr != null) {
                                z2 = false;
                                if (dArr.length != 0) {
                                    z2 = true;
                                }
                            }
                            return !z2;
                        } else {
                            float[] fArr = (float[]) value;
                            boolean z3 = false;
                            if (fArr != null) {
                                z3 = false;
                                if (fArr.length != 0) {
                                    z3 = true;
                                }
                            }
                            return !z3;
                        }
                    } else {
                        long[] jArr = (long[]) value;
                        boolean z4 = false;
                        if (jArr != null) {
                            z4 = false;
                            if (jArr.length != 0) {
                                z4 = true;
                            }
                        }
                        return !z4;
                    }
                } else {
                    short[] sArr = (short[]) value;
                    boolean z5 = false;
                    if (sArr != null) {
                        z5 = false;
                        if (sArr.length != 0) {
                            z5 = true;
                        }
                    }
                    return !z5;
                }
            } else {
                // Worked cases: null leaves z6 false and returns true; new int[0] also returns
                // true; new int[]{7} sets z6 and returns false.
                int[] iArr = (int[]) value;
                boolean z6 = false;
                if (iArr != null) {
                    z6 = false;
                    if (iArr.length != 0) {
                        z6 = true;
                    }
                }
                return !z6;
            }
        } else {
            // An EnumMap is judged by isEmpty(), so a map with no entries counts as empty however
            // many constants its enum type declares.
            EnumMap enumMap = (EnumMap) value;
            boolean z7 = false;
            if (enumMap != null) {
                z7 = false;
                if (!enumMap.isEmpty()) {
                    z7 = true;
                }
            }
            return !z7;
        }
    }

    // Float, long, short and enum map serializers are copied with the given type serializer; the others return themselves.
    public ContainerSerializer A0E(TypeSerializer typeSerializer) {
        if (!(this instanceof EnumMapSerializer)) {
            if (!(this instanceof StdArraySerializers$IntArraySerializer)) {
                if (!(this instanceof StdArraySerializers$ShortArraySerializer)) {
                    if (!(this instanceof StdArraySerializers$LongArraySerializer)) {
                        if (!(this instanceof StdArraySerializers$FloatArraySerializer)) {
                            if (!(this instanceof StdArraySerializers$DoubleArraySerializer)) {
                                if (!(this instanceof StdArraySerializers$BooleanArraySerializer)) {
                                    // For the String, boolean, double and int cases the
                                    // typeSerializer argument is ignored and the receiver itself
                                    // is returned.
                                    return (StringArraySerializer) this;
                                }
                                return (StdArraySerializers$BooleanArraySerializer) this;
                            }
                            return (StdArraySerializers$DoubleArraySerializer) this;
                        }
                        StdArraySerializers$FloatArraySerializer floatSerializer = (StdArraySerializers$FloatArraySerializer) this;
                        // A new float serializer is built from this one, its A00 field and the new
                        // type serializer. The receiver is returned to no one and keeps its old
                        // settings; the same pattern follows for long and short.
                        return new StdArraySerializers$FloatArraySerializer(floatSerializer,
                                ((ArraySerializerBase) floatSerializer).A00, typeSerializer);
                    }
                    StdArraySerializers$LongArraySerializer longSerializer = (StdArraySerializers$LongArraySerializer) this;
                    return new StdArraySerializers$LongArraySerializer(longSerializer,
                            ((ArraySerializerBase) longSerializer).A00, typeSerializer);
                }
                StdArraySerializers$ShortArraySerializer shortSerializer = (StdArraySerializers$ShortArraySerializer) this;
                return new StdArraySerializers$ShortArraySerializer(shortSerializer,
                        ((ArraySerializerBase) shortSerializer).A00, typeSerializer);
            }
            return (StdArraySerializers$IntArraySerializer) this;
        }
        EnumMapSerializer enumMapSerializer = (EnumMapSerializer) this;
        // The replacement EnumMapSerializer reuses the receiver's A01, A05, A04 and A02 fields,
        // with the new type serializer placed fourth in the argument list.
        return new EnumMapSerializer(enumMapSerializer.A01, enumMapSerializer.A05, enumMapSerializer.A04,
                typeSerializer, enumMapSerializer.A02);
    }

    // Returns true when the value has exactly one element.
    public boolean A0F(Object obj) {
        // Unlike A0D there is no null check: a null value throws NullPointerException from length
        // or size(). Worked cases: new double[]{1.5} gives true, and an EnumMap with two entries
        // gives false.
        if (!(this instanceof EnumMapSerializer)) {
            if (!(this instanceof StdArraySerializers$IntArraySerializer)) {
                if (!(this instanceof StdArraySerializers$ShortArraySerializer)) {
                    if (!(this instanceof StdArraySerializers$LongArraySerializer)) {
                        if (!(this instanceof StdArraySerializers$FloatArraySerializer)) {
                            if (!(this instanceof StdArraySerializers$DoubleArraySerializer)) {
                                if (!(this instanceof StdArraySerializers$BooleanArraySerializer)) {
                                    // As in A0D, every class outside the chain lands in this
                                    // String[] cast.
                                    return ((String[]) obj).length == 1;
                                }
                                return ((boolean[]) obj).length == 1;
                            }
                            return ((double[]) obj).length == 1;
                        }
                        return ((float[]) obj).length == 1;
                    }
                    return ((long[]) obj).length == 1;
                }
                return ((short[]) obj).length == 1;
            }
            return ((int[]) obj).length == 1;
        }
        return ((EnumMap) obj).size() == 1;
    }
}
