package app.video;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * Maps a colour (or colour usage) to its value in a light or a dark colour scheme.
 */
public interface ColorMapping {
    int getLightColor(MigColorScheme colorScheme, Object color);

    int getDarkColor(MigColorScheme colorScheme, Object color);
}
