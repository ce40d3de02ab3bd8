/*
 * Checks that the notifications tab creator returns one shared instance without reading from the
 * parcel, and that the notifications creator picks types by id.
 */
package com.facebook.redex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import com.facebook.notifications.tab.NotificationsTab;
import com.facebook.orca.notify.LoggedOutNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The notifications creator: the tab is one instance that reads nothing; ids pick the types. */
@RunWith(RobolectricTestRunner.class)
public class NotificationsParcelCreatorTest {
    @Test
    public void tabIsTheSingleInstanceAndReadsNothing() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(42);
        parcel.setDataPosition(0);
        // The tab's creator must return the very same INSTANCE. The later readInt still sees 42
        // only because this call leaves the read position at 0.
        assertSame(NotificationsTab.INSTANCE, NotificationsTab.CREATOR.createFromParcel(parcel));
        assertEquals(42, parcel.readInt());
        parcel.recycle();
        // Id 8 builds a LoggedOutNotification even from a fresh, empty parcel.
        assertTrue(new NotificationsParcelableCreator(8).createFromParcel(Parcel.obtain()) instanceof LoggedOutNotification);
        // The test expects id 12 to return an array of length 0 even when 5 is requested.
        assertEquals(0, new NotificationsParcelableCreator(12).newArray(5).length);
    }
}
