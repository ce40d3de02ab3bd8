/*
 * Shows a one-field form for adding or editing a single contact value (email, name or phone
 * number), with an optional footer that marks the value as primary, shows notes or offers delete.
 * onFragmentCreate must run first: it reads the form params from the arguments, builds the themed
 * context, looks up services, creates the controller and starts the logger. onCreateView inflates
 * the hub or standard layout in that context. onViewCreated then wires the input, prefills it,
 * builds the footer and clears the loading flag. Readiness reaches both listeners through
 * updateReadyState, submitForm hands a ready form to the controller to save, and onDestroy
 * detaches the controller.
 */
package app.video;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.contactinfo.form.ContactInfoCommonFormParams;
import com.facebook.payments.contactinfo.form.ContactInfoFormActivity;
import com.facebook.payments.contactinfo.model.ContactInfo;
import com.facebook.payments.contactinfo.model.ContactInfoFormInput;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.contactinfo.model.EmailContactInfo;
import com.facebook.payments.contactinfo.model.EmailContactInfoFormInput;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.facebook.payments.contactinfo.model.NameContactInfoFormInput;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfo;
import com.facebook.payments.contactinfo.model.PhoneNumberContactInfoFormInput;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.Optional;
import com.google.common.base.Strings;
import com.google.common.base.Preconditions;

import java.util.concurrent.atomic.AtomicBoolean;
import android.widget.TextView;
import android.widget.Checkable;

/**
 * The host drives the form through the checkout child and back-press contracts: it supplies a row
 * callback, asks for loading state and validation errors, and forwards step changes.
 */
public final class ContactInfoFormV2Fragment extends BaseFragment implements CheckoutChildFragment, BackPressHandler {
    public static final String __redex_internal_original_name = "com.facebook.payments.contactinfo.form.ContactInfoFormV2Fragment";
    /**
     * Created in onFragmentCreate and handed to the controller; onDestroy clears the controller's
     * copy, not this field.
     */
    public APAProviderShape0S0000000 apaProvider;
    private Context inflaterContext;
    public CheckoutFeatureConfig mCheckoutFeatureConfig;
    public ScopedProvider mModuleProvider;
    /**
     * Looked up only in the hub layout, so it stays null otherwise; updateSuggestion checks both
     * for null and for presence.
     */
    public Optional<TextView> optionalCheckbox;
    /**
     * Null until onFragmentCreate reads it from the arguments; nearly every later method
     * dereferences it without a check.
     */
    public ContactInfoCommonFormParams formParams = null;
    /**
     * No setter here; when null, title updates and ready-state calls are skipped.
     */
    public PaymentFormCallbacks formListener = null;
    /**
     * Set by setRowCallback; receives ready state, step changes and the loading flag.
     */
    private CheckoutRowCallback formStateListener = null;
    /**
     * Built only on the standard footer path, so it stays null in the hub layout or when the
     * footer is hidden; buildFormInput relies on that null.
     */
    public ContactInfoFooterView footerView = null;
    public ContactInfoInputLayout inputLayout = null;
    public LinearLayout container = null;
    public ProgressBar progressBar = null;
    /**
     * Starts true and is set false once, at the end of onViewCreated, so isLoading reports true
     * until the view is fully wired.
     */
    private final AtomicBoolean formLoading = new AtomicBoolean(true);
    public ContactInfoFormController formController = null;
    public ContactInfoFormData formData = null;
    /**
     * Passed to the controller so that the controller's results reach this fragment.
     */
    private final PaymentsComponentCallback formCallback = new FormCallbackImpl(this);
    public FormControllerFactory mFormControllerFactory = null;

    /**
     * Maps one boolean onto both listeners: true becomes READY_TO_ADD and false becomes NOT_READY
     * for the row callback. Either listener may be missing, and that one is then skipped.
     */
    public static void updateReadyState(ContactInfoFormV2Fragment contactInfoFormV2Fragment, boolean ready) {
        if (contactInfoFormV2Fragment.formListener != null) {
            contactInfoFormV2Fragment.formListener.setReadyState(ready);
        }
        if (contactInfoFormV2Fragment.formStateListener != null) {
            contactInfoFormV2Fragment.formStateListener.setFormState(ready ? FormState.READY_TO_ADD : FormState.NOT_READY);
        }
    }

    /**
     * Both the feature flag and the item type must agree. An FBPAY_HUB item with the flag off
     * still gets the standard layout. Needs formParams, so it is valid only after
     * onFragmentCreate.
     */
    private boolean isHubLayout() {
        return this.mCheckoutFeatureConfig.isHubEnabled() && this.formParams.paymentItemType == PaymentItemType.FBPAY_HUB;
    }

