/*
 * Renders a fixed medium list row. render makes a ListItemLayout and fills a LayoutTreeBuilder
 * with key 0 and no styles or text. It gives the builder a LayoutSpec made from resolved spacing,
 * icon padding and icon size, the shared default item style, and title and subtitle text styles.
 * It then stores the built item on the layout. The component has no props, so its output depends
 * only on the context, resources and color scheme.
 */
package app.video;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.mig.scheme.schemes.LightColorScheme;
import com.google.common.base.Preconditions;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class MediumListItemComponent extends Component {

    public MediumListItemComponent() {
        super("MigMediumListItemLayout");
    }

    @Override
    public final Component render(ComponentContext c) {
        ListItemLayout listItemLayout;
        LayoutTreeBuilder layoutTreeBuilder;
        ItemStyle defaultItemStyle;
        int spacingSmallPx;
        int iconSizePx;
        int iconHorizontalMarginPx;
        TextLayoutStyle titleTextLayoutStyle;
        TextStyle subtitleTextStyle;
        Context context;
        Component parentComponent;

        listItemLayout = new ListItemLayout(c.androidContext);

        parentComponent = c.parentComponent;
        // Ties the new layout to the parent's global key only when a parent exists; a root context
        // leaves the owner key unset.
        if (parentComponent != null) {
            ((Component) listItemLayout).ownerGlobalKey = parentComponent.globalKey;
        }

        context = c.androidContext;

        layoutTreeBuilder = new LayoutTreeBuilder();

        layoutTreeBuilder.key = 0L;

        layoutTreeBuilder.layoutStyle = null;

        layoutTreeBuilder.textStyle = null;

        layoutTreeBuilder.iconStyle = null;

        layoutTreeBuilder.children.addAll_2(null);

        layoutTreeBuilder.text = null;

        spacingSmallPx = ResourceResolver.resolve(ComponentType.icon);

        iconHorizontalMarginPx = ResourceResolver.resolve(ComponentType.iconPadding);

        iconSizePx = ResourceResolver.resolve(ComponentType.iconSize);

        defaultItemStyle = ListItemConstants.DEFAULT_STYLE;
        Preconditions.checkNotNull(defaultItemStyle);

        ColorToken titleColorToken = LightColorScheme.getInstance().getDisabledToken();
        int titleColor = titleColorToken.getColor();
        int titleSize = TextSize.LARGE.getPixelSize();
        // The title uses the medium font only when ComponentType.icon and ComponentType.subtitle
        // are both non-null, and the regular font otherwise.
        Typeface titleTypeface = (null == ComponentType.icon || null == ComponentType.subtitle ? FontFamily.ROBOTO_REGULAR : FontFamily.ROBOTO_MEDIUM).getTypeface(context);
        titleTextLayoutStyle = new TextLayoutStyle(titleSize, titleColor, titleTypeface, Layout.Alignment.ALIGN_NORMAL, 1);
        Preconditions.checkNotNull(titleTextLayoutStyle);

        ColorToken subtitleColorToken = LightColorScheme.getInstance().getDisabledToken();
        int subtitleSize = TextSize.SMALL.getPixelSize();
        int subtitleColor = subtitleColorToken.getColor();
        // Unlike the title, the subtitle typeface is fetched with a null context.
        Typeface subtitleTypeface = FontFamily.ROBOTO_REGULAR.getTypeface(null);
        subtitleTextStyle = new TextStyle(subtitleSize, subtitleColor, subtitleTypeface);
        Preconditions.checkNotNull(subtitleTextStyle);

        // Slots two and three both take the resolved spacing and slots four and five both take the
        // icon padding; 56 and 16 are passed as they stand.
        layoutTreeBuilder.layoutSpec = new LayoutSpec(56, spacingSmallPx, spacingSmallPx, iconHorizontalMarginPx, iconHorizontalMarginPx, 16, iconSizePx, defaultItemStyle, titleTextLayoutStyle, subtitleTextStyle);

        listItemLayout.item = layoutTreeBuilder.build();

        return listItemLayout;
    }
}
