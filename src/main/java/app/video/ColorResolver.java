package app.video;

import android.content.Context;

/**
 * Provides resolved color values to consumers.
 */
public final class ColorResolver {
    
    private final ColorToken2 colorToken;

    public ColorResolver(final ColorToken2 input) {
        this.colorToken = input;
    }

    public final int getColor(final Context ctx) {
        // With no token, it prepares the fallback and returns 0, which as an ARGB color int is
        // fully transparent.
        if (colorToken == null) {
            ColorResolver4.fallback.prepare(ctx);
            return 0;
        }
        return ColorResolver4.resolve(ctx, colorToken);
    }
}
