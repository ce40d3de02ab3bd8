/*
 * Shows an editable shipping address form in a payments checkout flow and hands saving to a child
 * controller fragment. onCreate reads the ShippingParams argument, picks the starting country, and
 * resolves the state and postal-code option providers from a style registry. onViewCreated then
 * binds the inputs and prefills them, builds the footer, and attaches or reuses the address input
 * and country selector child fragments by tag. It also passes views to the address input
 * controller and wires the street typeahead. selectedCountry decides which street field is shown
 * and read. buildFormInput turns the fields into a ShippingAddressFormInput, while showProgress
 * and hideProgress dim and re-enable the form around a save.
 */
package app.video;

import androidx.fragment.app.FragmentTransaction;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadInput;
import com.facebook.addresstypeahead.simpleaddresstypeahead.AddressTypeAheadParams;
import com.facebook.auth.annotations.LoggedInUser;
import com.facebook.common.locale.Country;
import com.facebook.messaging.dialog.ConfirmActionParams;
import com.facebook.payments.checkout.model.SimpleCheckoutData;
import com.facebook.payments.common.country.PaymentsCountrySelectorViewParams;
import com.facebook.payments.dialog.PaymentsConfirmDialogFragment;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.MailingAddress;
import com.facebook.payments.shipping.model.ShippingAddressFormInput;
import com.facebook.payments.shipping.model.ShippingParams;
import com.facebook.payments.shipping.model.ShippingSource;
import com.facebook.payments.shipping.model.ShippingStyle;
import com.facebook.user.model.User;
import com.google.android.material.textfield.TextInputLayout;
import com.google.common.base.MoreObjects;
import com.google.common.base.Optional;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import android.widget.TextView;
import android.widget.Checkable;

/**
 * A fragment for inputting a shipping address.
 */
