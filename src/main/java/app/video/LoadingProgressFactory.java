/*
 * Creates a LoadingProgressLayout and sets its color to the accent color of
 * LoadingProgressLayout's default light scheme. Its size is whatever the context's dimension
 * resolver returns for 0. The props argument is not read, and the owner key is set only when a
 * scope component exists.
 */
package app.video;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;
import com.facebook.litho.DimensionResolver;

public final class LoadingProgressFactory implements ComponentFactory {
    @Override
    public final Component createComponent(
            final ComponentContext componentContext, final ComponentProps componentProps) {
        final MigColorScheme migColorScheme = LoadingProgressLayout.DEFAULT_COLOR_SCHEME;
        final DimensionResolver dimensionResolver = componentContext.dimensionResolver;

        final LoadingProgressLayout loadingProgressLayout = new LoadingProgressLayout();

        final Component component = componentContext.componentScope;
        if (component != null) {
            loadingProgressLayout.ownerGlobalKey = component.globalKey;
        }

        loadingProgressLayout.color = migColorScheme.getAccentColor();
        // Only a size of -1 makes createLayout fall back to 50 dp. So if toPixels(0) returns 0,
        // that zero is kept and the icon gets no width or height.
        loadingProgressLayout.size = dimensionResolver.toPixels(0);

        return loadingProgressLayout;
    }

    @Override
    public final Class getPropsClass() {
        // Reports LoadingProgressProps as the props type for this factory.
        return LoadingProgressProps.class;
    }
}
