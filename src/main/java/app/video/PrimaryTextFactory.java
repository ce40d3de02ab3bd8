/*
 * Text factory for the primary style: builds a selectable Litho text component whose size, colour
 * and typeface come from the given TextStyle, ellipsized at the end, with text direction taken
 * from the context. The model is not read; PrimaryTextModel, named in getModelClass, only marks
 * which factory applies.
 */
package app.video;

import android.text.TextDirectionHeuristic;
import android.text.TextUtils;

import com.facebook.litho.TextComponentBuilder;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.TextComponent;

public final class PrimaryTextFactory implements TextFactory {
    @Override
    public final Component createComponent(ComponentContext c, TextModel model, TextStyle style) {
        TextComponentBuilder textBuilder = TextComponent.createBuilder(c);
        textBuilder.setBooleanProp(false, 1);
        textBuilder.setText(null, 2);
        textBuilder.setDimension(style.size, 16);
        textBuilder.setIntProp(style.color, 36);
        textBuilder.setTypeface(style.typeface);
        ((TextComponent) textBuilder.component).selectable = true;
        textBuilder.setEllipsize(TextUtils.TruncateAt.END);
        TextDirectionHeuristic resolvedTextStyle = TextStyles.forContext(c.androidContext);
        ((TextComponent) textBuilder.component).textStyle = resolvedTextStyle;
        return textBuilder.buildComponent();
    }

    @Override
    public final Class getModelClass() {
        return PrimaryTextModel.class;
    }
}
