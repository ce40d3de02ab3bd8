/*
 * Checks that the payment models come back intact after writeToParcel followed by their own
 * CREATOR. The models covered are PIN parameters, the empty PIN, a card component, shipping picker
 * options, default decorator settings, the edit-billing-agreement screen, fetcher parameters
 * carrying JSON, and a per-country address form. Most tests fill a builder, build the model,
 * round-trip it and then check fields one by one. The address form test also compares the whole
 * model with equals.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.AddressFormFieldBuilder;
import app.video.EditPayPalScreenExtraDataBuilder;
import app.video.FormValidationRule;
import app.video.ItemsField;
import app.video.PaymentMethodComponentDataBuilder;
import app.video.PaymentMethodType;
import app.video.PinAction;
import app.video.PaymentsSimpleScreenParamsBuilder;
import app.video.PinParamsFactory;
import app.video.TransactionDetails;

import com.facebook.common.locale.Country;
import com.facebook.graphql.enums.GraphQLPaymentsFormFieldType;
import com.facebook.graphql.enums.GraphQLPaymentsFormValidationRuleType;
import com.facebook.graphql.enums.GraphQLPaymentsFormValueType;
import com.facebook.payments.auth.pin.model.FbpayPin;
import com.facebook.payments.auth.pin.model.PaymentPin;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.decorator.PaymentsDecoratorAnimation;
import com.facebook.payments.decorator.PaymentsDecoratorParams;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.paymentmethods.model.CreditCard;
import com.facebook.payments.paymentmethods.model.PayPalBillingAgreement;
import com.facebook.payments.paymentmethods.model.VerifyField;
import com.facebook.payments.paymentmethods.paymentmethodcomponents.model.PaymentMethodComponentData;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsPickerScreenFetcherParams;
import com.facebook.payments.shipping.model.AddressFormConfig;
import com.facebook.payments.shipping.model.AddressFormField;
import com.facebook.payments.shipping.model.AddressFormFieldList;
import com.facebook.payments.shipping.model.PaymentsFormValidationRule;
import com.facebook.payments.shipping.model.ShippingOption;
import com.facebook.payments.shipping.model.SimpleShippingOption;
import com.facebook.payments.shipping.optionpicker.ShippingOptionPickerScreenConfig;
import com.facebook.payments.simplescreen.model.EditPayPalScreenExtraData;
import com.facebook.payments.simplescreen.model.PaymentsSimpleScreenParams;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PaymentsParcelCreatorsTest {
    /**
     * Writes only the model's own fields, with no class name, so the creator passed in must be the
     * one that matches that layout. Any other creator would read the fields out of step.
     */
    private static Object roundTrip(Parcelable value, Parcelable.Creator creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void pinParamsKeepTheActionTheTitleAndThePin() {
        // The PIN action is given to the factory when it is created, and the remaining fields are
        // set on it afterwards before the params are built.
        PinParamsFactory builder = new PinParamsFactory(PinAction.VERIFY_ENABLED_PIN);
        builder.title = "Enter your PIN";
        builder.paymentItemType = PaymentItemType.PAYMENT_SETTINGS;
        // The PIN carries its id 77 and a status. The assertions check the id through getId and
        // the status through mFBPayPinStatus.
        builder.paymentPin = new PaymentPin(77L, "ACTIVE");
        builder.fbpayPin = new FbpayPin("ACTIVE");
        builder.showSkipButton = true;
        PaymentPinParams read = (PaymentPinParams) roundTrip(new PaymentPinParams(builder), PaymentPinParams.CREATOR);
        assertEquals(PinAction.VERIFY_ENABLED_PIN, read.pinAction);
        assertEquals("Enter your PIN", read.headerTitle);
        assertEquals(PaymentItemType.PAYMENT_SETTINGS, read.paymentItemType);
        // The id comes back inside an optional, and its Long value must equal 77.
        assertEquals(Long.valueOf(77L), read.paymentPin.getId().get());
        assertEquals("ACTIVE", read.paymentPin.mFBPayPinStatus);
        assertEquals("ACTIVE", read.fbpayPin.status);
        assertTrue(read.showSkipButton);
        // The subtitle is never set on the builder, so it must come back as null rather than as an
        // empty string.
        assertNull(read.headerSubtitle);
    }

    @Test
    public void aPinThatIsNotSetComesBackWithoutAnId() {
        // The shared EMPTY PIN must come back with no id present and a null status.
        PaymentPin read = (PaymentPin) roundTrip(PaymentPin.EMPTY, PaymentPin.CREATOR);
        assertFalse(read.getId().isPresent());
        assertNull(read.mFBPayPinStatus);
    }

    @Test
    public void aSelectedCardComponentKeepsTheCardThatNeedsItsCsc() {
        PaymentMethodComponentDataBuilder builder = new PaymentMethodComponentDataBuilder();
        // The card needs its CSC verified. Its verify-field list must come back whole, along with
        // its id and billing country.
        builder.paymentOption = new CreditCard("card-1", Country.fromIsoCode("FR"), ImmutableList.of(VerifyField.CSC));
        builder.isSelected = true;
        // Because paymentOption is typed more broadly, the card is cast back to CreditCard after
        // the round trip.
        PaymentMethodComponentData read = (PaymentMethodComponentData) roundTrip(new PaymentMethodComponentData(builder), PaymentMethodComponentData.CREATOR);
        assertTrue(read.isSelected);
        CreditCard card = (CreditCard) read.paymentOption;
        assertEquals("card-1", card.getId());
        assertEquals(PaymentMethodType.CREDIT_CARD, card.getPaymentMethodType());
        assertEquals(Country.fromIsoCode("FR"), card.getBillingCountry());
        assertEquals(ImmutableList.of(VerifyField.CSC), card.mVerifyFields);
    }

    @Test
    public void theShippingPickerConfigKeepsItsOptionsInOrder() {
        ShippingOptionPickerScreenConfig config = new ShippingOptionPickerScreenConfig(
                ImmutableList.of(new SimpleShippingOption("std", "Standard"), new SimpleShippingOption("exp", "Express")), "exp");
        ShippingOptionPickerScreenConfig read = (ShippingOptionPickerScreenConfig) roundTrip(config, ShippingOptionPickerScreenConfig.CREATOR);
        // Index 0 must still be standard and index 1 express, so the options keep their order in
        // the parcel.
        assertEquals(2, read.shippingOptions.size());
        assertEquals("Express", ((ShippingOption) read.shippingOptions.get(1)).getTitle());
        assertEquals("std", ((ShippingOption) read.shippingOptions.get(0)).getId());
        assertEquals("exp", read.selectedOptionId);
    }

    @Test
    public void defaultDecorationSlidesInWithABackArrow() {
        // The default decorator params must slide right, show the title bar and not be a
        // full-screen modal.
        PaymentsDecoratorParams read = (PaymentsDecoratorParams) roundTrip(PaymentsDecoratorParams.defaultParams(), PaymentsDecoratorParams.CREATOR);
        assertEquals(PaymentsDecoratorAnimation.SLIDE_RIGHT, read.paymentsDecoratorAnimation);
        assertTrue(read.isTitleBarVisible);
        assertFalse(read.isFullScreenModal);
    }

    @Test
    public void theEditPayPalScreenKeepsItsAgreementThroughTheScreenParams() {
        EditPayPalScreenExtraDataBuilder extraBuilder = new EditPayPalScreenExtraDataBuilder();
        extraBuilder.billingAgreement = new PayPalBillingAgreement("ba-9", true, "Allow PayPal payments");
        // No decorator params are passed here, yet the read-back screen still reports the
        // slide-right animation at the end of the test, so a default is filled in along the way.
        PaymentsSimpleScreenParamsBuilder builder = PaymentsSimpleScreenParams.newBuilder(PaymentItemType.PAYMENT_SETTINGS,
                PaymentsFlowStep.ADD_CARD, null, new EditPayPalScreenExtraData(extraBuilder));
        builder.isModal = true;
        PaymentsSimpleScreenParams read = (PaymentsSimpleScreenParams) roundTrip(new PaymentsSimpleScreenParams(builder), PaymentsSimpleScreenParams.CREATOR);
        assertTrue(read.isModal);
        assertEquals(PaymentsFlowStep.ADD_CARD, read.getFlowStep());
        // The extra data comes back through the outer screen params, so the nested agreement's id,
        // conversion flag and consent text all ride inside it.
        PayPalBillingAgreement agreement = ((EditPayPalScreenExtraData) read.getExtraData()).billingAgreement;
        assertEquals("ba-9", agreement.getId());
        assertTrue(agreement.isCibConversionNeeded);
        assertEquals("Allow PayPal payments", agreement.cibConsentText);
        assertEquals(PaymentsDecoratorAnimation.SLIDE_RIGHT, read.getDecoratorParams().paymentsDecoratorAnimation);
    }

    @Test
    public void fetcherParamsKeepTheirExtraDataAndANullOneStaysNull() throws Exception {
        // The JSON extra data holds a string and an int, and both must be readable again after the
        // round trip.
        JSONObject extra = new JSONObject().put("merchant_id", "m-1").put("amount", 12);
        PaymentMethodsPickerScreenFetcherParams read = (PaymentMethodsPickerScreenFetcherParams) roundTrip(
                new PaymentMethodsPickerScreenFetcherParams(Country.fromIsoCode("DE"), "Pay with", extra, true), PaymentMethodsPickerScreenFetcherParams.CREATOR);
        assertEquals("m-1", read.extraData.getString("merchant_id"));
        assertEquals(12, read.extraData.getInt("amount"));
        assertEquals(Country.fromIsoCode("DE"), read.country);
        assertEquals("Pay with", read.label);
        assertTrue(read.enabled);
        // Null country, label and extra data with enabled false must round-trip without failing.
        // The extra data stays null rather than becoming an empty object.
        PaymentMethodsPickerScreenFetcherParams empty = (PaymentMethodsPickerScreenFetcherParams) roundTrip(
                new PaymentMethodsPickerScreenFetcherParams(null, null, null, false), PaymentMethodsPickerScreenFetcherParams.CREATOR);
        assertNull(empty.extraData);
        assertFalse(empty.enabled);
    }

    @Test
    public void theAddressFormKeepsEachCountrysFieldsAndTheirRules() {
        // The rule needs a minimum length of 5 for postal_code, and it is wrapped in a
        // validation-rule model before being attached to the field.
        FormValidationRule minLength = new FormValidationRule();
        minLength.ruleType = GraphQLPaymentsFormValidationRuleType.MIN_LENGTH;
        minLength.message = "5";
        minLength.field = "postal_code";
        AddressFormFieldBuilder builder = new AddressFormFieldBuilder();
        builder.formKey = "postal_code";
        builder.label = "ZIP";
        builder.required = true;
        builder.hint = "12345";
        builder.fieldType = GraphQLPaymentsFormFieldType.TEXT;
        builder.valueType = GraphQLPaymentsFormValueType.NUMBER;
        builder.validationRules = ImmutableList.of(new PaymentsFormValidationRule(minLength));
        ItemsField fields = new ItemsField();
        fields.items = ImmutableList.of(new AddressFormField(builder));
        TransactionDetails details = new TransactionDetails();
        // The fields are keyed by the country code US, and the test reads them back under that
        // same key.
        details.extras = ImmutableMap.of("US", new AddressFormFieldList(fields));
        details.title = "Shipping address";
        AddressFormConfig config = new AddressFormConfig(details);
        AddressFormConfig read = (AddressFormConfig) roundTrip(config, AddressFormConfig.CREATOR);
        // The whole config must be equal to the original, and one field is then checked directly.
        assertEquals(config, read);
        AddressFormField field = (AddressFormField) ((AddressFormFieldList) read.fieldLists.get("US")).fields.get(0);
        assertEquals("12345", field.hint);
        // The default value is never set, so it must come back as null.
        assertNull(field.defaultValue);
    }
}
