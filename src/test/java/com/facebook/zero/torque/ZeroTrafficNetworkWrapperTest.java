/*
 * Checks the logging ZeroTrafficNetworkWrapper adds around opening URL connections. After init
 * with a SensitiveLogger, wrapOpenConnection hands the URL and a source label to the logger and
 * returns a connection; disable stops the logging and reenable resumes it. The second test shows
 * that a logger throwing an exception doesn't keep wrapOpenConnection from returning a connection.
 */
package com.facebook.zero.torque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import app.video.SensitiveLogger;

import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ZeroTrafficNetworkWrapperTest {
    @Test
    public void logsOnlyWhileEnabledAndStillOpens() throws Exception {
        List<String> logged = new ArrayList<>();
        SensitiveLogger logger = (url, source) -> logged.add(url + " " + source);
        // URL.openConnection only creates the connection object without connecting, so no network
        // is needed.
        URL url = new URL("http://example.com/a.jpg");
        ZeroTrafficNetworkWrapper.init(logger);
        assertNotNull(ZeroTrafficNetworkWrapper.wrapOpenConnection(url));
        ZeroTrafficNetworkWrapper.disable();
        ZeroTrafficNetworkWrapper.wrapOpenConnection(url);
        ZeroTrafficNetworkWrapper.reenable();
        ZeroTrafficNetworkWrapper.wrapOpenConnection(url);
        // There were three calls and the middle one ran while disabled, which leaves 2 entries.
        assertEquals(2, logged.size());
        assertEquals("http://example.com/a.jpg RedexURL.OpenConnection()", logged.get(0));
    }

    @Test
    public void failingLoggerDoesNotStopConnection() throws Exception {
        ZeroTrafficNetworkWrapper.init((url, source) -> { throw new IllegalStateException("boom"); });
        assertNotNull(ZeroTrafficNetworkWrapper.wrapOpenConnection(new URL("http://example.com/")));
        // Leaves the wrapper disabled after the throwing logger has been installed.
        ZeroTrafficNetworkWrapper.disable();
    }
}
