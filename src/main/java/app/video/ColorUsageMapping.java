/*
 * Resolves each ColorUsage to a fixed ARGB int for the dark or the light scheme through one shared
 * instance, and neither method reads the scheme argument. The two bubble backgrounds are blended
 * once at class load, each from a translucent overlay on an opaque base; every other value is a
 * literal.
 */
package app.video;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ColorUsageMapping implements ColorMapping {
  /**
   * Blended once from white at alpha 0x33 (20%) over opaque black; the dark SECONDARY_WASH and
   * MESSAGE_BUBBLE_BACKGROUND both return it.
   */
  private static final int darkBubbleColor = ColorMath.compositeColors(0x33FFFFFF, 0xFF000000);
  private static final int lightBubbleColor = ColorMath.compositeColors(0x0F000000, 0xFFFFFFFF);

  public static final ColorUsageMapping INSTANCE = new ColorUsageMapping();

  private ColorUsageMapping() {
  }

  @Override
  public final int getDarkColor(MigColorScheme colorScheme, Object usage) {
    // A non-ColorUsage argument throws ClassCastException here, and a null one makes the switch
    // throw NullPointerException. Each of the nine constants has a case in both methods, so
    // default is reached only by a constant with no case.
    ColorUsage colorUsage = (ColorUsage) usage;
    switch (colorUsage) {
      case ACCENT:
        return 0xFF19A3FF;
      case PRIMARY_GLYPH:
      case INVERSE_PRIMARY_GLYPH:
        return 0xFFFFFFFF;
      case SECONDARY_GLYPH:
      case TERTIARY_GLYPH:
        // Dark secondary and tertiary glyphs share white at alpha 0x80, about 50%, while the light
        // scheme separates them (0x80 and 0x57).
        return 0x80FFFFFF;
      case DISABLED_GLYPH:
        return 0x33FFFFFF;
      case WASH:
        return 0xFF000000;
      case SECONDARY_WASH:
      case MESSAGE_BUBBLE_BACKGROUND:
        return darkBubbleColor;
      default:
        throw new IllegalArgumentException(
            "No dark scheme mapping defined for usage color: " + colorUsage.name());
    }
  }

  @Override
  public final int getLightColor(MigColorScheme colorScheme, Object usage) {
    ColorUsage colorUsage = (ColorUsage) usage;
    switch (colorUsage) {
      case ACCENT:
        return 0xFF0099FF;
      case PRIMARY_GLYPH:
        return 0xFF000000;
      case INVERSE_PRIMARY_GLYPH:
      case WASH:
      case SECONDARY_WASH:
        return 0xFFFFFFFF;
      case SECONDARY_GLYPH:
        return 0x80000000;
      case TERTIARY_GLYPH:
        return 0x57000000;
      case DISABLED_GLYPH:
        return 0x1F000000;
      case MESSAGE_BUBBLE_BACKGROUND:
        return lightBubbleColor;
      default:
        throw new IllegalArgumentException(
            "No light scheme mapping defined for usage color: " + colorUsage.name());
    }
  }
}
