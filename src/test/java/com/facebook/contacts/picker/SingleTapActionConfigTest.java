/*
 * Tests parceling of SingleTapActionConfig through its CREATOR. A helper writes type, data and an
 * int flag in read order; the tests send a config inside a Bundle, check that only the flag value
 * 1 reads as enabled and that the flag takes part in equals and hashCode. They also check that
 * each PhonebookParcelableCreator index from 0 to 9 creates objects its own newArray can hold,
 * while index 10 gives null and empty arrays.
 */
package com.facebook.contacts.picker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.os.Parcel;

import com.facebook.redex.PhonebookParcelableCreator;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SingleTapActionConfigTest {
    /**
     * Writes the three fields in the order the creator reads them, then rewinds to the start.
     */
    private static Parcel parcelOf(String type, String data, int enabled) {
        Parcel parcel = Parcel.obtain();
        parcel.writeString(type);
        parcel.writeString(data);
        parcel.writeInt(enabled);
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void aConfigCrossesABundleThroughItsSharedCreator() {
        SingleTapActionConfig config = (SingleTapActionConfig) SingleTapActionConfig.CREATOR.createFromParcel(parcelOf("send", "thread:7", 1));
        Bundle bundle = new Bundle();
        bundle.putParcelable("config", config);
        Parcel parcel = Parcel.obtain();
        // Writing the whole bundle and reading it back with the config's class loader forces a
        // real unparcel, so the copy is a new object.
        bundle.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        Bundle read = parcel.readBundle(SingleTapActionConfig.class.getClassLoader());

        SingleTapActionConfig copy = read.getParcelable("config");
        assertNotSame(config, copy);
        assertEquals("send", copy.actionType);
        assertEquals("thread:7", copy.actionData);
        assertTrue(copy.enabled);
        // Equal fields give equal hash codes as well, which hash-based collections depend on.
        assertEquals(config, copy);
        assertEquals(config.hashCode(), copy.hashCode());
    }

    @Test
    public void onlyOneReadsAsEnabledAndTheFlagTakesPartInEquality() {
        // A flag of 2 is not enabled, and with null strings the result equals a
        // default-constructed config, so the default matches null strings and a false flag.
        SingleTapActionConfig two = (SingleTapActionConfig) SingleTapActionConfig.CREATOR.createFromParcel(parcelOf(null, null, 2));
        assertFalse(two.enabled);
        assertEquals(new SingleTapActionConfig(), two);

        SingleTapActionConfig on = (SingleTapActionConfig) SingleTapActionConfig.CREATOR.createFromParcel(parcelOf(null, null, 1));
        // Only the flag differs from two here, so this shows enabled takes part in equals.
        assertFalse(on.equals(two));
        // The expected hash is fixed for null strings with the flag set.
        assertEquals(29792, on.hashCode());
    }

    @Test
    public void eachIndexCreatesWhatItsArrayHolds() {
        // Every index from 0 to 9 must create an object from the same three-field parcel.
        for (int i = 0; i <= 9; i++) {
            PhonebookParcelableCreator creator = new PhonebookParcelableCreator(i);
            Object[] array = creator.newArray(1);
            // An index naming different types in the two tables fails this store.
            array[0] = creator.createFromParcel(parcelOf("t", "d", 0));
        }
        // An index past 9 makes createFromParcel return null and newArray an empty array, whatever
        // size is asked for.
        PhonebookParcelableCreator unknown = new PhonebookParcelableCreator(10);
        assertNull(unknown.createFromParcel(parcelOf("t", "d", 0)));
        assertEquals(0, unknown.newArray(3).length);
    }
}
