/*
 * Treats a null Optional the same as an absent one.
 */
package app.video;

import com.google.common.base.Optional;

public final class OptionalUtil {
    public static boolean isAbsent(Optional optional) {
        return optional == null || !optional.isPresent();
    }
}
