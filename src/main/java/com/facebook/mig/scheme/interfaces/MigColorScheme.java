package com.facebook.mig.scheme.interfaces;

import app.video.ColorMapping;
import app.video.ColorToken;

import android.content.res.ColorStateList;
import android.os.Parcelable;

/**
 * Parcelable so a scheme can be passed through a Parcel. Each implementation decides which branch
 * of ColorMapping resolveColor uses, and the usage-based getters depend on that choice.
 */
public interface MigColorScheme extends Parcelable {
    int getAccentColor();

    int getOverlayColor();

    int getBrandColor();

    ColorToken getBlueToken();

    ColorStateList getPrimaryButtonColors();

    ColorStateList getSecondaryButtonColors();

    int getThemeResId();

    int getDisabledGlyphColor();

    ColorToken getDisabledToken();

    int getShadowColor();

    int getHighlightColor();

    ColorToken getTextOnColorToken();

    ColorToken getInversePrimaryToken();

    int getPressedOverlayColor();

    int getPrimaryColor();

    int getDefaultWashColor();

    int getWashOverlayColor();

    int getPrimaryGlyphColor();

    ColorToken getPrimaryToken();

    ColorToken getRedToken();

    int getHoverOverlayColor();

    int getSecondaryGlyphColor();

    ColorToken getSecondaryToken();

    int getSecondaryWashColor();

    int getFallbackWashColor();

    int getTertiaryGlyphColor();

    ColorToken getTertiaryToken();

    int getWashColor();

    ColorStateList getWashColorStates();

    /**
     * Resolves obj for this scheme's mode. Every usage-based getter in BaseMigColorScheme ends up
     * here.
     */
    int resolveColor(Object obj, ColorMapping colorMapping);
}
