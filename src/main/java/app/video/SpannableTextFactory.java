/*
 * Singleton factory that turns a SpannableTextModel into a label with linkified text. The style's
 * text size is resolved from sp once and reused twice: by the string matcher, which adds its spans
 * to a copy of the model text, and as the label's span size, so matched spans and the label use
 * the same scale. The model may override the style colour, while the typeface always comes from
 * the style.
 */
package app.video;

import android.text.TextDirectionHeuristic;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;

import com.facebook.litho.LabelComponentBuilder;

import javax.inject.Singleton;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.AdLabelComponent;

@Singleton
public final class SpannableTextFactory implements LayoutTextFactory {
    public static volatile SpannableTextFactory instance;
    private ScopedProvider injector;

    @Override
    public final Component createComponent(ComponentContext baseContext, TextModelValue model, TextLayoutStyle style) {
        // A model of any other type fails this cast with a ClassCastException.
        SpannableTextModel m = (SpannableTextModel) model;
        int textSize = DimensionUtil.resolveSp(baseContext.androidContext, style.textSize);
        StringMatcher matcher = (StringMatcher) ServiceLocator.getInstance(10132, this.injector);
        // Copying into a new builder keeps linkify from writing spans into the model's own text.
        SpannableStringBuilder spannableText = new SpannableStringBuilder(m.text);
        matcher.linkify(spannableText, textSize);
        LabelComponentBuilder labelBuilder = AdLabelComponent.createBuilder(baseContext);
        labelBuilder.setBooleanProp(false, 0);
        labelBuilder.setText(spannableText);
        ((AdLabelComponent) labelBuilder.component).spanSize = textSize;
        // A null model colour means the style colour is used. With color null and style colour X
        // the label gets X; with color set, the model's value wins.
        labelBuilder.setIntProp(m.color == null ? style.color : m.color.intValue(), 2);
        labelBuilder.setTypeface(style.typeface);
        labelBuilder.setIntProp(1, 1);
        labelBuilder.setEllipsize(TextUtils.TruncateAt.END);
        TextDirectionHeuristic resolvedTextStyle = TextStyles.forContext(baseContext.androidContext);
        ((AdLabelComponent) labelBuilder.component).textStyle = resolvedTextStyle;
        return labelBuilder.buildComponent();
    }

    /**
     * The injector is wrapped once here and then used to look up the string matcher on every
     * createComponent call.
     */
    public SpannableTextFactory(InjectorContext injector) {
        this.injector = new ScopedProvider(0, injector);
    }

    @Override
    public final Class getModelClass() {
        return SpannableTextModel.class;
    }
}
