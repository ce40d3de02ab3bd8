/*
 * Maps each SwitchColor to a fixed ARGB int for the light or the dark scheme, and neither method
 * reads the scheme argument. The dark unchecked thumb is blended once at class load from white at
 * alpha 0x80 over opaque black; every other value is a literal. Both methods have a case for all
 * six constants.
 */
package app.video;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class SwitchColorMapping implements ColorMapping {
    private static final int uncheckedThumbColor = ColorMath.compositeColors(0x80FFFFFF, 0xFF000000);

    public SwitchColorMapping() {
    }

    @Override
    public final int getLightColor(MigColorScheme colorScheme, Object color) {
        // A non-SwitchColor argument throws ClassCastException, and null makes the switch throw
        // NullPointerException. default is reached only by a constant with no case here.
        SwitchColor switchColor = (SwitchColor) color;
        switch (switchColor) {
            case CHECKED_THUMB:
                return 0xFF000000;
            case UNCHECKED_THUMB:
            case CHECKED_THUMB_ICON:
                return 0xFFFFFFFF;
            case UNCHECKED_THUMB_ICON:
                return 0x80000000;
            case CHECKED_TRACK:
                // Light tracks are black at alpha 0x57 when checked and 0x1F when unchecked, about
                // 34% and 12% opacity.
                return 0x57000000;
            case UNCHECKED_TRACK:
                return 0x1F000000;
            default:
                throw new IllegalArgumentException("Unknown switch color: " + switchColor.toString());
        }
    }

    @Override
    public final int getDarkColor(MigColorScheme colorScheme, Object color) {
        SwitchColor switchColor = (SwitchColor) color;
        switch (switchColor) {
            case CHECKED_THUMB:
                return 0xFFFFFFFF;
            case UNCHECKED_THUMB:
                return uncheckedThumbColor;
            case CHECKED_THUMB_ICON:
            case UNCHECKED_THUMB_ICON:
                return 0xFF000000;
            case CHECKED_TRACK:
                return 0xB3FFFFFF;
            case UNCHECKED_TRACK:
                return 0x57FFFFFF;
            default:
                throw new IllegalArgumentException("Unknown switch color: " + switchColor.toString());
        }
    }
}
