/*
 * Checks that a sync of ClientSubscriptionCollector brings a user's MQTT connection to the set of
 * topics its suppliers currently want. New topics are added and topics no longer wanted are
 * removed. Direct executors run the session's work inline. The main looper is drained after each
 * sync so posted work finishes before the connection is inspected.
 */
package com.facebook.multiusermqtt.utils;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.video.MqttConnection;
import app.video.MqttConnectionHost;
import app.video.ServiceLocator;
import app.video.SubscriptionHost;
import app.video.SubscriptionScope;
import app.video.SubscriptionSession;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.MoreExecutors;

import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientSubscriptionCollectorTest {
    @Test
    public void aSyncSubscribesTheSessionsToTheWantedTopicsAndDropsTheRest() {
        ServiceLocator locator = ServiceLocator.get(RuntimeEnvironment.getApplication());
        MqttConnectionHost host = new MqttConnectionHost(null, "42", null, null);
        // The session is not kept. The test reads the result through host.mqttConnection.
        new SubscriptionSession(locator, MoreExecutors.directExecutor(), MoreExecutors.directExecutor(), new SubscriptionHost(host));
        ClientSubscriptionCollector collector = ClientSubscriptionCollector.getInstance(locator);
        SubscribeTopic presence = new SubscribeTopic("/t_p", 0);
        SubscribeTopic messages = new SubscribeTopic("/t_ms", 1);
        // A one-element array lets the supplier lambda see the map swapped in later, since a
        // lambda can only capture effectively final locals.
        ImmutableMap<SubscribeTopic, SubscriptionScope>[] wanted = new ImmutableMap[]{ImmutableMap.of(presence, SubscriptionScope.APP_USE, messages, SubscriptionScope.APP_USE)};
        collector.suppliers.add(() -> wanted[0]);

        collector.sync();
        shadowOf(Looper.getMainLooper()).idle();
        MqttConnection connection = (MqttConnection) host.mqttConnection;
        // Compared as sets because the subscription order is not asserted.
        assertEquals(new HashSet<>(Arrays.asList("/t_p", "/t_ms")), new HashSet<>(connection.getSubscribedTopics()));

        wanted[0] = ImmutableMap.of(messages, SubscriptionScope.APP_USE);
        collector.sync();
        shadowOf(Looper.getMainLooper()).idle();
        // After the swap only /t_ms is wanted, so /t_p is dropped and the list holds exactly one
        // topic.
        assertEquals(Arrays.asList("/t_ms"), connection.getSubscribedTopics());
    }
}
