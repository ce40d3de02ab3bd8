/*
 * Shows a loading indicator. Below API level 26 it returns a centered large title text loaded from
 * a string resource. From level 26 up it returns a centered icon tinted with color and sized size
 * by size pixels. A size of -1 means unset and becomes 50 dp in pixels.
 */
package app.video;

import com.facebook.mig.scheme.schemes.LightColorScheme;
import android.os.Build;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AlignmentValues;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;
import com.facebook.litho.TextComponent;
import com.facebook.litho.IconComponent;

public final class LoadingProgressLayout extends Component {
    /**
     * The same light scheme is colorScheme's default and the source of LoadingProgressFactory's
     * accent color.
     */
    public static final MigColorScheme DEFAULT_COLOR_SCHEME = LightColorScheme.getInstance();

    @com.facebook.litho.annotations.Comparable(type = 3)
    public int color;

    @com.facebook.litho.annotations.Comparable(type = 13)
    public MigColorScheme colorScheme = DEFAULT_COLOR_SCHEME;

    /**
     * -1 marks an unset size; createLayout turns it into 50 dp converted to pixels.
     */
    @com.facebook.litho.annotations.Comparable(type = 3)
    public int size = -1;

    public LoadingProgressLayout() {
        super("MigLoadingProgress");
    }

    @Override
    public final Component createLayout(final ComponentContext c) {
        int resolvedSize = size;
        int resolvedColorValue = color;
        MigColorScheme resolvedColorScheme = colorScheme;

        if (resolvedSize == -1) {
            // For example, on a screen where dpToPx scales by 2, 50 dp gives 100 pixels.
            resolvedSize = DimensionUtil.dpToPx(c.androidContext, 50.0f);
        }

        // The text branch uses only colorScheme; color and resolvedSize are used only in the icon
        // branch below.
        if (Build.VERSION.SDK_INT < 26) {
            final TextComponent textComponent = new TextComponent();
            final DimensionResolver dimensionResolver = c.dimensionResolver;
            final Component parentComponent = c.componentScope;
            if (parentComponent != null) {
                textComponent.ownerGlobalKey = parentComponent.globalKey;
            }
            textComponent.text = dimensionResolver.getString(2131891243);
            textComponent.textStyle = TextStyle.TITLE_LARGE_PRIMARY;
            textComponent.colorScheme = resolvedColorScheme;
            textComponent.commonProps().alignSelf(AlignmentValues.CENTER);
            return textComponent;
        }

        final IconComponent iconComponent = new IconComponent();
        final Component parentComponent = c.componentScope;
        if (parentComponent != null) {
            iconComponent.ownerGlobalKey = parentComponent.globalKey;
        }
        iconComponent.color = resolvedColorValue;
        ComponentLayoutBuilder layoutBuilder = iconComponent.commonProps();
        // A flexShrink of 0 keeps the parent from shrinking the icon below resolvedSize in either
        // direction.
        layoutBuilder.flexShrink(0.0F);
        layoutBuilder.alignSelf(AlignmentValues.CENTER);

        layoutBuilder.widthPx(resolvedSize);
        layoutBuilder.heightPx(resolvedSize);
        return iconComponent;
    }
}
