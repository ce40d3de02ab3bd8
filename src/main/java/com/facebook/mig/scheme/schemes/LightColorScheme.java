/*
 * Defines the light scheme: button and wash state lists built once when the class loads, the light
 * ColorPalette tokens, and usage colors that resolveColor takes from the mapping's getLightColor.
 * A private constructor and getInstance keep a single lazily created instance.
 * BaseMigColorScheme.getPrimaryColor returns the brand color for this class and the primary
 * token's color for the others. writeToParcel writes no fields of its own.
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

public final class LightColorScheme extends BaseMigColorScheme {
    public static final Parcelable.Creator CREATOR;
    private static LightColorScheme instance;
    private static final ColorStateList primaryButtonColors;
    /**
     * Composites the constant that getHighlightColor returns over a second color. It is static,
     * unlike overlayColor below.
     */
    private static final int pressedOverlayColor = ColorMath.compositeColors(167772160, -1);
    private static final ColorStateList secondaryButtonColors;
    private static final ColorStateList washColorStates;
    /**
     * An instance field, so it is computed on every constructor call. getInstance limits that to
     * one computation while the single instance is reused.
     */
    private final int overlayColor = ColorMath.withAlpha(-10824391, 0.15f);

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
        colorStateListBuilder.setBaseColor(251658240);
        colorStateListBuilder.setPressedColor(520093696);
        primaryButtonColors = colorStateListBuilder.build();
        ColorStateListBuilder colorStateListBuilder2 = new ColorStateListBuilder();
        colorStateListBuilder2.setBaseColor(-1191182337);
        colorStateListBuilder2.setPressedColor(520093696);
        colorStateListBuilder2.build();
        ColorStateListBuilder colorStateListBuilder3 = new ColorStateListBuilder();
        colorStateListBuilder3.setBaseColor(-16737793);
        colorStateListBuilder3.setPressedColor(872415231);
        secondaryButtonColors = colorStateListBuilder3.build();
        ColorStateListBuilder colorStateListBuilder4 = new ColorStateListBuilder();
        colorStateListBuilder4.setBaseColor(-54999);
        colorStateListBuilder4.setPressedColor(872415231);
        colorStateListBuilder4.build();
        ColorStateListBuilder colorStateListBuilder5 = new ColorStateListBuilder();
        colorStateListBuilder5.setBaseColor(-8963329);
        colorStateListBuilder5.setPressedColor(872415231);
        colorStateListBuilder5.build();
        ColorStateListBuilder colorStateListBuilder6 = new ColorStateListBuilder();
        // The pressed color here is the constant that getShadowColor, getWashOverlayColor and
        // getHoverOverlayColor return.
        colorStateListBuilder6.setBaseColor(-1);
        colorStateListBuilder6.setPressedColor(520093696);
        washColorStates = colorStateListBuilder6.build();
        CREATOR = new ColorSchemeParcelableCreator(4);
    }

    /**
     * Creates the scheme on the first call and returns that same object on every later call. Since
     * the constructor is private, this is the way to obtain an instance.
     */
    public static LightColorScheme getInstance() {
        if (instance == null) {
            instance = new LightColorScheme();
        }
        return instance;
    }

    private LightColorScheme() {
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
        return 2132542019;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getShadowColor() {
        return 520093696;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getHighlightColor() {
        // This fixed value is also the first color composited into pressedOverlayColor.
        return 167772160;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getPressedOverlayColor() {
        return pressedOverlayColor;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getDefaultWashColor() {
        // Resolved through BaseMigColorScheme.getWashColor, so it is the mapping's light result
        // for ColorUsage.WASH. getFallbackWashColor returns the same value.
        return getWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getWashOverlayColor() {
        return 520093696;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getHoverOverlayColor() {
        return 520093696;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getFallbackWashColor() {
        return getWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getBrandColor() {
        // getPrimaryColor returns this for the light scheme. It equals the base color of
        // secondaryButtonColors.
        return -16737793;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorStateList getWashColorStates() {
        return washColorStates;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getOverlayColor() {
        return this.overlayColor;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getTextOnColorToken() {
        return ColorPalette.BLACK_74_DONOTUSE;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getInversePrimaryToken() {
        return ColorPalette.INVERSE_PRIMARY;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getSecondaryToken() {
        return ColorPalette.SECONDARY;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getTertiaryToken() {
        return ColorPalette.TERTIARY;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getPrimaryToken() {
        // getPrimaryColor does not read this token for the light scheme; it takes the brand color
        // instead.
        return ColorPalette.PRIMARY;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getDisabledToken() {
        return ColorPalette.DISABLED;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getRedToken() {
        return ColorPalette.RED;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getBlueToken() {
        return ColorPalette.BLUE;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int resolveColor(Object obj, ColorMapping colorMapping) {
        // Every usage getter in BaseMigColorScheme ends here. For example, getAccentColor becomes
        // getLightColor(this, ColorUsage.ACCENT).
        return colorMapping.getLightColor(this, obj);
    }
}