    @Override
    public final String getFragmentTag() {
        throw new RuntimeException("Not implemented getFragmentTag.");
    }

    @Override
    public final void setCheckoutData(SimpleCheckoutData simpleCheckoutData) {
        throw new UnsupportedOperationException("Not supported, make this observer for CheckoutData change.");
    }

    @Override
    public final boolean isLoading() {
        // Reads the atomic flag that onViewCreated clears once the form is ready.
        return this.formLoading.get();
    }

    @Override
    public final void setActivityLauncher(PaymentsComponentCallback paymentsComponentCallback) {
    }

    @Override
    public final void setRowCallback(CheckoutRowCallback checkoutRowCallback) {
        // Stored rather than used at once, because updateReadyState, onStepChanged and the loading
        // notification all read it later.
        this.formStateListener = checkoutRowCallback;
    }

    @Override
    public final void showValidationErrors() {
        // Validation errors are surfaced by submitting: an invalid form only moves focus back to
        // the input.
        submitForm();
    }

    @Override
    public final void onStepChanged(int step) {
        // Forwarded only when a row callback was set; otherwise the step change is dropped.
        if (this.formStateListener != null) {
            this.formStateListener.onStepChanged(step);
        }
    }

    @Override
    public final void onFragmentCreate(Bundle bundle) {
        super.onFragmentCreate(bundle);
        Context context = getContext();
        // Fails fast if the fragment is detached or was created without arguments, since the steps
        // below need both.
        Preconditions.checkNotNull(context);
        Preconditions.checkNotNull(getArguments());
        // This themed context is used both for service lookup below and for inflating the layout
        // in onCreateView.
        this.inflaterContext = ContextThemeWrapperHelper.createThemedContext(getContext(), 2130970421, 2132542292);
        ServiceLocator serviceLocator = ServiceLocator.get(this.inflaterContext);
        this.mModuleProvider = new ScopedProvider(1, serviceLocator);
        this.mCheckoutFeatureConfig = CheckoutFeatureConfig.getInstance(serviceLocator);
        this.apaProvider = new APAProviderShape0S0000000(serviceLocator, 1845);
        this.mFormControllerFactory = FormControllerFactory.from(serviceLocator);
        // The form params must be passed as a parcelable under this key; a missing value fails the
        // check on the next line.
        this.formParams = (ContactInfoCommonFormParams) getArguments().getParcelable("extra_contact_info_form_params");
        Preconditions.checkNotNull(this.formParams);
        // The controller receives this fragment as its view and formCallback as its callback, so
        // the saves and lookups it starts report back here.
        this.formController = new ContactInfoFormController(this.apaProvider, this, this.formParams, this.formCallback);
        ContactInfoFormController contactInfoFormController = this.formController;
        Preconditions.checkNotNull(contactInfoFormController.formParams);
        ContactInfoLogger contactInfoLogger = contactInfoFormController.logger;
        ContactInfoCommonFormParams contactInfoCommonFormParams = contactInfoFormController.formParams;
        PaymentsLoggingSessionData loggingSessionData = contactInfoCommonFormParams.loggingSessionData;
        PaymentItemType paymentItemType = contactInfoCommonFormParams.paymentItemType;
        // The saved-state bundle is passed along, so the logger can resume its session after the
        // fragment is recreated.
        contactInfoLogger.init(loggingSessionData, paymentItemType, ContactInfoLoggingUtil.getLoggingParams(contactInfoCommonFormParams), bundle);
    }

