/*
 * Singleton text factory that builds a label component from a TextLayoutStyle. Size, alignment,
 * colour and typeface come from the style, overflow is ellipsized at the end and text direction
 * follows the context. The model argument is never read, so for a given style every PlainTextModel
 * yields the same label.
 */
package app.video;

import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

import com.facebook.litho.LabelComponentBuilder;

import javax.inject.Singleton;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AdLabelComponent;

@Singleton
public final class PlainTextFactory implements LayoutTextFactory {
    /**
     * Shared instance slot; volatile, so a write made on one thread is visible to readers on other
     * threads.
     */
    public static volatile PlainTextFactory instance;

    @Override
    public final Component createComponent(ComponentContext context, TextModelValue model, TextLayoutStyle style) {
        LabelComponentBuilder labelBuilder = AdLabelComponent.createBuilder(context);
        labelBuilder.setText(null);
        labelBuilder.setDimension(style.textSize, 7);
        labelBuilder.setAlignment(style.alignment);
        labelBuilder.setIntProp(style.color, 2);
        labelBuilder.setTypeface(style.typeface);
        labelBuilder.setIntProp(0, 1);
        labelBuilder.setEllipsize(TextUtils.TruncateAt.END);
        TextDirectionHeuristic resolvedTextStyle = TextStyles.forContext(context.androidContext);
        ((AdLabelComponent) labelBuilder.component).textStyle = resolvedTextStyle;
        return labelBuilder.buildComponent();
    }

    @Override
    public final Class getModelClass() {
        return PlainTextModel.class;
    }
}
