package app.video;

/**
 * A text model made on the device (a section header): its text is kept under field 523, where
 * the article's text models keep theirs.
 */
public final class HeaderModel extends TypedTreeModel {
    public HeaderModel(HeaderBuilder headerBuilder) {
        super(0, null);
        setField(523, headerBuilder.text);
    }

    /** The string field id of a text model. */
    public static String getText(TypedTreeModel model, int id) {
        return model.getString(id);
    }

    /** The text's format, kept under the field named "format" (by its hash, as named fields are). */
    public static String getFormat(TypedTreeModel model) {
        return model.str("format".hashCode());
    }
}