public final class ShippingAddressFragment
  extends BaseFragment
  implements CheckoutChildFragment, BackPressHandler
{
  /**
   * Supplies the logged-in user whose value fills the name field first; on first creation, a
   * recipient name from an address being edited replaces it.
   */
  @LoggedInUser
  public ServiceProvider loggedInUserProvider;
  public LocationProvider locationProvider;
  public TypeaheadHelper typeaheadHelper;
  public CountrySelectorController countrySelectorController;
  public AddressInputController addressInputController;
  public ContactInfoLogger loggingHelper;
  /**
   * Never assigned here; onDestroy cancels it with interruption and clears it if it is still set.
   */
  public ListenableFuture pendingFuture;
  public AnalyticsProvider2 localeProvider;
  /**
   * Set in onCreate from the edited address, the default country or the locale. onViewCreated then
   * overwrites it from saved state when there is any. It chooses the postal-code options, the
   * initial country selector value and which street input is visible and read.
   */
  public Country selectedCountry;
  public ShippingStyleRegistry shippingStyleRegistry;
  public StateOptionsProvider stateOptionsProvider;
  public CountryFieldProvider countryFieldProvider;
  /**
   * Stays null when the form decorator hides the footer; outside hub mode, buildFormInput then
   * leaves isDefault false instead of reading the primary checkbox.
   */
  public FooterView footerView;
  public ShippingParams shippingParams;
  public PaymentsSessionLogger paymentsLogger;
  public CheckoutFeatureConfig experimentConfig;
  public AddressFormConfig addressFormConfig;
  /**
   * Saved and restored under text_changed_flag; while true, a back press shows the discard dialog
   * instead of finishing the activity.
   */
  public boolean textChanged = false;

  // UI Elements
  public AddressLineInput addressLine1Input;
  /**
   * Holds the inputs and, when one is built, the footer appended at its end; showProgress dims it
   * to 0.2 alpha and hideProgress restores 1.
   */
  public LinearLayout formContainer;
  private ProgressBar progressBar;
  /**
   * May be null, and onDestroy clears it, so every use here null-checks it before setting a title
   * or state.
   */
  public TitleBarController titleBar;
  public ContactInfoInputLayout nameInput;
  public ContactInfoInputLayout address1Input;
  public ContactInfoInputLayout address2Input;
  public ContactInfoInputLayout cityInput;
  public ContactInfoInputLayout stateInput;
  public ContactInfoInputLayout zipInput;
  /**
   * The five hint text views are looked up only for hub items and stay null otherwise; they are
   * handed to the input controller either way.
   */
  public TextView nameHintLayout;
  public TextView cityHintLayout;
  public TextView address2HintLayout;
  public TextView stateHintLayout;
  public TextView zipHintLayout;
  /**
   * Looked up only when both the hub feature and a mobile config flag are on; otherwise null, so
   * each use checks for null before isPresent.
   */
  public Optional defaultAddressOption;
  /**
   * The country field view; onViewCreated points its controller at the country selector controller
   * and registers its selection adapter as a selector listener.
   */
  public SelectableInputView typeaheadComponent;

  /**
   * Themed wrapper made in onCreate; onCreateView inflates through it so the form takes the
   * payments theme rather than the host's theme.
   */
  private Context context;
  public Executor executor;
  private CheckoutRowCallback resultListener;
  private CountrySelectorDismissListener countrySelectorDismissListener;
  /**
   * Scoped lookup used to fetch the checkout logger and the payments session factory by their
   * numeric keys.
   */
  public ScopedProvider fbInjector;
  /** Told when the address is saved; set by the host activity. */
  public PaymentFormCallbacks callback;

  // Listeners
  public final PaymentsComponentCallback footerListener = new ShippingFooterListener(this);

  /**
   * True only when the hub feature is enabled and the item type is the hub type; it chooses the
   * layout, the hint views, the hub styling and how buildFormInput reads the default flag.
   */
  private boolean isFbPayHubItem()
  {
    return experimentConfig.isHubEnabled()
      && shippingParams.getShippingCommonParams().paymentItemType
        == PaymentItemType.FBPAY_HUB;
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    // Hub items get their own layout resource, and every other item uses the shipping form layout.
    int layoutId = isFbPayHubItem()
        ? 2132411200
        : R.xml.shipping_address_fragment;
    // Cloning the inflater onto the themed context makes the inflated views resolve the payments
    // theme attributes.
    return inflater.cloneInContext(context).inflate(layoutId, container, false);
  }

  @Override
  public final void onDestroy()
  {
    // Clearing the title bar makes later showProgress or hideProgress calls skip it rather than
    // touch a destroyed view.
    titleBar = null;
    if (pendingFuture != null)
    {
      pendingFuture.cancel(true);
      pendingFuture = null;
    }

    super.onDestroy();
  }

  @Override
  public final void onSaveInstanceState(Bundle bundle)
  {
    if (selectedCountry != null)
    {
      // onViewCreated restores both keys and overrides the values computed in onCreate.
      bundle.putParcelable("selected_country", selectedCountry);
    }
    bundle.putBoolean("text_changed_flag", textChanged);
    super.onSaveInstanceState(bundle);
  }

  @Override
  public final void onViewCreated(View view, Bundle savedInstanceState)
  {
    super.onViewCreated(view, savedInstanceState);

    // onCreate has already set selectedCountry, so restoring here replaces it with the saved
    // selector state.
    if (savedInstanceState != null)
    {
      selectedCountry = ((Country) savedInstanceState.getParcelable(
          "selected_country"));
      textChanged = savedInstanceState.getBoolean("text_changed_flag");
    }
    // The label selector needs both the hub feature and the mobile config flag; a missing flag
    // reads as false.
    boolean labelSelectorEnabled = experimentConfig.isHubEnabled()
      && experimentConfig.mobileConfig.getBoolean(766, false);
    if (labelSelectorEnabled)
    {
      // Optional view lookup, so a layout without this id yields an absent Optional rather than a
      // failure.
      defaultAddressOption = findOptionalViewById(2131365822);
    }

    nameInput = (ContactInfoInputLayout) findViewById(R.id.shipping_name);

    address1Input = (ContactInfoInputLayout) findViewById(R.id.shipping_address1);
    address2Input = (ContactInfoInputLayout) findViewById(R.id.shipping_address2);
    cityInput = (ContactInfoInputLayout) findViewById(R.id.shipping_city);
    stateInput = (ContactInfoInputLayout) findViewById(R.id.shipping_state);
    zipInput = (ContactInfoInputLayout) findViewById(R.id.shipping_zip);
    typeaheadComponent = (SelectableInputView) findViewById(R.id.shipping_country);
    formContainer = (LinearLayout) findViewById(R.id.shipping_form_container);
    progressBar = (ProgressBar) findViewById(R.id.shipping_progress);
    addressLine1Input = (AddressLineInput) findViewById(R.id.shipping_address_line);

    // Only the hub layout is read for these hint views; non-hub forms keep them null.
    if (isFbPayHubItem())
    {
      nameHintLayout = (TextView) findViewById(2131366610);
      cityHintLayout = (TextView) findViewById(2131363043);
      address2HintLayout = (TextView) findViewById(2131362129);
      stateHintLayout = (TextView) findViewById(2131369443);
      zipHintLayout = (TextView) findViewById(2131370578);
    }

    // Prefill the name field with the logged-in user's name
    if (loggedInUserProvider.get() != null)
    {
      nameInput.setValue(
        ((User) loggedInUserProvider.get()).A0A());
    }

    // Set up postal code and state input layouts and formatting
    stateInput.setOptions(stateOptionsProvider.getOptions());

    // Postal-code options depend on selectedCountry as it stands after any restore above.
    zipInput.setOptions(countryFieldProvider.getPostalCodeOptions(selectedCountry));

    // Prefill from the edited address only on first creation, so a recreated fragment does not
    // overwrite what the user typed with the original address.
    if (savedInstanceState == null)
    {
      MailingAddress itemToEdit = shippingParams.getShippingCommonParams().mailingAddress;
      if (itemToEdit != null)
      {
        if (itemToEdit.getRecipientName() != null)
        {
          nameInput.setValue(itemToEdit.getRecipientName());
        }
        if (null != addressLine1Input)
        {
          // The street address goes into both the typeahead line and the first address field,
          // because which one is visible is decided later from selectedCountry.
          addressLine1Input.editText.setText(itemToEdit.getStreetAddress());
        }
        address1Input.setValue(itemToEdit.getStreetAddress());
        address2Input.setValue(itemToEdit.getStreetAddress2());
        cityInput.setValue(itemToEdit.getCity());
        stateInput.setValue(itemToEdit.getState());
        zipInput.setValue(itemToEdit.getPostalCode());
      }
    }

    if (!shippingParams.getShippingCommonParams().paymentsFormDecoratorParams.shouldHideTitleBar)
    {
      // The hub physical-address source takes precedence for the title. Otherwise a missing
      // address gives the add title and an existing one gives the edit title, and each of those
      // logs its own screen event.
      if (titleBar != null)
      {
        // Set up the title bar / toolbar
        if (
          shippingParams.getShippingCommonParams().shippingSource
            == ShippingSource.TXN_HUB_PHYSICAL_ADDRESS)
        {
          titleBar.setTitle(
            getString(2131895014));
        }
        else if (shippingParams.getShippingCommonParams().mailingAddress == null)
        {
          titleBar.setTitle(
            getString(R.string.shipping_add_title));
          ((CheckoutLogger) ServiceLocator.getScoped(0, 33400, fbInjector)).logEvent("add_address_screen_displayed");
        }
        else
        {
          titleBar.setTitle(
            getString(R.string.shipping_edit_title));
          ((CheckoutLogger) ServiceLocator.getScoped(0, 33400, fbInjector)).logEvent("edit_address_screen_displayed");
        }
      }
    }

    if (!shippingParams.getShippingCommonParams().paymentsFormDecoratorParams.shouldHideFooter)
    {
      // The footer comes from the factory registered for the form's shipping style and is appended
      // after the inputs in the form container.
      FooterFactory footerFactory = shippingStyleRegistry.getFooterFactory(
        shippingParams.getShippingCommonParams().shippingStyle);

      footerFactory.setListener(this.footerListener);
      footerView = footerFactory.createFooter(formContainer, shippingParams);
      formContainer.addView((View) footerView);
    }

    // Find or add the form input controller fragment
    AddressInputController addressInputController = (AddressInputController) getChildFragmentManager()
      .findFragmentByTag("shipping_address_form_input_controller_fragment_tag");

    // Reusing the child by tag keeps one controller across recreation; a new one receives the
    // params and is added through a transaction whose commit is asynchronous.
    if (addressInputController == null)
    {
      addressInputController = new AddressInputController();
      Bundle args = new Bundle();
      args.putParcelable("extra_shipping_address_params", this.shippingParams);
      addressInputController.setArguments(args);

      FragmentTransaction transaction = getChildFragmentManager()
          .beginTransaction();
      transaction.add(
        addressInputController,
        "shipping_address_form_input_controller_fragment_tag");
      transaction.commit();
    }
    // Everything below runs on each view creation, including for a reused controller, because each
    // inflation produces new view objects.
    this.addressInputController = addressInputController;

    addressInputController.stateOptionsProvider = stateOptionsProvider;
    addressInputController.countryFieldProvider = countryFieldProvider;

    addressInputController.nameInput = nameInput;
    // The name and street inputs share one input type and the state input gets another; the zip
    // input keeps whatever type its layout sets.
    addressInputController.nameInput.editText.setInputType(8193);
    addressInputController.addressLineInput = addressLine1Input;
    addressInputController.cityHintView = this.cityHintLayout;
    addressInputController.nameHintView = this.nameHintLayout;
    addressInputController.address2HintView = this.address2HintLayout;
    addressInputController.stateHintView = this.stateHintLayout;
    addressInputController.zipHintView = this.zipHintLayout;

    if (null != addressInputController.addressLineInput)
    {
      addressInputController.addressLineInput.editText.setInputType(8193);
    }
    addressInputController.address1Input = address1Input;
    addressInputController.address1Input.editText.setInputType(8193);
    addressInputController.address2Input = address2Input;
    addressInputController.address2Input.editText.setInputType(8193);
    addressInputController.cityInput = cityInput;
    addressInputController.cityInput.editText.setInputType(8193);
    addressInputController.stateInput = stateInput;
    addressInputController.stateInput.editText.setInputType(4097);
    addressInputController.zipInput = zipInput;
    // Gives the controller a holder built from this fragment so it can call back into the form.
    addressInputController.formHolder = new FormHolder(this);

    CountrySelectorController countrySelectorController = (CountrySelectorController) getChildFragmentManager()
        .findFragmentByTag("country_selector_component_controller_tag");
    // A new selector is built only when none is attached yet; it starts from the current item type
    // and selectedCountry.
    if (countrySelectorController == null)
    {
      PaymentItemType paymentItemType = shippingParams.getShippingCommonParams().paymentItemType;
      CountrySelectorParamsBuilder builder = new CountrySelectorParamsBuilder();
      builder.paymentItemType = paymentItemType;
      ModelUtils.checkNotNull(paymentItemType, "paymentItemType");
      builder.selectedCountry = selectedCountry;
      ModelUtils.checkNotNull(builder.selectedCountry, "selectedCountry");
      // Records selectedCountry as explicitly set on the builder, alongside the null checks above.
      builder.explicitlySetFields.add("selectedCountry");

      PaymentsCountrySelectorViewParams params = new PaymentsCountrySelectorViewParams(
        builder);
      Bundle args = new Bundle();
      args.putParcelable("view_params", params);

      countrySelectorController = new CountrySelectorController();
      countrySelectorController.setArguments(args);

      FragmentTransaction transaction = getChildFragmentManager()
          .beginTransaction();
      transaction.add(
        countrySelectorController,
        "country_selector_component_controller_tag");
      transaction.commit();

    }
    this.countrySelectorController = countrySelectorController;

    SelectableInputView typeaheadComponent = this.typeaheadComponent;
    CountrySelectorController countrySelectorComponentController = this.countrySelectorController;
    // Links the country view to the selector and registers its adapter, then this fragment's
    // listener, to hear country selection changes.
    typeaheadComponent.controller.countrySelectorController = countrySelectorComponentController;
    CountrySelectionAdapter countrySelectionAdapter = typeaheadComponent.controller.selectionAdapter;
    countrySelectorComponentController.listeners.add(
      countrySelectionAdapter);
    CountrySelectorListener countrySelectorListener = new CountrySelectorListener(
      this);
    this.countrySelectorController.listeners.add(countrySelectorListener);

    LocationResult locationResult = locationProvider.getLocationResult();
    // Without a location result a fresh Location object is used, so the search params always carry
    // a non-null location.
    Location location = locationResult != null
        ? locationResult.getLocation()
        : new Location("");

    // Creating Objects needed for Typeahead
    AddressSearchParams addressSearchParams = new AddressSearchParams();
    addressSearchParams.callerTag = "checkout_typeahead_payment_tag";
    addressSearchParams.typeAheadParams = AddressTypeAheadParams.DEFAULT;
    addressSearchParams.location = location;
    addressSearchParams.searchType = "STREET_TYPEAHEAD";
    addressSearchParams.resultLimit = 3;
    // The typeahead provider is built from a string value read from the gatekeeper store.
    addressSearchParams.provider = TypeaheadParamsFactory.create(
      GatekeeperStore3.getInstance(fbInjector).getString(846413501104365L));

    AddressTypeAheadInput addressTypeAheadInput = new AddressTypeAheadInput(
      addressSearchParams);

    AddressLineInput addressLine1InputLayout1 = addressLine1Input;
    addressLine1InputLayout1.typeAheadInput = addressTypeAheadInput;

    // The suggestion list is capped at the same limit as the search request, 3 entries.
    addressLine1InputLayout1.suggestionAdapter.maxSuggestions = addressTypeAheadInput.params.resultLimit;
    addressLine1InputLayout1.typeaheadListener = new AddressTypeaheadListener(this);
    if (isFbPayHubItem())
    {
      // Hub mode with a label selector present: style it, show it, and give it the home, work and
      // other choices through a click listener.
      if (defaultAddressOption != null && defaultAddressOption.isPresent()) {
        ((ContactInfoInputLayout) defaultAddressOption.get()).applyHubLayout();
        ((ContactInfoInputLayout) defaultAddressOption.get()).setHint(
          this.getContext().getResources().getString(R.string.shipping_label_hint));

        ((ContactInfoInputLayout) defaultAddressOption.get()).setVisibility(View.VISIBLE);

        final String[] defaultAddressChoices = new String[]{
          this.getContext().getResources().getString(R.string.shipping_label_home),
          this.getContext().getResources().getString(R.string.shipping_label_work),
          this.getContext().getResources().getString(R.string.shipping_label_other)};

        ((ContactInfoInputLayout) defaultAddressOption.get()).setOnClickListener(new DefaultAddressClickListener(this, defaultAddressChoices));

        MailingAddress addressToEdit = shippingParams.getShippingCommonParams().mailingAddress;

        // With no address to edit, or one without a country code, the label starts at the home
        // string.
        if (addressToEdit != null && addressToEdit.getCountryCode() != null) {
          ((ContactInfoInputLayout) defaultAddressOption.get()).setValue(addressToEdit.getCountryCode());
        } else {
          ((ContactInfoInputLayout) defaultAddressOption.get()).setValue(
            this.getContext().getResources().getString(R.string.shipping_label_home));
        }
      }
      // The physical-address source never shows the name field in hub mode, though the name is
      // still read on submit.
      if (shippingParams.getShippingCommonParams().shippingSource
        == ShippingSource.TXN_HUB_PHYSICAL_ADDRESS)
      {
        nameInput.setVisibility(View.GONE);
      }
      nameInput.applyHubLayout();
      address1Input.applyHubLayout();
      address2Input.applyHubLayout();
      cityInput.applyHubLayout();
      stateInput.applyHubLayout();
      zipInput.applyHubLayout();
      typeaheadComponent.applyHubLayout();
      addressLine1Input.hubStyle = true;
      addressLine1Input.setBackgroundResource(
        2132279394);
      // The same padding is used for start, end and bottom, and a separate dimension is used for
      // the top.
      int paddingRegular = addressLine1Input.getResources().getDimensionPixelSize(
        2132148232);
      addressLine1Input.setPadding(paddingRegular, addressLine1Input.getResources().getDimensionPixelSize(
        2132148224), paddingRegular,
        paddingRegular);
      addressLine1Input.editText.setTextSize(
        0, addressLine1Input.getResources().getDimensionPixelSize(
          2132148283));
      // Removing the edit text's own background leaves the hub background set on the container as
      // the only one.
      addressLine1Input.editText.setBackground(null);
      ((TextInputLayout) addressLine1Input).setHintEnabled(true);
    }

    // Exactly one street input is visible: the typeahead line for STREET_TYPEAHEAD_COUNTRY and the
    // first address field for any other or null country. buildFormInput reads the street using the
    // same test.
    if (Country.STREET_TYPEAHEAD_COUNTRY.equals(selectedCountry))
    {
      address1Input.setVisibility(View.GONE);
      addressLine1Input.setVisibility(View.VISIBLE);
    }
    else
    {
      address1Input.setVisibility(View.VISIBLE);
      addressLine1Input.setVisibility(View.GONE);
    }

    // The decorator can strip the inner form padding entirely, for example when the host supplies
    // its own spacing.
    if (shippingParams.getShippingCommonParams().paymentsFormDecoratorParams.shouldStripPadding)
    {
      LinearLayout formPaddingContainer = (LinearLayout) findViewById(R.id.shipping_form_padding);
      formPaddingContainer.setPadding(0, 0, 0, 0);
    }

  }

  @Override
  public final void onStart()
  {
    super.onStart();
    // The dismiss listener is registered in onStart and removed in onStop, so it only receives
    // selector events while the fragment is started.
    countrySelectorDismissListener = new CountrySelectorDismissListener(
      this);
    this.countrySelectorController.listeners.add(
      countrySelectorDismissListener);
  }

  @Override
  public final void onStop()
  {
    // The null check keeps onStop from removing a listener twice, or removing one that onStart
    // never added.
    if (countrySelectorDismissListener != null)
    {
      this.countrySelectorController.listeners.remove(countrySelectorDismissListener);
      countrySelectorDismissListener = null;
    }
    super.onStop();
  }

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    // Runs before onCreateView, which needs the themed context, experimentConfig and
    // shippingParams that are set up here.
    super.onCreate(savedInstanceState);
    this.context = ContextThemeWrapperHelper.createThemedContext(this.getContext(),
      2130970421, R.style.PaymentsTheme);
    ServiceLocator injectorLike = ServiceLocator.get(this.context);
    this.fbInjector = new ScopedProvider(2, injectorLike);
    this.executor = ExecutorsModule.getMainScheduler(injectorLike);
    this.loggedInUserProvider = LoggedInUserProvider.getInstance(injectorLike);
    this.localeProvider = AnalyticsProvider2.getInstance(injectorLike);
    this.loggingHelper = ContactInfoLogger.getInstance(injectorLike);

    // Lazily create the singleton registry inside its injection scope
    ShippingStyleRegistry registry;
    // The class lock ensures the registry is created at most once per scope. The scope is exited
    // before rethrowing on failure and after the value is read on success.
    synchronized (ShippingStyleRegistry.class)
    {
      ScopeHolder scope = ShippingStyleRegistry.singletonScope = ScopeHolder.getOrCreate(ShippingStyleRegistry.singletonScope);
      ScopeHolder currentScope;
      try
      {
        if (scope.needsCreate(injectorLike))
        {
          InjectorContext scopeInjector = ShippingStyleRegistry.singletonScope.enterScope();
          ShippingStyleRegistry.singletonScope.value = new ShippingStyleRegistry(scopeInjector,
            new MultiBindingSet(scopeInjector, BindingIds.SHIPPING_STYLE_PLUGINS));
        }
        currentScope = ShippingStyleRegistry.singletonScope;
        registry = (ShippingStyleRegistry) currentScope.value;
      }
      catch (Throwable e)
      {
        ShippingStyleRegistry.singletonScope.exitScope();
        throw e;
      }
      currentScope.exitScope();
    }
    this.shippingStyleRegistry = registry;
    this.experimentConfig = CheckoutFeatureConfig.getInstance(
      injectorLike);
    this.locationProvider = FieldProviderFactory.getLocationProvider(injectorLike);
    this.typeaheadHelper = FieldProviderFactory.getTypeaheadHelper(injectorLike);

    ShippingParams shippingAddressParams = (ShippingParams) getArguments().getParcelable(
      "extra_shipping_address_params");
    this.shippingParams = shippingAddressParams;

    // The address being edited wins; otherwise the default country, then the locale's country. For
    // example, with no address, no default and a locale country of FR, the result is
    // Country.fromIsoCode("FR"). Guava's firstNonNull throws NullPointerException if both
    // candidates are null.
    if (shippingAddressParams.getShippingCommonParams().mailingAddress == null)
    {
      this.selectedCountry = (Country) MoreObjects.firstNonNull(
        shippingAddressParams.getShippingCommonParams().defaultCountry,
        Country.fromIsoCode(this.localeProvider.getLocale().getCountry()));
    }
    else
    {
      this.selectedCountry = shippingAddressParams.getShippingCommonParams().mailingAddress.getCountry();
    }
    ShippingParams params = this.shippingParams;
    this.addressFormConfig = params.getShippingCommonParams().addressFormConfig;
    // Both logging calls receive savedInstanceState along with the session data, item type and
    // flow step.
    this.loggingHelper.initSession(params.getShippingCommonParams().paymentsLoggingSessionData, params.getShippingCommonParams().paymentItemType, params.getShippingCommonParams().paymentsFlowStep,
        savedInstanceState);
    this.loggingHelper.logDisplay(params.getShippingCommonParams().paymentsLoggingSessionData, params.getShippingCommonParams().paymentItemType, params.getShippingCommonParams().paymentsFlowStep,
        savedInstanceState);
    // Later save-click events from submitForm are logged against this session id.
    this.paymentsLogger = ((PaymentsSessionFactory) ServiceLocator.getScoped(1, 33535, this.fbInjector)).forSession(this.shippingParams.getShippingCommonParams().paymentsLoggingSessionData.sessionId);

    ShippingStyleRegistry shippingStyleRegistry = this.shippingStyleRegistry;
    ShippingStyle shippingStyle = this.shippingParams.getShippingCommonParams().shippingStyle;
    ShippingStyleParams shippingFormParams;
    // Styles missing from the registry fall back to the SIMPLE style's params. For example, an
    // unregistered style still gets SIMPLE's state options and country fields.
    if (shippingStyleRegistry.styleParams.containsKey(shippingStyle)) {
      shippingFormParams = (ShippingStyleParams) shippingStyleRegistry.styleParams.get(shippingStyle);
    } else {
      shippingFormParams = (ShippingStyleParams) shippingStyleRegistry.styleParams.get(ShippingStyle.SIMPLE);
    }
    // The providers are resolved here, once per onCreate, and the lookup below repeats the same
    // style fallback for the country fields.
    this.stateOptionsProvider = (StateOptionsProvider) shippingFormParams.stateOptions.get();
    ShippingStyleRegistry countryStyleRegistry = this.shippingStyleRegistry;
    ShippingStyle countryStyle = this.shippingParams.getShippingCommonParams().shippingStyle;
    ShippingStyleParams countryFormParams;
    if (countryStyleRegistry.styleParams.containsKey(countryStyle)) {
      countryFormParams = (ShippingStyleParams) countryStyleRegistry.styleParams.get(countryStyle);
    } else {
      countryFormParams = (ShippingStyleParams) countryStyleRegistry.styleParams.get(ShippingStyle.SIMPLE);
    }
    this.countryFieldProvider = (CountryFieldProvider) countryFormParams.countryFields.get();
  }

  /**
   * Logs the click and the save event, then delegates to the input controller, which exists only
   * after onViewCreated has run.
   */
  public final void submitForm()
  {
    this.loggingHelper.logClick(shippingParams.getShippingCommonParams().paymentsLoggingSessionData, shippingParams.getShippingCommonParams().paymentsFlowStep, "payflows_click");
    this.paymentsLogger.logShippingAddressFormSaveClick();
    addressInputController.submit();
  }

  @Override
  public final String getFragmentTag()
  {
    return "ShippingAddressFragment";
  }

  /**
   * Intentionally empty; this form does not launch other activities through the callback.
   */
  @Override
  public final void setActivityLauncher(PaymentsComponentCallback listener)
  {}

  @Override
  public final boolean onBackPressed()
  {
    // With unsaved edits, it shows a destructive discard dialog with a keep-editing option, logs
    // the display and returns false without finishing. Otherwise it finishes the host activity and
    // returns true.
    if (textChanged)
    {
      ConfirmActionParamsBuilder builder = new ConfirmActionParamsBuilder(
        getString(R.string.shipping_discard_title), getString(R.string.shipping_discard));
      builder.neutralButtonText = null;
      builder.negativeButtonText = getString(R.string.shipping_keep_editing);
      builder.destructive = true;
      com.facebook.messaging.dialog.ConfirmActionParams params = new ConfirmActionParams(builder);
      PaymentsConfirmDialogFragment confirmDialogFragment = PaymentsConfirmDialogFragment.newInstance(params);
      confirmDialogFragment.listener = new ConfirmDialogListener(
        this);
      this.loggingHelper.logDisplay(shippingParams.getShippingCommonParams().paymentsLoggingSessionData, shippingParams.getShippingCommonParams().paymentItemType, shippingParams.getShippingCommonParams().paymentsFlowStep,
          null);
      confirmDialogFragment.show(
        this.getHostFragmentManager(), "shipping_added_confirm_dialog");

      return false;
    }
    else
    {
      getHostActivity().finish();
      return true;
    }
  }

  @Override
  public final boolean isLoading()
  {
    // Always reports not loading, whatever the progress state.
    return false;
  }

  @Override
  public final void setCheckoutData(SimpleCheckoutData simpleCheckoutData)
  {
    // Ignores the checkout data and reports step 0; setRowCallback must have been called first,
    // because onStepChanged calls the stored listener directly.
    onStepChanged(0);
  }

  @Override
  public final void showValidationErrors()
  {
    // Submitting the form is how this form shows its validation errors.
    submitForm();
  }

  @Override
  public final void setRowCallback(CheckoutRowCallback listener)
  {
    this.resultListener = listener;
  }

  @Override
  public final void onStepChanged(int resultCode)
  {
    resultListener.onStepChanged(resultCode);
  }

  /**
   * Takes input from this Fragment and the controller and creates a {@link ShippingAddressFormInput}.
   *
   * @param request an optional request whose extras may ask to make the address the default one;
   *                null otherwise
   */
  public static ShippingAddressFormInput buildFormInput(ShippingAddressFragment shippingAddressFragment, ActionEventRequest request)
  {
    // Every field except address2 and isDefault goes through checkNotNull before the input is
    // built.
    ShippingAddressFormInputBuilder builder = new ShippingAddressFormInputBuilder();

    ModelUtils.checkNotNull(builder.name = shippingAddressFragment.nameInput.getValue(), "name");

    // Uses the label selector's value when one is present and otherwise the home string, so the
    // label is set even without a selector.
    String addressLabel;
    if (shippingAddressFragment.defaultAddressOption != null && shippingAddressFragment.defaultAddressOption.isPresent())
    {
      addressLabel = ((ContactInfoInputLayout) shippingAddressFragment.defaultAddressOption.get()).getValue();
    }
    else
    {
      addressLabel = shippingAddressFragment.getContext().getResources().getString(R.string.shipping_label_home);
    }
    builder.label = addressLabel;
    ModelUtils.checkNotNull(builder.label, "label");

    builder.address2 = shippingAddressFragment.address2Input.getValue();
    ModelUtils.checkNotNull(builder.city = shippingAddressFragment.cityInput.getValue(), "city");
    ModelUtils.checkNotNull(builder.state = shippingAddressFragment.stateInput.getValue(), "state");
    ModelUtils.checkNotNull(builder.billingZip = shippingAddressFragment.zipInput.getValue(), "billingZip");
    // The country comes from the selector controller's current selection, while the street field
    // below is chosen from selectedCountry.
    ModelUtils.checkNotNull(builder.country = shippingAddressFragment.countrySelectorController.selectedCountry, "country");
    builder.explicitlySetFields.add("country");
    boolean isDefault = false;
    // Hub items with a request are default only when the extra_mutation extra equals
    // make_default_mutation. Hub items without a request read the default checkbox on the style's
    // footer factory. Non-hub forms with a footer read the primary checkbox, and anything else
    // stays false.
    if (shippingAddressFragment.isFbPayHubItem())
    {
      if (request != null)
      {
        String payflowsMutation = request.extras.getString("extra_mutation", null);
        if (payflowsMutation != null && "make_default_mutation".equals(payflowsMutation))
        {
          isDefault = true;
        }
      }
      else
      {
        // Casts the style's footer factory to ShippingStyleFormView to read the checked state of
        // its footer's default checkbox.
        isDefault = ((ShippingStyleFormView) shippingAddressFragment.shippingStyleRegistry.getFooterFactory(
            shippingAddressFragment.shippingParams.getShippingCommonParams().shippingStyle)).footer.defaultCheckBox.isChecked();
      }
    }
    else if (shippingAddressFragment.footerView != null)
    {
      Checkable checkBoxView = (Checkable) shippingAddressFragment.findViewById(R.id.contact_info_primary_checkbox);
      isDefault = checkBoxView.isChecked();
    }
    builder.isDefault = isDefault;

    String address1;
    // Uses the same test as the visibility switch in onViewCreated, so the street value is always
    // read from the visible input.
    if (Country.STREET_TYPEAHEAD_COUNTRY.equals(shippingAddressFragment.selectedCountry))
    {
      address1 = shippingAddressFragment.addressLine1Input.editText.getText().toString();
    }
    else
    {
      address1 = shippingAddressFragment.address1Input.getValue();
    }
    builder.address1 = address1;
    ModelUtils.checkNotNull(builder.address1, "address1");
    return new ShippingAddressFormInput(builder);
  }

  /**
   * Call this to hide the progress spinner and enable controls on the form.
   */
  public static void hideProgress(ShippingAddressFragment shippingAddressFragment)
  {
    shippingAddressFragment.progressBar.setVisibility(View.GONE);
    // Restores full opacity after showProgress dimmed the form to 0.2.
    shippingAddressFragment.formContainer.setAlpha(1f);

    TitleBarController titleBarController = shippingAddressFragment.titleBar;
    if (titleBarController != null)
    {
      titleBarController.setState(ComponentType.ENABLED);
    }

    // Re-enables the inputs through the controller, undoing showProgress's disable.
    shippingAddressFragment.addressInputController.setInputsEnabled(true);
  }

  /**
   * Call this to show the progress spinner, unless it is hidden by the form decorator, and disable
   * controls on the form.
   */
  public static void showProgress(ShippingAddressFragment shippingAddressFragment)
  {
    // The spinner and dimming are skipped when the decorator hides the spinner, but the title bar
    // and inputs are still disabled in that case.
    if (!shippingAddressFragment.shippingParams.getShippingCommonParams().paymentsFormDecoratorParams.shouldHideProgressSpinner)
    {
      shippingAddressFragment.progressBar.setVisibility(View.VISIBLE);
      shippingAddressFragment.formContainer.setAlpha(0.2f);
    }

    TitleBarController titleBarController = shippingAddressFragment.titleBar;
    if (titleBarController != null)
    {
      titleBarController.setState(ComponentType.DISABLED);
    }
    // Disables every input through the controller, so the user cannot edit the form while a save
    // is running.
    shippingAddressFragment.addressInputController.setInputsEnabled(false);
  }

  /**
   * Gives the state field only an end margin and the zip field only a start margin, both the same
   * dimension. Absolute and relative margins are both set, so the spacing holds in either layout
   * direction.
   */
  public static void adjustFieldMargins(ShippingAddressFragment shippingAddressFragment)
  {
    LinearLayout.LayoutParams stateLayoutParams;
    stateLayoutParams =
        ((LinearLayout.LayoutParams) shippingAddressFragment.stateInput.getLayoutParams());
    stateLayoutParams.setMargins(
        0, 0, shippingAddressFragment.getResources().getDimensionPixelOffset(2132148232), 0);
    stateLayoutParams.setMarginEnd(
        shippingAddressFragment.getResources().getDimensionPixelOffset(2132148232));
    // setLayoutParams is needed to apply the changed margins; editing the params object alone does
    // not trigger a relayout.
    shippingAddressFragment.stateInput.setLayoutParams(stateLayoutParams);

    LinearLayout.LayoutParams zipLayoutParams;
    zipLayoutParams = (LinearLayout.LayoutParams) shippingAddressFragment.zipInput.getLayoutParams();
    zipLayoutParams.setMargins(
        shippingAddressFragment.getResources().getDimensionPixelOffset(2132148232), 0, 0, 0);
    zipLayoutParams.setMarginStart(
        shippingAddressFragment.getResources().getDimensionPixelOffset(2132148232));
    shippingAddressFragment.zipInput.setLayoutParams(zipLayoutParams);

  }
}
