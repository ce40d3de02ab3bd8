/*
 * Supplies the usage-based colors for the light and dark schemes. Each of these getters passes a
 * ColorUsage constant and ColorUsageMapping.INSTANCE to resolveColor, and the concrete subclass
 * implements resolveColor by picking the light or dark side of the mapping. The getters are final,
 * so a subclass can change these colors only through its resolveColor and its token and brand
 * getters. getPrimaryColor is the exception: it reads no mapping and instead branches on the
 * runtime class.
 */
package com.facebook.mig.scheme.schemes;

import app.video.ColorUsage;
import app.video.ColorUsageMapping;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public abstract class BaseMigColorScheme implements MigColorScheme {
    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getAccentColor() {
        return resolveColor(ColorUsage.ACCENT, ColorUsageMapping.INSTANCE);
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getDisabledGlyphColor() {
        return resolveColor(ColorUsage.DISABLED_GLYPH, ColorUsageMapping.INSTANCE);
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getPrimaryColor() {
        // The light scheme uses its brand color; all others use the primary token's color
        if (!(this instanceof LightColorScheme)) {
            // For DarkColorScheme this is PRIMARY_DARK's color. The cast below cannot fail because
            // it runs only after the instanceof test has passed.
            return getPrimaryToken().getColor();
        }
        return ((LightColorScheme) this).getBrandColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getPrimaryGlyphColor() {
        return resolveColor(ColorUsage.PRIMARY_GLYPH, ColorUsageMapping.INSTANCE);
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getSecondaryGlyphColor() {
        return resolveColor(ColorUsage.SECONDARY_GLYPH, ColorUsageMapping.INSTANCE);
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getSecondaryWashColor() {
        return resolveColor(ColorUsage.SECONDARY_WASH, ColorUsageMapping.INSTANCE);
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getTertiaryGlyphColor() {
        return resolveColor(ColorUsage.TERTIARY_GLYPH, ColorUsageMapping.INSTANCE);
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getWashColor() {
        return resolveColor(ColorUsage.WASH, ColorUsageMapping.INSTANCE);
    }
}
