package app.video;

/**
 * The kind of field a typed form section is about; the sections only keep it.
 */
public interface FieldType {
}