    /**
     * Turns the current field text into the typed input for the form style. Name input carries
     * only the text; email and phone input also carry the primary flag. Any other style throws.
     */
    public final ContactInfoFormInput buildFormInput() {
        ContactInfoFormInput emailContactInfoFormInput;
        ContactInfoCommonFormParams contactInfoCommonFormParams = this.formParams;
        FormStyle formStyle = contactInfoCommonFormParams.contactInfoFormStyle;
        ContactInfo contactInfo = contactInfoCommonFormParams.contactInfo;
        // Where the primary flag comes from: an existing contact in the standard layout keeps its
        // own isPrimary; the hub layout reads the hub footer checkbox; a new contact reads the
        // footer checkbox, or false when no footer was built. For example, editing a non-primary
        // email in the standard layout gives false, whatever the footer shows.
        boolean isPrimary = (isHubLayout() || contactInfo == null) ? isHubLayout() ? ((HubFooterController) ServiceLocator.getInstance(0, 33546, this.mModuleProvider)).footerView.checkbox.isChecked() : this.footerView == null ? false : ((Checkable) findViewById(2131366280)).isChecked() : contactInfo.isPrimary();
        switch (formStyle) {
            case EMAIL:
                ContactInfoFieldValue contactInfoFieldValue = new ContactInfoFieldValue();
                contactInfoFieldValue.label = this.inputLayout.getValue();
                contactInfoFieldValue.isDefault = isPrimary;
                emailContactInfoFormInput = new EmailContactInfoFormInput(contactInfoFieldValue);
                return emailContactInfoFormInput;
            case NAME:
                emailContactInfoFormInput = new NameContactInfoFormInput(this.inputLayout.getValue());
                return emailContactInfoFormInput;
            case PHONE_NUMBER:
                ContactInfoFieldState contactInfoFieldState = new ContactInfoFieldState();
                contactInfoFieldState.label = this.inputLayout.getValue();
                contactInfoFieldState.isDefault = isPrimary;
                emailContactInfoFormInput = new PhoneNumberContactInfoFormInput(contactInfoFieldState);
                return emailContactInfoFormInput;
            default:
                throw new IllegalArgumentException("Not supported this style yet!");
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // The layout choice depends on the same flag-and-type test used for the hub footer and the
        // suggestion display.
        int layoutId;
        if (isHubLayout()) {
            layoutId = R.layout.contact_info_form_hub_fragment;
        } else {
            layoutId = R.layout.contact_info_form_fragment;
        }
        // Cloning the inflater applies the theme set up in onFragmentCreate to the inflated views.
        return layoutInflater.cloneInContext(this.inflaterContext).inflate(layoutId, viewGroup, false);
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContactInfoFormController contactInfoFormController = this.formController;
        // Dropping the references and cancelling the futures with interrupt keeps late lookup or
        // prefill results from reaching this view. Afterwards formParams is null, so submitForm
        // and onBackPressed would throw in checkNotNull.
        contactInfoFormController.apaProvider = null;
        contactInfoFormController.formParams = null;
        contactInfoFormController.formView = null;
        contactInfoFormController.listener = null;
        if (contactInfoFormController.lookupFuture != null) {
            contactInfoFormController.lookupFuture.cancel(true);
            contactInfoFormController.lookupFuture = null;
        }
        if (contactInfoFormController.prefillFuture != null) {
            contactInfoFormController.prefillFuture.cancel(true);
            contactInfoFormController.prefillFuture = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Saves the raw text typed in the field. onViewCreated restores it ahead of any existing
        // contact value, so edits survive recreation.
        bundle.putString("contact_info", this.inputLayout.getValue());
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        FormControllerFactory formControllerFactory = this.mFormControllerFactory;
        FormStyle formStyle = this.formParams.contactInfoFormStyle;
        // A style with no registered controller falls back to SIMPLE, which supplies the titles
        // and labels used below.
        if (!formControllerFactory.formControllers.containsKey(formStyle)) {
            formStyle = FormStyle.SIMPLE;
        }
        this.formData = (ContactInfoFormData) formControllerFactory.formControllers.get(formStyle).provider.get();
        this.container = (LinearLayout) findViewById(2131365847);
        this.progressBar = (ProgressBar) findViewById(2131368028);
        if (isHubLayout()) {
            this.optionalCheckbox = findOptionalViewById(2131363922);
        }
        this.inputLayout = (ContactInfoInputLayout) findViewById(2131363316);
        // Replaces the layout-assigned id with a freshly generated one.
        this.inputLayout.setId(View.generateViewId());
        ContactInfoInputLayout contactInfoInputLayout = this.inputLayout;
        // An explicit title in the params wins; a null or empty one falls back to the form data's
        // title.
        String hint = this.formParams.title;
        if (Strings.isNullOrEmpty(hint)) {
            hint = this.formData.getTitle();
        }
        contactInfoInputLayout.setHint(hint);
        // Only forms outside payment settings get vertical padding and lose the floating hint.
        if (this.formParams.paymentItemType != PaymentItemType.PAYMENT_SETTINGS) {
            ContactInfoInputLayout contactInfoInputLayout2 = this.inputLayout;
            contactInfoInputLayout2.setPadding(0, getResources().getDimensionPixelSize(2132148242), 0, getResources().getDimensionPixelSize(2132148242));
            TextInputLayout textInputLayout = contactInfoInputLayout2;
            // Turn off the floating hint, moving the hint text onto the edit text
            textInputLayout.setHintEnabled(false);
        }
        // Runs after the padding above, so a decorator asking to strip padding overrides it.
        if (this.formParams.formDecoratorParams.shouldStripPadding) {
            this.inputLayout.setPadding(0, 0, 0, 0);
        }
        // When the params carry items, the edit text offers them as a dropdown.
        if (this.formParams.items != null) {
            this.inputLayout.editText.setAdapter(new ArrayAdapter<>(getContext(), android.R.layout.simple_dropdown_item_1line, this.formParams.items));
        }
        this.inputLayout.setOnFocusChangeListener(new FocusLostToggleListener(this));
        this.inputLayout.editText.addTextChangedListener(new ComponentHolderAdapter(this));
        ContactInfoFormV2Fragment contactInfoFormV2Fragment = this;
        // Ready state is first computed here, from whatever the field holds before the prefill
        // below.
        updateReadyState(contactInfoFormV2Fragment, contactInfoFormV2Fragment.isInputValid());
        this.inputLayout.editText.setOnEditorActionListener(new EditorDoneActionListener(this));
        ContactInfoCommonFormParams contactInfoCommonFormParams = this.formParams;
        // Forms for FBPAY_HUB items do not get this text-change listener.
        if (contactInfoCommonFormParams != null && contactInfoCommonFormParams.paymentItemType != PaymentItemType.FBPAY_HUB) {
            this.inputLayout.inputTextChangeListener = new InputTextChangeListener(this);
        }
        ContactInfoInputLayout contactInfoInputLayout3 = this.inputLayout;
        // Each supported style gets its own keyboard input type; other styles keep the layout's
        // default.
        switch (this.formParams.contactInfoFormStyle) {
            case NAME:
                contactInfoInputLayout3.editText.setInputType(8193);
                break;
            case EMAIL:
                contactInfoInputLayout3.editText.setInputType(33);
                break;
            case PHONE_NUMBER:
                contactInfoInputLayout3.editText.setInputType(3);
                break;
        }
        // Restored text takes priority over the contact passed in. After rotation the user's edit
        // shows rather than the stored value, and a new contact starts empty.
        if (bundle != null) {
            this.inputLayout.setValue(bundle.getString("contact_info"));
        } else if (this.formParams.contactInfo != null) {
            switch (this.formParams.contactInfoFormStyle) {
                case EMAIL:
                    this.inputLayout.setValue(((EmailContactInfo) this.formParams.contactInfo).value);
                    break;
                case NAME:
                    this.inputLayout.setValue(((NameContactInfo) this.formParams.contactInfo).value);
                    break;
                case PHONE_NUMBER:
                    this.inputLayout.setValue(((PhoneNumberContactInfo) this.formParams.contactInfo).value);
                    break;
            }
        }
        if (!this.formParams.formDecoratorParams.shouldHideTitleBar) {
            // The existence of a contact decides between the add title and the edit title.
            String title = this.formParams.contactInfo == null ? this.formData.getAddTitle() : this.formData.getEditTitle();
            if (this.formListener != null) {
                this.formListener.updateTitle(title);
                this.formListener.setSubtitle(getString(2131888699));
            }
        }
        if (!this.formParams.formDecoratorParams.shouldHideFooter) {
            if (isHubLayout()) {
                // The hub footer is configured on a controller taken from the service locator, not
                // on a view held by this fragment; buildFormInput later reads its checkbox the
                // same way.
                HubFooterController hubFooterController = (HubFooterController) ServiceLocator.getInstance(0, 33546, this.mModuleProvider);
                ViewGroup viewGroup = this.container;
                hubFooterController.formParams = this.formParams;
                hubFooterController.footerView = new HubFooterView(viewGroup.getContext());
                FormStyle formStyle2 = hubFooterController.formParams.contactInfoFormStyle;
                hubFooterController.footerView.titleView.setText(2131892264);
                hubFooterController.footerView.descriptionView.setMovementMethod(new LinkMovementMethod());
                switch (formStyle2) {
                    case EMAIL:
                        hubFooterController.footerView.descriptionView.setText(HubFooterController.getText(hubFooterController, 2131892262));
                        hubFooterController.footerView.textHolder.textView.setText(2131892263);
                        break;
                    case PHONE_NUMBER:
                        hubFooterController.footerView.descriptionView.setText(HubFooterController.getText(hubFooterController, 2131892267));
                        hubFooterController.footerView.textHolder.textView.setText(2131892268);
                        break;
                }
                // When editing a primary contact with flags at least 1, the primary checkbox is
                // locked on, so it cannot be unchecked.
                if (hubFooterController.formParams.contactInfo != null && hubFooterController.formParams.contactInfo.isPrimary() && hubFooterController.formParams.flags >= 1) {
                    hubFooterController.footerView.checkbox.setChecked(true);
                    hubFooterController.footerView.checkbox.setEnabled(false);
                }
                hubFooterController.footerView.checkbox.setOnCheckedChangeListener(new HubCheckedListener(hubFooterController));
                // A new contact gets a reset checkbox; an existing one makes the whole footer
                // clickable.
                if (hubFooterController.formParams.contactInfo == null) {
                    hubFooterController.footerView.resetCheckbox();
                } else {
                    hubFooterController.footerView.setOnClickListener(new HubClickListener(hubFooterController));
                }
                HubFooterView hubFooterView = hubFooterController.footerView;
                ((HubFooterController) ServiceLocator.getInstance(0, 33546, this.mModuleProvider)).selectionListener = new HubSelectionListener(this);
                this.container.addView(hubFooterView);
            } else {
                this.footerView = new ContactInfoFooterView(this.container.getContext());
                String subtitle = this.formParams.subtitle;
                if (Strings.isNullOrEmpty(subtitle)) {
                    // A missing subtitle in the params falls back to the form data's title text.
                    subtitle = this.formData.getTitleText();
                }
                this.footerView.titleRow.titleText.setText(subtitle);
                boolean messageShown = false;
                // The footer messages and the delete row are set up only for editable forms;
                // otherwise just the title row is filled.
                if (this.formParams.isEditable) {
                    // Only the first matching footer message is shown
                    if (this.formParams.contactInfo == null && this.formParams.flags >= 1) {
                        messageShown = true;
                        this.footerView.subtitleText.setText(this.formData.getNoContactSubtitle());
                        this.footerView.subtitleText.setVisibility(View.VISIBLE);
                        showFooterText();
                    } else {
                        this.footerView.subtitleText.setVisibility(View.GONE);
                        this.footerView.contentView.setVisibility(View.GONE);
                    }
                    if (!messageShown) {
                        // Offered only for a non-primary contact and only when flags exceed 1.
                        if (this.formParams.contactInfo != null && !this.formParams.contactInfo.isPrimary() && this.formParams.flags > 1) {
                            this.footerView.addText.setText(this.formData.getAddAnotherText());
                            this.footerView.addText.setOnClickListener(new AddTextClickListener(this));
                            this.footerView.addText.setVisibility(View.VISIBLE);
                            showFooterText();
                            messageShown = true;
                        } else {
                            this.footerView.addText.setVisibility(View.GONE);
                            this.footerView.contentView.setVisibility(View.GONE);
                        }
                        if (!messageShown) {
                            // Each branch that fails hides the content view again, but a later
                            // branch that shows a message makes it visible once more through
                            // showFooterText.
                            if (this.formParams.contactInfo != null && this.formParams.contactInfo.isPrimary() && this.formParams.flags > 1) {
                                this.footerView.primaryText.setText(this.formData.getPrimaryLabel());
                                this.footerView.primaryText.setVisibility(View.VISIBLE);
                                showFooterText();
                            } else {
                                this.footerView.primaryText.setVisibility(View.GONE);
                                this.footerView.contentView.setVisibility(View.GONE);
                            }
                        }
                    }
                    // New contacts never get a delete row.
                    if (this.formParams.contactInfo != null) {
                        boolean onlyEmail = false;
                        // The only email contact cannot be deleted
                        if (this.formParams.contactInfo != null && this.formParams.contactInfo.getContactInfoType() == ContactInfoType.EMAIL && this.formParams.flags == 1) {
                            onlyEmail = true;
                        }
                        if (!onlyEmail) {
                            this.footerView.deleteRow.deleteText.setText(this.formData.getDeleteText());
                            this.footerView.deleteRow.setOnClickListener(new DeleteMutationClickListener(this));
                            this.footerView.deleteRow.setVisibility(View.VISIBLE);
                        } else {
                            this.footerView.deleteRow.setVisibility(View.GONE);
                        }
                    } else {
                        this.footerView.deleteRow.setVisibility(View.GONE);
                    }
                }
                this.container.addView(this.footerView);
            }
        }
        if (isHubLayout()) {
            // Applied after the footer is added, as the last layout step before loading ends.
            this.inputLayout.applyHubLayout();
        }
        // Loading ends only after every view and listener above is in place, and the row callback
        // hears the new value.
        this.formLoading.set(false);
        if (this.formStateListener != null) {
            this.formStateListener.onLoadingChanged(this.formLoading.get());
        }
    }

    @Override
    public final boolean onBackPressed() {
        ContactInfoFormController contactInfoFormController = this.formController;
        Preconditions.checkNotNull(contactInfoFormController.formParams);
        ContactInfoLogger contactInfoLogger = contactInfoFormController.logger;
        ContactInfoCommonFormParams contactInfoCommonFormParams = contactInfoFormController.formParams;
        contactInfoLogger.logEvent(contactInfoCommonFormParams.loggingSessionData, ContactInfoLoggingUtil.getLoggingParams(contactInfoCommonFormParams), "payflows_cancel");
        if (getHostActivity() instanceof ContactInfoFormActivity) {
            getHostActivity().finish();
        }
        return true;
    }

    /**
     * Undoes the in-progress look: hides the spinner, restores full opacity and re-enables input.
     * Does nothing when the decorator hides the progress spinner.
     */
    public final void hideProgress() {
        if (this.formParams.formDecoratorParams.shouldHideProgressSpinner) {
            return;
        }
        this.progressBar.setVisibility(View.GONE);
        this.container.setAlpha(1.0f);
        this.inputLayout.setEnabled(true);
    }

    /**
     * Logs a click on every call, including the case where the form is not ready and focus only
     * returns to the input.
     */
    public final void submitForm() {
        ContactInfoFormController contactInfoFormController = this.formController;
        Preconditions.checkNotNull(contactInfoFormController.formParams);
        ContactInfoLogger contactInfoLogger = contactInfoFormController.logger;
        ContactInfoCommonFormParams contactInfoCommonFormParams = contactInfoFormController.formParams;
        contactInfoLogger.logEvent(contactInfoCommonFormParams.loggingSessionData, ContactInfoLoggingUtil.getLoggingParams(contactInfoCommonFormParams), "payflows_click");
        if (!this.formController.isReady()) {
            this.inputLayout.requestFocus();
        } else {
            this.formController.save();
        }
    }

    /**
     * Asks the validator for a suggestion based on the current text. In the hub layout, with the
     * optional checkbox view present, the suggestion shows there; otherwise it shows inline on the
     * input.
     */
    public final void updateSuggestion(boolean showSuggestion) {
        ContactInputText contactInputText = new ContactInputText(this.inputLayout.getValue());
        if (showSuggestion) {
            String suggestion = this.formController.validator.getSuggestion(contactInputText);
            if (isHubLayout() && this.optionalCheckbox != null && this.optionalCheckbox.isPresent()) {
                this.optionalCheckbox.get().setText(suggestion);
                this.optionalCheckbox.get().setVisibility(View.VISIBLE);
                return;
            }
            this.inputLayout.showSuggestion(suggestion);
            return;
        }
        // Hiding clears both places, so neither is left showing a stale suggestion after
        // switching.
        if (isHubLayout() && this.optionalCheckbox != null && this.optionalCheckbox.isPresent()) {
            this.optionalCheckbox.get().setVisibility(View.GONE);
        }
        this.inputLayout.clearSuggestion();
    }

    /** Shows the validator's suggestion as the field's error, or clears it. */
    public final void setErrorVisible(boolean visible) {
        updateSuggestion(visible);
    }

    /**
     * Validity has three steps: an input marked to skip validation always passes, text with no
     * tokens always fails, and anything else goes to the controller's validator.
     */
    public final boolean isInputValid() {
        ContactInfoInputLayout contactInfoInputLayout = this.inputLayout;
        if (contactInfoInputLayout.skipValidation) {
            return true;
        }
        ContactInputText contactInputText = new ContactInputText(contactInfoInputLayout.getValue());
        if (contactInputText.getTokens().isEmpty()) {
            return false;
        }
        return this.formController.validator.isValid(contactInputText);
    }

    /**
     * Each of the three footer messages calls this to fill and reveal the shared content view,
     * whose text is always the form data's format text.
     */
    private void showFooterText() {
        ContactInfoFooterView contactInfoFooterView = this.footerView;
        String formatText = this.formData.getFormatText();
        contactInfoFooterView.contentView.textView.setText(formatText);
        this.footerView.contentView.setVisibility(View.VISIBLE);
    }
}
