/*
 * Holds the TabSectionFactory that is handed to a StickerKeyboardRootSection as its model.
 */
package app.video;

public final class SectionRefHolder {
    public final TabSectionFactory factory;

    public SectionRefHolder(TabSectionFactory tabSectionFactory) {
        this.factory = tabSectionFactory;
    }
}
