/*
 * Lays out a Cancel button followed by an Apply button in one row. Each time createLayout runs it
 * reads cancelAction and applyAction, so both should be set before layout. Both buttons come from
 * the shared button helper, which takes a label resource and the action to fire.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentBuilderCBuilderShape0_0S0300000;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.Row;
import com.facebook.litho.RowBuilder;

/**
 * The Cancel and Apply buttons under a price range; each fires the action it was given.
 */
public final class PriceRangeActions extends Component {
    public ComponentAction cancelAction;
    public ComponentAction applyAction;

    public PriceRangeActions() {
        super("PriceRangeActions");
    }

    @Override
    protected Component createLayout(ComponentContext c) {
        RowBuilder row = Row.create(c);
        // The order of the addChild calls fixes the order in the row, so Cancel comes before
        // Apply.
        row.addChild(button(c, R.string.price_range_cancel, cancelAction));
        row.addChild(button(c, R.string.price_range_apply, applyAction));
        return row.component;
    }

    private static Component button(ComponentContext c, int labelRes, ComponentAction action) {
        ComponentBuilderCBuilderShape0_0S0300000 builder = WarningButtonComponent.create(c);
        builder.A22(labelRes, 40);
        builder.A2Y(action, 0);
        return builder.A1o();
    }
}
