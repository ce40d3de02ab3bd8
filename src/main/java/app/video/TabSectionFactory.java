package app.video;

import com.facebook.litho.ComponentContext;
import com.facebook.litho.ComponentAction;
import com.facebook.litho.ComponentContext2;
import com.facebook.litho.Section;

public final class TabSectionFactory implements SectionFactoryInterface {
    public final StickerTabbedPagerAdapter adapter;
    public final DataResult item;

    public TabSectionFactory(StickerTabbedPagerAdapter stickerTabbedPagerAdapter, DataResult dataSource) {
        this.adapter = stickerTabbedPagerAdapter;
        this.item = dataSource;
    }

    /**
     * Ignores the passed context and builds from the keyboard's own component context. The section
     * keeps a back-reference to this factory along with the tab's data.
     */
    public final Section createRenderUnit(ComponentContext2 scopedComponentContext, ComponentAction componentAction) {
        ComponentContext componentContext = new ComponentContext2(this.adapter.context.componentContext);
        StickerKeyboardRootSection section = new StickerKeyboardRootSection(componentContext.A09);
        section.model = new SectionRefHolder(this);
        section.stickerId = ((StickerTabConfig) this.adapter.config).stickerId;
        section.stickerPack = this.item;
        return section;
    }
}
