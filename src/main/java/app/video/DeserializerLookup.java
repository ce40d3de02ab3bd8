/*
 * Maps a Java class to one of Jackson's shared deserializers for numbers, booleans and characters.
 * getDeserializer handles primitive classes first, returning each type's primitive variant. It
 * then handles reference classes whose name is in numberClassNames, returning the wrapper variant
 * or, for Number, BigDecimal and BigInteger, the single instance. Any other reference class yields
 * null. The static block fills the name set when the class loads, before any lookup can read it.
 */
package app.video;

import com.facebook.webrtc.config.CallConfiguration;
import com.fasterxml.jackson.databind.JsonDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$BigDecimalDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$BigIntegerDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$BooleanDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$ByteDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$CharacterDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$DoubleDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$FloatDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$IntegerDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$LongDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$NumberDeserializer;
import com.fasterxml.jackson.databind.deser.std.NumberDeserializers$ShortDeserializer;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.HashSet;

public final class DeserializerLookup {
    /**
     * Holds the Class.getName() values of the eleven classes added in the static block, e.g.
     * java.lang.Integer, and decides entry to the wrapper branch.
     */
    private static final HashSet<String> numberClassNames = new HashSet();

    /**
     * The name argument, not cls, is tested against the set, while the returned deserializer is
     * chosen by comparing cls. For Integer.TYPE the result is the primitive instance; for
     * Integer.class with name java.lang.Integer it is the wrapper instance.
     */
    public static JsonDeserializer getDeserializer(Class cls, String name) {
        if (cls.isPrimitive()) {
            if (cls == Integer.TYPE) {
                return NumberDeserializers$IntegerDeserializer.primitiveInstance;
            } else if (cls == Boolean.TYPE) {
                return NumberDeserializers$BooleanDeserializer.primitiveInstance;
            } else if (cls == Long.TYPE) {
                return NumberDeserializers$LongDeserializer.primitiveInstance;
            } else if (cls == Double.TYPE) {
                return NumberDeserializers$DoubleDeserializer.primitiveInstance;
            } else if (cls == Character.TYPE) {
                return NumberDeserializers$CharacterDeserializer.primitiveInstance;
            } else if (cls == Byte.TYPE) {
                return NumberDeserializers$ByteDeserializer.primitiveInstance;
            } else if (cls == Short.TYPE) {
                return NumberDeserializers$ShortDeserializer.primitiveInstance;
            } else if (cls == Float.TYPE) {
                return NumberDeserializers$FloatDeserializer.primitiveInstance;
            }
        } else if (numberClassNames.contains(name)) {
            if (cls == Integer.class) {
                return NumberDeserializers$IntegerDeserializer.wrapperInstance;
            } else if (cls == Boolean.class) {
                return NumberDeserializers$BooleanDeserializer.wrapperInstance;
            } else if (cls == Long.class) {
                return NumberDeserializers$LongDeserializer.wrapperInstance;
            } else if (cls == Double.class) {
                return NumberDeserializers$DoubleDeserializer.wrapperInstance;
            } else if (cls == Character.class) {
                return NumberDeserializers$CharacterDeserializer.wrapperInstance;
            } else if (cls == Byte.class) {
                return NumberDeserializers$ByteDeserializer.wrapperInstance;
            } else if (cls == Short.class) {
                return NumberDeserializers$ShortDeserializer.wrapperInstance;
            } else if (cls == Float.class) {
                return NumberDeserializers$FloatDeserializer.wrapperInstance;
            } else if (cls == Number.class) {
                return NumberDeserializers$NumberDeserializer.instance;
            } else if (cls == BigDecimal.class) {
                return NumberDeserializers$BigDecimalDeserializer.instance;
            } else if (cls == BigInteger.class) {
                return NumberDeserializers$BigIntegerDeserializer.instance;
            }
        } else {
            // Reference types outside the set, such as String, get null rather than an exception.
            return null;
        }
        // Reached for void, the one primitive class not tested above, and for a listed name with
        // an unmatched cls; the message is formatted with the class name.
        throw new IllegalArgumentException(StringUtils.format(CallConfiguration.$const$string(125), cls.getName()));
    }

    static {
        // These eleven entries mirror the wrapper-branch comparisons; a type added here without a
        // matching comparison makes its lookups throw.
        Class[] clsArr = new Class[11];
        clsArr[0] = Boolean.class;
        clsArr[1] = Byte.class;
        clsArr[2] = Short.class;
        clsArr[3] = Character.class;
        clsArr[4] = Integer.class;
        clsArr[5] = Long.class;
        clsArr[6] = Float.class;
        clsArr[7] = Double.class;
        clsArr[8] = Number.class;
        clsArr[9] = BigDecimal.class;
        clsArr[10] = BigInteger.class;
        for (Class name : clsArr) {
            numberClassNames.add(name.getName());
        }
    }
}
