package app.video;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

/**
 * A text style of the design system: its typeface, size, colour in a colour scheme and whether it
 * is shown in capitals.
 */
public interface TextStyleSpec {
    boolean isAllCaps();

    ColorToken resolveTextColor(MigColorScheme migColorScheme);

    TextSizeSpec getTextSize();

    TextTypeface getTypeface();
}
