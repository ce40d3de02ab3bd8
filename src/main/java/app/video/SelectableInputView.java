/*
 * Input layout that works as a country picker. Every constructor runs the same setup: it creates a
 * fresh presenter holder, sets the hint, links the holder back to this view and makes a click open
 * the country selector through that holder.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.material.textfield.TextInputLayout;

public class SelectableInputView extends ContactInfoInputLayout {
    /**
     * Created during construction. The click listener holds this same instance.
     */
    public FormPresenterHolder controller;

    private void initController() {
        ServiceLocator.get(getContext());
        this.controller = new FormPresenterHolder();
        ((TextInputLayout) this).setHint(getResources().getString(2131888797));
        FormPresenterHolder formPresenterHolder = this.controller;
        // The view must be set as the holder's input view first, because the click listener
        // anchors the popover at it and CountryPickedListener writes the chosen country into it.
        formPresenterHolder.inputView = this;
        setOnClickListener(new CountrySelectorClickListener(formPresenterHolder));
    }

    public SelectableInputView(Context context) {
        super(context, null);
        initController();
    }

    public SelectableInputView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initController();
    }

    public SelectableInputView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        initController();
    }
}
