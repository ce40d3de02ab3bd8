package app.video;

/** The data a sticker tab shows, as its sections take it. */
public interface SectionDataSource {
}
