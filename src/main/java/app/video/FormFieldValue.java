package app.video;

/**
 * The value a form field holds.
 */
public interface FormFieldValue {
    String getText();
}
