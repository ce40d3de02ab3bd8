/*
 * Puts an OnFeedMessagingStoryInfo into a Bundle under its argument key, sends the bundle through
 * a parcel, and checks that all seven constructor values read back in order, including a null
 * target URL and a message type of 1.
 */
package com.facebook.feedplugins.appdestinationad.onfeedmessaging.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.os.Bundle;
import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class OnFeedMessagingStoryInfoTest {
    @Test
    public void storyInfoArgumentSurvivesTheParcel() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("onFeedMessagesStoryInfo", new OnFeedMessagingStoryInfo("s1", "ad9", "p7", "Shop", "App", null, 1));
        Parcel parcel = Parcel.obtain();
        arguments.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        // Reading the bundle with the info class's loader lets getParcelable find its CREATOR when
        // the bundle is unparceled.
        Bundle read = parcel.readBundle(OnFeedMessagingStoryInfo.class.getClassLoader());
        parcel.recycle();
        OnFeedMessagingStoryInfo info = read.getParcelable("onFeedMessagesStoryInfo");
        assertEquals("s1", info.storyId);
        assertEquals("ad9", info.adId);
        assertEquals("p7", info.pageId);
        assertEquals("Shop", info.pageName);
        assertEquals("App", info.appName);
        assertNull(info.targetUrl);
        // The value 1 is compared as a boxed Integer, matching what the constructor received.
        assertEquals(Integer.valueOf(1), info.messageType);
    }
}
