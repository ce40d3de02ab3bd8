package app.video;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A payments form field: a text input under a hint, with a line below it for a suggestion.
 * Each change of the text goes to inputTextChangeListener when one is set.
 */
public class ContactInfoInputLayout extends TextInputLayout implements PaymentFormView {
    public AutoCompleteTextView editText;
    /** When set, any value counts as valid. */
    public boolean skipValidation;
    public InputTextChangeListener inputTextChangeListener;

    public ContactInfoInputLayout(Context context) {
        super(context);
        init();
    }

    public ContactInfoInputLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init();
    }

    public ContactInfoInputLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init();
    }

    private void init() {
        editText = new AutoCompleteTextView(getContext());
        addView(editText);
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (inputTextChangeListener != null) {
                    inputTextChangeListener.onInputTextChanged(s.toString());
                }
            }
        });
    }

    /** The text field takes the focus, so a focus listener set on the layout hears the field's. */
    @Override
    public void setOnFocusChangeListener(OnFocusChangeListener listener) {
        editText.setOnFocusChangeListener(listener);
    }

    public String getValue() {
        return editText.getText().toString();
    }

    public void setValue(String value) {
        editText.setText(value);
    }

    /** Shows the name of the country picked for this field. */
    public void setCountryText(String countryName) {
        setValue(countryName);
    }

    /** Offers these values under the field as it is typed in; none leaves it free text. */
    public void setOptions(java.util.List<String> options) {
        editText.setAdapter(options.isEmpty() ? null : new android.widget.ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, options));
    }

    @Override
    public void setErrorVisible(boolean visible) {
        setErrorEnabled(visible);
    }

    public void showSuggestion(String suggestion) {
        setError(suggestion);
    }

    public void clearSuggestion() {
        setError(null);
    }

    /** The payments hub's look: an outlined box, no padding around it. */
    public void applyHubLayout() {
        setPadding(0, 0, 0, 0);
        setBoxBackgroundMode(BOX_BACKGROUND_OUTLINE);
    }
}
