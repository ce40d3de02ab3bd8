/*
 * Builds the pager page for a sticker adapter config, and both entry points go through
 * buildComponent. It gets a component builder from the config's service registry, feeds it a
 * TabItemFactory for the given data and adds two wrapped child components. It then sets spacing 3,
 * padding of 6 on each side and unclipped children before building. createDefaultComponent gives
 * the same layout over an empty data result.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0300000;
import com.facebook.litho.ComponentLayoutBuilder;

public final class StickerAdapterComponentFactory implements PagerComponentFactory {
    public final StickerAdapterConfig config;

    public StickerAdapterComponentFactory(StickerAdapterConfig stickerAdapterConfig) {
        this.config = stickerAdapterConfig;
    }

    private final Component buildComponent(ComponentContext componentContext, DataResult dataSource) {
        StickerAdapterConfig stickerAdapterConfig = this.config;
        // The same data result goes both into the TabItemFactory that creates the section and to
        // the builder directly.
        ComponentBuilderCBuilderShape4_0S0300000 cBuilder = ((ComponentBuilderProvider) ServiceLocator.get(1, 10453, stickerAdapterConfig.serviceRegistry)).getBuilder().cBuilder(componentContext, new TabItemFactory(stickerAdapterConfig, dataSource), dataSource);
        cBuilder.A1g((ComponentWrapper) ComponentWrapper.wrap(componentContext).component, 1);
        cBuilder.A1g((ComponentWrapper) ComponentWrapper.wrap(componentContext).component, 0);
        SpacingBuilder spacingBuilder = new SpacingBuilder();
        spacingBuilder.spacing = 3;
        Spacing spacing = spacingBuilder.build();
        // Layout fields are written on the builder's A00 layout object, and each padding value is
        // 6.0 passed through the builder's dimension resolver.
        ComponentLayoutBuilder layoutBuilder = (ComponentLayoutBuilder) cBuilder.A00;
        layoutBuilder.spacing = spacing;
        cBuilder.A1h(true);
        layoutBuilder.paddingLeft = ((ComponentBuilderBase) (Object) cBuilder).dimensionResolver.resolve(6.0f);
        ((ComponentLayoutBuilder) cBuilder.A00).paddingTop = ((ComponentBuilderBase) (Object) cBuilder).dimensionResolver.resolve(6.0f);
        ((ComponentLayoutBuilder) cBuilder.A00).paddingRight = ((ComponentBuilderBase) (Object) cBuilder).dimensionResolver.resolve(6.0f);
        ((ComponentLayoutBuilder) cBuilder.A00).paddingBottom = ((ComponentBuilderBase) (Object) cBuilder).dimensionResolver.resolve(6.0f);
        ((ComponentLayoutBuilder) cBuilder.A00).clipChildren = false;
        return cBuilder.A1e();
    }

    public final Component createComponent(ComponentContext componentContext, Object obj) {
        // obj must be a DataResult, or the cast throws ClassCastException.
        return buildComponent(componentContext, (DataResult) obj);
    }

    public final Component createDefaultComponent(ComponentContext componentContext) {
        return buildComponent(componentContext, DataResult.empty());
    }
}
