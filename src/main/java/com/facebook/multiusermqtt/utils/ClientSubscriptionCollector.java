package com.facebook.multiusermqtt.utils;

import android.os.Handler;

import app.video.InjectorLike;
import app.video.ServiceLocator;
import app.video.SubscriptionListener;
import app.video.SubscriptionMapSupplier;
import app.video.SubscriptionSyncTask;
import com.facebook.rti.mqtt.protocol.messages.SubscribeTopic;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.inject.Provider;

/**
 * Collects the MQTT topics the app's parts want and, on each sync, tells the registered sessions
 * which topics were added and removed since the sync before.
 */
public final class ClientSubscriptionCollector {
    private static volatile ClientSubscriptionCollector instance;

    public final InjectorLike context;
    /** The parts that want topics. */
    public final Set<SubscriptionMapSupplier> suppliers = new CopyOnWriteArraySet<>();
    public final Provider<Set<SubscriptionMapSupplier>> subscriptionsSuppliers = () -> this.suppliers;
    public final List<SubscriptionListener> listeners = new CopyOnWriteArrayList<>();
    public final Set<SubscribeTopic> addedTopics = new LinkedHashSet<>();
    public final Set<SubscribeTopic> removedTopics = new LinkedHashSet<>();
    public final Set<SubscribeTopic> previousTopics = new LinkedHashSet<>();

    private ClientSubscriptionCollector(InjectorLike context) {
        this.context = context;
    }

    public static ClientSubscriptionCollector getInstance(InjectorLike injector) {
        if (instance == null) {
            synchronized (ClientSubscriptionCollector.class) {
                if (instance == null) {
                    instance = new ClientSubscriptionCollector(injector.getApplicationInjector());
                }
            }
        }
        return instance;
    }

    /** Collects the wanted topics again on the collector's handler and tells the sessions. */
    public void sync() {
        ((Handler) ServiceLocator.get(0, 33972, this.context)).post(new SubscriptionSyncTask(this));
    }
}
