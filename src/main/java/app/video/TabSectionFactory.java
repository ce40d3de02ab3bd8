/*
 * Creates the root section of a sticker keyboard tab. Each call wraps the keyboard's component
 * context and passes the factory back to the section through a SectionRefHolder. It also hands
 * over the config's sticker id and the tab's data result as the sticker pack.
 */
package app.video;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.SectionContext;
import com.facebook.litho.Section;

public final class TabSectionFactory implements SectionFactoryInterface {
    public final StickerTabbedPagerAdapter adapter;
    public final DataResult item;

    public TabSectionFactory(StickerTabbedPagerAdapter stickerTabbedPagerAdapter, DataResult dataSource) {
        this.adapter = stickerTabbedPagerAdapter;
        this.item = dataSource;
    }

    public final Section createRenderUnit(SectionContext scopedComponentContext, ComponentAction componentAction) {
        ComponentContext componentContext = new SectionContext(this.adapter.context.componentContext);
        StickerKeyboardRootSection section = new StickerKeyboardRootSection(componentContext.A09);
        section.model = new SectionRefHolder(this);
        section.stickerId = ((StickerTabConfig) this.adapter.config).stickerId;
        section.stickerPack = this.item;
        return section;
    }
}
