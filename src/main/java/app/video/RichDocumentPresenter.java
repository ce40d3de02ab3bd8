package app.video;

/**
 * The presenter of a rich document, as the singleton document host keeps it for the document
 * being shown.
 */
public class RichDocumentPresenter {
}
