/*
 * Builds a header row holding a bold, extra-large primary title and, in some cases, a smaller
 * secondary subtitle after it. The row has top padding from the small spacing value and a bottom
 * margin from the large one. Each text takes the scope component's global key as its owner when a
 * scope exists.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.TextComponent;

public final class LargeSectionHeaderLayout extends Component {
    public LargeSectionHeaderLayout() {
        super("LargeSectionHeaderLayout");
    }

    public final Component createLayout(final ComponentContext componentContext) {
        // The padding and the margin both take their dip values from SpacingValues, using
        // different size types for the two edges.
        RowBuilder row = Row.create(componentContext);
        ((ComponentBuilder4) row).paddingDip(SpacingEdge.TOP, SpacingValues.toDip(ComponentType.SMALL));
        ((ComponentBuilder4) row).marginDip(SpacingEdge.BOTTOM, SpacingValues.toDip(ComponentType.LARGE));

        final TextComponent header = new TextComponent();
        final Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
            header.ownerGlobalKey = parentComponent.globalKey;
        }
        // The title's text and color scheme are both null here.
        header.colorScheme = null;
        header.textStyle = TextStyle.TITLE_XLARGE_PRIMARY_BOLD;
        header.text = null;

        row.child(header);
        ((ComponentBuilder4) row).horizontalGrow(100.0F);
        // The subtitle is added only when StringUtil.isEmpty returns false for the value passed to
        // it, and it then follows the title in the same row.
        if (!StringUtil.isEmpty(null)) {
            final TextComponent subtitle = new TextComponent();
            final Component subtitleParent = componentContext.componentScope;
            if (subtitleParent != null) {
                subtitle.ownerGlobalKey = subtitleParent.globalKey;
            }
            subtitle.colorScheme = null;
            subtitle.textStyle = TextStyle.BODY_SMALL_SECONDARY;
            subtitle.text = null;
            row.child(subtitle);
        }

        return row.component;
    }
}
