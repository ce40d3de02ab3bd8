/*
 * Text factory for the secondary style: builds a label component rather than a text component,
 * with size, colour and typeface from the TextStyle, end ellipsis and context-based text
 * direction. Unlike the primary factory it is not made selectable and sets no alignment, and the
 * model is not read.
 */
package app.video;

import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

import com.facebook.litho.LabelComponentBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AdLabelComponent;

public final class SecondaryTextFactory implements TextFactory {
    @Override
    public final Component createComponent(ComponentContext c, TextModel model, TextStyle style) {
        LabelComponentBuilder labelBuilder = AdLabelComponent.createBuilder(c);
        labelBuilder.setText(null);
        labelBuilder.setDimension(style.size, 7);
        labelBuilder.setIntProp(style.color, 2);
        labelBuilder.setTypeface(style.typeface);
        labelBuilder.setIntProp(0, 1);
        labelBuilder.setEllipsize(TextUtils.TruncateAt.END);
        TextDirectionHeuristic resolvedTextStyle = TextStyles.forContext(c.androidContext);
        ((AdLabelComponent) labelBuilder.component).textStyle = resolvedTextStyle;
        return labelBuilder.buildComponent();
    }

    @Override
    public final Class getModelClass() {
        return SecondaryTextModel.class;
    }
}
