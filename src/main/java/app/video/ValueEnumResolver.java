/*
 * Returns the first ValueProvider whose getValue equals the given value, using Guava Objects.equal
 * so a null value matches a null; returns null when none matches or the array is empty.
 */
package app.video;

import com.google.common.base.Objects;

public final class ValueEnumResolver {
    public static ValueProvider findByValue(ValueProvider[] values, Object value) {
        int length = values.length;
        int i = 0;
        while(i < length) {
            ValueProvider enumValue = values[i];
            if(!Objects.equal(enumValue.getValue(), value)) {
                ++i;
                continue;
            }
            else {
                return enumValue;
            }
        }

        return null;
    }
}
