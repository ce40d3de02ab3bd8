package com.facebook.events.tickets.common.model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OrderRegistrationDataParcelTest {

    @Test
    public void aGuestFormsAnswersReadBackThroughTheEventCreators() {
        AddressKeyDataModel address = new AddressKeyDataModel();
        address.street1Required = true;
        address.countryRequired = true;
        address.countryCode = "CA";
        OrderRegistrationDataModel order = new OrderRegistrationDataModel();
        order.addressKeyData = address;
        order.waiverChecked = true;
        order.fullName = "Full name";
        order.answers.put("street1", "1 Main St");
        order.answers.put("tier-1_0", "Ada");

        Parcel parcel = Parcel.obtain();
        order.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        OrderRegistrationDataModel read = (OrderRegistrationDataModel) OrderRegistrationDataModel.CREATOR.createFromParcel(parcel);
        parcel.recycle();

        assertTrue(read.waiverChecked);
        assertEquals("Full name", read.fullName);
        assertEquals(order.answers, read.answers);
        // The address part comes back through its own creator.
        assertTrue(read.addressKeyData.street1Required && read.addressKeyData.countryRequired);
        assertEquals("CA", read.addressKeyData.countryCode);
    }
}
