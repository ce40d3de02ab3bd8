/*
 * Chooses margin and padding layouts for article sections from device type, screen width and
 * section style, and appends styled text runs to a SpannableStringBuilder. One application-wide
 * instance is built lazily from the application injector. Its tablet detector and gatekeeper store
 * drive hasEnoughWidth, which in turn gates shouldUseLargeLayout, and both layout builders consult
 * these to pick side margins. Full layouts return an ArticleSectionLayout with separate header and
 * footer padding; compressed layouts return a plain ViewConfig.
 */
package app.video;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.style.TextAppearanceSpan;
import android.util.DisplayMetrics;

import com.facebook.graphql.enums.GraphQLInstantArticleSectionStyle;

import javax.inject.Singleton;

@Singleton
public final class ArticleStyleFactory {
    /**
     * Volatile so that the unsynchronized null check in getInstance sees a fully built instance.
     */
    public static volatile ArticleStyleFactory sInjectUniverse = null;
    public final TabletDetector mDeviceConfig;
    private final GatekeeperStore3 mGkStore;

    public static final ArticleStyleFactory getInstance(InjectorContext injector) {
        if (sInjectUniverse == null) {
            synchronized (ArticleStyleFactory.class) {
                InjectionGuard guard = InjectionGuard.enter(sInjectUniverse, injector);
                // A null guard means no instance is built on this call, and the method then
                // returns whatever sInjectUniverse holds, possibly null.
                if (guard != null) {
                    try {
                        // The instance is built from the application injector rather than the
                        // injector that was passed in.
                        InjectorContext applicationInjector = injector.getApplicationInjector();
                        sInjectUniverse = new ArticleStyleFactory(applicationInjector);
                    } finally {
                        guard.exit();
                    }
                }
            }
        }
        return sInjectUniverse;
    }

    private ArticleStyleFactory(InjectorContext injector) {
        this.mGkStore = GatekeeperStore3.getInstance(injector);
        this.mDeviceConfig = TabletDetector.getInstance(injector);
    }

    public static void appendStyledText(Context context, SpannableStringBuilder output, String prefix, String text, String postfix, int... styleResIds) {
        // Nothing is appended when output is null or text is null or empty, even if prefix or
        // postfix is set.
        if (output != null && !StringUtil.isNullOrEmpty(text)) {
            int start = output.length();
            if (prefix != null) {
                output.append(prefix);
            }
            if (text != null) {
                output.append(text);
            }
            if (postfix != null) {
                output.append(postfix);
            }
            // Each style id adds its own TextAppearanceSpan covering prefix, text and postfix
            // together. For example, output "ab" plus "(", "x", ")" is spanned from index 2 to 5.
            for (int span : styleResIds) {
                output.setSpan(new TextAppearanceSpan(context, span), start, output.length(), 33);
            }
        }
    }

    public final boolean hasEnoughWidth(Context context) {
        // Tablets always count as wide enough. Phones need a display width no smaller than the
        // gatekeeper threshold, so a width equal to it passes.
        if (!this.mDeviceConfig.isTablet() && DisplayWidth.get(context) < ((GatekeeperStore3) this.mGkStore).getLong(564204084200083L)) {
            return false;
        }
        return true;
    }

    public final boolean shouldUseLargeLayout(Context context, GraphQLInstantArticleSectionStyle style) {
        // Only the two HONEYBEE styles qualify, and only when the width check also passes.
        return hasEnoughWidth(context) && (style == GraphQLInstantArticleSectionStyle.HONEYBEE_COMPRESSED || style == GraphQLInstantArticleSectionStyle.HONEYBEE_FULL_WIDTH);
    }

