package app.video;

/** The name of a field in a serialized record. */
public final class FieldName {
    public final String name;

    public FieldName(String name) {
        this.name = name;
    }
}
