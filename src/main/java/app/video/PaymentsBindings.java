package app.video;

import com.google.common.collect.ImmutableList;

/**
 * Binds the payments services to their ids.
 */
final class PaymentsBindings {
    private PaymentsBindings() {
    }

    static void bind() {
        ServiceLocator.bind(33546, "HubFooterController");
        ServiceLocator.bind(33479, "CheckoutFeatureConfig");
        ServiceLocator.bind(33381, "PayoutSetupCompleteScreenManager");
        ServiceLocator.bind(33382, "PayPalConsentScreenManager");
        ServiceLocator.bind(33441, "EditPayPalScreenManager");
        ServiceLocator.bind(33449, "NewEditPayPalScreenManager");
        ServiceLocator.bind(33535, "PaymentsSessionFactory");
        ServiceLocator.bind(BindingIds.SHIPPING_STYLE_PLUGINS, injector -> ImmutableList.of(new ShippingStyleFormView(injector)));
        // methods: PIN flow
        ServiceLocator.bind(33575, "PaymentServices");
        ServiceLocator.bind(33390, "ProgressController");
        ServiceLocator.bind(33564, "FingerprintAuthDialogLauncher");
        ServiceLocator.bind(33400, "CheckoutLogger");
        ServiceLocator.bind(33378, "PaymentParticipantParser");
        ServiceLocator.bind(24800, "PinContextProvider");
        ServiceLocator.bind(8902, "NameFormatter");
        ServiceLocator.bind(41298, ContextProvider::getContext);
        // methods: receipt
        ServiceLocator.bind(33194, "PaymentsLithoGate");
        ServiceLocator.bind(41831, "ReceiptBackPressRegistrar");
        ServiceLocator.bind(33193, "com.facebook.mig.scheme.schemes.LightColorScheme");
        // Looked up (result unused) by ColorSchemeUpdater before the scheme; no caller shows its type.
        ServiceLocator.bind(33203, "com.facebook.mig.scheme.schemes.LightColorScheme");
        // pay6: PIN settings (FBPay PIN request)
        ServiceLocator.bind(33561, "PinFetchRequestFactory");
        // pay8: checkout purchase-info parsers
        ServiceLocator.bind(33401, "OptionsListParser");
        ServiceLocator.bind(33398, "CustomOptionParser");
        ServiceLocator.bind(33462, "PaymentMethodExtensionParser");
        ServiceLocator.bind(33467, "SimplePurchaseInfoParser");
        // pay8: checkout shipping row (CheckoutRowFragment looks it up)
        ServiceLocator.bind(33396, "ShippingRowHandler");
        // pay10: people picker group helper (GroupCreateCallback and ParticipantAddCallback look it up)
        ServiceLocator.bind(33277, "PeoplePickerGroupHelper");
    }
}