    public final ElementSource createCompressedLayout(Context context, GraphQLInstantArticleSectionStyle style, Integer subStyle) {
        int padding;
        // Phones pick the horizontal padding by shouldUseLargeLayout. Tablets ignore the style and
        // get padding only for the TYPE_FIXED substyle, otherwise 0.
        if (!this.mDeviceConfig.isTablet()) {
            if (shouldUseLargeLayout(context, style)) {
                padding = 2131368567;
            } else {
                padding = 2131368513;
            }
        } else if (subStyle == ComponentType.TYPE_FIXED) {
            padding = 2131368513;
        } else {
            padding = 0;
        }
        ElementStyle horizontalStyle = new ElementStyle(ComponentType.TYPE_BLOCK, 1.0f, padding);
        // The second and fourth slots get a fixed vertical value on every device, while the first
        // and third share the chosen padding.
        ElementStyle verticalStyle = new ElementStyle(ComponentType.TYPE_BLOCK, 1.0f, 2131368572);
        return new ViewConfig(new BlockMargins(horizontalStyle, verticalStyle, horizontalStyle, verticalStyle), null, null, 0);
    }

    public final ArticleSectionLayout createFullLayout(Context context, GraphQLInstantArticleSectionStyle style, AccessibilityUtils accessibilityUtils, Integer substyle, DisplayMetrics displayMetrics, boolean isPage) {
        ElementStyle sideMargin;
        int alignmentKey;
        if (isPage) {
            int availableWidth = displayMetrics.widthPixels;
            // Pages get fixed side margins of about 4% of the screen width each; a width of 1080
            // pixels gives 1080 × 0.08 / 2 ≈ 43.2.
            sideMargin = new ElementStyle(ComponentType.TYPE_FIXED, (float) (availableWidth * 0.07999999999999996) / 2.0f, 0);
        } else {
            // Tablets always take 2131368513 here, and phones switch to 2131368567 when
            // shouldUseLargeLayout holds.
            if (!this.mDeviceConfig.isTablet()) {
                if (!shouldUseLargeLayout(context, style)) {
                    alignmentKey = 2131368513;
                } else {
                    alignmentKey = 2131368567;
                }
            } else {
                alignmentKey = 2131368513;
            }
            sideMargin = new ElementStyle(ComponentType.TYPE_BLOCK, 1.0f, alignmentKey);
        }
        ElementStyle headerPadding = ElementStyle.ZERO;
        // Header padding is added for the TYPE_NONE substyle or for either HONEYBEE style,
        // otherwise it stays ZERO. The footer below uses the same condition.
        if (substyle == ComponentType.TYPE_NONE || style == GraphQLInstantArticleSectionStyle.HONEYBEE_COMPRESSED || style == GraphQLInstantArticleSectionStyle.HONEYBEE_FULL_WIDTH) {
            int alignmentKey2 = 2131368507;
            headerPadding = new ElementStyle(ComponentType.TYPE_BLOCK, 1.0f, alignmentKey2);
        }
        ElementStyle footerPadding = ElementStyle.ZERO;
        if (substyle == ComponentType.TYPE_NONE || style == GraphQLInstantArticleSectionStyle.HONEYBEE_COMPRESSED || style == GraphQLInstantArticleSectionStyle.HONEYBEE_FULL_WIDTH) {
            footerPadding = new ElementStyle(ComponentType.TYPE_BLOCK, 1.0f, 2131368568);
        }
        // TYPE_BLOCK applies only when a screen reader is on and large text is set; otherwise the
        // value is TYPE_NONE.
        Integer alignment = AccessibilityUtils.isScreenReaderOn() && accessibilityUtils.isLargeText() ? ComponentType.TYPE_BLOCK : ComponentType.TYPE_NONE;
        ElementStyle headerAndFooterMargin = ElementStyle.ZERO;
        // The outer margins put side margins in the first and third slots and zero elsewhere.
        // footerStyle carries header padding in its second slot and footer padding in its fourth,
        // and bannerLayout is null.
        return new ArticleSectionLayout(new BlockMargins(sideMargin, headerAndFooterMargin, sideMargin, headerAndFooterMargin), alignment, null, 0, null, new BlockMargins(headerAndFooterMargin, headerPadding, headerAndFooterMargin, footerPadding));
    }
}
