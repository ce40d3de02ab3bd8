package app.video;

import android.content.Context;

/**
 * The colour of a colour token.
 */
public final class TokenColorResolver {
    private TokenColorResolver() {
    }

    public static int resolve(Context context, ColorToken token) {
        return token.getColor();
    }
}
