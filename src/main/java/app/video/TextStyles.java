package app.video;

import android.content.Context;

public final class TextStyles {
    /**
     * Chooses a hyphenation frequency from the context's layout direction.
     */
    public static HyphenFrequency forContext(final Context context) {
        return RtlDirectionChecker.isRtl(context) ? HyphenFrequencies.RTL : HyphenFrequencies.LTR;
    }
}
