/*
 * Creates the StickerTabSection for one sticker adapter page, copying the data result and the
 * config's layout and spacing into a fresh section.
 */
package app.video;

import com.facebook.litho.ComponentAction;
import com.facebook.litho.SectionContext;
import com.facebook.litho.Section;

public final class TabItemFactory implements SectionFactoryInterface {
    public final StickerAdapterConfig config;
    public final DataResult item;

    public TabItemFactory(StickerAdapterConfig stickerAdapterConfig, DataResult dataSource) {
        this.config = stickerAdapterConfig;
        this.item = dataSource;
    }

    public final Section createRenderUnit(SectionContext scopedComponentContext, ComponentAction componentAction) {
        new SectionContext(scopedComponentContext);
        // A new section is made on each call, and the config fields are read at that time, so
        // later config changes show on the next render.
        StickerTabSection section = new StickerTabSection();
        section.item = this.item;
        StickerAdapterConfig stickerAdapterConfig = this.config;
        section.layout = stickerAdapterConfig.layout;
        section.spacing = stickerAdapterConfig.spacing;
        return section;
    }
}
