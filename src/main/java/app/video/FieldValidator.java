package app.video;

/**
 * Checks the value of a form field, and says what is wrong with a value it refuses.
 */
public interface FieldValidator {
    boolean isValid(FormFieldValue formFieldValue);

    String getErrorMessage(FormFieldValue formFieldValue);
}
