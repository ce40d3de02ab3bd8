package app.video;

import android.content.Context;

/**
 * Resolves colour tokens for a context: the token's dark-mode colour in night mode, else its
 * light-mode colour.
 */
public final class ColorTokenResolver {
    /** The shared resolver; prepare keeps the last context it was given. */
    public static final ColorTokenResolver fallback = new ColorTokenResolver();

    private Context context;

    public void prepare(Context context) {
        this.context = context;
    }

    public static int resolve(Context context, ColorToken token) {
        return token.getColor(context);
    }

    public static int getColor(Context context, ColorToken token) {
        return resolve(context, token);
    }
}
