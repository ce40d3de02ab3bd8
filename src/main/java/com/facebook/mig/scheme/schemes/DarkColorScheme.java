/*
 * Defines the dark scheme: fixed colors and button state lists built once when the class loads,
 * and the dark ColorPalette tokens. Each resolveColor call is sent to the mapping's getDarkColor,
 * so the BaseMigColorScheme getters for accent, glyph and wash colors land on that dark branch.
 * The default and fallback wash colors reuse the same path. writeToParcel writes no fields of its
 * own.
 */
package com.facebook.mig.scheme.schemes;

import app.video.ColorPalette;
import app.video.ColorMapping;
import app.video.ColorStateListBuilder;
import app.video.ColorToken;
import app.video.ColorMath;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.redex.ColorSchemeParcelableCreator;

public final class DarkColorScheme extends BaseMigColorScheme {
    public static final Parcelable.Creator CREATOR;
    public static DarkColorScheme instance;
    private static final ColorStateList primaryButtonColors;
    private static final ColorStateList secondaryButtonColors;
    /**
     * Declared above the static block so it already holds its value when the seventh builder reads
     * it, because Java runs static initializers in textual order. It composites the same pair of
     * colors as highlightColor.
     */
    private static final int overlayBaseColor = ColorMath.compositeColors(872415231, -16777216);
    /**
     * Built from one color and an alpha fraction of 0.34, not by compositing two colors as the
     * other overlay fields are.
     */
    private static final int overlayColor = ColorMath.withAlpha(-9644465, 0.34f);
    private static final int highlightColor = ColorMath.compositeColors(872415231, -16777216);
    /**
     * Composites the constant that getHoverOverlayColor returns over the same second color that
     * highlightColor uses.
     */
    private static final int pressedOverlayColor = ColorMath.compositeColors(536870911, -16777216);
    private static final ColorStateList washColorStates;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
    }

    static {
        // Each builder pairs a base color with a pressed color. The first, third and sixth results
        // fill the blank final fields behind the primary button, secondary button and wash
        // getters, and Java requires each of those fields to be assigned exactly once in this
        // block.
        ColorStateListBuilder colorStateListBuilder = new ColorStateListBuilder();
        colorStateListBuilder.setBaseColor(872415231);
        colorStateListBuilder.setPressedColor(872415231);
        primaryButtonColors = colorStateListBuilder.build();
        ColorStateListBuilder colorStateListBuilder2 = new ColorStateListBuilder();
        colorStateListBuilder2.setBaseColor(872415231);
        colorStateListBuilder2.setPressedColor(1476395007);
        colorStateListBuilder2.build();
        ColorStateListBuilder colorStateListBuilder3 = new ColorStateListBuilder();
        colorStateListBuilder3.setBaseColor(-15096833);
        colorStateListBuilder3.setPressedColor(872415231);
        secondaryButtonColors = colorStateListBuilder3.build();
        ColorStateListBuilder colorStateListBuilder4 = new ColorStateListBuilder();
        colorStateListBuilder4.setBaseColor(-48574);
        colorStateListBuilder4.setPressedColor(872415231);
        colorStateListBuilder4.build();
        ColorStateListBuilder colorStateListBuilder5 = new ColorStateListBuilder();
        colorStateListBuilder5.setBaseColor(-7711489);
        colorStateListBuilder5.setPressedColor(872415231);
        colorStateListBuilder5.build();
        ColorStateListBuilder colorStateListBuilder6 = new ColorStateListBuilder();
        // The pressed color of this wash list, like that of the secondary button list, is the
        // constant returned by getShadowColor and getWashOverlayColor.
        colorStateListBuilder6.setBaseColor(-16777216);
        colorStateListBuilder6.setPressedColor(872415231);
        washColorStates = colorStateListBuilder6.build();
        ColorStateListBuilder colorStateListBuilder7 = new ColorStateListBuilder();
        colorStateListBuilder7.setBaseColor(overlayBaseColor);
        colorStateListBuilder7.setPressedColor(872415231);
        colorStateListBuilder7.build();
        // Its integer argument differs from the ones the light and delegating schemes pass to the
        // same creator.
        CREATOR = new ColorSchemeParcelableCreator(2);
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorStateList getPrimaryButtonColors() {
        return primaryButtonColors;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorStateList getSecondaryButtonColors() {
        return secondaryButtonColors;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getThemeResId() {
        return 2132542018;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getShadowColor() {
        return 872415231;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getHighlightColor() {
        return highlightColor;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getPressedOverlayColor() {
        return pressedOverlayColor;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getDefaultWashColor() {
        // Goes through BaseMigColorScheme.getWashColor, so it is the mapping's dark result for
        // ColorUsage.WASH and not a fixed constant. getFallbackWashColor returns the same value.
        return getWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getWashOverlayColor() {
        return 872415231;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getHoverOverlayColor() {
        return 536870911;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getFallbackWashColor() {
        return getWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getBrandColor() {
        // Also the base color of secondaryButtonColors. getPrimaryColor does not use it here,
        // because its instanceof check picks the brand color only for LightColorScheme.
        return -15096833;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorStateList getWashColorStates() {
        return washColorStates;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getOverlayColor() {
        return overlayColor;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getTextOnColorToken() {
        return ColorPalette.WHITE_70_DONOTUSE;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getInversePrimaryToken() {
        return ColorPalette.INVERSE_PRIMARY_DARK;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getSecondaryToken() {
        return ColorPalette.SECONDARY_DARK;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getTertiaryToken() {
        return ColorPalette.TERTIARY_DARK;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getPrimaryToken() {
        // BaseMigColorScheme.getPrimaryColor reads this token's color for the dark scheme.
        return ColorPalette.PRIMARY_DARK;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getDisabledToken() {
        return ColorPalette.DISABLED_DARK;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getRedToken() {
        return ColorPalette.RED_DARK;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getBlueToken() {
        return ColorPalette.BLUE_DARK;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int resolveColor(Object obj, ColorMapping colorMapping) {
        // Every usage getter in BaseMigColorScheme ends here. For example, getWashColor becomes
        // getDarkColor(this, ColorUsage.WASH).
        return colorMapping.getDarkColor(this, obj);
    }
}
