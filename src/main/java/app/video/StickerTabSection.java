package app.video;

import com.facebook.litho.Section;

/**
 * The section of a plain sticker tab: its data, item layout and spacing. Nothing shows how a
 * plain tab's data is laid out, so it lists no children.
 */
public final class StickerTabSection extends Section {
    public DataResult item;
    public StickerItemLayout layout;
    public int spacing;

    public StickerTabSection() {
        super("StickerTabSection");
    }
}
