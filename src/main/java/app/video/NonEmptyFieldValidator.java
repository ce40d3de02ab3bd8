/*
 * Accepts a value when StringUtil.isBlank rejects its text, and supplies no error message (null).
 */
package app.video;

public final class NonEmptyFieldValidator implements FieldValidator {
    @Override
    public final boolean isValid(FormFieldValue formFieldValue) {
        return !StringUtil.isBlank(formFieldValue.getText());
    }

    @Override
    public final String getErrorMessage(FormFieldValue formFieldValue) {
        return null;
    }
}
