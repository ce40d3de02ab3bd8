/*
 * The fragment's callbacks must run in platform order. onFragmentCreate reads the params, picks
 * the starting country and builds the presenter. onCreateView then stacks the four text fields,
 * the country name, and a hidden progress bar in one vertical layout. Each field gets a watcher or
 * listener bound to this fragment. onViewCreated fills the title bar and sets the primary action's
 * first state. The callbacks and titleUpdater fields are never assigned here, yet they are called
 * without a null check, so they must hold objects before onViewCreated runs.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.common.locale.Country;
import com.facebook.common.locale.LocaleMember;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;

/**
 * The card form: card number, name on the card, expiry (MM/YY), security code and the billing
 * country (picked in a popover). Edits go to the presenter; the host's primary action submits the
 * form, which the presenter checks and saves. The form's params come in "card_form_params".
 */
public class DefaultCardFormFragment extends CardFormFragment {
    public CardFormHost presenter;
    public CardFormCommonParams formData;
    public EditText cardNumberInput;
    public EditText nameInput;
    public EditText expiryInput;
    public EditText cvvInput;
    public CountryNameView country_view;
    public LocaleMember selectedCountry;
    public CardFormCallbacks callbacks;
    public TitleUpdater titleUpdater;
    private ProgressBar progressBar;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // getArguments() and the parcel are dereferenced without a check, so a missing bundle or
        // missing params fails here or on the next line.
        formData = getArguments().getParcelable("card_form_params");
        // When the params name no country, Country.A00 becomes the starting choice.
        selectedCountry = formData.country != null ? formData.country : Country.A00;
        presenter = new CardFormHost(ServiceLocator.get(getContext()), formData, this);
        // The cast requires the starting member to be a Country. The presenter keeps this country
        // until onCountryChanged replaces it.
        presenter.country = (Country) selectedCountry;
        // The inherited mHost field refers to the same presenter object.
        mHost = presenter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout form = new LinearLayout(context);
        form.setOrientation(LinearLayout.VERTICAL);
        cardNumberInput = addInput(form, R.string.card_form_number, InputType.TYPE_CLASS_NUMBER);
        cardNumberInput.addTextChangedListener(new FormFieldWatcher(this));
        cardNumberInput.setOnFocusChangeListener(new FieldFocusLogger(this));
        nameInput = addInput(form, R.string.card_form_name, InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PERSON_NAME);
        nameInput.addTextChangedListener(new FormFieldTextWatcher(this));
        expiryInput = addInput(form, R.string.card_form_expiry, InputType.TYPE_CLASS_TEXT);
        expiryInput.addTextChangedListener(new FormFieldWatcherWithRefresh(this));
        cvvInput = addInput(form, R.string.card_form_cvv, InputType.TYPE_CLASS_NUMBER);
        cvvInput.addTextChangedListener(new FieldWatcher(this));
        // The security code is the last text field, so its keyboard shows Done, and the Done
        // action goes to EditorActionSubmitListener.
        cvvInput.setImeOptions(EditorInfo.IME_ACTION_DONE);
        cvvInput.setOnEditorActionListener(new EditorActionSubmitListener(this));
        country_view = new CountryNameView(context);
        // The name is shown in the device's default locale.
        country_view.setCountryName(selectedCountry.locale.getDisplayCountry());
        country_view.setOnClickListener(new FormNextClickListener(this));
        form.addView(country_view);
        // popover and anchorView are inherited fields. A tap on the country name goes to
        // FormNextClickListener, and a pick in the popover goes to CountryCodeSelectionListener.
        popover = new Popover(context);
        popover.listener = new CountryCodeSelectionListener(this);
        anchorView = country_view;
        progressBar = new ProgressBar(context);
        // The bar starts hidden, and showLoading and hideLoading toggle it. Both methods need
        // onCreateView to have run first, or progressBar is still null.
        progressBar.setVisibility(View.GONE);
        form.addView(progressBar);
        return form;
    }

    private static EditText addInput(LinearLayout form, int hint, int inputType) {
        EditText input = new EditText(form.getContext());
        input.setHint(hint);
        input.setInputType(inputType);
        form.addView(input);
        return input;
    }

    /** Shows the form's title and button label, the button off until the card is filled in. */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String title = formData.cardFormStyleParams.title;
        // When the style params give no title, the title depends on the card. With no creditCard
        // in the params the add title is used; with one present the edit title is used.
        if (title == null) {
            title = getString(formData.creditCard == null ? R.string.card_form_add_title : R.string.card_form_edit_title);
        }
        // Slot 0 takes the title and slot 1 the save button's label.
        titleUpdater.updateTitle(0, title);
        titleUpdater.updateTitle(1, getString(R.string.payments_title_bar_save));
        // This sets the button's state once before any typing, so a form opened empty starts with
        // the action off.
        refreshSubmitState();
    }

    /** The host's primary action: submits the form. */
    public boolean handlePrimaryAction() {
        // The presenter gets the raw editable text of each field, and its result is returned as
        // is.
        return presenter.submit(cardNumberInput.getText(), nameInput.getText(), expiryInput.getText(), cvvInput.getText(), formData);
    }

    public void clearErrors() {
        cardNumberInput.setError(null);
        nameInput.setError(null);
        expiryInput.setError(null);
        cvvInput.setError(null);
    }

    /** The primary action is on once the card number and expiry have text (the rest is checked on submit). */
    public void refreshSubmitState() {
        // For example, card number "4111" with an empty expiry gives false. Once the expiry has
        // any text, the action turns on, even if name and security code are empty.
        callbacks.setPrimaryActionEnabled(cardNumberInput.length() > 0 && expiryInput.length() > 0);
    }

    /** The card is saved with the billing country picked. */
    public static void onCountryChanged(DefaultCardFormFragment form, Country country) {
        // Only the presenter's country changes here. selectedCountry and the shown country name
        // keep their values.
        form.presenter.country = country;
    }

    public void showLoading() {
        progressBar.setVisibility(View.VISIBLE);
    }

    public void hideLoading() {
        progressBar.setVisibility(View.GONE);
    }
}
