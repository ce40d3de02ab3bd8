package app.video;

/**
 * A rich document as the pages that show it see it.
 */
public interface RichDocumentBase {
}
