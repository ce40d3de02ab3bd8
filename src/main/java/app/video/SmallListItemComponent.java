/*
 * Renders a small list row from its SmallListItemProps model, using the model's id as the node
 * key. render builds an item style with a border in the light scheme's border color, plus title
 * and subtitle text styles, and passes them to a LayoutSpec. It attaches the built item to a new
 * ListItemLayout. Unlike the medium row, slots four, five and seven of the spec are 0, and the
 * item style is built here rather than taken from ListItemConstants.
 */
package app.video;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Layout;

import com.facebook.litho.annotations.Comparable;
import com.facebook.mig.scheme.schemes.LightColorScheme;
import com.google.common.base.Preconditions;
import com.facebook.litho.ResourceResolver;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

public final class SmallListItemComponent extends Component {

    @Comparable(type = 13)
    public SmallListItemProps model;

    public SmallListItemComponent() {
        super("MigSmallListItemLayout");
    }

    @Override
    public final Component render(ComponentContext c) {
        // model must be set, as SmallListItemFactory does; a null model throws when getId is
        // called.
        SmallListItemProps smallListItemProps = this.model;

        Context context = c.androidContext;
        ListItemLayout smallListItemLayout = new ListItemLayout(context);

        Component parentComponent = c.parentComponent;
        if (parentComponent != null) {
            ((Component) smallListItemLayout).ownerGlobalKey = parentComponent.globalKey;
        }

        LayoutTreeBuilder layoutTreeBuilder;

        layoutTreeBuilder = new LayoutTreeBuilder();
        layoutTreeBuilder.key = smallListItemProps.getId();
        layoutTreeBuilder.textStyle = null;
        layoutTreeBuilder.iconStyle = null;
        layoutTreeBuilder.layoutStyle = null;

        int dimens;
        dimens = ResourceResolver.resolve(ComponentType.icon);

        // Reading the static default makes sure ItemStyle is initialized.
        Object defaultStyle = ItemStyle.DEFAULT;

        BorderStyleBuilder borderStyleBuilder = new BorderStyleBuilder();
        borderStyleBuilder.setBase(BorderStyle.DEFAULT);
        borderStyleBuilder.color = LightColorScheme.getInstance().getBorderColor();
        ColoredBorderStyle borderStyle = new ColoredBorderStyle(borderStyleBuilder);
        // 32 and 22 sit where ListItemConstants uses 36 and 22; the border starts from
        // BorderStyle.DEFAULT and has the scheme's border color set on it.
        ItemStyle itemStyle = new ItemStyle(32, 22, borderStyle);
        Preconditions.checkNotNull(itemStyle);

        int subtitleSize = TextSize.SMALL.getPixelSize();
        int subtitleColor = LightColorScheme.getInstance().getDisabledToken().getColor();
        Typeface subtitleTypeface = FontFamily.ROBOTO_REGULAR.getTypeface(null);
        TextStyle subtitleTextStyle = new TextStyle(subtitleSize, subtitleColor, subtitleTypeface);
        Preconditions.checkNotNull(subtitleTextStyle);

        int titleColor = LightColorScheme.getInstance().getDisabledToken().getColor();
        int titleSize = TextSize.LARGE.getPixelSize();
        // Same title font rule as the medium row: the medium font only when ComponentType.icon and
        // ComponentType.subtitle are both non-null.
        Typeface titleTypeface = (null == ComponentType.icon || null == ComponentType.subtitle ? FontFamily.ROBOTO_REGULAR : FontFamily.ROBOTO_MEDIUM).getTypeface(null);
        TextLayoutStyle titleTextLayoutStyle = new TextLayoutStyle(titleSize, titleColor, titleTypeface, Layout.Alignment.ALIGN_NORMAL, 1);
        Preconditions.checkNotNull(titleTextLayoutStyle);

        layoutTreeBuilder.layoutSpec = new LayoutSpec(48, dimens, dimens, 0, 0, 16, 0, itemStyle, titleTextLayoutStyle, subtitleTextStyle);

        smallListItemLayout.item = layoutTreeBuilder.build();

        return smallListItemLayout;
    }
}
