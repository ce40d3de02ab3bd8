package app.video;

import android.content.Context;

/**
 * Provides resolved color values to consumers.
 */
public final class ColorResolver {
    
    private final ColorToken colorToken;

    public ColorResolver(final ColorToken input) {
        this.colorToken = input;
    }

    /** The colour resource's colour in the context's theme. */
    public static int resolve(Context context, int colorResId) {
        return context.getColor(colorResId);
    }

    public final int getColor(final Context ctx) {
        // With no token, it prepares the fallback and returns 0, which as an ARGB color int is
        // fully transparent.
        if (colorToken == null) {
            ColorTokenResolver.fallback.prepare(ctx);
            return 0;
        }
        return ColorTokenResolver.resolve(ctx, colorToken);
    }
}
