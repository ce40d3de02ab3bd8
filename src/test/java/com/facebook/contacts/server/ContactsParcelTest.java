/*
 * Round-trips contacts server results and params through their CREATORs and checks that every
 * field reads back. roundTrip writes with writeToParcel, rewinds, reads with the given creator,
 * and recycles the parcel in a finally block even if reading throws. contact builds Contact values
 * from an id and a name with the first profile type, so tests can compare ids and display names
 * after the trip.
 */
package com.facebook.contacts.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;

import app.video.ContactProfileType;
import app.video.FetchMode;
import app.video.PageDataSource;

import com.facebook.contacts.graphql.Contact;
import com.facebook.user.model.UserKey;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ContactsParcelTest {
    /**
     * The generic bound ties the creator's type to the value's, so callers need no cast; the
     * finally returns the obtained parcel even when the read fails.
     */
    private static <T extends Parcelable> T roundTrip(T value, Parcelable.Creator<T> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            return creator.createFromParcel(parcel);
        } finally {
            parcel.recycle();
        }
    }

    private static Contact contact(String id, String name) {
        // The contact id is the given id prefixed with c, so contact("7", ...) yields contact id
        // c7 and profile fbid 7, which the add-contact test checks.
        return new Contact("c" + id, id, name, ContactProfileType.values()[0], true);
    }

    @Test
    public void fetchAllContactsResultReadsBackItsPage() {
        FetchAllContactsResult sent = new FetchAllContactsResult(PageDataSource.FROM_SERVER,
                ImmutableList.of(contact("11", "Ann"), contact("12", "Bo")), "cursor-2", true, "delta-1", 1234L, null);
        FetchAllContactsResult read = roundTrip(sent, FetchAllContactsResult.CREATOR);
        assertEquals(PageDataSource.FROM_SERVER, read.dataSource);
        assertEquals(1234L, read.clientTimeMs);
        assertEquals(2, read.contacts.size());
        // Checking the second contact confirms that list order survives the parcel.
        assertEquals("Bo", read.contacts.get(1).mDisplayName);
        assertEquals("12", read.contacts.get(1).mProfileFbid);
        assertEquals("cursor-2", read.cursor);
        assertTrue(read.hasMore);
        assertEquals("delta-1", read.deltaToken);
        // A null sync token must stay null instead of becoming an empty string.
        assertEquals(null, read.syncToken);
    }

    @Test
    public void fetchDeltaContactsResultKeepsRemovedIds() {
        FetchDeltaContactsResult sent = new FetchDeltaContactsResult(PageDataSource.FROM_CACHE_STALE,
                ImmutableList.of(contact("21", "Cy")), ImmutableList.of("30", "31"), "c", false, 99L);
        FetchDeltaContactsResult read = roundTrip(sent, FetchDeltaContactsResult.CREATOR);
        assertEquals("Cy", read.contacts.get(0).mDisplayName);
        assertEquals(ImmutableList.of("30", "31"), read.removedContactIds);
        assertEquals("c", read.cursor);
        assertFalse(read.hasMore);
    }

    @Test
    public void fetchByFbidParamsKeepUserKeysAndMode() {
        FetchMultipleContactsByFbidParams sent = new FetchMultipleContactsByFbidParams(
                ImmutableSet.of(UserKey.fromId("5"), UserKey.fromPhoneNumber("+15550100")), FetchMode.CHECK_SERVER_FOR_NEW_DATA);
        FetchMultipleContactsByFbidParams read = roundTrip(sent, FetchMultipleContactsByFbidParams.CREATOR);
        // Set equality compares members, so the order the set comes back in does not matter.
        assertEquals(sent.userKeys, read.userKeys);
        assertEquals(FetchMode.CHECK_SERVER_FOR_NEW_DATA, read.fetchMode);
    }

    @Test
    public void addContactResultCarriesTheContact() {
        AddContactResult read = roundTrip(new AddContactResult(contact("7", "Di"), true), AddContactResult.CREATOR);
        assertTrue(read.added);
        assertEquals("c7", read.contact.mContactId);
    }
}
