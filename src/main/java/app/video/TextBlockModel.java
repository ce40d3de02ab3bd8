package app.video;

/**
 * A text block of a rich document: its document element type, the text model it shows and the
 * format of that text.
 */
public interface TextBlockModel extends BlockModel, TypedElement {
    Object getValue();

    TextFormat getTextFormat();
}
