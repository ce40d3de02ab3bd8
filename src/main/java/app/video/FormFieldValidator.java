/*
 * Required-field validator: a value passes when its text is neither null nor empty. The failure
 * message inserts the field label into a string resource.
 */
package app.video;

import android.content.Context;

public final class FormFieldValidator implements FieldValidator {
    private final Context context;
    private final String fieldLabel;

    public FormFieldValidator(InjectorLike injectorLike, String str) {
        this.context = ContextProvider.getContext(injectorLike);
        this.fieldLabel = str;
    }

    @Override
    public final boolean isValid(FormFieldValue formFieldValue) {
        return !StringUtil.isNullOrEmpty(formFieldValue.getText());
    }

    @Override
    public final String getErrorMessage(FormFieldValue formFieldValue) {
        // The message ignores the value passed in and depends only on the label.
        return this.context.getString(2131896572, this.fieldLabel);
    }
}
