/*
 * Singleton factory that builds a ThreadNameComponent from a ThreadNameModel's view data and a
 * TextLayoutStyle. The component is scoped under the context's parent when there is one. It takes
 * max lines, alignment, colour and typeface from the style, and the sp size is resolved through
 * the context's dimension resolver.
 */
package app.video;

import javax.inject.Singleton;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DimensionResolver;

@Singleton
public final class ThreadNameFactory implements LayoutTextFactory {
    public static volatile ThreadNameFactory instance;

    @Override
    public final Component createComponent(ComponentContext context, TextModelValue model, TextLayoutStyle style) {
        // A model of any other type fails this cast with a ClassCastException.
        ThreadNameModel m = (ThreadNameModel) model;
        ThreadNameComponent threadName = new ThreadNameComponent(context.androidContext);
        DimensionResolver resolver = context.dimensionResolver;
        Component parent = context.parent;
        if (parent != null) {
            ((Component) threadName).parentScope = parent.scopeKey;
        }
        threadName.viewData = m.viewData;
        threadName.maxLines = style.maxLines;
        threadName.alignment = style.alignment;
        threadName.textSize = resolver.resolveSp(style.textSize);
        threadName.color = style.color;
        threadName.typeface = style.typeface;
        threadName.textStyle = TextStyles.resolveTextStyle(context.androidContext);
        return threadName;
    }

    @Override
    public final Class getModelClass() {
        return ThreadNameModel.class;
    }
}
