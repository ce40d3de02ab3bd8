/*
 * Wraps NonEmptyFieldValidator for the pass or fail decision and swaps its null message for one
 * fixed string resource, the same for every value.
 */
package app.video;

import android.content.res.Resources;

public final class ResourceRequiredValidator implements FieldValidator {
    private final NonEmptyFieldValidator nonEmptyValidator;
    private final Resources resources;

    public ResourceRequiredValidator(Resources resources) {
        this.resources = resources;
        // The inner validator has no state, so one per instance is enough.
        this.nonEmptyValidator = new NonEmptyFieldValidator();
    }

    @Override
    public final boolean isValid(FormFieldValue formFieldValue) {
        return this.nonEmptyValidator.isValid(formFieldValue);
    }

    @Override
    public final String getErrorMessage(FormFieldValue formFieldValue) {
        return this.resources.getString(2131887268);
    }
}
