/*
 * Builds the page shown for one sticker keyboard tab from a load result. buildTabComponent sets a
 * nux flag when the current tab is the avatar sticker tab. It then uses the load state, the avatar
 * check and fields of the loaded model to choose between a sectioned list page and the keyboard's
 * default component. The list page gets a TabSectionFactory, a tappable row whose click refreshes
 * the tab, spacing from the item layout, a scroll tracker and a keyboard lifecycle listener.
 */
package app.video;

import com.facebook.litho.Component;
import com.facebook.litho.ComponentContext;

import android.text.Layout;

import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.litho.ComponentBuilderCBuilderShape4_0S0300000;
import com.facebook.litho.ComponentLayoutBuilder;
import com.facebook.litho.DimensionResolver;

public final class StickerTabbedPagerAdapter implements PagerComponentFactory {
    public final StickerKeyboardComponent context;
    public final StickerTabConfig config;
    public final StickerItemLayout tabListener;

    public StickerTabbedPagerAdapter(StickerKeyboardComponent stickerKeyboardComponent, StickerTabConfig stickerTabConfig, StickerItemLayout stickerItemLayout) {
        this.context = stickerKeyboardComponent;
        this.config = stickerTabConfig;
        this.tabListener = stickerItemLayout;
    }

    private final Component buildTabComponent(ComponentContext componentContext, DataResult dataSource) {
        StickerPagerRef stickerPagerRef = this.context.pagerRef;
        // The nux flag is written on every build of that tab, before the data is examined.
        if (stickerPagerRef != null && "avatarStickers".equals(stickerPagerRef.host.tabId)) {
            ((AvatarStickerNuxWriter) ServiceLocator.get(1, 33096, ((AvatarStickerTabNuxController) ServiceLocator.get(22, 33099, this.context.serviceRegistry)).serviceLocator)).setNuxFlag();
        }
        int i = ((LoadResult) dataSource).state;
        // The list is considered only when the state is neither 0 nor 1, or when the avatar reader
        // reports an avatar; for example, state 0 with no avatar goes straight to buildDefault.
        if ((i != 0 && i != 1) || ((AvatarStickerNuxReader) ServiceLocator.get(7, 33098, this.context.serviceRegistry)).hasAvatar()) {
            GSTModelShape1S0000000 result = (GSTModelShape1S0000000) ((LoadResult) dataSource).result;
            GSTModelShape1S0000000 model;
            GSTModelShape1S0000000 nestedModel;
            // Any state other than 2 builds the list; state 2 builds it only if the model chain
            // down to the nested model exists, its boolean 157 is false and its model 377 is
            // present.
            if (((LoadResult) dataSource).state != 2 || (result != null && (model = result.getModel(26)) != null && (nestedModel = model.getModel(1654)) != null && !nestedModel.getBoolean(157) && nestedModel.getModel(377) != null)) {
                ComponentBuilderCBuilderShape4_0S0300000 cBuilder = ((ComponentBuilderProvider) ServiceLocator.get(3, 10453, this.context.serviceRegistry)).getBuilder().cBuilder(componentContext, new TabSectionFactory(this, dataSource), dataSource);
                LoadingRowBuilder loadingRowBuilder = new LoadingRowBuilder();
                DimensionResolver dimensionResolver = componentContext.A0B;
                Component component = componentContext.A04;
                // When the context has a current component, its A08 is copied into the row's A09.
                if (component != null) {
                    ((Component) loadingRowBuilder).A09 = component.A08;
                }
                loadingRowBuilder.text = dimensionResolver.getString(2131891239);
                // Tapping the row runs TabRefreshRunnable, which refreshes the builder provider
                // rather than rebuilding this adapter.
                loadingRowBuilder.onClickListener = new TabRefreshRunnable(this);
                loadingRowBuilder.alignment = Layout.Alignment.ALIGN_NORMAL;
                loadingRowBuilder.showDivider = true;
                ComponentLayoutBuilder layoutBuilder = (ComponentLayoutBuilder) cBuilder.A00;
                layoutBuilder.loadingRowBuilder = loadingRowBuilder;
                SpacingBuilder spacingBuilder = new SpacingBuilder();
                spacingBuilder.spacing = this.tabListener.spacing;
                layoutBuilder.spacing = spacingBuilder.build();
                cBuilder.A1h(true);
                TouchState scrollTracker = (TouchState) ServiceLocator.get(14, 16677, this.context.serviceRegistry);
                layoutBuilder.scrollListener = new ScrollTrackerListener(scrollTracker);
                cBuilder.A1f(new KeyboardLifecycleListener(this.context));
                return cBuilder.A1e();
            }
            // Reached only for state 2 with a missing or rejected model: the avatar logger is
            // disabled and its pending events dropped before falling back to the default
            // component.
            AvatarEventLogger avatarEventLogger = (AvatarEventLogger) ServiceLocator.get(8, 33120, this.context.serviceRegistry);
            avatarEventLogger.enabled = false;
            avatarEventLogger.pendingEvents.clear();
        }
        return StickerKeyboardComponent.buildDefault(this.context, componentContext);
    }

    public final Component createComponent(ComponentContext componentContext, Object obj) {
        return buildTabComponent(componentContext, (DataResult) obj);
    }

    /**
     * Uses an empty data result, and the state it carries decides which branch above is taken.
     */
    public final Component createDefaultComponent(ComponentContext componentContext) {
        return buildTabComponent(componentContext, DataResult.empty());
    }
}
