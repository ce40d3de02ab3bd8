/*
 * Wraps another MigColorScheme and forwards every color getter, token getter and resolveColor call
 * to it unchanged, so the wrapper answers exactly as the scheme it holds. That wrapped scheme is
 * the only state. The constructor reads it from a Parcel and writeToParcel writes it back, so
 * writing and then reading the wrapper carries the same inner scheme through one parcel entry.
 * This class does not extend BaseMigColorScheme, so that class's logic runs only on the delegate.
 */
package com.facebook.mig.scheme.schemes;

import app.video.ColorMapping;
import app.video.ColorToken;

import android.content.res.ColorStateList;
import android.os.Parcel;
import android.os.Parcelable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.redex.ColorSchemeParcelableCreator;

public final class DelegatingMigColorScheme implements MigColorScheme {
    /**
     * Its integer argument differs from the ones the light and dark schemes pass.
     */
    public static final Parcelable.Creator CREATOR = new ColorSchemeParcelableCreator(3);
    /**
     * Final and assigned only in the constructor. Every method dereferences it, so it must be
     * non-null or each call throws NullPointerException.
     */
    private final MigColorScheme delegate;

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme, android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // writeParcelable also records the inner scheme's class, which lets the constructor's
        // readParcelable rebuild the right concrete scheme. The flags are passed through
        // unchanged.
        parcel.writeParcelable(this.delegate, i);
    }

    public DelegatingMigColorScheme(Parcel parcel) {
        // Must read the single entry that writeToParcel wrote. MigColorScheme's class loader is
        // used to load the concrete scheme class named in the parcel.
        this.delegate = (MigColorScheme) parcel.readParcelable(MigColorScheme.class.getClassLoader());
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getAccentColor() {
        // Usage colors like this one are computed by the delegate; for the light and dark schemes
        // that means its own resolveColor and mapping branch.
        return this.delegate.getAccentColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getOverlayColor() {
        return this.delegate.getOverlayColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getBrandColor() {
        return this.delegate.getBrandColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getBlueToken() {
        return this.delegate.getBlueToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorStateList getPrimaryButtonColors() {
        return this.delegate.getPrimaryButtonColors();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorStateList getSecondaryButtonColors() {
        return this.delegate.getSecondaryButtonColors();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getThemeResId() {
        // The theme resource also comes from the delegate, so the wrapper has no theme of its own.
        return this.delegate.getThemeResId();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getDisabledGlyphColor() {
        return this.delegate.getDisabledGlyphColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getDisabledToken() {
        return this.delegate.getDisabledToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getShadowColor() {
        return this.delegate.getShadowColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getHighlightColor() {
        return this.delegate.getHighlightColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getTextOnColorToken() {
        return this.delegate.getTextOnColorToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getInversePrimaryToken() {
        return this.delegate.getInversePrimaryToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getPressedOverlayColor() {
        return this.delegate.getPressedOverlayColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getPrimaryColor() {
        // BaseMigColorScheme chooses between the brand color and the primary token by testing the
        // runtime class. Because the call is made on the delegate, that test sees the wrapped
        // light or dark scheme and not this wrapper.
        return this.delegate.getPrimaryColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getDefaultWashColor() {
        // The light and dark schemes both answer this with their wash color.
        return this.delegate.getDefaultWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getWashOverlayColor() {
        return this.delegate.getWashOverlayColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getPrimaryGlyphColor() {
        return this.delegate.getPrimaryGlyphColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getPrimaryToken() {
        return this.delegate.getPrimaryToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getRedToken() {
        return this.delegate.getRedToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getHoverOverlayColor() {
        return this.delegate.getHoverOverlayColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getSecondaryGlyphColor() {
        return this.delegate.getSecondaryGlyphColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getSecondaryToken() {
        return this.delegate.getSecondaryToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getSecondaryWashColor() {
        return this.delegate.getSecondaryWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getFallbackWashColor() {
        return this.delegate.getFallbackWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getTertiaryGlyphColor() {
        return this.delegate.getTertiaryGlyphColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorToken getTertiaryToken() {
        return this.delegate.getTertiaryToken();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int getWashColor() {
        // With a light or dark delegate, this goes through that scheme's resolveColor with
        // ColorUsage.WASH.
        return this.delegate.getWashColor();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final ColorStateList getWashColorStates() {
        return this.delegate.getWashColorStates();
    }

    @Override // com.facebook.mig.scheme.interfaces.MigColorScheme
    public final int resolveColor(Object obj, ColorMapping colorMapping) {
        // Both arguments pass through untouched, so the delegate alone decides the mapping branch.
        // For example, a dark delegate returns colorMapping.getDarkColor(delegate, obj).
        return this.delegate.resolveColor(obj, colorMapping);
    }
}
