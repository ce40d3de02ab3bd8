/*
 * Builds a ThreadNameComponent for TextStyle-based callers without reading the model. It starts
 * from fixed view data, resolves the style size from sp, and applies the style colour and a text
 * style resolved from the context.
 */
package app.video;

import com.facebook.messaging.ui.name.ThreadNameViewData;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DimensionResolver;

public final class ThreadNameDefaultFactory implements TextFactory {
    @Override
    public final Component createComponent(ComponentContext c, TextModel model, TextStyle style) {
        ThreadNameComponent threadName = new ThreadNameComponent(c.androidContext);
        DimensionResolver resolver = c.dimensionResolver;
        Component parent = c.parent;
        // Scopes the new component under the parent component when the context has one; with a
        // root context the scope stays unset.
        if (parent != null) {
            ((Component) threadName).parentScope = parent.scopeKey;
        }
        threadName.viewData = new ThreadNameViewData(false, null, null);
        threadName.textSize = resolver.resolveSp(style.size);
        threadName.color = style.color;
        threadName.textStyle = TextStyles.resolveTextStyle(c.androidContext);
        return threadName;
    }

    @Override
    public final Class getModelClass() {
        return ThreadNameDefaultModel.class;
    }
}
