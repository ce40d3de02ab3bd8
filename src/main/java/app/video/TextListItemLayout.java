/*
 * Lays out a column that holds one text component with null text, null style and null color
 * scheme. The column has an empty transition key and zero padding on its top, end and start edges;
 * its bottom padding is not set.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Column;
import com.facebook.litho.ColumnBuilder;
import com.facebook.litho.ComponentBuilder4;
import com.facebook.litho.SpacingEdge;
import com.facebook.litho.TextComponent;

public final class TextListItemLayout extends Component {
    public TextListItemLayout() {
        super("MigTextListItemLayout");
    }

    public final Component createLayout(final ComponentContext componentContext) {
        ColumnBuilder column = Column.create(componentContext);
        ((ComponentBuilder4) column).transitionKey("");
        // One value is reused for all three padded edges, so changing it changes all three
        // together.
        float padding = 0;
        ((ComponentBuilder4) column).paddingDip(SpacingEdge.TOP, padding);
        ((ComponentBuilder4) column).paddingDip(SpacingEdge.END, padding);
        ((ComponentBuilder4) column).paddingDip(SpacingEdge.START, padding);

        final TextComponent textBuilder = new TextComponent();
        final Component parentComponent = componentContext.componentScope;
        if (parentComponent != null) {
            textBuilder.ownerGlobalKey = parentComponent.globalKey;
        }
        textBuilder.text = null;
        textBuilder.textStyle = null;
        textBuilder.colorScheme = null;
        // The value stored is a TextDirectionHeuristic, RTL or LTR, as TextStyles.forContext
        // decides from the Android context.
        textBuilder.hyphenationFrequency = TextStyles.forContext(componentContext.androidContext);
        column.child(textBuilder);

        return column.component;
    }
}
