/*
 * Calls the private static Torque.onConnect by reflection and checks that it passes the connect
 * address to the strategy held in Torque.sHookStrategy. It also checks that onConnect rejects bad
 * arguments and returns 0 when no strategy is set. connect unwraps InvocationTargetException so
 * the tests see the exception onConnect itself threw. tearDown clears the strategy, so one test's
 * lambda never reaches the next.
 */
package com.facebook.zero.torque;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import app.video.ConnectHookStrategy;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TorqueTest {
    private static int connect(int fd, byte[] addr, int port) throws Exception {
        Method onConnect = Torque.class.getDeclaredMethod("onConnect", int.class, byte[].class, int.class);
        onConnect.setAccessible(true);
        try {
            return (Integer) onConnect.invoke(null, fd, addr, port);
        } catch (InvocationTargetException e) {
            throw (Exception) e.getCause();
        }
    }

    @After
    public void tearDown() {
        Torque.sHookStrategy.set(null);
    }

    @Test
    public void connectIsPassedToTheStrategy() throws Exception {
        List<InetAddress> seen = new ArrayList<>();
        Torque.sHookStrategy.set((ConnectHookStrategy) (fd, address, source) -> seen.add(address));
        assertEquals(0, connect(5, new byte[] {10, 0, 0, 1}, 443));
        assertEquals(InetAddress.getByAddress(new byte[] {10, 0, 0, 1}), seen.get(0));
    }

    @Test
    public void invalidConnectsAreRejected() throws Exception {
        // The rows are a negative descriptor, a null address, a 5-byte address (neither 4 bytes
        // for IPv4 nor 16 for IPv6) and port 65536, one past the 16-bit maximum of 65535. No
        // strategy is set, so each rejection comes from the argument checks alone.
        Object[][] bad = {{-1, new byte[4], 80}, {3, null, 80}, {3, new byte[5], 80}, {3, new byte[16], 65536}};
        for (Object[] args : bad) {
            try {
                connect((Integer) args[0], (byte[]) args[1], (Integer) args[2]);
                fail("accepted " + args[0]);
            } catch (IllegalArgumentException expected) {
                assertTrue(expected.getMessage().length() > 0);
            }
        }
    }

    @Test
    public void withoutStrategyConnectIsIgnored() throws Exception {
        // A 16-byte address with descriptor 3 and port 80 passes the checks, so this 0 comes from
        // the missing strategy, not from a rejection.
        assertEquals(0, connect(3, new byte[16], 80));
    }
}
