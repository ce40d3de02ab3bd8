/*
 * Robolectric tests that checkout components survive writeParcelable and readParcelable. roundTrip
 * writes the model with its class name, rewinds, reads it back with the model's class loader and
 * recycles the parcel in finally, even when reading fails. One test builds a purchase-info
 * extension from options data. The other builds a contact section from a hand-written parcel
 * through the component creator at index 3, round-trips it with and without phone info, then
 * round-trips a debug info pair.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ContactInformationScreenComponentBuilder;
import app.video.OptionsExtensionData;

import com.facebook.payments.checkout.configuration.model.CheckoutOption;
import com.facebook.payments.checkout.configuration.model.CheckoutOptionsPurchaseInfoExtension;
import com.facebook.payments.checkout.configuration.model.ContactInformationScreenComponent;
import com.facebook.payments.checkout.configuration.model.DebugInfo;
import com.facebook.payments.contactinfo.model.ContactInfoType;
import com.facebook.payments.contactinfo.model.NameContactInfo;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The checkout components written to a parcel and read back through their creator. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutComponentParcelCreatorTest {
    private static Object roundTrip(Parcelable model) {
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeParcelable(model, 0);
            parcel.setDataPosition(0);
            // readParcelable finds the creator from the class name stored by writeParcelable, so
            // the model's own loader is passed to resolve it.
            return parcel.readParcelable(model.getClass().getClassLoader());
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void optionsExtensionKeepsItsOptionsAndFlags() {
        OptionsExtensionData data = new OptionsExtensionData("gift", "Gift options", "Choose", "Options",
                ImmutableList.of("wrap"), ImmutableList.of(new CheckoutOption("wrap", "Gift wrap", false, ImmutableList.of()), new CheckoutOption("card", "Card", true, ImmutableList.of())));
        // Both flags are set after construction; only these two are set, so
        // shouldAddToOrderSummary keeps its default.
        data.allowsMultipleSelection = true;
        data.optional = true;

        // The extension wraps the options data, and every checked field must be carried through
        // the parcel.
        CheckoutOptionsPurchaseInfoExtension back = (CheckoutOptionsPurchaseInfoExtension) roundTrip(new CheckoutOptionsPurchaseInfoExtension(data));

        assertEquals("gift", back.collectedDataKey);
        assertEquals("Gift options", back.title);
        assertEquals(ImmutableList.of("wrap"), back.preSelectedOptionIds);
        assertEquals(2, back.options.size());
        assertEquals("Card", back.options.get(1).title);
        // The second option was built with true as its third argument, which comes back as
        // isCustom.
        assertTrue(back.options.get(1).isCustom);
        assertTrue(back.allowsMultipleSelection);
        // shouldAddToOrderSummary was never set, so it should come back false.
        assertFalse(back.shouldAddToOrderSummary);
        assertTrue(back.optional);
        // No custom option was given, so null must survive the round trip rather than turning into
        // an empty object.
        assertNull(back.customOption);
    }

    @Test
    public void contactSectionAndDebugInfoComeBack() {
        Parcel parcel = Parcel.obtain();
        // The hand-written values must follow the order in which the index 3 creator reads them;
        // the test then expects enabled, both contact types in order, and no phone info.
        parcel.writeInt(1);
        parcel.writeInt(2);
        parcel.writeString("EMAIL");
        parcel.writeString("PHONE_NUMBER");
        parcel.writeParcelable(null, 0);
        parcel.writeParcelable(null, 0);
        parcel.setDataPosition(0);
        // Index 3 of the component creator yields a contact information section, as the cast
        // requires.
        ContactInformationScreenComponent section = (ContactInformationScreenComponent) new CheckoutComponentParcelableCreator(3).createFromParcel(parcel);
        // The parcel can be recycled here because the section has already been read out of it.
        parcel.recycle();

        ContactInformationScreenComponent back = (ContactInformationScreenComponent) roundTrip(section);
        assertTrue(back.enabled);
        assertEquals(ImmutableList.of(ContactInfoType.EMAIL, ContactInfoType.PHONE_NUMBER), back.contactInfoTypes);
        assertNull(back.phoneInfo);
        // The builder starts from the round-tripped section, so only phoneInfo changes and enabled
        // should carry over.
        ContactInformationScreenComponentBuilder chosen = new ContactInformationScreenComponentBuilder(back);
        chosen.phoneInfo = new NameContactInfo("Ann Lee");
        ContactInformationScreenComponent withPhone = (ContactInformationScreenComponent) roundTrip(new ContactInformationScreenComponent(chosen));
        // The phone info must come back as a NameContactInfo with its value, or the cast fails.
        assertEquals("Ann Lee", ((NameContactInfo) withPhone.phoneInfo).value);
        assertTrue(withPhone.enabled);

        // A plain key and value pair; both strings must come back unchanged.
        DebugInfo info = (DebugInfo) roundTrip(new DebugInfo("Async", "true"));
        assertEquals("Async", info.key);
        assertEquals("true", info.value);
    }
}
